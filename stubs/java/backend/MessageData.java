package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend replacement. The state of the messages area (MessagesArea), reached with
 * store.part(MessageData.class): the doctors' system messages (one list per doctor, each message
 * from one of the three system accounts), whether a doctor accepted the assistant service, the
 * case consultation conversations the message tab lists, and the batch messages sent to patients.
 */
public class MessageData {
    /** The system accounts whose messages a doctor gets. */
    public static final String SYSTEM = "doctorumersystem";
    public static final String PATIENT = "doctorhuanzhemsg";
    public static final String PRESCRIPTION = "doctorchufangmsg";

    /** A server message (the app's MessageBean). */
    public static class SystemMessage {
        public String msgId;
        public long doctorId;
        public String systemAccid;
        public String msgTitle;
        public String msgContent;
        public String createdTime;
        public int readType;
        public int redirectType;
        public String paramId;
        /** 0 waiting for the doctor's answer (assistant requests), 1 answered. */
        public int type;
    }

    /** A case consultation conversation between a questioner and an answering doctor. */
    public static class CaseConversation {
        public long id;
        public long questionerId;
        public String questionerName;
        public long answererId;
        public String answererName;
        public String patientName;
        public String lastMsg;
        public long lastFromId;
        public String lastTime;
        /** Unread messages of each of the two doctors (doctor id -> count). */
        public final Map<Long, Integer> unread = new LinkedHashMap<>();
        /** The messages of the conversation, oldest first (the app's MessageEntity). */
        public final List<CaseMessage> messages = new ArrayList<>();
    }

    /** A message of a case consultation conversation; content and ext hold JSON for voice. */
    public static class CaseMessage {
        public long id;
        public long fromId;
        public String fromNick;
        public long receiveId;
        /** TEXT, IMAGE, AUDIO ... */
        public String messageType;
        public String content;
        public String ext;
        public String createTime;
    }

    /** One batch message: the text and the patients it went to. */
    public static class BatchMessage {
        public long doctorId;
        public String content;
        public List<String> patientIds = new ArrayList<>();
        public String createdTime;
    }

    public final List<SystemMessage> messages = new ArrayList<>();
    public final Map<Long, Boolean> assistantAgreed = new LinkedHashMap<>();
    public final List<CaseConversation> conversations = new ArrayList<>();
    public final List<BatchMessage> batches = new ArrayList<>();

    /** Adds an unread message from a system account to the doctor's list and returns it. */
    public synchronized SystemMessage addMessage(Store store, Doctor doctor, String systemAccid, String title,
                                                 String content, int redirectType, String paramId) {
        SystemMessage m = new SystemMessage();
        m.msgId = String.valueOf(store.nextId());
        m.doctorId = doctor.id;
        m.systemAccid = systemAccid;
        m.msgTitle = title;
        m.msgContent = content;
        m.redirectType = redirectType;
        m.paramId = paramId;
        m.createdTime = now();
        messages.add(m);
        return m;
    }

    public synchronized SystemMessage message(String msgId) {
        for (SystemMessage m : messages) {
            if (m.msgId.equals(msgId)) {
                return m;
            }
        }
        return null;
    }

    /** A conversation the questioner opened with the answerer about a patient. */
    public synchronized CaseConversation addConversation(Store store, Doctor questioner, Doctor answerer,
                                                         String patientName) {
        CaseConversation c = new CaseConversation();
        c.id = store.nextId();
        c.questionerId = questioner.id;
        c.questionerName = questioner.name;
        c.answererId = answerer.id;
        c.answererName = answerer.name;
        c.patientName = patientName;
        c.unread.put(questioner.id, 0);
        c.unread.put(answerer.id, 0);
        conversations.add(c);
        return c;
    }

    /** A text message in the conversation from one of its doctors: unread for the other one. */
    public synchronized void say(CaseConversation c, Doctor from, String text) {
        c.lastMsg = text;
        c.lastFromId = from.id;
        c.lastTime = now();
        long other = from.id == c.questionerId ? c.answererId : c.questionerId;
        c.unread.merge(other, 1, Integer::sum);
    }

    /**
     * A voice message (an audio file's URL and its length in seconds) in the conversation from
     * one of its doctors, not yet heard by the other one.
     */
    public synchronized CaseMessage sayVoice(Store store, CaseConversation c, Doctor from, String url, int seconds) {
        CaseMessage m = new CaseMessage();
        m.id = store.nextId();
        m.fromId = from.id;
        m.fromNick = from.name;
        m.receiveId = from.id == c.questionerId ? c.answererId : c.questionerId;
        m.messageType = "AUDIO";
        m.content = "{\"url\":\"" + url + "\",\"duration\":" + seconds + "}";
        m.ext = "{\"doctorUnread\":true,\"assistUnread\":true}";
        m.createTime = now();
        c.messages.add(m);
        say(c, from, "[语音消息]");
        return m;
    }

    public synchronized CaseConversation conversation(long id) {
        for (CaseConversation c : conversations) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
