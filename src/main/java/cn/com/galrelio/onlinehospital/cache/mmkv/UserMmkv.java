/*
 * Keeps per-user strings in the key-value store named "user_mmkv", reached through KeyValueStore's
 * store(). Lists are written as Gson JSON under keys made from a prefix plus task and tag ids, and
 * read back the same way. An empty string stands for nothing saved, and each list getter returns
 * null for it.
 */
package cn.com.galrelio.onlinehospital.cache.mmkv;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import kvstore.KeyValueStore;

/**
 * The logged-in user's local data (cleared at logout): drafts keyed by patient, the health-advice
 * draft, and the patients chosen for each patient-education task.
 */
public class UserMmkv extends KeyValueStore {

    private static final String KEY_HEALTH_ADVICE_DRAFT = "KEY_HEALTH_ADVICE_DRAFT";
    /**
     * This is a key prefix: the full key is the prefix plus the task id, so task "12" gives
     * "KEY_EDU_SEND_LIST_12".
     */
    private static final String KEY_EDU_SEND_LIST = "KEY_EDU_SEND_LIST_";
    private static final String KEY_EDU_PATIENTS = "KEY_EDU_PATIENTS_";

    /**
     * volatile makes the double-checked locking in getInstance sound, so no thread can see a
     * half-built instance.
     */
    private static volatile UserMmkv instance;

    private final Gson gson = new Gson();

    public static UserMmkv getInstance() {
        if (instance == null) {
            synchronized (UserMmkv.class) {
                if (instance == null) {
                    instance = new UserMmkv();
                }
            }
        }
        return instance;
    }

    @Override
    public String getStoreName() {
        return "user_mmkv";
    }

    /**
     * A missing key yields "" and never null.
     */
    public String getString(String key) {
        return store().decodeString(key, "");
    }

    /**
     * null is stored as "", so reading it back cannot be told apart from a missing or empty value.
     */
    public void putString(String key, String value) {
        store().encode(key, value == null ? "" : value);
    }

    /**
     * Removes every key in this store: the drafts and all task and patient lists.
     */
    public void clear() {
        store().clearAll();
    }

    public String getHealthAdviceDraft() {
        return getString(KEY_HEALTH_ADVICE_DRAFT);
    }

    public void saveHealthAdviceDraft(String json) {
        putString(KEY_HEALTH_ADVICE_DRAFT, json);
    }

    // ---- patient-education task: the contents with their chosen patients, per task

    public void saveSendList(String taskId, List<DoctorPatientEduContentResult> contents) {
        putString(KEY_EDU_SEND_LIST + taskId, gson.toJson(contents));
    }

    public List<DoctorPatientEduContentResult> getEduContentCache(String taskId) {
        String json = getString(KEY_EDU_SEND_LIST + taskId);
        // A saved empty list is the JSON "[]", so it comes back as an empty list, not null.
        if (json.isEmpty()) {
            return null;
        }
        // The TypeToken subclass keeps the element type, so Gson builds
        // DoctorPatientEduContentResult objects rather than maps.
        return gson.fromJson(json, new TypeToken<List<DoctorPatientEduContentResult>>() {
        }.getType());
    }

    // ---- the patients chosen for one content of a task

    public void saveSelectedPatients(DoctorPatientEduContentResult eduContent, List<PatientEntity> patients) {
        putString(patientsKey(eduContent), gson.toJson(patients));
    }

    /**
     * Uses the same key as saveSelectedPatients, so the two overwrite each other.
     */
    public void saveSendPatients(DoctorPatientEduContentResult eduContent, List<PatientEntity> patients) {
        saveSelectedPatients(eduContent, patients);
    }

    public List<PatientEntity> loadSelectedPatients(DoctorPatientEduContentResult eduContent) {
        String json = getString(patientsKey(eduContent));
        if (json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<PatientEntity>>() {
        }.getType());
    }

    private static String patientsKey(DoctorPatientEduContentResult eduContent) {
        // With a null content, every call shares the bare prefix as its key.
        if (eduContent == null) {
            return KEY_EDU_PATIENTS;
        }
        // For example, task 7 and tag 3 give "KEY_EDU_PATIENTS_7_3".
        return KEY_EDU_PATIENTS + eduContent.getTaskId() + "_" + eduContent.getPatientEduTagId();
    }
}
