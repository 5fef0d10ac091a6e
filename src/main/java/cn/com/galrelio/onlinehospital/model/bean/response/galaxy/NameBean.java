/*
 * Holds a named item with an id, read and selected flags, and a label for tabs cut to five
 * characters.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import util.StringUtils;

public class NameBean {
    private Long id;
    private String name;
    private boolean readed;
    private boolean select ;

    /**
     * Only the name is set: `id` stays null and both flags stay false.
     */
    public NameBean(String name) {
        this.name = name;
    }


    public Long getId() {
        return id;
    }

    /**
     * A null or empty name gives "". A name of five characters or fewer is returned whole. A
     * longer name keeps its first five characters and adds "...", so "ABCDEFG" becomes "ABCDE...".
     */
    public String getItemNameInTab() {
        if (StringUtils.isEmpty(name))
            return "";
        else {
            if (name.length() <= 5) {
                return name;
            } else {
                return name.substring(0, 5) + "...";
            }
        }
    }


    public String getName() {
        return name;
    }

    public boolean isReaded() {
        return readed;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public NameBean(Long id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }
}
