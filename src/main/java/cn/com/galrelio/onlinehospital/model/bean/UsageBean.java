/*
 * Holds one selectable usage entry: a name, an int type and three independent boolean flags for
 * selected, added and expanded state. The nested TYPE_USAGE constants list type values, but the
 * class stores any int without checking it against them. Constructors set name and type and
 * optionally the select and expand flags, and everything else changes only through setters.
 */
package cn.com.galrelio.onlinehospital.model.bean;

public class UsageBean {
    public interface TYPE_USAGE {
        int COMMON = 0;
        int ADD = 1;
        int EXPAND = 3;
    }
    private String name;
    private boolean isSelect = false;
    /**
     * No constructor takes this flag, so it starts false and changes only through setAdded.
     */
    private boolean isAdded = false;
    private boolean isExpanded = false;
    private int type;
    public UsageBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public UsageBean(String name, boolean isSelect, int type) {
        this.name = name;
        this.isSelect = isSelect;
        this.type = type;
    }
    public UsageBean(String name, boolean isSelect, boolean isExpanded, int type) {
        this.name = name;
        this.isSelect = isSelect;
        this.isExpanded = isExpanded;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
