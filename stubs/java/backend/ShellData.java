package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The state of the app's shell (ShellArea): the newest app
 * version and its APK, the campaign on show and the doctors' visits of it, and the agreement
 * texts by type.
 */
public class ShellData {
    /** The newest version of the app; a client with an older one is offered the update. */
    public String version = "1.5.4";
    public String versionContent = "";
    public boolean forceUpdate;
    /** The APK of the newest version, served at /download/{name}. */
    public String apkName;
    public byte[] apk;

    /** The campaign (ActivityDetailBean) the popup shows, or null. */
    public Map<String, Object> campaign;
    /** Doctor id -> the campaign ids the doctor was shown (act/record). */
    public final Map<Long, List<String>> visits = new HashMap<>();

    /**
     * Agreement type ("1" privacy, "2" service, "3" about, "10" cancellation, "15" assistant) -> the
     * text of its page.
     */
    public final Map<String, String> agreements = new LinkedHashMap<>();

    public ShellData() {
        agreements.put("1", "和安诊疗所隐私保护政策：我们只为提供诊疗服务收集和使用您的信息。");
        agreements.put("2", "和安诊疗所服务协议：医生通过本平台为患者提供在线诊疗服务。");
        agreements.put("3", "关于我们：和安诊疗所是一家互联网医院。");
        agreements.put("10", "注销协议：注销后账号的全部数据将被删除且不可恢复。");
        agreements.put("15", "医助服务协议：医助协助医生与患者沟通。");
    }

    /** Sets the campaign the popup shows (showStatus 1: shown). */
    public Map<String, Object> showCampaign(long id, String title, String url, String cover) {
        campaign = new LinkedHashMap<>();
        campaign.put("id", id);
        campaign.put("title", title);
        campaign.put("url", url);
        campaign.put("cover", cover);
        campaign.put("remark", "");
        campaign.put("showStatus", 1);
        campaign.put("showRemarkStatus", 0);
        return campaign;
    }

    public List<String> visits(Doctor doctor) {
        return visits.computeIfAbsent(doctor.id, k -> new ArrayList<>());
    }
}
