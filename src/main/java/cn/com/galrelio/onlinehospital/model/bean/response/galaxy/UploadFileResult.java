/*
 * Mutable holder for an error message and a file URL. Both fields are set and read through plain
 * accessors, and neither is checked or defaulted, so each stays null until set.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public class UploadFileResult {
    private String errorMsg;
    private String fileUrl;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
