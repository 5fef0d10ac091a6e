package session;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.tencent.mmkv.MMKV;

import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;

/**
 * The logged-in doctor, kept in an MMKV store so it outlives the process: the API token, the user
 * id, the IM account and token, the user entity, the login flag, the notification setting, and the
 * drafts and search histories of several screens (JSON strings).
 * Several screens write a value under one name and read it under another; each such pair shares
 * one key here (saveImId / getImAccount / getAccount, saveFlag / setLogin / isLogin, ...). The IM
 * token (saveImToken / getImToken) and the API bearer token (setToken / getToken) are two values.
 */
public class UserSession {

    private static final String STORE_ID = "user_session";

    private static final String KEY_TOKEN = "SP_KEY_TOKEN";
    private static final String KEY_USER_ID = "SP_KEY_USER_ID";
    private static final String KEY_IM_ACCOUNT = "SP_KEY_IM_ACCOUNT";
    private static final String KEY_IM_TOKEN = "SP_KEY_IM_TOKEN";
    private static final String KEY_LOGIN_FLAG = "SP_KEY_LOGIN_FLAG";
    private static final String KEY_USER = "SP_KEY_USER";
    private static final String KEY_NOTIFICATION = "SP_KEY_NOTIFICATION_ENABLED";
    private static final String KEY_QUALIFICATIONS = "SP_KEY_QUALIFICATIONS";
    private static final String KEY_PASSWORD_FORM = "SP_KEY_PASSWORD_FORM";
    private static final String KEY_PRESCRIPTION_IN_CONSULTATION = "SP_KEY_SAVE_PRESCRIPTION_IN_CONSULTATION";
    private static final String KEY_PRESCRIPTION_COMMON = "SP_KEY_SAVE_PRESCRIPTION_COMMON";
    private static final String KEY_DISEASE_HISTORY = "SP_KEY_DISEASE_HISTORY";
    private static final String KEY_DRUG_NAME_HISTORY = "SP_KEY_DRUG_NAME_HISTORY";
    private static final String KEY_USEFUL_EXPRESSION_DRAFT = "SP_KEY_USEFUL_EXPRESSION_DRAFT";
    private static final String KEY_PROGRESSION_DRAFT = "SP_KEY_PROGRESSION_DRAFT";
    private static final String KEY_DOWNLOAD_PATH = "SP_KEY_DOWNLOAD_PATH";

    private static final String[] USER_KEYS = {KEY_TOKEN, KEY_USER_ID, KEY_IM_ACCOUNT, KEY_IM_TOKEN,
            KEY_LOGIN_FLAG, KEY_USER, KEY_QUALIFICATIONS, KEY_PASSWORD_FORM};
    private static final String[] CACHE_KEYS = {KEY_PRESCRIPTION_COMMON, KEY_DISEASE_HISTORY,
            KEY_DRUG_NAME_HISTORY, KEY_USEFUL_EXPRESSION_DRAFT, KEY_PROGRESSION_DRAFT, KEY_DOWNLOAD_PATH};

    private static volatile UserSession instance;

    private final Gson gson = new Gson();

    /**
     * The parsed user entity, kept while it matches the stored JSON.
     */
    private UserEntity user;

    private StatusBarNotificationConfig statusBarConfig;

    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    private MMKV store() {
        return MMKV.mmkvWithID(STORE_ID);
    }

    private String getString(String key) {
        return store().decodeString(key, "");
    }

    private void putString(String key, String value) {
        store().encode(key, value == null ? "" : value);
    }

    public void remove(String key) {
        store().removeValueForKey(key);
    }

    // ---- API token (Authorization header)

    public String getToken() {
        return getString(KEY_TOKEN);
    }

    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    // ---- user id

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public void saveUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    /**
     * The doctor is the logged-in user: the same id.
     */
    public String getDoctorId() {
        return getUserId();
    }

    // ---- IM account and token

    public void saveImId(String imId) {
        putString(KEY_IM_ACCOUNT, imId);
    }

    public String getImAccount() {
        return getString(KEY_IM_ACCOUNT);
    }

    public String getAccount() {
        return getImAccount();
    }

    public void saveImToken(String imToken) {
        putString(KEY_IM_TOKEN, imToken);
    }

    public String getImToken() {
        return getString(KEY_IM_TOKEN);
    }

    // ---- login flag

    public void saveFlag(String flag) {
        putString(KEY_LOGIN_FLAG, flag);
    }

    public void setLogin(boolean login) {
        saveFlag(login ? "1" : "");
    }

    public boolean isLogin() {
        return "1".equals(getString(KEY_LOGIN_FLAG));
    }

    // ---- user entity

