package backend;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The patients' consultations of each doctor (reached with
 * store.part(ConsultationData.class)): status (WAIT_CONSULT → CONSULTING → COMPLETED, or
 * REFUSE_CONSULT), type, the patient as the consultation shows it, the complaint, the report-in
 * flag, the revisit reminder sent, and the IM team of the consultation's chat. A patient's
 * request starts a consultation ({@link #create}): the server makes its team in the IM stand-in
 * with the doctor's and the patient's IM accounts. The areas' answers are built by {@link #toJson}
 * in the shape of the app's ConsultationEntity. This is the one place consultations live: the
 * prescription, health-advice and case-consultation areas find theirs here too.
 */
public class ConsultationData {
    /** A patient waits this long for the doctor before the consultation is refused on its own. */
    static final long WAIT_MILLIS = 24L * 3600 * 1000;
    /** An accepted consultation ends on its own after this long. */
    static final long CONSULT_MILLIS = 48L * 3600 * 1000;

    /** One consultation. */
    public static class Consultation {
        public long id;
        public long doctorId;
        public long patientId;
        public String patientName;
        public String patientSex;
        /** The patient's date of birth, which its age is computed from. */
        public LocalDate patientBirthday;
        public String patientAccount;
        /** The user the patient consults through (the account holder); the patient's own by default. */
        public long agentId;
        public String consultType = "GRAPHIC";
        public String consultStatus = "WAIT_CONSULT";
        public String complaint;
        public List<String> complaintPicUrls = new ArrayList<>();
        public List<String> itemPicUrls = new ArrayList<>();
        public String orderNo;
        public long orderTime;
        public Long acceptTime;
        public Long refuseTime;
        public Long completeTime;
        public String reason;
        /** The patient reported in (患者报到) with this consultation; reportRead once the doctor looked. */
        public boolean reported;
        public boolean reportRead;
        /** The revisit reminder the doctor sent: a date or a number of days. */
        public String furtherDate;
        public Integer furtherDays;
        public long groupId;
        public String tid;
    }

    private final Map<Long, Consultation> consultations = new LinkedHashMap<>();

    /**
     * A patient asks the doctor for a consultation (status WAIT_CONSULT): the consultation's chat
     * team is made in the IM stand-in with the doctor and the patient ("patient" + patientId).
     */
    public synchronized Consultation create(Store store, Doctor doctor, long patientId, String patientName,
                                            String consultType, String complaint) {
        Consultation c = new Consultation();
        c.id = store.nextId();
        c.doctorId = doctor.id;
        c.patientId = patientId;
        c.patientName = patientName;
        c.patientAccount = "patient" + patientId;
        c.agentId = patientId;
        c.consultType = consultType;
        c.complaint = complaint;
        c.orderNo = "C" + c.id;
        c.orderTime = System.currentTimeMillis();
        c.groupId = store.nextId();
        c.tid = "team" + c.groupId;
        String doctorAccount = doctor.imId != null ? doctor.imId : "doctor" + doctor.id;
        createImTeam(c.tid, patientName + "的问诊", doctorAccount, Arrays.asList(doctorAccount, c.patientAccount));
        consultations.put(c.id, c);
        return c;
    }

    public synchronized Consultation get(long id) {
        return consultations.get(id);
    }

    /** The doctor's consultation of the id (a path value), or a refusal. */
    synchronized Consultation own(Doctor doctor, String id) {
        Consultation c;
        try {
            c = consultations.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null || c.doctorId != doctor.id) {
            throw ApiException.notFound("问诊不存在");
        }
        return c;
    }

    /** The doctor's newest consultation with the patient, or null. */
    synchronized Consultation withPatient(Doctor doctor, long patientId) {
        for (Consultation c : ofDoctor(doctor)) {
            if (c.patientId == patientId) {
                return c;
            }
        }
        return null;
    }

    /** The doctor's consultations, newest first. */
    synchronized List<Consultation> ofDoctor(Doctor doctor) {
        List<Consultation> out = new ArrayList<>();
        for (Consultation c : consultations.values()) {
            if (c.doctorId == doctor.id) {
                out.add(0, c);
            }
        }
        return out;
    }

    static Map<String, Object> toJson(Consultation c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("doctorId", c.doctorId);
        m.put("patientId", c.patientId);
        m.put("consultType", c.consultType);
        m.put("consultStatus", c.consultStatus);
        m.put("orderNo", c.orderNo);
        m.put("orderTime", time(c.orderTime));
        m.put("acceptTime", time(c.acceptTime));
        m.put("refuseTime", time(c.refuseTime));
        m.put("completeTime", time(c.completeTime));
        m.put("reason", c.reason);
        long now = System.currentTimeMillis();
        if ("WAIT_CONSULT".equals(c.consultStatus)) {
            m.put("expireRefuseTime", time(c.orderTime + WAIT_MILLIS));
            m.put("countDown", Math.max(0, (c.orderTime + WAIT_MILLIS - now) / 1000));
        } else if ("CONSULTING".equals(c.consultStatus)) {
            m.put("countDown", Math.max(0, (c.acceptTime + CONSULT_MILLIS - now) / 1000));
        }
        m.put("patient", patientJson(c));
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("complaint", c.complaint);
        visit.put("complaintPicUrls", c.complaintPicUrls);
        visit.put("itemPicUrls", c.itemPicUrls);
        visit.put("diseases", new ArrayList<>());
        m.put("complaintVisit", visit);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", c.groupId);
        group.put("tid", c.tid);
        group.put("doctorId", c.doctorId);
        group.put("patientId", c.patientId);
        group.put("muteFlag", !"CONSULTING".equals(c.consultStatus));
        m.put("group", group);
        return m;
    }

    /** The consultation's patient in the shape of the app's PatientEntity. */
    public static Map<String, Object> patientJson(Consultation c) {
        Map<String, Object> patient = new LinkedHashMap<>();
        patient.put("id", c.patientId);
        patient.put("name", c.patientName);
        patient.put("sex", c.patientSex);
        patient.put("age", c.patientBirthday == null ? null : Period.between(c.patientBirthday, LocalDate.now()).getYears());
        patient.put("agentId", c.agentId);
        return patient;
    }

    private static String time(Long millis) {
        return millis == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The consultation's team in the IM stand-in (Store.imCloud). */
    private static void createImTeam(String tid, String name, String creator, Collection<String> members) {
        Object cloud = Store.imCloud();
        if (cloud == null) {
            return;
        }
        try {
            cloud.getClass().getMethod("createTeam", String.class, String.class, String.class, Collection.class)
                    .invoke(cloud, tid, name, creator, members);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the IM stand-in refused the team " + tid, e);
        }
    }

    /**
     * A custom message (a card: content shown in lists, attachJson its data) from the doctor to a
     * consultation's IM team, through the IM stand-in (Store.imCloud).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void sendTeamCard(String from, String tid, String content, String attachJson) {
        Object cloud = Store.imCloud();
        if (cloud == null) {
            return;
        }
        try {
            Class session = Class.forName("com.netease.nimlib.sdk.msg.constant.SessionTypeEnum");
            Class type = Class.forName("com.netease.nimlib.sdk.msg.constant.MsgTypeEnum");
            cloud.getClass().getMethod("sendMessage", String.class, String.class, session, type, String.class, String.class)
                    .invoke(cloud, from, tid, Enum.valueOf(session, "Team"), Enum.valueOf(type, "custom"), content, attachJson);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the IM stand-in refused the card for team " + tid, e);
        }
    }
}
