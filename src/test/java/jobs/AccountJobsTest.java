/*
 * Drives the account screens of the launched app against the test server's store and the IM cloud.
 * A doctor logs in through the login screen, the test taps through Mine into settings and account
 * security, and assertions read both the screens and the stored records, such as the doctor's
 * password and reminder flag. The helpers here launch a started intent and drain the main looper,
 * wait for a toast, and gather a view tree's text. setUp resets ImCloud and tearDown finishes
 * every activity, stops the app, and clears the token, session and IM login, so each test starts
 * logged out.
 */
package jobs;

import static android.os.Looper.getMainLooper;
import static jobs.StartShellJobsTest.click;
import static jobs.StartShellJobsTest.nextStarted;
import static jobs.StartShellJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.doctor.repo.ConsultRepository;
import app.navigation.ActivityRouter;
import app.util.UserSessionHelper;
import backend.AccountData;
import backend.Doctor;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.user.dialog.KickOutDialog;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.user.account.AccountCancellationActivity;
import cn.com.galrelio.onlinehospital.ui.user.account.AccountSecurityActivity;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity;
import cn.com.galrelio.onlinehospital.ui.user.login.LoginActivity;
import cn.com.galrelio.onlinehospital.ui.user.password.GetCodeActivity;
import cn.com.galrelio.onlinehospital.ui.user.password.RegisterSetPasswordActivity;
import cn.com.galrelio.onlinehospital.ui.user.password.SetPasswordActivity;
import cn.com.galrelio.onlinehospital.ui.user.password.UpdatePasswordActivity;
import cn.com.galrelio.onlinehospital.ui.user.setting.SettingActivity;
import cn.com.galrelio.onlinehospital.widget.verfycode.VerifyCodeView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.standin.ImCloud;
import session.UserSession;
import testsupport.AppTest;