    public synchronized UserEntity getUser() {
        if (user == null) {
            String json = getString(KEY_USER);
            if (!json.isEmpty()) {
                user = gson.fromJson(json, UserEntity.class);
            }
        }
        return user;
    }

    public UserEntity getUserEntity() {
        return getUser();
    }

    /**
     * The user entity as JSON ("" when none is stored).
     */
    public String getUserInfo() {
        return getString(KEY_USER);
    }

    public synchronized void setUser(UserEntity user) {
        this.user = user;
        putString(KEY_USER, user == null ? "" : gson.toJson(user));
    }

    public void saveUser(UserEntity user) {
        setUser(user);
    }

    public void saveUserEntity(UserEntity user) {
        setUser(user);
    }

    /**
     * Drops the parsed user entity, so the next getUser reads the stored one again.
     */
    public synchronized void refreshUserInfo() {
        user = null;
    }

    // ---- notifications

    public boolean isNotificationEnabled() {
        return store().decodeBool(KEY_NOTIFICATION, true);
    }

    public void setNotificationEnabled(boolean enabled) {
        store().encode(KEY_NOTIFICATION, enabled);
    }

    /**
     * The IM status-bar notification config handed to the IM SDK, kept for the process (null until
     * set; ImManager builds it).
     */
    public StatusBarNotificationConfig getStatusBarConfig() {
        return statusBarConfig;
    }

    public void setStatusBarConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    // ---- certification and password forms

    public String getQualificationsJson() {
        return getString(KEY_QUALIFICATIONS);
    }

    public void saveQualifications(QualificationsInfoBean qualifications) {
        putString(KEY_QUALIFICATIONS, qualifications == null ? "" : gson.toJson(qualifications));
    }

    public String getPasswordFormJson() {
        return getString(KEY_PASSWORD_FORM);
    }

    public void savePasswordForm(Object passwordForm) {
        putString(KEY_PASSWORD_FORM, passwordForm == null ? "" : gson.toJson(passwordForm));
    }

    public void clearPasswordForm() {
        remove(KEY_PASSWORD_FORM);
    }

    // ---- drafts

    public String getConsultationPrescriptionDraft(String consultationId) {
        return getString(KEY_PRESCRIPTION_IN_CONSULTATION + consultationId);
    }

    public void saveConsultationPrescriptionDraft(String consultationId, String json) {
        putString(KEY_PRESCRIPTION_IN_CONSULTATION + consultationId, json);
    }

    public String getCommonPrescriptionDraft() {
        return getString(KEY_PRESCRIPTION_COMMON);
    }

    public void saveCommonPrescriptionDraft(String json) {
        putString(KEY_PRESCRIPTION_COMMON, json);
    }

    public String getDraft() {
        return getString(KEY_USEFUL_EXPRESSION_DRAFT);
    }

    public void saveDraft(String json) {
        putString(KEY_USEFUL_EXPRESSION_DRAFT, json);
    }

    public void saveUsefulExpression(String json) {
        saveDraft(json);
    }

    public String getProgressionDraft() {
        return getString(KEY_PROGRESSION_DRAFT);
    }

    public void saveProgressionDraft(String json) {
        putString(KEY_PROGRESSION_DRAFT, json);
    }

    // ---- search histories

    public String getDiseaseHistory() {
        return getString(KEY_DISEASE_HISTORY);
    }

    public void saveDiseaseHistory(String json) {
        putString(KEY_DISEASE_HISTORY, json);
    }

    public String getSearchHistory() {
        return getString(KEY_DRUG_NAME_HISTORY);
    }

    public void setSearchHistory(String json) {
        putString(KEY_DRUG_NAME_HISTORY, json);
    }

    public void saveDrugNameHistory(String json) {
        setSearchHistory(json);
    }

    // ---- downloaded installer

    public String getDownloadPath() {
        return getString(KEY_DOWNLOAD_PATH);
    }

    public void setDownloadPath(String path) {
        putString(KEY_DOWNLOAD_PATH, path);
    }

    // ---- clearing

    /**
     * Drops the logged-in user's values: tokens, ids, user entity, login flag and forms.
     */
    public synchronized void clearUserInfo() {
        user = null;
        for (String key : USER_KEYS) {
            remove(key);
        }
    }

    public void clearSession() {
        clearUserInfo();
    }

    /**
     * Drops the drafts, search histories and the installer path.
     */
    public void clearCache() {
        for (String key : CACHE_KEYS) {
            remove(key);
        }
        String[] keys = store().allKeys();
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            if (key.startsWith(KEY_PRESCRIPTION_IN_CONSULTATION)) {
                remove(key);
            }
        }
    }
}
