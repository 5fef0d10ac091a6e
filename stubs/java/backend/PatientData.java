package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The state of the patients area (PatientArea), reached with
 * store.part(PatientData.class): each doctor's patients (remark, focus, assistant service, tags,
 * disease tags, medication histories), the doctor's own ordered patient tags, its fans and the
 * disease-progression records. Tests add patients, tags and fans here (addPatient, addTag,
 * addFan) as the patients' side of the hospital would.
 */
public class PatientData {

    /** A patient of one doctor, as PatientEntity reads it. */
    public static class Patient {
        public long id;
        public long doctorId;
        public String name;
        public String sex = "MALE";
        public Integer age;
        public String headPicUrl;
        public String remark;
        public boolean focus;
        public boolean assistantOption;
        /** The agent (service account) the patient came through; consultations name it too. */
        public Long agentId;
        /** The IP location of the user the patient came through (its agentId). */
        public String geospatial;
        public final List<Long> tagIds = new ArrayList<>();
        /** The diseases the patient was diagnosed with (offered on a progression record). */
        public final List<String> diseaseTags = new ArrayList<>();
        /** MedicationHistoryGroupBean rows: {id, createTime, histories:[MedicationEntity]}. */
        public final List<Map<String, Object>> medicationHistories = new ArrayList<>();
        /** MedicationEntity rows the patient filled in. */
        public final List<Map<String, Object>> medications = new ArrayList<>();
    }

    /** One of a doctor's patient tags; the list order is the doctor's order. */
    public static class Tag {
        public long id;
        public long doctorId;
        public String name;
    }

    /** A disease-progression record of a patient (DiseaseProgressionEntity). */
    public static class Progression {
        public long id;
        public long doctorId;
        public Long patientId;
        public Long agentId;
        public String time;
        public String createTime;
        public String doctorRecord;
        public String patientRecord;
        public String roleType = "DOCTOR";
        public String uploadType = "ADDITION";
        public Long transferId;
        public List<String> diseases = new ArrayList<>();
        /** Image rows {id, url, uploadTime, uploadType}. */
        public List<Map<String, Object>> images = new ArrayList<>();
    }

    public final List<Patient> patients = new ArrayList<>();
    public final List<Tag> tags = new ArrayList<>();
    /** FansEntity rows per doctor id. */
    public final Map<Long, List<Map<String, Object>>> fans = new LinkedHashMap<>();
    public final List<Progression> progressions = new ArrayList<>();
    /** The consultations whose patient was asked to update the medication information. */
    public final List<Long> medicationNotices = new ArrayList<>();

    /** Adds a patient of the doctor (as a patient's first consultation would). */
    public synchronized Patient addPatient(Store store, Doctor doctor, String name) {
        Patient p = new Patient();
        p.id = store.nextId();
        p.doctorId = doctor.id;
        p.name = name;
        p.agentId = store.nextId();
        patients.add(p);
        return p;
    }

    /** Adds a tag at the end of the doctor's tags. */
    public synchronized Tag addTag(Store store, Doctor doctor, String name) {
        Tag t = new Tag();
        t.id = store.nextId();
        t.doctorId = doctor.id;
        t.name = name;
        tags.add(t);
        return t;
    }

    /** Adds a fan (a user following the doctor), newest first. */
    public synchronized Map<String, Object> addFan(Store store, Doctor doctor, String nickname, String followWay) {
        Map<String, Object> fan = new LinkedHashMap<>();
        fan.put("id", store.nextId());
        fan.put("userId", store.nextId());
        fan.put("nickname", nickname);
        fan.put("followWay", followWay);
        fan.put("newFan", true);
        fan.put("createDatetime", PatientArea.now());
        fans.computeIfAbsent(doctor.id, k -> new ArrayList<>()).add(0, fan);
        return fan;
    }

    public synchronized Patient patient(long id) {
        for (Patient p : patients) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    public synchronized Tag tag(long id) {
        for (Tag t : tags) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    public synchronized List<Tag> tagsOf(long doctorId) {
        List<Tag> out = new ArrayList<>();
        for (Tag t : tags) {
            if (t.doctorId == doctorId) {
                out.add(t);
            }
        }
        return out;
    }

    public synchronized Progression progression(long id) {
        for (Progression p : progressions) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }
}