/**
 * J09 logout, J81 settings, J82 account security, J83 set password by SMS code, J84 change
 * password, J85 cancellation request, J86 register: set password; from the Mine tab of a doctor
 * who logged in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Each test starts from a fresh IM state and then hands it the application context.
        ImCloud.reset();
        ImCloud.get().setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Finishes every activity the router tracks before the app stops, so none of this test's
        // screens carry into the next test.
        ActivityRouter.finishAll();
        AppTest.stop();
        // The empty token and the cleared session leave no login behind for the next test to
        // resume.
        UserSessionHelper.saveToken("");
        UserSession.getInstance().clearSession();
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * Launches a screen with the intent a previous screen started, then runs the main looper until
     * queued work such as the first load is done, so the returned activity's views can be read.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = AppTest.launch(type, intent);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Main after the login, then Mine, then its settings entry. */
    static SettingActivity openSettings() {
        MainActivity main = StartShellJobsTest.loginToMain().get();
        click(main, R.id.radioMini);
        click(main, R.id.tvSettings);
        // A click only records the started intent. Launching it here turns it into a live
        // SettingActivity.
        return open(SettingActivity.class, nextStarted(main, SettingActivity.class));
    }

    /**
     * Waits for the latest toast to equal the text. If the wait gives up with an AssertionError,
     * assertEquals fails again so that the failure message shows both the expected and the actual
     * toast.
     */
    static void awaitToast(String text) {
        try {
            AppTest.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Collects the text of every TextView under the view, depth first and one per line, including
     * hidden views and EditTexts, so contains() checks ignore layout and visibility.
     */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void settingsReadAndSaveTheReminderClearTheCacheAndLogOut() throws Exception {
        // A 2048-byte file under the cache directory: 2048 / 1024 = 2.0, so the settings screen
        // should show 2.0KB, and 0B after clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        MainActivity main = StartShellJobsTest.loginToMain().get();
        Doctor doctor = AppTest.server.store().doctorByPhone(AppTest.PHONE);
        AccountData account = AppTest.server.store().part(AccountData.class);
        // Stores the doctor's reminder as off on the server, so the single tap later must turn it
        // on.
        account.remind.put(doctor.id, false);
        click(main, R.id.radioMini);
        click(main, R.id.tvSettings);
        SettingActivity settings = open(SettingActivity.class, nextStarted(main, SettingActivity.class));
        // the reminder the tap turns is read from the server first
        AppTest.idleUntil(() -> settings.getViewModel().getRemindSetting() != null);
        assertEquals("2.0KB", ((TextView) settings.findViewById(R.id.tvCache)).getText().toString());
        String rows = texts(settings.getWindow().getDecorView());
        assertTrue(rows, rows.contains("账号与安全") && rows.contains("隐私保护政策") && rows.contains("退出登录"));
        // Each of these rows must be on screen before it is tapped.
        for (int row : new int[]{R.id.tvSystemNotify, R.id.tvPersonalRecommend, R.id.tvAboutUs, R.id.tvClearCache}) {
            AppTest.onScreen(settings.findViewById(row));
        }
        click(settings, R.id.tvSystemNotify);
        // The system-notification row starts an intent that has only an action and opens the
        // platform's app details page, so the test reads the action instead of a target class.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(settings).getNextStartedActivity().getAction());
        click(settings, R.id.tvAboutUs);
        assertEquals("3", nextStarted(settings, AgreementActivity.class).getStringExtra("type"));

        // the reminder read as off: one tap turns it on, on the server
        click(settings, R.id.tvPersonalRecommend);
        // The toast appears only after the server accepts the change, and account.remind(doctor)
        // then confirms the stored value is on.
        awaitToast("推荐提醒已开启");
        assertTrue(account.remind(doctor));

        click(settings, R.id.tvClearCache);
        // Clearing the cache asks first, and the confirmation is the latest dialog shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof RichTextDialog);
        // 取消 and one 确定: the single-button mode's 确定 is not shown beside them
        assertTrue(confirm.findViewById(R.id.btnCancel).isShown());
        assertFalse(confirm.findViewById(R.id.btnConfirmSingle).isShown());
        tap(confirm.findViewById(R.id.btnConfirm));
        // The label is polled until it reads 0B because clearing finishes later. By then the file
        // must also be gone from disk.
        AppTest.idleUntil(() -> "0B".equals(((TextView) settings.findViewById(R.id.tvCache)).getText().toString()));
        assertFalse(cached.exists());

        // J09: logout clears the session and the IM login, back to the login screen
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        click(settings, R.id.btnLogout);
        Intent login = nextStarted(settings, LoginActivity.class);
        // The default here is true, so a missing extra also fails the check. A user logout must
        // not be reported to the login screen as a kick-out.
        assertFalse(login.getBooleanExtra("login_kick_out", true));
        assertTrue(settings.isFinishing());
        assertFalse(UserSession.getInstance().isLogin());
        assertEquals("", UserSession.getInstance().getImAccount());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }

    @Test
    public void accountSecurityChangesThePasswordAndSetsANewOneBySmsCode() {
        SettingActivity settings = openSettings();
        Doctor doctor = AppTest.server.store().doctorByPhone(AppTest.PHONE);
        click(settings, R.id.tvAccountSecurity);
        AccountSecurityActivity security = open(AccountSecurityActivity.class,
                nextStarted(settings, AccountSecurityActivity.class));
        String shown = texts(security.getWindow().getDecorView());
        // The security screen shows the doctor's userId and phone number.
        assertTrue(shown, shown.contains(doctor.userId()) && shown.contains(AppTest.PHONE));

        // J84: the doctor has a password, so the entry changes it; a wrong old one is refused
        click(security, R.id.textView140);
        UpdatePasswordActivity update = open(UpdatePasswordActivity.class,
                nextStarted(security, UpdatePasswordActivity.class));
        // the binding's fields: etPwd the old password, etConfirmPwd the new, etOldPwd its repeat
        type(update, R.id.etPwd, "not-mine1");
        type(update, R.id.etConfirmPwd, "changed123");
        type(update, R.id.etOldPwd, "changed123");
        click(update, R.id.tvConfirm);
        // The server refuses the wrong old password, and the stored password stays
        // AppTest.PASSWORD.
        awaitToast("原密码错误");
        assertEquals(AppTest.PASSWORD, doctor.password);
        // Only the old-password field is retyped. The new password and its repeat entered above
        // are kept.
        type(update, R.id.etPwd, AppTest.PASSWORD);
        click(update, R.id.tvConfirm);
        // The screen finishes once the server accepts the change, so waiting for isFinishing waits
        // for the save.
        AppTest.idleUntil(update::isFinishing);
        assertEquals("changed123", doctor.password);

        // J83: forgot it: a code to the doctor's phone, then a new password
        click(security, R.id.textView140);
        update = open(UpdatePasswordActivity.class, nextStarted(security, UpdatePasswordActivity.class));
        click(update, R.id.tvForgetPwd);
        GetCodeActivity getCode = open(GetCodeActivity.class, nextStarted(update, GetCodeActivity.class));
        click(getCode, R.id.tvTime);
        // The server store generates the SMS code, so a non-null lastSmsCode means the send
        // request has arrived.
        AppTest.idleUntil(() -> AppTest.server.store().lastSmsCode(AppTest.PHONE) != null);
        VerifyCodeView codeView = getCode.findViewById(R.id.verifyCodeView);
        // Entering the whole code into the code view's EditText is enough to start
        // SetPasswordActivity, with no confirm tap needed.
        codeView.getEditText().setText(AppTest.server.store().lastSmsCode(AppTest.PHONE));
        SetPasswordActivity set = open(SetPasswordActivity.class, nextStarted(getCode, SetPasswordActivity.class));
        // the binding's fields: newPasswordEdit the password, oldPasswordEdit its repeat
        type(set, R.id.newPasswordEdit, "renewed456");
        // The repeat differs by one character, so the mismatch toast is already shown when the
        // next assertion reads it, without any idling.
        type(set, R.id.oldPasswordEdit, "renewed457");
        click(set, R.id.tvConfirm);
        assertEquals("两次输入的密码不一致，请检查后重新输入", ShadowToast.getTextOfLatestToast());
        type(set, R.id.oldPasswordEdit, "renewed456");
        click(set, R.id.tvConfirm);
        AppTest.idleUntil(set::isFinishing);
        // Both screens close after the save: SetPasswordActivity first, then the code screen it
        // came from.
        AppTest.idleUntil(getCode::isFinishing);
        assertEquals("renewed456", doctor.password);
        // the next login by password works with it
        AppTest.Result<UserEntity> relogin = new AppTest.Result<>();
        // A direct repository login with the new password checks that the server accepts it. await
        // blocks until the callback has delivered the user.
        ConsultRepository.getInstance().login(AppTest.PHONE, "renewed456", relogin);
        assertEquals(doctor.userId(), relogin.await().getUserId());
    }

    @Test
    public void cancellationShowsItsAgreementAndTheCustomerService() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tvAccountSecurity);
        AccountSecurityActivity security = open(AccountSecurityActivity.class,
                nextStarted(settings, AccountSecurityActivity.class));
        click(security, R.id.tvCancellation);
        AccountCancellationActivity cancel = open(AccountCancellationActivity.class,
                nextStarted(security, AccountCancellationActivity.class));
        TextView tip = cancel.findViewById(R.id.tvTip);
        // The tip's text carries clickable spans. The first one is the agreement link, and it is
        // invoked directly because a span has no view id to click.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        links[0].onClick(tip);
        assertEquals("10", nextStarted(cancel, AgreementActivity.class).getStringExtra("type"));
        // the agreement's row, and the check icon in it, tick and untick it
        AppTest.onScreen(cancel.findViewById(R.id.llTip));
        click(cancel, R.id.llTip);
        assertTrue(cancel.getViewModel().agreeChecked.get());
        // The row's first child is the check icon, and a tap on it toggles the box back off. Both
        // the row and the icon change the same agreeChecked field.
        tap(((ViewGroup) cancel.findViewById(R.id.llTip)).getChildAt(0));
        shadowOf(getMainLooper()).idle();
        assertFalse(cancel.getViewModel().agreeChecked.get());
        // The apply button still opens the customer service dialog with the box unticked.
        click(cancel, R.id.tvApplyCancellation);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomerServiceDialog);
    }

    @Test
    public void registerSetPasswordStartedByTheHostSetsTheNewDoctorsPassword() {
        // a new doctor signs up by SMS code on the login screen, and has no password yet
        LoginActivity login = StartShellJobsTest.openLoginFromTheStart();
        // A phone number other than AppTest.PHONE, so logging in by SMS code makes a doctor who
        // has no password yet.
        String phone = "13900000003";
        type(login, R.id.phoneEdit, phone);
        click(login, R.id.tvSendCode);
        AppTest.idleUntil(() -> AppTest.server.store().lastSmsCode(phone) != null);
        click(login, R.id.ivLoginAgree);
        type(login, R.id.codeOrPasswordEdit, AppTest.server.store().lastSmsCode(phone));
        click(login, R.id.btnLogin);
        // The session holds a user only after the server has answered the login.
        AppTest.idleUntil(() -> UserSession.getInstance().getUser() != null);
        Doctor doctor = AppTest.server.store().doctorByPhone(phone);
        assertEquals(null, doctor.password);

        // the host starts the screen with a code sent to the doctor's phone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSetPasswordActivity.class)
                .putExtra("code", AppTest.server.store().sendSmsCode(phone));
        RegisterSetPasswordActivity register = open(RegisterSetPasswordActivity.class, intent);
        type(register, R.id.passwordInput, "first123");
        type(register, R.id.confirmInput, "other123");
        click(register, R.id.tvConfirm);
        assertEquals("两次输入的密码不一致，请检查后重新输入", ShadowToast.getTextOfLatestToast());
        type(register, R.id.confirmInput, "first123");
        click(register, R.id.tvConfirm);
        // The screen closes once the password is saved, which is why the stored value is checked
        // only after waiting for that.
        AppTest.idleUntil(register::isFinishing);
        assertEquals("first123", doctor.password);
        AppTest.Result<UserEntity> relogin = new AppTest.Result<>();
        ConsultRepository.getInstance().login(phone, "first123", relogin);
        assertEquals(doctor.userId(), relogin.await().getUserId());
    }

    @Test
    public void anImKickOutEndsTheSessionAndTheLoginTellsWhy() {
        MainActivity main = StartShellJobsTest.loginToMain().get();
        // A kick-out raised by the IM cloud alone ends the app session and starts the login screen
        // with login_kick_out set to true, without any tap.
        ImCloud.get().kickOut(UserSession.getInstance().getImAccount());
        Intent login = nextStarted(main, LoginActivity.class);
        assertTrue(login.getBooleanExtra("login_kick_out", false));
        assertFalse(UserSession.getInstance().isLogin());
        // The notice appears once the login screen is launched with that intent.
        open(LoginActivity.class, login);
        // the notice says why, and its one button closes it on the login screen
        Dialog notice = AppTest.shown(KickOutDialog.class);
        assertEquals("下线通知", ((TextView) notice.findViewById(R.id.tv1)).getText().toString());
        assertTrue(((TextView) notice.findViewById(R.id.tv2)).getText().toString().contains("其他设备登录"));
        TextView button = notice.findViewById(R.id.tv3);
        assertEquals("我知道了", button.getText().toString());
        tap(button);
        // The single button only dismisses the notice, and the login screen stays.
        assertFalse(notice.isShowing());
    }
}
