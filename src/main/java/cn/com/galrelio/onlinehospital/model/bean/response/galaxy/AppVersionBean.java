/*
 * Holds the result of a version check: the current version, whether an upgrade is needed and
 * whether it is forced, the upgrade text and the download address. Only the content getter does
 * work, turning the server's separators into line breaks.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import util.StringUtils;

/**
 * 应用版本相关数据
 */
public class AppVersionBean {
    /*当前版本*/
    private String appVersion;
    /*是否需要升级*/
    private Boolean appVersionUp;
    /*更新内容*/
    private String appVersionUpContent;
    /*是否是强升*/
    private Boolean appVersionUpHardness;
    /*升级url*/
    private String appVersionUpUrl;

    public String getAppVersion() {
        return appVersion;
    }

    public Boolean getAppVersionUp() {
        return appVersionUp;
    }

    /**
     * Replaces both ASCII ';' and full-width '；' with newlines and writes the result back into the
     * field, so repeated calls return the same text. For "a;b；c" it returns three lines, and null
     * or empty content gives "".
     */
    public String getAppVersionUpContent() {
        if( StringUtils.isEmpty( appVersionUpContent ) ){
            return "";
        }
        appVersionUpContent = appVersionUpContent.replaceAll(";" , "\n");
        appVersionUpContent = appVersionUpContent.replaceAll("；" , "\n");
        return appVersionUpContent;
    }

    public Boolean getAppVersionUpHardness() {
        return appVersionUpHardness;
    }

    public String getAppVersionUpUrl() {
        return appVersionUpUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionUp(Boolean appVersionUp) {
        this.appVersionUp = appVersionUp;
    }

    public void setAppVersionUpContent(String appVersionUpContent) {
        this.appVersionUpContent = appVersionUpContent;
    }

    public void setAppVersionUpHardness(Boolean appVersionUpHardness) {
        this.appVersionUpHardness = appVersionUpHardness;
    }

    public void setAppVersionUpUrl(String appVersionUpUrl) {
        this.appVersionUpUrl = appVersionUpUrl;
    }
}
