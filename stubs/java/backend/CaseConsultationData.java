package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. Case consultations between doctors: the doctors who answer
 * them (experts), the cases with their status and case info, and the messages of each case.
 * Reached with store.part(CaseConsultationData.class). A case is asked about one of the
 * questioner's consultations (ConsultationData), whose patient it shows.
 */
public class CaseConsultationData {
    /** Hours the questioner has to submit the case info after choosing an expert. */
    public static final int EDIT_HOURS = 24;
    /** Hours the consultation runs once the assistant passed the case. */
    public static final int CONSULT_HOURS = 48;

    /** A doctor who answers case consultations (the app's DoctorEntity beside the doctor's name). */
    public static class Expert {
        public long doctorId;
        public String hospital;
        public String positionName;
        public String section;
        public String specialtyField;
        /** Whether the expert takes a new case now. */
        public boolean bookable = true;
    }

    /** One case consultation; statuses as CaseConsultationEntity.Status. */
    public static class Case {
        public long id;
        public long sceneId;
        public String orderNo;
        public long consultationId;
        public long questionerId;
        public long answererId;
        public String status = "WAIT_COMMIT";
        public Map<String, Object> caseInfo;
        public LocalDateTime createTime;
        public LocalDateTime editExpireTime;
        public LocalDateTime editCaseInfoTime;
        public LocalDateTime auditPassTime;
        public LocalDateTime auditFailTime;
        public String failReason;
        public LocalDateTime consultExpireTime;
        public LocalDateTime completeTime;
        public LocalDateTime closeTime;
        public Boolean answererCompleted;
        public Boolean questionerClosed;
        public final List<Message> messages = new ArrayList<>();

        public boolean involves(Doctor doctor) {
            return doctor.id == questionerId || doctor.id == answererId;
        }
    }

    /** One message of a case (the app's MessageEntity). */
    public static class Message {
        public long id;
        public long fromId;
        public long receiveId;
        public String content;
        public String ext;
        public String messageType;
        public LocalDateTime createTime;
        /** Whether its receiver has read it (the message tab's unread counts). */
        public boolean read;
    }

    public final Map<Long, Expert> experts = new LinkedHashMap<>();
    public final List<Case> cases = new ArrayList<>();

    /** Makes the doctor an expert who answers case consultations. */
    public Expert addExpert(Doctor doctor, String hospital, String section) {
        Expert e = new Expert();
        e.doctorId = doctor.id;
        e.hospital = hospital;
        e.section = section;
        experts.put(doctor.id, e);
        return e;
    }

    public Case caseById(long id) {
        for (Case c : cases) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** Adds a message to the case from one of its doctors, to the other. */
    public Message addMessage(Store store, Case c, long from, String content, String ext, String type) {
        Message m = new Message();
        m.id = store.nextId();
        m.fromId = from;
        m.receiveId = from == c.questionerId ? c.answererId : c.questionerId;
        m.content = content;
        m.ext = ext;
        m.messageType = type;
        m.createTime = LocalDateTime.now();
        c.messages.add(m);
        return m;
    }

    /** The assistant's audit of a submitted case: passed (the expert may answer) or failed. */
    public void audit(Case c, boolean pass, String failReason) {
        LocalDateTime now = LocalDateTime.now();
        if (pass) {
            c.status = "WAIT_ANSWERER";
            c.auditPassTime = now;
            c.consultExpireTime = now.plusHours(CONSULT_HOURS);
        } else {
            c.status = "AUDIT_FAIL";
            c.auditFailTime = now;
            c.failReason = failReason;
        }
    }
}
