package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend replacement. The doctor's patients, their tags, the archive and the disease
 * progression: the patient list (by name and tag) and the top tags with their patient counts,
 * a patient's archive (remark and tags, follow, assistant service, disease tags), the doctor's
 * patient tags (add, rename, delete, reorder), the fans, the disease-progression records (list,
 * add, edit, transfer to another patient, delete) and the medication histories and notices.
 * State in PatientData (store.part(PatientData.class)); shapes as PatientEntity, Tag,
 * TagNumBean, FansEntity, DiseaseProgressionEntity and MedicationHistoryGroupBean read them.
 */
public class PatientArea implements Area {

    @Override
    public void register(Router router, Store store) {
        PatientData data = store.part(PatientData.class);

        // ?page&size[&name][&tagId] -> page of PatientEntity
        router.on("GET", "/digital-hospital-search/v1/doctor/doctor-patient/items", req -> {
            String name = req.query("name");
            String tagId = req.query("tagId");
            List<Object> rows = new ArrayList<>();
            for (PatientData.Patient p : data.patients) {
                if (p.doctorId != req.doctor().id) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !contains(p.name, name) && !contains(p.remark, name)) {
                    continue;
                }
                if (tagId != null && !tagId.isEmpty() && !p.tagIds.contains(parseId(tagId))) {
                    continue;
                }
                rows.add(patientJson(data, p));
            }
            return Page.of(rows, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // -> [TagNumBean {tag{id,name}, patientNum}]: "全部" (id 0, no filter) first, then the
        // doctor's tags in its order
        router.on("GET", "/digital-hospital-search/v1/doctor/patient-tag/items/top", req -> {
            long doctorId = req.doctor().id;
            List<Object> rows = new ArrayList<>();
            int all = 0;
            for (PatientData.Patient p : data.patients) {
                if (p.doctorId == doctorId) {
                    all++;
                }
            }
            PatientData.Tag everyone = new PatientData.Tag();
            everyone.name = "全部";
            rows.add(tagNum(everyone, all));
            for (PatientData.Tag t : data.tagsOf(doctorId)) {
                int n = 0;
                for (PatientData.Patient p : data.patients) {
                    if (p.doctorId == doctorId && p.tagIds.contains(t.id)) {
                        n++;
                    }
                }
                rows.add(tagNum(t, n));
            }
            return rows;
        });
        // ?page&size -> page of FansEntity
        router.on("GET", "/search/v1/user/fan/items", req -> Page.of(
                data.fans.getOrDefault(req.doctor().id, new ArrayList<>()),
                req.queryInt("page", 1), req.queryInt("size", 20)));

        // the archive
        router.on("GET", "/treatment/v1/doctor/doctor-patient/{id}", req ->
                patientJson(data, patientOf(data, req, req.path("id"))));
        // body PatientEntity (remark, tags) -> PatientEntity
        router.on("PUT", "/treatment/v1/doctor/doctor-patient/{id}", req -> {
            PatientData.Patient p = patientOf(data, req, req.path("id"));
            JsonObject body = req.body().getAsJsonObject();
            p.remark = req.bodyString("remark");
            if (body.has("tags") && body.get("tags").isJsonArray()) {
                List<Long> ids = new ArrayList<>();
                for (JsonElement e : body.getAsJsonArray("tags")) {
                    JsonObject t = e.getAsJsonObject();
                    PatientData.Tag tag = t.has("id") && !t.get("id").isJsonNull()
                            ? data.tag(t.get("id").getAsLong()) : null;
                    if (tag == null || tag.doctorId != req.doctor().id) {
                        throw ApiException.bad("tag.not.found", "标签不存在");
                    }
                    if (!ids.contains(tag.id)) {
                        ids.add(tag.id);
                    }
                }
                p.tagIds.clear();
                p.tagIds.addAll(ids);
            }
            return patientJson(data, p);
        });
        router.on("PUT", "/treatment/v1/doctor/doctor-patient/{id}/follow", req -> {
            PatientData.Patient p = patientOf(data, req, req.path("id"));
            p.focus = true;
            return patientJson(data, p);
        });
        router.on("PUT", "/treatment/v1/doctor/doctor-patient/{id}/cancel", req -> {
            PatientData.Patient p = patientOf(data, req, req.path("id"));
            p.focus = false;
            return patientJson(data, p);
        });
        router.on("PUT", "/treatment/v1/doctor/doctor-patient/{id}/open-assistant", req -> {
            PatientData.Patient p = patientOf(data, req, req.path("id"));
            p.assistantOption = true;
            return patientJson(data, p);
        });
        router.on("PUT", "/treatment/v1/doctor/doctor-patient/{id}/close-assistant", req -> {
            PatientData.Patient p = patientOf(data, req, req.path("id"));
            p.assistantOption = false;
            return patientJson(data, p);
        });
        // -> [Tag {name}] the patient's diseases
        router.on("GET", "/treatment/v1/doctor/doctor-patient/{id}/disease-tag", req -> {
            List<Object> rows = new ArrayList<>();
            for (String disease : patientOf(data, req, req.path("id")).diseaseTags) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("name", disease);
                rows.add(t);
            }
            return rows;
        });

        // the doctor's tags
        router.on("GET", "/digital-hospital-search/v1/doctor/doctor-tag/items", req -> {
            List<Object> rows = new ArrayList<>();
            for (PatientData.Tag t : data.tagsOf(req.doctor().id)) {
                rows.add(tagJson(t));
            }
            return rows;
        });
        // body {name} -> Tag
        router.on("POST", "/treatment/v1/doctor/tag", req -> {
            String name = req.requireBody("name", "请输入标签名称");
            for (PatientData.Tag t : data.tagsOf(req.doctor().id)) {
                if (t.name.equals(name)) {
                    throw ApiException.bad("tag.exists", "标签已存在");
                }
            }
            return tagJson(data.addTag(store, req.doctor(), name));
        });
        // body Tag {id, name} -> Tag
        router.on("PUT", "/treatment/v1/doctor/tag/{id}", req -> {
            PatientData.Tag t = tagOf(data, req, req.path("id"));
            String name = req.requireBody("name", "请输入标签名称");
            for (PatientData.Tag other : data.tagsOf(req.doctor().id)) {
                if (other != t && other.name.equals(name)) {
                    throw ApiException.bad("tag.exists", "标签已存在");
                }
            }
            t.name = name;
            return tagJson(t);
        });
        // -> Tag; the tag leaves every patient that had it
        router.on("DELETE", "/treatment/v1/doctor/tag/{id}", req -> {
            PatientData.Tag t = tagOf(data, req, req.path("id"));
            data.tags.remove(t);
            for (PatientData.Patient p : data.patients) {
                p.tagIds.remove(t.id);
            }
            return tagJson(t);
        });
        // body [Tag] in the new order -> [Tag]
        router.on("PUT", "/treatment/v1/doctor/tag/sort", req -> {
            JsonArray order = req.body().getAsJsonArray();
            List<PatientData.Tag> mine = data.tagsOf(req.doctor().id);
            List<PatientData.Tag> sorted = new ArrayList<>();
            for (JsonElement e : order) {
                PatientData.Tag t = tagOf(data, req, e.getAsJsonObject().get("id").getAsString());
                if (!sorted.contains(t)) {
                    sorted.add(t);
                }
            }
            for (PatientData.Tag t : mine) {
                if (!sorted.contains(t)) {
                    sorted.add(t);
                }
            }
            data.tags.removeAll(mine);
            data.tags.addAll(sorted);
            List<Object> rows = new ArrayList<>();
            for (PatientData.Tag t : sorted) {
                rows.add(tagJson(t));
            }
            return rows;
        });
    }

    static Map<String, Object> patientJson(PatientData data, PatientData.Patient p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("sex", p.sex);
        m.put("age", p.age);
        m.put("headPicUrl", p.headPicUrl);
        m.put("remark", p.remark);
        m.put("focus", p.focus);
        m.put("assistantOption", p.assistantOption);
        m.put("agentId", p.agentId);
        List<Object> tags = new ArrayList<>();
        for (Long id : p.tagIds) {
            PatientData.Tag t = data.tag(id);
            if (t != null) {
                tags.add(tagJson(t));
            }
        }
        m.put("tags", tags);
        return m;
    }

    static Map<String, Object> tagJson(PatientData.Tag t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("name", t.name);
        return m;
    }

    private static Map<String, Object> tagNum(PatientData.Tag t, int count) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tag", tagJson(t));
        m.put("patientNum", count);
        m.put("select", false);
        return m;
    }

    /** The doctor's patient named by the id, or a refusal. */
    static PatientData.Patient patientOf(PatientData data, ApiRequest req, String id) {
        PatientData.Patient p = data.patient(parseId(id));
        if (p == null || p.doctorId != req.doctor().id) {
            throw ApiException.notFound("患者不存在");
        }
        return p;
    }

    private static PatientData.Tag tagOf(PatientData data, ApiRequest req, String id) {
        PatientData.Tag t = data.tag(parseId(id));
        if (t == null || t.doctorId != req.doctor().id) {
            throw ApiException.notFound("标签不存在");
        }
        return t;
    }

    static long parseId(String id) {
        try {
            return Long.parseLong(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            throw ApiException.bad("param.invalid", "参数格式错误：" + id);
        }
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
