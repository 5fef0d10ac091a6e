package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The state of the consultation chat (MessageChatArea), reached
 * with store.part(MessageChatData.class): the consultations whose IM team the chat opens, each
 * with its team id, patient, status, reply count and the replies the doctor sent; the doctors'
 * reports of patients; and the doctors' patient management plans with the patients invited.
 */
public class MessageChatData {

    /** One consultation (the app's ConsultationEntity) held by a doctor. */
    public static class Consultation {
        public long id;
        public long doctorId;
        public String tid;
        public long patientId;
        public String patientName;
        /** GRAPHIC, FURTHER or NORMAL. */
        public String consultType = "GRAPHIC";
        /** WAIT_CONSULT, CONSULTING, REFUSE_CONSULT, COMPLETED ... */
        public String consultStatus = "WAIT_CONSULT";
        /** Seconds left before the status changes by itself (auto refuse or end). */
        public long countDown = 24 * 3600;
        public String acceptTime;
        public String refuseTime;
        public String reason;
        /** Replies the patient may still send for free, as the doctor gave them. */
        public int replyTimes;
        /** Times the doctor marked the patient as replied to. */
        public int repliedCount;
        /** What the doctor sent (image URL, or "" for text and voice). */
        public final List<String> replies = new ArrayList<>();
    }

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

    public final Map<Long, Consultation> consultations = new LinkedHashMap<>();
    public final List<ManagementMark> marks = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();

    /** A consultation of the doctor with the patient in the IM team tid, waiting to be accepted. */
    public synchronized Consultation add(Store store, Doctor doctor, String tid, long patientId, String patientName) {
        Consultation c = new Consultation();
        c.id = store.nextId();
        c.doctorId = doctor.id;
        c.tid = tid;
        c.patientId = patientId;
        c.patientName = patientName;
        consultations.put(c.id, c);
        return c;
    }

    public synchronized ManagementMark addMark(Store store, Doctor doctor, String title) {
        ManagementMark m = new ManagementMark();
        m.id = store.nextId();
        m.doctorId = doctor.id;
        m.title = title;
        marks.add(m);
        return m;
    }

    public synchronized Consultation byTid(String tid) {
        for (Consultation c : consultations.values()) {
            if (c.tid.equals(tid)) {
                return c;
            }
        }
        return null;
    }
}
