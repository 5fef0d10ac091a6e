/*
 * Gives one shared entry point for the disease-progression draft JSON. It stores nothing itself
 * and forwards both reads and writes to UserSession.
 */
package cache;

import session.UserSession;

/**
 * The disease-progression draft: the one DiseaseProgressionViewModel saves through UserSession.
 */
public class AppCache {

    private static final AppCache INSTANCE = new AppCache();

    public static AppCache getInstance() {
        return INSTANCE;
    }

    public String getDiseaseProgressionDraft() {
        return UserSession.getInstance().getProgressionDraft();
    }

    public void setDiseaseProgressionDraft(String json) {
        UserSession.getInstance().saveProgressionDraft(json);
    }
}
