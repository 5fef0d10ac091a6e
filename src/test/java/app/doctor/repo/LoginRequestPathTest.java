/*
 * Robolectric tests that run ConsultRepository's login calls against a BackendServer started for
 * each test, with EnvironmentSwitcher pointing the app's base URL at it. Each call reports into a
 * Result, whose await pumps the main looper through idleUntil until the answer arrives or 30
 * seconds pass. After a successful login, a test saves the token with UserSessionHelper so the
 * calls that follow go out with it. The first test follows the SMS code path through IM login and
 * the information check. The second covers password login and the refusal of a call made without a
 * token.
 */
package app.doctor.repo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserSessionHelper;
import backend.BackendServer;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.debug.EnvironmentSwitcher;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.umer.ImInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

/**
 * The login requests of ConsultRepository against the backend replacement: SMS code, login by
 * code and by password, the session token carried by AuthHeaderInterceptor on the next calls, and
 * the IM account handed out accepted by the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestPathTest {
    private static final String PHONE = "13800000001";

    private BackendServer server;
    private final ConsultRepository repository = ConsultRepository.getInstance();

    @Before
    public void startServer() {
        // MMKV has to be initialized for the Robolectric application before anything stores data
        // through it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = BackendServer.start(0);
        EnvironmentSwitcher.getInstance().applyBaseUrl(server.baseUrl());
        // An empty token starts each test logged out; the anonymous refusal in the second test
        // depends on this.
        UserSessionHelper.saveToken("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void smsLoginOpensASessionTheNextCallsCarry() {
        Result<Object> sent = new Result<>();
        repository.sendSmsCode(PHONE, sent);
        sent.await();
        // The code is read from the server's store, keyed by phone.
        String code = server.store().lastSmsCode(PHONE);
        assertNotNull(code);

        Result<UserEntity> wrong = new Result<>();
        // Picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        repository.loginWithSms(PHONE, code.equals("000000") ? "111111" : "000000", wrong);
        assertEquals("验证码错误", wrong.awaitError());

        Result<UserEntity> login = new Result<>();
        repository.loginWithSms(PHONE, code, login);
        UserEntity user = login.await();
        // Saving the token makes fetchUserStatus go out with it; without the token, the call is
        // refused, as the second test shows.
        UserSessionHelper.saveToken(user.getToken().getToken());

        Result<UserStatusBean> status = new Result<>();
        repository.fetchUserStatus(status);
        assertEquals(user.getUserId(), status.await().getDoctorId());
        assertEquals(PHONE, status.data.getPhone());

        Result<ImInfo> im = new Result<>();
        repository.refreshImToken(user.getUserId(), im);
        ImInfo info = im.await();
        assertEquals(user.getUserId(), info.getUserId());
        // A one-element array, so the callback can write to it. 0 means no answer yet, 200
        // success, -1 an exception, and any other value is the failure code.
        int[] imLogin = {0};
        NimUIKit.login(new LoginInfo(info.getImId(), info.getToken(), null, 0), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                imLogin[0] = 200;
            }

            @Override
            public void onFailed(int code) {
                imLogin[0] = code;
            }

            @Override
            public void onException(Throwable exception) {
                imLogin[0] = -1;
            }
        });
        idleUntil(() -> imLogin[0] != 0);
        assertEquals(200, imLogin[0]);

        Result<Boolean> filled = new Result<>();
        repository.checkInformationFilled(user.getUserId(), filled);
        // The account has filled in no information, so the check answers false.
        assertFalse(filled.await());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndCallsWithoutTokenAreRefused() {
        // The account is created directly in the server's store with the password secret-1.
        server.store().createDoctor(PHONE, "secret-1");

        Result<UserStatusBean> anonymous = new Result<>();
        repository.fetchUserStatus(anonymous);
        assertEquals("登录已失效，请重新登录", anonymous.awaitError());

        Result<UserEntity> wrong = new Result<>();
        repository.login(PHONE, "secret-2", wrong);
        assertEquals("账号或密码错误", wrong.awaitError());

        Result<UserEntity> login = new Result<>();
        repository.login(PHONE, "secret-1", login);
        UserEntity user = login.await();
        assertTrue(user.getHasPassword());
        UserSessionHelper.saveToken(user.getToken().getToken());

        Result<UserStatusBean> status = new Result<>();
        repository.fetchUserStatus(status);
        assertEquals(user.getUserId(), status.await().getDoctorId());
    }

    /** Collects the outcome of one request; await idles the main looper until it arrives. */
    static class Result<T> implements ApiCallback<T> {
        T data;
        String error;
        /**
         * Both callbacks set done, so waiting ends on either answer.
         */
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String msg) {
            error = msg;
            done = true;
        }

        T await() {
            waitDone();
            // await fails when a refusal arrived; awaitError fails when none did.
            assertEquals(null, error);
            return data;
        }

        String awaitError() {
            waitDone();
            assertNotNull("expected a refusal", error);
            return error;
        }

        private void waitDone() {
            idleUntil(() -> done);
        }
    }

    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs the main looper's queued tasks, then sleeps 5 ms so answers from
            // other threads can reach the looper.
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a deadline that passes without an
        // answer fails with "no answer".
        assertTrue("no answer", condition.getAsBoolean());
    }
}
