/*
 * Holds one process-wide OSS client built from the STS credentials in a CdnSignBean. The first
 * obtainClient call creates it with the bean's endpoint and the Application from ActivityRouter,
 * so registerApplication must have run; later calls only swap in new credentials.
 */
package app.navigation;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CdnSignBean;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

public class OssClientHolder {
    public static OssClientHolder instance;

    public OSS client;

    /**
     * Creates the single instance on first call; the whole check runs under the class lock, so
     * concurrent first calls share one instance.
     */
    public static OssClientHolder getInstance() {
        synchronized (OssClientHolder.class) {
            if (instance == null) {
                synchronized (OssClientHolder.class) {
                    instance = new OssClientHolder();
                }
            }
        }
        return instance;
    }

    public OSS obtainClient(CdnSignBean bean) {
        String endpoint = bean.getEndpoint();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(40 * 1000); // socket超时
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // Once a client exists, a new bean's endpoint and this configuration are ignored; only its
        // credentials replace the old ones.
        if (client == null) {
            client = new OSSClient(ActivityRouter.getApplication(), endpoint, credentialProvider, conf);
        } else {
            client.updateCredentialProvider(new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken()));
        }
        return client;
    }
}
