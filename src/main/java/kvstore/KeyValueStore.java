package kvstore;

import com.tencent.mmkv.MMKV;

/**
 * A typed key-value store over the MMKV store named by getStoreName().
 */
public abstract class KeyValueStore {

    public abstract String getStoreName();

    protected MMKV store() {
        return MMKV.mmkvWithID(getStoreName());
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float; any other value is stored as its text.
     */
    protected void put(String key, Object value) {
        MMKV store = store();
        if (value instanceof Boolean) {
            store.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            store.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            store.encode(key, (Long) value);
        } else if (value instanceof Float) {
            store.encode(key, (Float) value);
        } else if (value == null) {
            store.removeValueForKey(key);
        } else {
            store.encode(key, value.toString());
        }
    }

    /**
     * Reads the value of key as the type of defaultValue, or defaultValue when it is not stored.
     */
    protected Object get(String key, Object defaultValue) {
        MMKV store = store();
        if (!store.containsKey(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return store.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return store.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return store.decodeLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return store.decodeFloat(key, (Float) defaultValue);
        }
        return store.decodeString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
