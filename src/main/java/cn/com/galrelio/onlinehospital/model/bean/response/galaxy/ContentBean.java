package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

/**
 * A saved explanation text of the doctor (prescription excess/supplement notes).
 */
public class ContentBean {
    private Long id;
    private String content;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
