/*
 * Holds one banner entry: picture, title and target url, plus application, client and position
 * strings, a page type with its parameters, a sort value, and start and end times. It is a plain
 * data holder with one getter and setter per field and no validation or derived values, so the
 * code that reads these strings has to interpret them.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public class BannerBean {

    private Long id;
    private String picUrl;
    private String application;
    private String client;
    private String title;
    private String position;
    private String url;
    private String pageType;
    private String pageParams;
    /**
     * Boxed Integer, so it is null when not supplied. Sorting by it needs a null-safe comparison,
     * or unboxing throws NullPointerException.
     */
    private Integer sort;
    /**
     * Both times stay as unparsed strings, and this class does not check that start comes before
     * end.
     */
    private String startTime;
    private String endTime;

    public String getApplication() {
        return application;
    }

    public String getClient() {
        return client;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getPageParams() {
        return pageParams;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPosition() {
        return position;
    }

    public Integer getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPageParams(String pageParams) {
        this.pageParams = pageParams;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
