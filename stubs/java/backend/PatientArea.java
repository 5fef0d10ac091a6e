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
 * add, edit, transfer images into a new record, delete), the medication histories and entries, the
 * archive's current consultation with the patient and the requests that the patient update the
 * medication information (by consultation, kept in PatientData.medicationNotices).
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
        // (also the prescription screen's patient line: a patient known only by a consultation is
        // the patient of the doctor's consultation with them, ConsultationData)
        router.on("GET", "/treatment/v1/doctor/doctor-patient/{id}", req -> {
            PatientData.Patient archived = data.patient(parseId(req.path("id")));
            if (archived == null || archived.doctorId != req.doctor().id) {
                ConsultationData.Consultation c = store.part(ConsultationData.class)
                        .withPatient(req.doctor(), parseId(req.path("id")));
                if (c != null) {
                    return ConsultationData.patientJson(c);
                }
            }
            return patientJson(data, patientOf(data, req, req.path("id")));
        });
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
        registerProgression(router, store, data);
        registerConsultation(router, store, data);
    }

    /** The disease-progression records and the medication histories and entries. */
    private static void registerProgression(Router router, Store store, PatientData data) {
        // ?page&size&patientId&reverseSort -> page of DiseaseProgressionEntity, by time (newest
        // first unless reverseSort is false)
        router.on("GET", "/digital-hospital-search/v1/doctor/disease-progression/items", req -> {
            PatientData.Patient patient = patientOf(data, req, req.query("patientId"));
            List<PatientData.Progression> rows = new ArrayList<>();
            for (PatientData.Progression p : data.progressions) {
                if (p.patientId != null && p.patientId == patient.id) {
                    rows.add(p);
                }
            }
            Comparator<PatientData.Progression> byTime = Comparator.comparing(p -> p.time == null ? "" : p.time);
            rows.sort("false".equals(req.query("reverseSort")) ? byTime : byTime.reversed());
            List<Object> out = new ArrayList<>();
            for (PatientData.Progression p : rows) {
                out.add(progressionJson(store, data, p));
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // ?patientId -> [url] of every image of the patient's records
        router.on("GET", "/digital-hospital-search/v1/doctor/disease-progression/items/images", req -> {
            PatientData.Patient patient = patientOf(data, req, req.query("patientId"));
            List<Object> urls = new ArrayList<>();
            for (PatientData.Progression p : data.progressions) {
                if (p.patientId != null && p.patientId == patient.id) {
                    for (Map<String, Object> image : p.images) {
                        urls.add(image.get("url"));
                    }
                }
            }
            return urls;
        });
        router.on("GET", "/treatment/v1/doctor/disease-progression/{id}", req ->
                progressionJson(store, data, progressionOf(data, req, req.path("id"))));
        // body {diseaseProgressionTime, diseases, doctorRecord, images, patientId, agentId}
        router.on("POST", "/treatment/v1/doctor/disease-progression", req -> {
            PatientData.Progression p = new PatientData.Progression();
            p.id = store.nextId();
            p.doctorId = req.doctor().id;
            p.createTime = now();
            fill(data, req, p, store);
            data.progressions.add(p);
            return progressionJson(store, data, p);
        });
        // body: the loaded record with the edited time, diseases, record and images
        router.on("PUT", "/treatment/v1/doctor/disease-progression/{id}", req -> {
            PatientData.Progression p = progressionOf(data, req, req.path("id"));
            fill(data, req, p, store);
            return progressionJson(store, data, p);
        });
        // body: a record carrying the images taken out of record transferId (transferImages),
        // for the patient it goes to -> the new record; the images leave the old record, which
        // is deleted when nothing is left in it
        router.on("POST", "/treatment/v1/doctor/disease-progression/transfer", req -> {
            String fromId = req.bodyString("transferId") != null ? req.bodyString("transferId") : req.requireBody("id", "缺少病程Id");
            PatientData.Progression from = progressionOf(data, req, fromId);
            PatientData.Progression p = new PatientData.Progression();
            p.id = store.nextId();
            p.doctorId = req.doctor().id;
            p.createTime = now();
            fill(data, req, p, store);
            p.transferId = from.id;
            List<Object> moved = new ArrayList<>();
            for (Map<String, Object> image : p.images) {
                moved.add(image.get("url"));
            }
            from.images.removeIf(image -> moved.contains(image.get("url")));
            if (from.images.isEmpty() && (from.doctorRecord == null || from.doctorRecord.isEmpty())) {
                data.progressions.remove(from);
            }
            data.progressions.add(p);
            return progressionJson(store, data, p);
        });
        router.on("DELETE", "/treatment/v1/doctor/disease-progression/{id}", req -> {
            PatientData.Progression p = progressionOf(data, req, req.path("id"));
            data.progressions.remove(p);
            return progressionJson(store, data, p);
        });

        // ?page&size&patientId -> page of MedicationHistoryGroupBean
        router.on("GET", "/digital-hospital-search/v1/doctor/medication-history/items", req -> Page.of(
                patientOf(data, req, req.query("patientId")).medicationHistories,
                req.queryInt("page", 1), req.queryInt("size", 20)));
        // {id} = patient id -> [MedicationEntity] the patient filled in (none for a patient known
        // only by a consultation)
        router.on("GET", "/treatment/v1/doctor/medication/{id}", req -> {
            PatientData.Patient archived = data.patient(parseId(req.path("id")));
            return archived == null || archived.doctorId != req.doctor().id ? new ArrayList<Object>() : archived.medications;
        });
    }

    /**
     * The archive's consultation with the patient (ConsultationData, the consultations' own part)
     * and the doctor's request that the patient update the medication information.
     */
    private static void registerConsultation(Router router, Store store, PatientData data) {
        ConsultationData consultations = store.part(ConsultationData.class);
        // ?agentId&patientId -> ConsultationEntity: the doctor's newest consultation with the patient
        router.on("GET", "/treatment/v1/doctor/consultation/current", req -> {
            PatientData.Patient p = patientOf(data, req, req.query("patientId"));
            for (ConsultationData.Consultation c : consultations.ofDoctor(req.doctor())) {
                if (c.patientId == p.id) {
                    return ConsultationData.toJson(c);
                }
            }
            throw ApiException.notFound("暂无问诊");
        });
        // {id} = consultation id -> Boolean: the patient may still be asked (no request sent yet)
        router.on("GET", "/treatment/v1/doctor/medication/{id}/check", req ->
                !data.medicationNotices.contains(consultations.own(req.doctor(), req.path("id")).id));
        // ?consultationId -> true: the patient of the ongoing consultation (or of an ended one the
        // doctor gave free replies, MessageChatData) is asked to update the medication
        // information, by a notice (type 104) in the consultation's IM team
        router.on("POST", "/treatment/v1/doctor/medication/notice", req -> {
            ConsultationData.Consultation c = consultations.own(req.doctor(), String.valueOf(req.query("consultationId")));
            if (!"CONSULTING".equals(c.consultStatus)
                    && store.part(MessageChatData.class).replyTimes.getOrDefault(c.id, 0) == 0) {
                throw ApiException.bad("consultation.status", "接诊后才能请患者更新用药信息");
            }
            if (!data.medicationNotices.contains(c.id)) {
                data.medicationNotices.add(c.id);
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("type", 104);
            notice.addProperty("patientTitle", "医生请您更新用药信息");
            ConsultationData.sendTeamCard(req.doctor().imId, c.tid, "[系统消息]", notice.toString());
            return true;
        });
    }

    /** Takes time, diseases, record, images and patient of a record from the request body. */
    private static void fill(PatientData data, ApiRequest req, PatientData.Progression p, Store store) {
        String time = req.requireBody("diseaseProgressionTime", "请选择病程时间");
        JsonObject body = req.body().getAsJsonObject();
        List<Map<String, Object>> images = new ArrayList<>();
        if (body.has("images") && body.get("images").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("images")) {
                Map<String, Object> image = new LinkedHashMap<>();
                if (e.isJsonPrimitive()) {
                    image.put("url", e.getAsString());
                } else {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("addFlag") && o.get("addFlag").getAsBoolean()) {
                        continue;
                    }
                    image.put("url", o.has("url") && !o.get("url").isJsonNull() ? o.get("url").getAsString() : null);
                    if (o.has("id") && !o.get("id").isJsonNull()) {
                        image.put("id", o.get("id").getAsLong());
                    }
                }
                if (image.get("url") == null) {
                    continue;
                }
                image.putIfAbsent("id", store.nextId());
                image.put("uploadTime", now());
                image.put("uploadType", "ADDITION");
                images.add(image);
            }
        }
        String record = req.bodyString("doctorRecord");
        if ((record == null || record.isEmpty() || "null".equals(record)) && images.isEmpty()) {
            throw ApiException.bad("param.missing", "文字和照片至少记录一项");
        }
        PatientData.Patient patient = patientOf(data, req, req.requireBody("patientId", "缺少患者Id"));
        List<String> diseases = new ArrayList<>();
        if (body.has("diseases") && body.get("diseases").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("diseases")) {
                diseases.add(e.getAsString());
            }
        }
        p.time = time;
        p.diseases = diseases;
        p.doctorRecord = record;
        p.images = images;
        p.patientId = patient.id;
        p.agentId = patient.agentId;
    }

    private static Map<String, Object> progressionJson(Store store, PatientData data, PatientData.Progression p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("diseaseProgressionTime", p.time);
        m.put("createTime", p.createTime);
        m.put("diseases", p.diseases);
        m.put("doctorRecord", p.doctorRecord);
        m.put("patientRecord", p.patientRecord);
        m.put("images", p.images);
        m.put("roleType", p.roleType);
        m.put("uploadType", p.uploadType);
        m.put("patientId", p.patientId);
        m.put("agentId", p.agentId);
        m.put("transferId", p.transferId);
        PatientData.Patient patient = p.patientId == null ? null : data.patient(p.patientId);
        if (patient != null) {
            m.put("patient", patientJson(data, patient));
        }
        // the record's doctor, whose name the row shows as its uploader
        Map<String, Object> doctor = new LinkedHashMap<>();
        doctor.put("id", p.doctorId);
        doctor.put("name", store.doctor(p.doctorId).name);
        m.put("doctor", doctor);
        return m;
    }

    private static PatientData.Progression progressionOf(PatientData data, ApiRequest req, String id) {
        PatientData.Progression p = data.progression(parseId(id));
        if (p == null || p.doctorId != req.doctor().id) {
            throw ApiException.notFound("病程记录不存在");
        }
        return p;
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
