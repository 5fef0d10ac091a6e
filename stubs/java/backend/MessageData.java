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
 * from one of the three system accounts), whether a doctor accepted the assistant service and the
 * batch messages sent to patients.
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

    /** One batch message: the text and the patients it went to. */
    public static class BatchMessage {
        public long doctorId;
        public String content;
        public List<String> patientIds = new ArrayList<>();
        public String createdTime;
    }

    public final List<SystemMessage> messages = new ArrayList<>();
    public final Map<Long, Boolean> assistantAgreed = new LinkedHashMap<>();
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

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
