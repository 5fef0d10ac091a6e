package device;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * Identifiers of this device, sent as the deviceNumber header.
 */
public final class DeviceUtils {

    private static final String STORE_ID = "device";
    private static final String KEY_UNIQUE_ID = "KEY_UNIQUE_ID";

    private DeviceUtils() {
    }

    /**
     * The IMEI read through the activity; without it or without the permission, getUniqueId().
     */
    @SuppressWarnings("deprecation")
    public static String getImei(Activity activity) {
        if (activity != null) {
            try {
                TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = manager == null ? null : manager.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    return imei;
                }
            } catch (SecurityException ignored) {
                // no READ_PHONE_STATE permission
            }
        }
        return getUniqueId();
    }

    /**
     * A random id made on first use and kept, so it stays the same for this installation.
     */
    public static synchronized String getUniqueId() {
        MMKV store = MMKV.mmkvWithID(STORE_ID);
        String id = store.decodeString(KEY_UNIQUE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.encode(KEY_UNIQUE_ID, id);
        }
        return id;
    }
}
