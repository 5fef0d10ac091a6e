package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The state of the consultation chat (MessageChatArea), reached
 * with store.part(MessageChatData.class): what the chat adds to the consultations of
 * ConsultationData (the replies the doctor sent, the times the patient was marked replied to, the
 * free replies given); the doctors' reports of patients; and the doctors' patient management
 * plans with the patients invited.
 */
public class MessageChatData {

    /** A report of a consultation's patient by the doctor. */
    public static class Report {
        public long doctorId;
        public long consultationId;
        public long patientId;
        public String reason;
        public String createTime;
    }

    /** A patient management plan of a doctor, which patients are invited to join. */
    public static class ManagementMark {
        public long id;
        public long doctorId;
        public String title;
        /** Consultations whose patient was invited. */
        public final List<Long> invitedConsultations = new ArrayList<>();
    }

    /** Consultation id -> what the doctor sent in its chat (image URL, or "" for text and voice). */
    public final Map<Long, List<String>> replies = new LinkedHashMap<>();
    /** Consultation id -> times the doctor marked the patient as replied to. */
    public final Map<Long, Integer> repliedCounts = new LinkedHashMap<>();
    /** Consultation id -> replies the patient may still send for free, as the doctor gave them. */
    public final Map<Long, Integer> replyTimes = new LinkedHashMap<>();
    public final List<ManagementMark> marks = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();

    /** What the doctor sent in the consultation's chat. */
    public synchronized List<String> replies(long consultationId) {
        return replies.computeIfAbsent(consultationId, k -> new ArrayList<>());
    }

    public synchronized ManagementMark addMark(Store store, Doctor doctor, String title) {
        ManagementMark m = new ManagementMark();
        m.id = store.nextId();
        m.doctorId = doctor.id;
        m.title = title;
        marks.add(m);
        return m;
    }
}
