package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The message tab: the system messages of the three system
 * accounts (unread counts, pages, read, clear an account's reminders, answer an assistant
 * request), the doctor-assistant service agreement, the list of the doctor's case consultations
 * with their unread messages (the cases and their messages are CaseConsultationArea's, in
 * {@link CaseConsultationData}), and the batch message to patients. State in {@link MessageData}.
 */
public class MessagesArea implements Area {

    @Override
    public void register(Router router, Store store) {
        MessageData data = store.part(MessageData.class);
        CaseConsultationData cases = store.part(CaseConsultationData.class);

        // -> UnreadMsgCountBean {doctorumersystem, doctorhuanzhemsg, doctorchufangmsg}
        router.on("POST", "/doctor/msg/query_not_read", req -> {
            Map<String, Object> counts = new LinkedHashMap<>();
            for (String accid : new String[]{MessageData.SYSTEM, MessageData.PATIENT, MessageData.PRESCRIPTION}) {
                int n = 0;
                for (MessageData.SystemMessage m : data.messages) {
                    if (m.doctorId == req.doctor().id && accid.equals(m.systemAccid) && m.readType == 0) {
                        n++;
                    }
                }
                counts.put(accid, n);
            }
            return counts;
        });
        // body {systemAccid, pageNum, pageSize} -> page of MessageBean, newest first
        router.on("POST", "/doctor/msg/query_msg", req -> {
            String accid = req.requireBody("systemAccid", "缺少消息账号");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = data.messages.size() - 1; i >= 0; i--) {
                MessageData.SystemMessage m = data.messages.get(i);
                if (m.doctorId == req.doctor().id && accid.equals(m.systemAccid)) {
                    rows.add(bean(m));
                }
            }
            return Page.of(rows, intOf(req.bodyString("pageNum"), 1), intOf(req.bodyString("pageSize"), 20));
        });
        // body {msgId}: the message is read
        router.on("POST", "/doctor/msg/update_read_type", req -> {
            own(data, req).readType = 1;
            return "success";
        });
        // body {msgId}: the doctor answered the message's request; it is read and answered
        router.on("POST", "/doctor/msg/update_msg_type", req -> {
            MessageData.SystemMessage m = own(data, req);
            m.readType = 1;
            m.type = 1;
            return "success";
        });
        // body {systemAccid}: every message of the account is read (the reminders are cleared)
        router.on("POST", "/doctor/msg/update_stick_status", req -> {
            String accid = req.requireBody("systemAccid", "缺少消息账号");
            for (MessageData.SystemMessage m : data.messages) {
                if (m.doctorId == req.doctor().id && accid.equals(m.systemAccid)) {
                    m.readType = 1;
                }
            }
            return "success";
        });
        // the doctor accepts or turns down the assistant service
        router.on("PUT", "/treatment/v1/doctor/doctor-assistant-agree/agree", req -> {
            data.assistantAgreed.put(req.doctor().id, true);
            return "success";
        });
        router.on("PUT", "/treatment/v1/doctor/doctor-assistant-agree/close", req -> {
            data.assistantAgreed.put(req.doctor().id, false);
            return "success";
        });

        // ?identity=QUESTIONER|ANSWERER -> List<CaseConsultationContractEntity>, latest first: the
        // doctor's case consultations (an answerer's once the assistant passed them)
        router.on("GET", "/digital-hospital-search/v1/doctor/case-consultation/items/message", req -> {
            String identity = identity(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = cases.cases.size() - 1; i >= 0; i--) {
                CaseConsultationData.Case c = cases.cases.get(i);
                if (mine(c, req.doctor(), identity)) {
                    rows.add(contract(store, c, req.doctor().id));
                }
            }
            return rows;
        });
        // ?identity= -> Integer: unread messages in the doctor's case consultations of that identity
        router.on("GET", "/digital-hospital-search/v1/doctor/case-consultation/unread-count", req -> {
            String identity = identity(req);
            int n = 0;
            for (CaseConsultationData.Case c : cases.cases) {
                if (mine(c, req.doctor(), identity)) {
                    n += unread(c, req.doctor().id);
                }
            }
            return n;
        });
        // -> Boolean: every case consultation message to the doctor is read
        router.on("PUT", "/treatment/v1/doctor/case-consultation/read-all-msg", req -> {
            for (CaseConsultationData.Case c : cases.cases) {
                for (CaseConsultationData.Message m : c.messages) {
                    if (m.receiveId == req.doctor().id) {
                        m.read = true;
                    }
                }
            }
            return true;
        });

