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
 * request), the doctor-assistant service agreement, the case consultation conversations with
 * their unread counts, one conversation and its messages (a voice message's ext marks it heard),
 * and the batch message to patients. State in {@link MessageData}.
 */
public class MessagesArea implements Area {

    @Override
    public void register(Router router, Store store) {
        MessageData data = store.part(MessageData.class);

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

        // ?identity=QUESTIONER|ANSWERER -> List<CaseConsultationContractEntity>, latest first
        router.on("GET", "/digital-hospital-search/v1/doctor/case-consultation/items/message", req -> {
            long me = req.doctor().id;
            String identity = identity(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = data.conversations.size() - 1; i >= 0; i--) {
                MessageData.CaseConversation c = data.conversations.get(i);
                if ("QUESTIONER".equals(identity) ? c.questionerId == me : c.answererId == me) {
                    rows.add(contract(c, me));
                }
            }
            return rows;
        });
        // ?identity= -> Integer: unread messages in the doctor's conversations of that identity
        router.on("GET", "/digital-hospital-search/v1/doctor/case-consultation/unread-count", req -> {
            long me = req.doctor().id;
            String identity = identity(req);
            int n = 0;
            for (MessageData.CaseConversation c : data.conversations) {
                if ("QUESTIONER".equals(identity) ? c.questionerId == me : c.answererId == me) {
                    n += c.unread.getOrDefault(me, 0);
                }
            }
            return n;
        });
        // -> Boolean: every case consultation message of the doctor is read
        router.on("PUT", "/treatment/v1/doctor/case-consultation/read-all-msg", req -> {
            for (MessageData.CaseConversation c : data.conversations) {
                c.unread.computeIfPresent(req.doctor().id, (k, v) -> 0);
            }
            return true;
        });

        // a case consultation conversation of the doctor -> CaseConsultationEntity
        router.on("GET", "/treatment/v1/doctor/case-consultation/{id}", req -> {
            MessageData.CaseConversation c = ownConversation(data, req, req.path("id"));
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", c.id);
            entity.put("sceneId", c.id);
            entity.put("status", "CONSULTING");
            entity.put("consultCountDown", 24 * 3600);
            entity.put("questioner", doctor(c.questionerId, c.questionerName));
            entity.put("answerer", doctor(c.answererId, c.answererName));
            Map<String, Object> patient = new LinkedHashMap<>();
            patient.put("name", c.patientName);
            entity.put("patient", patient);
            return entity;
        });
        // ?sceneId=&page=&size= -> page of MessageEntity, oldest first
        router.on("GET", "/digital-hospital-search/v1/doctor/message/multiple/items", req -> {
            MessageData.CaseConversation c = ownConversation(data, req, req.query("sceneId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (MessageData.CaseMessage m : c.messages) {
                rows.add(caseMessage(m, c));
            }
            return Page.of(rows, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // body {id, ext}: a message's ext (e.g. a voice message heard) is replaced
        router.on("PUT", "/treatment/v1/doctor/case-consultation/message/multiple/update-ext", req -> {
            String id = req.requireBody("id", "缺少消息ID");
            JsonElement ext = req.body().getAsJsonObject().get("ext");
            for (MessageData.CaseConversation c : data.conversations) {
                if (c.questionerId != req.doctor().id && c.answererId != req.doctor().id) {
                    continue;
                }
                for (MessageData.CaseMessage m : c.messages) {
                    if (String.valueOf(m.id).equals(id)) {
                        m.ext = ext == null || ext.isJsonNull() ? null : ext.toString();
                        return true;
                    }
                }
            }
            throw ApiException.notFound("消息不存在");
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

    private static MessageData.CaseConversation ownConversation(MessageData data, ApiRequest req, String id) {
        MessageData.CaseConversation c;
        try {
            c = id == null ? null : data.conversation(Long.parseLong(id));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null || (c.questionerId != req.doctor().id && c.answererId != req.doctor().id)) {
            throw ApiException.notFound("咨询不存在");
        }
        return c;
    }

    private static Map<String, Object> caseMessage(MessageData.CaseMessage m, MessageData.CaseConversation c) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", m.id);
        row.put("fromId", m.fromId);
        row.put("fromNick", m.fromNick);
        row.put("receiveId", m.receiveId);
        row.put("messageType", m.messageType);
        row.put("content", m.content);
        row.put("ext", m.ext);
        row.put("createTime", m.createTime);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("id", c.id);
        source.put("type", "CASE_CONSULT");
        row.put("source", source);
        return row;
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

    private static Map<String, Object> contract(MessageData.CaseConversation c, long viewer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", c.id);
        row.put("sceneID", c.id);
        row.put("questioner", doctor(c.questionerId, c.questionerName));
        row.put("answerer", doctor(c.answererId, c.answererName));
        Map<String, Object> patient = new LinkedHashMap<>();
        patient.put("name", c.patientName);
        row.put("patient", patient);
        if (c.lastMsg != null) {
            Map<String, Object> last = new LinkedHashMap<>();
            last.put("id", c.id);
            last.put("content", c.lastMsg);
            last.put("createTime", c.lastTime);
            last.put("fromId", c.lastFromId);
            last.put("receiveId", c.lastFromId == c.questionerId ? c.answererId : c.questionerId);
            last.put("messageType", "TEXT");
            row.put("lastMsg", last);
        }
        row.put("unreadCount", c.unread.getOrDefault(viewer, 0));
        return row;
    }

    private static Map<String, Object> doctor(long id, String name) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("name", name);
        return d;
    }
}
