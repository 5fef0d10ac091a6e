package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. Case consultations between doctors: the experts who answer
 * them, a case asked about a consultation's patient (created with the chosen expert, its case
 * info submitted within {@link CaseConsultationData#EDIT_HOURS} hours, audited by the assistant,
 * answered, completed or closed), the list of a doctor's cases by identity and status, and the
 * messages of each case (text, image, voice), kept in {@link CaseConsultationData}; the
 * consultations, with their patient, are ConsultationData's.
 */
public class CaseConsultationArea implements Area {
    static final String EDIT_TIME_OUT = "case.consultation.edit.time.out";

    @Override
    public void register(Router router, Store store) {
        CaseConsultationData data = store.part(CaseConsultationData.class);
        // ?keyword= -> List<DoctorEntity>: the experts, the asking doctor left out
        router.on("GET", "/digital-hospital-search/v1/doctor/case-consultation/answerer-items", req -> {
            String keyword = req.query("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (CaseConsultationData.Expert e : data.experts.values()) {
                Doctor d = store.doctor(e.doctorId);
                if (d == null || d.id == req.doctor().id) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !contains(d.name, keyword)
                        && !contains(e.hospital, keyword) && !contains(e.section, keyword)
                        && !contains(e.specialtyField, keyword)) {
                    continue;
                }
                out.add(doctorEntity(d, e));
            }
            return out;
        });
        // body {consultationId, answererId} -> CaseConsultationEntity (WAIT_COMMIT); without an
        // answererId (the chat's 病例咨询) nothing is created: the consultation's case not closed,
        // or {}, by which the app then opens the expert chooser, the case or its chat
        router.on("POST", "/treatment/v1/doctor/case-consultation", req -> {
            long consultationId = store.part(ConsultationData.class)
                    .own(req.doctor(), req.requireBody("consultationId", "缺少问诊ID")).id;
            if (req.bodyString("answererId") == null) {
                CaseConsultationData.Case open = unclosed(data, consultationId);
                return open == null ? null : entity(store, data, open);
            }
            CaseConsultationData.Expert expert = data.experts.get(parseId(req.requireBody("answererId", "请选择专家")));
            if (expert == null || expert.doctorId == req.doctor().id) {
                throw ApiException.bad("answerer.invalid", "专家不存在");
            }
            if (!expert.bookable) {
                throw ApiException.bad("answerer.not.bookable", "该专家暂不可预约");
            }
            if (unclosed(data, consultationId) != null) {
                throw ApiException.bad("case.consultation.exists", "该患者已有进行中的病例咨询");
            }
            CaseConsultationData.Case c = new CaseConsultationData.Case();
            c.id = store.nextId();
            c.sceneId = store.nextId();
            c.orderNo = "CC" + c.id;
            c.consultationId = consultationId;
            c.questionerId = req.doctor().id;
            c.answererId = expert.doctorId;
            c.createTime = LocalDateTime.now();
            c.editExpireTime = c.createTime.plusHours(CaseConsultationData.EDIT_HOURS);
            data.cases.add(c);
            return entity(store, data, c);
        });
        // ?consultationId= -> the case of that consultation not closed or completed, or {}
        router.on("GET", "/treatment/v1/doctor/case-consultation/unclosed", req -> {
            CaseConsultationData.Case c = unclosed(data, parseId(req.query("consultationId")));
            return c == null || c.questionerId != req.doctor().id ? null : entity(store, data, c);
        });
        // ?page, size, statuses (comma separated), identity -> page of CaseConsultationEntity, newest first
        router.on("GET", "/digital-hospital-search/v1/doctor/case-consultation/items", req -> {
            String identity = req.query("identity");
            String statuses = req.query("statuses");
            List<String> wanted = statuses == null || statuses.isEmpty() ? null : Arrays.asList(statuses.split(","));
            List<Object> out = new ArrayList<>();
            for (int i = data.cases.size() - 1; i >= 0; i--) {
                CaseConsultationData.Case c = data.cases.get(i);
                boolean mine = "ANSWERER".equals(identity) ? c.answererId == req.doctor().id
                        : "QUESTIONER".equals(identity) ? c.questionerId == req.doctor().id : c.involves(req.doctor());
                // an answerer sees a case only once the assistant passed it
                if ("ANSWERER".equals(identity) && c.auditPassTime == null) {
                    mine = false;
                }
                if (mine && (wanted == null || wanted.contains(c.status))) {
                    out.add(entity(store, data, c));
                }
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // -> CaseConsultationEntity
        router.on("GET", "/treatment/v1/doctor/case-consultation/{id}",
                req -> entity(store, data, involved(data, req)));
        // body CaseInfoEntity -> CaseConsultationEntity (WAIT_AUDIT); refused once the edit time is out
        router.on("PUT", "/treatment/v1/doctor/case-consultation/{id}", req -> {
            CaseConsultationData.Case c = involved(data, req);
            if (c.questionerId != req.doctor().id) {
                throw ApiException.forbidden("只有提问医生可以填写病例");
            }
            if (!c.status.equals("WAIT_COMMIT") && !c.status.equals("AUDIT_FAIL")) {
                throw ApiException.bad("case.consultation.status", "当前状态不能修改病例");
            }
            if (c.status.equals("WAIT_COMMIT") && LocalDateTime.now().isAfter(c.editExpireTime)) {
                throw ApiException.bad(EDIT_TIME_OUT, "填写超时，请重新选择专家");
            }
            JsonObject body = req.body().isJsonObject() ? req.body().getAsJsonObject() : new JsonObject();
            String brief = text(body, "briefCase");
            String question = text(body, "questionContent");
            if (brief == null || brief.trim().isEmpty()) {
                throw ApiException.bad("param.missing", "请填写简要病例");
            }
            if (question == null || question.trim().isEmpty()) {
                throw ApiException.bad("param.missing", "请填写需要咨询的问题");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("briefCase", brief);
            info.put("examinationContent", text(body, "examinationContent"));
            info.put("examinationPicUrls", urls(body, "examinationPicUrls"));
            info.put("picUrls", urls(body, "picUrls"));
            info.put("questionContent", question);
            if (c.status.equals("AUDIT_FAIL")) {
                c.editCaseInfoTime = LocalDateTime.now();
            }
            c.caseInfo = info;
            c.status = "WAIT_AUDIT";
            return entity(store, data, c);
        });
        // the questioner gives the case up -> CLOSE
        router.on("PUT", "/treatment/v1/doctor/case-consultation/{id}/close", req -> {
            CaseConsultationData.Case c = involved(data, req);
            if (c.questionerId != req.doctor().id) {
                throw ApiException.forbidden("只有提问医生可以放弃咨询");
            }
            if (c.status.equals("COMPLETE") || c.status.equals("CLOSE")) {
                throw ApiException.bad("case.consultation.status", "本次咨询已结束");
            }
            c.status = "CLOSE";
            c.questionerClosed = true;
            c.closeTime = LocalDateTime.now();
            return entity(store, data, c);
        });
        // the expert takes up a passed case -> CONSULTING
        router.on("PUT", "/treatment/v1/doctor/case-consultation/{id}/answerer-commit", req -> {
            CaseConsultationData.Case c = answered(data, req);
            if (c.status.equals("WAIT_ANSWERER")) {
                c.status = "CONSULTING";
            }
            return entity(store, data, c);
        });
        // the expert ends the guidance -> COMPLETE
        router.on("PUT", "/treatment/v1/doctor/case-consultation/{id}/complete", req -> {
            CaseConsultationData.Case c = answered(data, req);
            if (!isConsulting(c)) {
                throw ApiException.bad("case.consultation.status", "本次指导已结束");
            }
            c.status = "COMPLETE";
            c.answererCompleted = true;
            c.completeTime = LocalDateTime.now();
            data.addMessage(store, c, c.answererId, "本次病例指导已结束", null, "SYSTEM");
            return entity(store, data, c);
        });
        // body {content, ext?, messageType} -> MessageEntity
        router.on("POST", "/treatment/v1/doctor/case-consultation/{id}/send-msg", req -> {
            CaseConsultationData.Case c = involved(data, req);
            if (!isConsulting(c)) {
                throw ApiException.bad("case.consultation.status", "本次咨询已结束");
            }
            String content = req.requireBody("content", "请输入消息内容");
            String type = req.requireBody("messageType", "缺少消息类型");
            if (!Arrays.asList("TEXT", "IMAGE", "AUDIO").contains(type)) {
                throw ApiException.bad("param.invalid", "不支持的消息类型");
            }
            if (c.answererId == req.doctor().id && c.status.equals("WAIT_ANSWERER")) {
                c.status = "CONSULTING";
            }
            return message(store, c, data.addMessage(store, c, req.doctor().id, content, req.bodyString("ext"), type));
        });
        // ?page, size, sceneId, startTime?, endTime?, sort -> page of MessageEntity; page 1 holds
        // the newest, each page in time order
        router.on("GET", "/digital-hospital-search/v1/doctor/message/multiple/items", req -> {
            CaseConsultationData.Case c = null;
            long sceneId = parseId(req.query("sceneId"));
            for (CaseConsultationData.Case each : data.cases) {
                if (each.sceneId == sceneId && each.involves(req.doctor())) {
                    c = each;
                }
            }
            if (c == null) {
                throw ApiException.notFound("会话不存在");
            }
            String start = req.query("startTime");
            String end = req.query("endTime");
            List<Object> all = new ArrayList<>();
            for (CaseConsultationData.Message m : c.messages) {
                String time = AuthArea.TIME.format(m.createTime);
                if ((start == null || start.isEmpty() || time.compareTo(start) >= 0)
                        && (end == null || end.isEmpty() || time.compareTo(end) <= 0)) {
                    all.add(message(store, c, m));
                }
            }
            int page = Math.max(1, req.queryInt("page", 1));
            int size = Math.max(1, req.queryInt("size", 20));
            int to = Math.max(0, all.size() - (page - 1) * size);
            int from = Math.max(0, to - size);
            Map<String, Object> body = Page.of(all.subList(from, to), 1, size);
            body.put("first", page == 1);
            body.put("last", from == 0);
            body.put("totalElements", all.size());
            body.put("number", page);
            body.put("totalPages", (all.size() + size - 1) / size);
            return body;
        });
        // body {id, ext} -> the message's ext replaced (e.g. a voice message marked as played)
        router.on("PUT", "/treatment/v1/doctor/case-consultation/message/multiple/update-ext", req -> {
            long id = parseId(req.requireBody("id", "缺少消息ID"));
            for (CaseConsultationData.Case c : data.cases) {
                for (CaseConsultationData.Message m : c.messages) {
                    if (m.id == id && c.involves(req.doctor())) {
                        m.ext = req.bodyString("ext");
                        return true;
                    }
                }
            }
            throw ApiException.notFound("消息不存在");
        });
    }

    private static boolean isConsulting(CaseConsultationData.Case c) {
        return c.status.equals("WAIT_ANSWERER") || c.status.equals("CONSULTING");
    }

    private static CaseConsultationData.Case unclosed(CaseConsultationData data, long consultationId) {
        for (CaseConsultationData.Case c : data.cases) {
            if (c.consultationId == consultationId && !c.status.equals("CLOSE") && !c.status.equals("COMPLETE")) {
                return c;
            }
        }
        return null;
    }

    private static CaseConsultationData.Case involved(CaseConsultationData data, ApiRequest req) {
        CaseConsultationData.Case c = data.caseById(parseId(req.path("id")));
        if (c == null || !c.involves(req.doctor())) {
            throw ApiException.notFound("病例咨询不存在");
        }
        return c;
    }

    private static CaseConsultationData.Case answered(CaseConsultationData data, ApiRequest req) {
        CaseConsultationData.Case c = involved(data, req);
        if (c.answererId != req.doctor().id) {
            throw ApiException.forbidden("只有专家可以操作");
        }
        if (c.auditPassTime == null) {
            throw ApiException.bad("case.consultation.status", "病例尚未通过审核");
        }
        return c;
    }

    private static Map<String, Object> entity(Store store, CaseConsultationData data, CaseConsultationData.Case c) {
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("orderNo", c.orderNo);
        m.put("sceneId", c.sceneId);
        m.put("consultationId", c.consultationId);
        m.put("status", c.status);
        m.put("questioner", doctorEntity(store.doctor(c.questionerId), data.experts.get(c.questionerId)));
        m.put("answerer", doctorEntity(store.doctor(c.answererId), data.experts.get(c.answererId)));
        ConsultationData.Consultation consultation = store.part(ConsultationData.class).get(c.consultationId);
        m.put("patient", consultation == null ? null : ConsultationData.patientJson(consultation));
        m.put("caseInfo", c.caseInfo);
        m.put("createTime", time(c.createTime));
        m.put("editExpireTime", time(c.editExpireTime));
        m.put("editCountDown", Math.max(0, Duration.between(now, c.editExpireTime).getSeconds()));
        m.put("editCaseInfoTime", time(c.editCaseInfoTime));
        m.put("auditPassTime", time(c.auditPassTime));
        m.put("auditFailTime", time(c.auditFailTime));
        m.put("failReason", c.failReason);
        m.put("consultExpireTime", time(c.consultExpireTime));
        m.put("consultCountDown", c.consultExpireTime == null || !isConsulting(c) ? 0
                : Math.max(0, Duration.between(now, c.consultExpireTime).getSeconds()));
        m.put("completeTime", time(c.completeTime));
        m.put("closeTime", time(c.closeTime));
        m.put("answererCompleted", c.answererCompleted);
        m.put("questionerClosed", c.questionerClosed);
        return m;
    }

    private static Map<String, Object> doctorEntity(Doctor d, CaseConsultationData.Expert e) {
        if (d == null) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("name", d.name);
        m.put("headPicUrl", d.headImg);
        if (e != null) {
            m.put("hospital", e.hospital);
            m.put("positionName", e.positionName);
            m.put("section", e.section);
            m.put("specialtyField", e.specialtyField);
            m.put("bookable", e.bookable);
        }
        return m;
    }

    private static Map<String, Object> message(Store store, CaseConsultationData.Case c, CaseConsultationData.Message msg) {
        Doctor from = store.doctor(msg.fromId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", msg.id);
        m.put("content", msg.content);
        m.put("ext", msg.ext);
        m.put("messageType", msg.messageType);
        m.put("createTime", time(msg.createTime));
        m.put("fromId", msg.fromId);
        m.put("fromNick", from == null ? null : from.name);
        m.put("fromHeadPicUrl", from == null ? null : from.headImg);
        m.put("receiveId", msg.receiveId);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("id", c.id);
        source.put("type", "CASE_CONSULT");
        m.put("source", source);
        return m;
    }

    private static String time(LocalDateTime t) {
        return t == null ? null : AuthArea.TIME.format(t);
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> urls(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement u : e.getAsJsonArray()) {
                if (!u.isJsonNull() && !u.getAsString().isEmpty()) {
                    out.add(u.getAsString());
                }
            }
        }
        return out;
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