        // body {content, patientIds} -> Boolean
        router.on("POST", "/treatment/v1/doctor/consultation/send/patient-msg/batch", req -> {
            String content = req.requireBody("content", "请输入发送内容");
            JsonElement ids = req.body().getAsJsonObject().get("patientIds");
            if (ids == null || !ids.isJsonArray() || ((JsonArray) ids).size() == 0) {
                throw ApiException.bad("param.missing", "请选择消息接收人");
            }
            MessageData.BatchMessage batch = new MessageData.BatchMessage();
            batch.doctorId = req.doctor().id;
            batch.content = content;
            for (JsonElement id : (JsonArray) ids) {
                batch.patientIds.add(id.getAsString());
            }
            batch.createdTime = MessageData.now();
            data.batches.add(batch);
            return true;
        });
    }

    private static String identity(ApiRequest req) {
        String identity = req.query("identity");
        if (!"QUESTIONER".equals(identity) && !"ANSWERER".equals(identity)) {
            throw ApiException.bad("param.invalid", "身份参数错误");
        }
        return identity;
    }

    private static MessageData.SystemMessage own(MessageData data, ApiRequest req) {
        MessageData.SystemMessage m = data.message(req.requireBody("msgId", "缺少消息ID"));
        if (m == null || m.doctorId != req.doctor().id) {
            throw ApiException.notFound("消息不存在");
        }
        return m;
    }

    private static boolean mine(CaseConsultationData.Case c, Doctor doctor, String identity) {
        return "QUESTIONER".equals(identity) ? c.questionerId == doctor.id
                : c.answererId == doctor.id && c.auditPassTime != null;
    }

    private static int unread(CaseConsultationData.Case c, long viewer) {
        int n = 0;
        for (CaseConsultationData.Message m : c.messages) {
            if (m.receiveId == viewer && !m.read) {
                n++;
            }
        }
        return n;
    }

    private static int intOf(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> bean(MessageData.SystemMessage m) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("msgId", m.msgId);
        bean.put("msgTitle", m.msgTitle);
        bean.put("msgContent", m.msgContent);
        bean.put("createdTime", m.createdTime);
        bean.put("readType", m.readType);
        bean.put("redirectType", m.redirectType);
        bean.put("paramId", m.paramId);
        bean.put("type", m.type);
        bean.put("userId", String.valueOf(m.doctorId));
        return bean;
    }

    private static Map<String, Object> contract(Store store, CaseConsultationData.Case c, long viewer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", c.id);
        row.put("sceneID", c.sceneId);
        row.put("questioner", doctor(store.doctor(c.questionerId)));
        row.put("answerer", doctor(store.doctor(c.answererId)));
        ConsultationData.Consultation consultation = store.part(ConsultationData.class).get(c.consultationId);
        row.put("patient", consultation == null ? null : ConsultationData.patientJson(consultation));
        if (!c.messages.isEmpty()) {
            CaseConsultationData.Message m = c.messages.get(c.messages.size() - 1);
            Map<String, Object> last = new LinkedHashMap<>();
            last.put("id", m.id);
            last.put("content", m.content);
            last.put("ext", m.ext);
            last.put("createTime", AuthArea.TIME.format(m.createTime));
            last.put("fromId", m.fromId);
            last.put("receiveId", m.receiveId);
            last.put("messageType", m.messageType);
            Map<String, Object> source = new LinkedHashMap<>();
            source.put("id", c.id);
            source.put("type", "CASE_CONSULT");
            last.put("source", source);
            row.put("lastMsg", last);
        }
        row.put("unreadCount", unread(c, viewer));
        return row;
    }

    private static Map<String, Object> doctor(Doctor doctor) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", doctor.id);
        d.put("name", doctor.name);
        d.put("headPicUrl", doctor.headImg);
        return d;
    }
}
