package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

/**
 * Temporary upload credentials for the object store: where to put a file (endpoint, bucket, dir)
 * and the host it is then served from (customUrl).
 */
public class CdnSignBean {
    private String endpoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucket;
    private String dir;
    private String customUrl;

    public String getEndpoint() {
        return endpoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDir() {
        return dir;
    }

    public String getCustomUrl() {
        return customUrl;
    }
}
