package backend;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the backend replacement. The state of AccountArea: each doctor's recommendation
 * reminder setting (RemindSettingBean.remind; on until the doctor turns it off).
 */
public class AccountData {
    /** Doctor id -> whether recommendation reminders are on. */
    public final Map<Long, Boolean> remind = new HashMap<>();

    public boolean remind(Doctor doctor) {
        return remind.getOrDefault(doctor.id, true);
    }
}
