package cn.com.galrelio.onlinehospital.model.bean;

/**
 * A request a web page sends through the JS bridge, e.g. {"type":"token"}.
 */
public class JsBean {
    private String type;

    public String getType() {
        return type;
    }
}
