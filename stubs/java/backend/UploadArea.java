package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend replacement. File upload as the app does it through Aliyun OSS: the CDN
 * token names this server as the OSS endpoint (path-style: PUT /{bucket}/upload/{doctorId}/{name},
 * signed with the security token handed out) and as the custom domain of the files' URLs (at its
 * TLS port, as the app reads them over https); the
 * server stores each file put there and serves it back by GET on the same path. State:
 * {@link UploadData}.
 */
public class UploadArea implements Area {

    @Override
    public void register(Router router, Store store) {
        UploadData data = store.part(UploadData.class);
        // ?application= (empty body) -> CdnSignBean
        router.on("POST", "/cdn/v1/user/cdn/token", req -> {
            String application = req.query("application");
            if (application == null || !application.matches("[a-z0-9-]+")) {
                throw ApiException.bad("param.invalid", "应用名称错误");
            }
            String host = req.header("Host");
            String token = UUID.randomUUID().toString();
            data.tokens.put(token, req.doctor().id);
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("endpoint", "http://" + host);
            sign.put("accessKeyId", "key" + req.doctor().id);
            sign.put("accessKeySecret", UUID.randomUUID().toString());
            sign.put("securityToken", token);
            sign.put("bucket", application);
            sign.put("dir", "upload/" + req.doctor().id + "/");
            // the files' URLs are https: the host at the server's TLS port
            sign.put("customUrl", host.replaceFirst(":\\d+$", "") + ":" + data.tlsPort + "/" + application);
            return sign;
        });
        // the OSS put of one file
        router.onPublic("PUT", "/{bucket}/upload/{owner}/{name}", req -> {
            Long doctorId = data.tokens.get(req.header("x-oss-security-token"));
            if (doctorId == null || !String.valueOf(doctorId).equals(req.path("owner"))) {
                throw ApiException.forbidden("上传凭证无效");
            }
            data.files.put(req.path, req.bodyBytes());
            return null;
        });
        // the file back by its URL
        router.onPublic("GET", "/{bucket}/upload/{owner}/{name}", req -> {
            byte[] file = data.files.get(req.path);
            if (file == null) {
                throw ApiException.notFound("文件不存在");
            }
            return file;
        });
    }
}
