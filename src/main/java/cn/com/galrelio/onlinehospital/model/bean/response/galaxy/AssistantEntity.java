/*
 * Serializable assistant record with an id, a name and a head image address.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import util.StringUtils;

public class AssistantEntity implements java.io.Serializable {
    private String headPicUrl;
    private Long id;
    private String name;

    /**
     * When StringUtils.isEmpty reports the stored address empty, returns a fixed default image
     * address instead, so callers loading the image always get a non-null string. The field itself
     * stays unchanged.
     */
    public String getHeadPicUrl() {
        if( StringUtils.isEmpty( headPicUrl ) ){
            return "https://cdn.hospital-app.example/static/images/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_20220507212047.jpg";
        }
        return headPicUrl;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
