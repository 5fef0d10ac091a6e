/*
 * Holds one job title record: a string id, the title text in position_name, two int time values
 * and an int del_flag. Accessors pass every value through unchanged, and unset int fields read as
 * 0.
 */
package cn.com.galrelio.onlinehospital.model.bean;

public class JobTitleBean {

    /**
     * created_time and updated_time are plain ints; nothing here converts them to dates.
     */
    private int created_time;
    private int del_flag;
    private String id;
    private String position_name;
    private int updated_time;


    public int getCreated_time() {
        return created_time;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public String getId() {
        return id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getUpdated_time() {
        return updated_time;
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

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setUpdated_time(int updated_time) {
        this.updated_time = updated_time;
    }
}
