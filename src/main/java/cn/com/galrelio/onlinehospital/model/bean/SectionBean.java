/*
 * Holds one section record: a string id and code, the section name, two int time values and an int
 * del_flag, with getters and setters that pass values through unchanged.
 */
package cn.com.galrelio.onlinehospital.model.bean;

public class SectionBean {

    /**
     * code and id are separate strings; nothing here derives one from the other.
     */
    private String code;
    private int created_time;
    /**
     * An int left unset reads as 0 through getDel_flag.
     */
    private int del_flag;
    private String id;
    private String section;
    private int updated_time;


    public String getCode() {
        return code;
    }

    public int getCreated_time() {
        return created_time;
    }

    public int getDel_flag() {
        return del_flag;
    }


    public String getId() {
        return id;
    }


    public String getSection() {
        return section;
    }


    public int getUpdated_time() {
        return updated_time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setSection(String section) {
        this.section = section;
    }


    public void setUpdated_time(int updated_time) {
        this.updated_time = updated_time;
    }
}
