package manager;

import kvstore.KeyValueStore;

/**
 * Whether the user has accepted the privacy agreement; until then no device identifier is read.
 */
public class AgreementManager extends KeyValueStore {

    private static final String KEY_AGREED = "KEY_PRIVACY_AGREED";

    private static final AgreementManager INSTANCE = new AgreementManager();

    public static AgreementManager getInstance() {
        return INSTANCE;
    }

    @Override
    public String getStoreName() {
        return "agreement";
    }

    public boolean isAgreed() {
        return (Boolean) get(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        put(KEY_AGREED, agreed);
    }
}
