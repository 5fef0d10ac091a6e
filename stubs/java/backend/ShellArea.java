package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend replacement. The app's shell: the version check and the APK download, the
 * campaign popup and its visits and the agreement texts (the unread counts behind the message
 * tab's badge are MessagesArea's). State: {@link ShellData}.
 */
public class ShellArea implements Area {

    @Override
    public void register(Router router, Store store) {
        ShellData data = store.part(ShellData.class);
        // ?appType=ANDROID&appVersion=1.5.4 -> AppVersionBean; asked before any login
        router.onPublic("GET", "/config/v1/version", req -> {
            boolean newer = compare(data.version, req.query("appVersion")) > 0;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("appVersion", data.version);
            bean.put("appVersionUp", newer);
            bean.put("appVersionUpContent", data.versionContent);
            bean.put("appVersionUpHardness", newer && data.forceUpdate);
            bean.put("appVersionUpUrl", newer && data.apkName != null
                    ? "http://" + req.header("Host") + "/download/" + data.apkName : "");
            return bean;
        });
        // the APK itself, as raw bytes
        router.onPublic("GET", "/download/{name}", req -> {
            if (data.apk == null || !req.path("name").equals(data.apkName)) {
                throw ApiException.notFound("文件不存在");
            }
            return data.apk;
        });
        // ?actId= -> ActivityDetailBean of the campaign on show (showStatus 0 when none)
        router.on("GET", "/doctor/act/detail", req -> {
            if (data.campaign == null) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("showStatus", 0);
                return none;
            }
            return data.campaign;
        });
        // ?actId= -> the doctor was shown the campaign
        router.on("POST", "/doctor/act/record", req -> {
            String actId = req.query("actId");
            if (data.campaign == null || !String.valueOf(data.campaign.get("id")).equals(actId)) {
                throw ApiException.notFound("活动不存在");
            }
            data.visits(req.doctor()).add(actId);
            return "success";
        });
        // body {type} -> the URL of the agreement's page (loaded in a WebView); read from the
        // login screen too
        router.onPublic("POST", "/doctor/other/agreement", req -> {
            String type = req.bodyString("type");
            if (type == null || !data.agreements.containsKey(type)) {
                throw ApiException.notFound("协议不存在");
            }
            return "http://" + req.header("Host") + "/page/agreement/" + type + ".html";
        });
        // the agreement's page
        router.onPublic("GET", "/page/agreement/{file}", req -> {
            String file = req.path("file");
            String text = file.endsWith(".html") ? data.agreements.get(file.substring(0, file.length() - 5)) : null;
            if (text == null) {
                throw ApiException.notFound("协议不存在");
            }
            return ("<html><head><meta charset=\"utf-8\"></head><body><p>" + text + "</p></body></html>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
    }

    /** Compares dotted versions ("1.10.0" > "1.9.2"); a missing one is the oldest. */
    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
