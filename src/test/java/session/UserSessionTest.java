package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.AppCache;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;

/**
 * What the login and the screens save in UserSession is read back, under the names the readers
 * use, after the store is opened again from its files.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void savedValuesAreReadBackAfterTheStoreIsReopened() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        UserSession session = UserSession.getInstance();
        UserEntity user = new UserEntity();
        user.setUserId("42");
        // as LoginViewModel and AuthHeaderInterceptor write them
        session.setToken("bearer-1");
        session.saveUserId("42");
        session.saveImId("im-42");
        session.saveImToken("im-token");
        session.saveFlag("1");
        session.saveUserEntity(user);
        session.saveDrugNameHistory("[\"aspirin\"]");
        session.saveProgressionDraft("{\"id\":1}");

        // a second path to the same files: the store is opened anew and reads what was written
        File again = new File(app.getCacheDir(), "files-again");
        Files.createSymbolicLink(again.toPath(), app.getFilesDir().toPath());
        MMKV.initialize(new ContextWrapper(app) {
            @Override
            public File getFilesDir() {
                return again;
            }
        });
        session.refreshUserInfo();

        assertEquals("bearer-1", session.getToken());
        assertEquals("im-token", session.getImToken());
        assertEquals("42", session.getUserId());
        assertEquals("im-42", session.getImAccount());
        assertEquals("im-42", session.getAccount());
        assertTrue(session.isLogin());
        assertEquals("42", session.getUser().getUserId());
        assertEquals("[\"aspirin\"]", session.getSearchHistory());
        assertEquals("{\"id\":1}", AppCache.getInstance().getDiseaseProgressionDraft());

        session.clearSession();
        assertFalse(session.isLogin());
        assertEquals("", session.getToken());
    }
}
