/*
 * Holds one activity's id, title, link, remark, cover and two show flags, with plain getters and
 * setters. The nested interfaces give the flag codes as strings, "0" to hide and "1" to show.
 */
package cn.com.galrelio.onlinehospital.model.bean;

/**
 *
 * 活动详情
 *
 */
public class ActivityDetailBean {

    private long id;
    private String title;
    private String url;
    private String remark;
    private String cover;
    private int showStatus;
    private int showRemarkStatus;

    public String getCover() {
        return cover;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Converts the stored int to text so it can be compared with the ActivityRemarkStatus strings;
     * 1 becomes "1", which equals SHOW, and an unset field gives "0".
     */
    public String getShowRemarkStatus() {               //是否显示活动说明：0、不显示 1、显示
        return String.valueOf(showRemarkStatus);
    }

    public int getShowStatus() {              //是否显示活动：0、不显示  1、显示
        return showStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowRemarkStatus(int showRemarkStatus) {
        this.showRemarkStatus = showRemarkStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Both interfaces hold string codes, so the int from getShowStatus must be turned into text
     * before equals can match them.
     */
    public interface ActivityStatus{
        String HIDE       =  "0";
        String SHOW       =  "1";
    }

    public interface ActivityRemarkStatus{
        String HIDE       =  "0";
        String SHOW       =  "1";
    }
}
