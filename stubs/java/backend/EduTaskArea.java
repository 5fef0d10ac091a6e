package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend replacement. Patient-education tasks (personal missions): the tasks in time
 * and all of them, one task's contents, the doctor's patients for a content (already sent to, meant
 * for it, by tag and name), and the send of contents to patients, which records them and moves the
 * task's progress. State: {@link EduTaskData}.
 */
public class EduTaskArea implements Area {

    @Override
    public void register(Router router, Store store) {
        EduTaskData data = store.part(EduTaskData.class);
        // the doctor's patients and their tags (those the tag filter's tags come from)
        PatientData patients = store.part(PatientData.class);

        // ?page&size&inTime&status? -> PageListBean<PatientEduTaskEntity>; inTime: only tasks whose
        // time has begun and not ended
        router.on("GET", "/digital-hospital-search/v1/doctor/personal-mission/items", req -> {
            LocalDate today = LocalDate.now();
            boolean inTime = Boolean.parseBoolean(req.query("inTime"));
            String status = req.query("status");
            List<Object> out = new ArrayList<>();
            for (EduTaskData.Task t : data.tasks) {
                if (t.doctorId != req.doctor().id) {
                    continue;
                }
                if (inTime && (today.isBefore(t.begin) || t.expired(today))) {
                    continue;
                }
                if (status != null && !status.isEmpty() && !status.equals(t.status(today))) {
                    continue;
                }
                out.add(task(t, today));
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        router.on("GET", "/promotion/v1/doctor/personal-mission/patient-edu-send/{id}",
                req -> task(task(data, req, req.path("id")), LocalDate.now()));
        // body [{content, patientEduTagId, patientIds}] -> true
        router.on("PUT", "/promotion/v1/doctor/personal-mission/patient-edu/{id}/send", req -> {
            EduTaskData.Task t = task(data, req, req.path("id"));
            if (t.expired(LocalDate.now())) {
                throw ApiException.bad("mission.expired", "任务已过期");
            }
            JsonElement body = req.body();
            if (!body.isJsonArray() || ((JsonArray) body).size() == 0) {
                throw ApiException.bad("param.missing", "请选择发送对象");
            }
            List<Long> mine = new ArrayList<>();
            for (PatientData.Patient p : patients.patients) {
                if (p.doctorId == req.doctor().id) {
                    mine.add(p.id);
                }
            }
            List<Runnable> records = new ArrayList<>();
            for (JsonElement e : (JsonArray) body) {
                JsonObject o = e.getAsJsonObject();
                EduTaskData.Content content = null;
                long tagId = o.has("patientEduTagId") && !o.get("patientEduTagId").isJsonNull() ? o.get("patientEduTagId").getAsLong() : -1;
                for (EduTaskData.Content c : t.contents) {
                    if (c.tagId == tagId) {
                        content = c;
                    }
                }
                String text = o.has("content") && !o.get("content").isJsonNull() ? o.get("content").getAsString() : null;
                if (content == null || text == null || !content.texts.contains(text)) {
                    throw ApiException.bad("content.invalid", "宣教内容不存在");
                }
                List<Long> ids = new ArrayList<>();
                if (o.has("patientIds") && o.get("patientIds").isJsonArray()) {
                    for (JsonElement id : o.getAsJsonArray("patientIds")) {
                        ids.add(id.getAsLong());
                    }
                }
                if (ids.isEmpty()) {
                    throw ApiException.bad("param.missing", "请选择发送对象");
                }
                if (!mine.containsAll(ids)) {
                    throw ApiException.forbidden("只能发送给自己的患者");
                }
                EduTaskData.Content target = content;
                records.add(() -> {
                    t.sends.add(new EduTaskData.Send(target.tagId, text, ids));
                    for (Long id : ids) {
                        if (target.sentTo.add(id)) {
                            t.progress++;
                        }
                    }
                });
            }
            records.forEach(Runnable::run);
            return true;
        });
        // ?page&size&personalMissionId&patientEduTagId&tagId?&name? -> PageListBean<PatientEntity>
        // with sent (already sent this content) and defaultSelected (meant for its education tag)
        router.on("GET", "/digital-hospital-search/v1/doctor/doctor-patient/patient-edu-send/items", req -> {
            EduTaskData.Task t = task(data, req, req.query("personalMissionId"));
            String eduTag = req.query("patientEduTagId");
            EduTaskData.Content content = null;
            for (EduTaskData.Content c : t.contents) {
                if (String.valueOf(c.tagId).equals(eduTag)) {
                    content = c;
                }
            }
            if (content == null) {
                throw ApiException.notFound("宣教内容不存在");
            }
            String tagId = req.query("tagId");
            String name = req.query("name") == null ? "" : req.query("name").trim().toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (PatientData.Patient p : patients.patients) {
                if (p.doctorId != req.doctor().id) {
                    continue;
                }
                if (tagId != null && !tagId.isEmpty() && !p.tagIds.contains(Long.parseLong(tagId))) {
                    continue;
                }
                if (!name.isEmpty() && !p.name.toLowerCase(Locale.ROOT).contains(name)) {
                    continue;
                }
                Map<String, Object> m = PatientArea.patientJson(patients, p);
                m.put("sent", content.sentTo.contains(p.id));
                m.put("defaultSelected", data.eduTagsOf(p.id).contains(content.tagId));
                m.put("select", false);
                out.add(m);
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });
    }

    static EduTaskData.Task task(EduTaskData data, ApiRequest req, String id) {
        EduTaskData.Task t = data.task(req.doctor().id, id);
        if (t == null) {
            throw ApiException.notFound("任务不存在");
        }
        return t;
    }

    /** PatientEduTaskEntity; contents as DoctorPatientEduContentResult (no patients chosen yet). */
    static Map<String, Object> task(EduTaskData.Task t, LocalDate today) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("title", t.title);
        m.put("icon", "");
        m.put("beginTime", t.begin.toString());
        m.put("endTime", t.end.toString());
        m.put("personalMissionStatus", t.status(today));
        m.put("progressValue", t.progress);
        m.put("ratingValue", t.rating);
        m.put("remainder", t.expired(today) ? "0" : String.valueOf(ChronoUnit.DAYS.between(today, t.end)));
        m.put("reward", t.reward);
        List<Object> contents = new ArrayList<>();
        for (EduTaskData.Content c : t.contents) {
            Map<String, Object> cm = new LinkedHashMap<>();
            cm.put("contents", c.texts);
            cm.put("patientEduTagId", c.tagId);
            cm.put("patientEduTagName", c.tagName);
            cm.put("patientEduTitle", c.title);
            cm.put("taskId", t.id);
            contents.add(cm);
        }
        m.put("contents", contents);
        return m;
    }
}
