/*
 * Holds an image URL with two flags: addFlag, a nullable Boolean set in the constructor, and
 * select, a primitive boolean that starts false.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public final class ImageBean {
    private String url;
    private Boolean addFlag;

    public final Boolean getAddFlag() {
        return this.addFlag;
    }

    public final boolean getSelect() {
        return this.select;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setAddFlag(Boolean addFlag) {
        this.addFlag = addFlag;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public ImageBean(String url, Boolean addFlag) {
        this.url = url;
        this.addFlag = addFlag;
    }

    /**
     * Declared last but still defaults to false until setSelect is called.
     */
    private boolean select;
}
