package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.ConsultationData.Consultation;

/**
 * Part of the backend replacement. The consultation chat (the IM team session of a
 * consultation of {@link ConsultationData}, whose detail, accepting and refusing ConsultationArea
 * answers): the doctor's replies, giving the patient free replies, the check before prescribing,
 * sending the living scale, reporting the patient and inviting them to a patient management plan. What the chat adds to
 * the consultations is kept in {@link MessageChatData}.
 */
public class MessageChatArea implements Area {

    @Override
    public void register(Router router, Store store) {
        MessageChatData data = store.part(MessageChatData.class);
        ConsultationData consultations = store.part(ConsultationData.class);

        // ?url= -> String: the doctor sent a reply (an image's URL, "" for text and voice)
        router.on("POST", "/treatment/v1/doctor/consultation/{id}/reply/send", req -> {
            Consultation c = consultations.own(req.doctor(), req.path("id"));
            data.replies(c.id).add(req.query("url") == null ? "" : req.query("url"));
            return "success";
        });
        // -> ConsultationEntity: the patient was replied to
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/reply", req -> {
            Consultation c = consultations.own(req.doctor(), req.path("id"));
            data.repliedCounts.merge(c.id, 1, Integer::sum);
            return entity(data, c);
        });
        // -> DataBean<Boolean>: whether the doctor has talked with the patient before prescribing
        router.on("GET", "/treatment/v1/doctor/consultation/{id}/msg/check", req -> {
            Consultation c = consultations.own(req.doctor(), req.path("id"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("data", !data.replies(c.id).isEmpty());
            return bean;
        });
        // -> LifeScaleCheck {checkResult, url}: the living scale can be sent while the
        // consultation runs (the app reads checkResult; the scale's page is the patient's)
        router.on("GET", "/treatment/v1/doctor/living-scale/{consultationId}/check", req -> {
            Consultation c = consultations.own(req.doctor(), req.path("consultationId"));
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("checkResult", "CONSULTING".equals(c.consultStatus));
            check.put("url", "");
            return check;
        });
        // the living scale is sent to the patient: its card (type 111) goes into the consultation's chat
        router.on("POST", "/treatment/v1/doctor/living-scale/{consultationId}/send", req -> {
            Consultation c = consultations.own(req.doctor(), req.path("consultationId"));
            if (!"CONSULTING".equals(c.consultStatus)) {
                throw ApiException.bad("consultation.status", "当前问诊暂不能发送生活量表");
            }
            Map<String, Object> scale = new LinkedHashMap<>();
            scale.put("edited", false);
            scale.put("doctorDescription", "已向患者发送生活量表，等待患者填写");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("type", 111);
            card.put("msg", scale);
            ConsultationData.sendTeamCard(req.doctor().imId, c.tid, "[生活量表]", ApiRequest.GSON.toJson(card));
            return "success";
        });
        // body {doctorId, patientId, reason, consultOrderId}: the doctor reports the patient of
        // one of its consultations
        router.on("POST", "/doctor/patient/report", req -> {
            Consultation c = consultation(consultations, req.requireBody("consultOrderId", "缺少问诊"));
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
            Consultation c = consultation(consultations, req.requireBody("consultationId", "缺少问诊"));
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
            Consultation latest = null;
            for (Consultation c : consultations.ofDoctor(req.doctor())) {
                if (latest == null && String.valueOf(c.patientId).equals(patientId)) {
                    latest = c;
                }
            }
            if (latest == null) {
                throw ApiException.notFound("患者不存在");
            }
            data.replyTimes.merge(latest.id, times, Integer::sum);
            return entity(data, latest);
        });
    }

    private static Consultation consultation(ConsultationData consultations, String id) {
        try {
            return consultations.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The consultation as ConsultationData shows it, with the free replies given in the chat. */
    static Map<String, Object> entity(MessageChatData data, Consultation c) {
        Map<String, Object> e = ConsultationData.toJson(c);
        e.put("replyTimes", data.replyTimes.getOrDefault(c.id, 0));
        e.put("usedTimes", 0);
        return e;
    }
}
