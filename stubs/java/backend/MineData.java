package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The Mine area's state: each doctor's invitation code (behind
 * its QR code), geospatial label, consultation settings (one per consult type) and answer service.
 */
public class MineData {
    public final Map<Long, String> inviteCodes = new HashMap<>();
    public final Map<Long, String> geospatial = new HashMap<>();
    /** doctor id -> its consult settings, in the shape of ConsultSettingEntity. */
    public final Map<Long, List<Map<String, Object>>> consultSettings = new HashMap<>();
    public final Map<Long, AnswerService> answerServices = new HashMap<>();

    public List<Map<String, Object>> settings(long doctorId) {
        return consultSettings.computeIfAbsent(doctorId, k -> new ArrayList<>());
    }

    public AnswerService answerService(Store store, long doctorId) {
        return answerServices.computeIfAbsent(doctorId, k -> {
            AnswerService s = new AnswerService();
            s.id = store.nextId();
            return s;
        });
    }

    /**
     * A doctor's case-consultation answer service, in the shape of AnswerServiceBean: the one state the
     * Home tab (its flags decide the sub-tabs) and the Mine tab's consultation-fee screen read and change.
     */
    public static class AnswerService {
        public long id;
        public boolean consult = true;
        public boolean permission = true;
        public boolean status;
        public boolean firstActive = true;
        public int monthCount = 10;
    }
}
