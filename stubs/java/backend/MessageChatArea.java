package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The consultation chat (the IM team session of a
 * consultation): the consultation behind a team, accepting it, the doctor's replies, refusing or
 * ending it, giving the patient free replies, the check before prescribing, reporting the
 * patient and inviting them to a patient management plan. State in
 * {@link MessageChatData}.
 */
public class MessageChatArea implements Area {

    @Override
    public void register(Router router, Store store) {
        MessageChatData data = store.part(MessageChatData.class);

        // ?tid= -> ConsultationEntity
        router.on("GET", "/treatment/v1/doctor/consultation/detail", req -> {
            String tid = req.query("tid");
            MessageChatData.Consultation c = tid == null ? null : data.byTid(tid);
            if (c == null || c.doctorId != req.doctor().id) {
                throw ApiException.notFound("问诊不存在");
            }
            return entity(c);
        });
        // -> ConsultationEntity: a waiting consultation is accepted
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/accept", req -> {
            MessageChatData.Consultation c = own(data, req);
            if (!"WAIT_CONSULT".equals(c.consultStatus)) {
                throw ApiException.bad("consult.status", "当前问诊状态无法接诊");
            }
            c.consultStatus = "CONSULTING";
            c.acceptTime = MessageData.now();
            c.countDown = 24 * 3600;
            return entity(c);
        });
        // ?url= -> String: the doctor sent a reply (an image's URL, "" for text and voice)
        router.on("POST", "/treatment/v1/doctor/consultation/{id}/reply/send", req -> {
            MessageChatData.Consultation c = own(data, req);
            c.replies.add(req.query("url") == null ? "" : req.query("url"));
            return "success";
        });
        // -> ConsultationEntity: the patient was replied to
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/reply", req -> {
            MessageChatData.Consultation c = own(data, req);
            c.repliedCount++;
            return entity(c);
        });
        // ?reason= -> ConsultationEntity: the doctor refuses a waiting consultation or ends a
        // running one
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/refuse", req -> {
            MessageChatData.Consultation c = own(data, req);
            if (!"WAIT_CONSULT".equals(c.consultStatus) && !"CONSULTING".equals(c.consultStatus)) {
                throw ApiException.bad("consult.status", "当前问诊状态无法退诊");
            }
            String reason = req.query("reason");
            if (reason == null || reason.trim().isEmpty()) {
                throw ApiException.bad("param.missing", "请填写退诊原因");
            }
            c.consultStatus = "REFUSE_CONSULT";
            c.reason = reason.trim();
            c.refuseTime = MessageData.now();
            c.countDown = 0;
            return entity(c);
        });
        // -> DataBean<Boolean>: whether the doctor has talked with the patient before prescribing
        router.on("GET", "/treatment/v1/doctor/consultation/{id}/msg/check", req -> {
            MessageChatData.Consultation c = own(data, req);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("data", !c.replies.isEmpty());
            return bean;
        });
        // body {doctorId, patientId, reason, consultOrderId}: the doctor reports the patient of
        // one of its consultations
        router.on("POST", "/doctor/patient/report", req -> {
            MessageChatData.Consultation c;
            try {
                c = data.consultations.get(Long.parseLong(req.requireBody("consultOrderId", "缺少问诊")));
            } catch (NumberFormatException e) {
                c = null;
            }
            if (c == null || c.doctorId != req.doctor().id
                    || !String.valueOf(c.patientId).equals(req.bodyString("patientId"))) {
                throw ApiException.notFound("问诊不存在");
            }
            MessageChatData.Report report = new MessageChatData.Report();
            report.doctorId = c.doctorId;
            report.consultationId = c.id;
            report.patientId = c.patientId;
            report.reason = req.requireBody("reason", "请选择举报原因");
            report.createTime = MessageData.now();
            data.reports.add(report);
            return "success";
        });
        // -> List<PatientManagementMarkBean {id, title, doctorPicUrl}>: the doctor's plans
        router.on("GET", "/digital-hospital-search/v1/doctor/patient-management-mark/items", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (MessageChatData.ManagementMark m : data.marks) {
                if (m.doctorId == req.doctor().id) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", m.id);
                    row.put("title", m.title);
                    row.put("doctorPicUrl", req.doctor().headImg == null ? "" : req.doctor().headImg);
                    rows.add(row);
                }
            }
            return rows;
        });
        // body {consultationId}: the consultation's patient is invited to join the plan
        router.on("POST", "/treatment/v1/doctor/patient-management-mark/{id}/invite", req -> {
            MessageChatData.ManagementMark mark = null;
            for (MessageChatData.ManagementMark m : data.marks) {
                if (String.valueOf(m.id).equals(req.path("id")) && m.doctorId == req.doctor().id) {
                    mark = m;
                }
            }
            if (mark == null) {
                throw ApiException.notFound("患者管理计划不存在");
            }
            MessageChatData.Consultation c;
            try {
                c = data.consultations.get(Long.parseLong(req.requireBody("consultationId", "缺少问诊")));
            } catch (NumberFormatException e) {
                c = null;
            }
            if (c == null || c.doctorId != req.doctor().id) {
                throw ApiException.notFound("问诊不存在");
            }
            if (!mark.invitedConsultations.contains(c.id)) {
                mark.invitedConsultations.add(c.id);
            }
            return "success";
        });
        // body {patientId, agentId, replyTimes} -> ConsultationEntity: free replies given to the
        // patient of the doctor's latest consultation with them
        router.on("POST", "/treatment/v1/doctor/consultation/consult", req -> {
            String patientId = req.requireBody("patientId", "缺少患者");
            int times;
            try {
                times = Integer.parseInt(req.requireBody("replyTimes", "请选择赠送次数"));
            } catch (NumberFormatException e) {
                throw ApiException.bad("param.invalid", "赠送次数错误");
            }
            if (times <= 0) {
                throw ApiException.bad("param.invalid", "赠送次数错误");
            }
            MessageChatData.Consultation latest = null;
            for (MessageChatData.Consultation c : data.consultations.values()) {
                if (c.doctorId == req.doctor().id && String.valueOf(c.patientId).equals(patientId)) {
                    latest = c;
                }
            }
            if (latest == null) {
                throw ApiException.notFound("患者不存在");
            }
            latest.replyTimes += times;
            return entity(latest);
        });
    }

    private static MessageChatData.Consultation own(MessageChatData data, ApiRequest req) {
        MessageChatData.Consultation c;
        try {
            c = data.consultations.get(Long.parseLong(req.path("id")));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null || c.doctorId != req.doctor().id) {
            throw ApiException.notFound("问诊不存在");
        }
        return c;
    }

    static Map<String, Object> entity(MessageChatData.Consultation c) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", c.id);
        e.put("doctorId", c.doctorId);
        e.put("patientId", c.patientId);
        Map<String, Object> patient = new LinkedHashMap<>();
        patient.put("id", c.patientId);
        patient.put("name", c.patientName);
        e.put("patient", patient);
        e.put("consultType", c.consultType);
        e.put("consultStatus", c.consultStatus);
        e.put("countDown", c.countDown);
        e.put("acceptTime", c.acceptTime);
        e.put("refuseTime", c.refuseTime);
        e.put("reason", c.reason);
        e.put("replyTimes", c.replyTimes);
        e.put("usedTimes", 0);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("tid", c.tid);
        group.put("doctorId", c.doctorId);
        group.put("patientId", c.patientId);
        group.put("muteFlag", false);
        e.put("group", group);
        return e;
    }
}
