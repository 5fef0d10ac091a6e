package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend replacement. The shared pieces and background work: the sensitive-word
 * lists (/doctor/sensitiveWord/getWords?type=) and the doctor's reports of words
 * (/doctor/sensitiveWord/saveRecord), and the short-lived STS token for the log service
 * (/cdn/v1/sts/app-token, SlsConfigEntity). State in SharedData
 * (store.part(SharedData.class)).
 */
public class SharedArea implements Area {

    @Override
    public void register(Router router, Store store) {
        SharedData data = store.part(SharedData.class);

        // ?type=JINGPIN|SEQING -> [word]
        router.on("GET", "/doctor/sensitiveWord/getWords", req -> {
            String type = req.query("type");
            if (type == null || type.isEmpty()) {
                throw ApiException.bad("param.missing", "缺少敏感词类型");
            }
            return new ArrayList<>(data.sensitiveWords.getOrDefault(type, new ArrayList<>()));
        });
        // body {..} -> true
        router.on("POST", "/doctor/sensitiveWord/saveRecord", req -> {
            Map<String, String> record = new LinkedHashMap<>();
            req.body().getAsJsonObject().entrySet().forEach(e ->
                    record.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            record.put("doctorId", req.doctor().userId());
            data.wordRecords.add(record);
            return true;
        });
        // -> SlsConfigEntity: the log service and a new STS key valid for tokenSeconds
        router.on("GET", "/cdn/v1/sts/app-token", req -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date now = new Date();
            String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
            data.tokens.add(keyId);
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("accessKeyId", keyId);
            token.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            token.put("securityToken", UUID.randomUUID().toString());
            token.put("endpoint", data.logEndpoint);
            token.put("project", data.logProject);
            token.put("logStore", data.logStore);
            token.put("expiration", format.format(new Date(now.getTime() + data.tokenSeconds * 1000)));
            token.put("expirationSeconds", data.tokenSeconds);
            token.put("currentTime", format.format(now));
            return token;
        });
    }
}
