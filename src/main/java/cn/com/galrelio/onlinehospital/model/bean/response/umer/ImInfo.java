package cn.com.galrelio.onlinehospital.model.bean.response.umer;

/**
 * IM credentials handed out for the logged-in doctor: the IM account, its token, and the user id
 * the session keeps.
 */
public class ImInfo {
    private String imId;
    private String token;
    private String userId;

    public String getImId() {
        return imId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
