/*
 * A KeyValueStore named remind_cache that holds two boolean switches per user. Each switch is
 * stored under its prefix followed by the user id, e.g. KEY_REMIND_ENABLED_42.
 */
package storage;

import kvstore.KeyValueStore;

/**
 * Per-user switches of the consultation screen's reminder: whether it is enabled, and whether its
 * flag is still shown.
 */
public class RemindCache extends KeyValueStore {

    private static final String KEY_REMIND_ENABLED = "KEY_REMIND_ENABLED_";
    private static final String KEY_REMIND_FLAG = "KEY_REMIND_FLAG_";

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile RemindCache instance;

    public static RemindCache getInstance() {
        if (instance == null) {
            synchronized (RemindCache.class) {
                if (instance == null) {
                    instance = new RemindCache();
                }
            }
        }
        return instance;
    }

    @Override
    public String getStoreName() {
        return "remind_cache";
    }

    public boolean getRemindEnabled(String userId) {
        // A user with nothing stored yet gets true; the cast expects the stored value to be a
        // Boolean.
        return (Boolean) get(KEY_REMIND_ENABLED + userId, true);
    }

    public void setRemindEnabled(String userId, boolean enabled) {
        put(KEY_REMIND_ENABLED + userId, enabled);
    }

    public void setRemindFlag(String userId, boolean flag) {
        put(KEY_REMIND_FLAG + userId, flag);
    }
}
