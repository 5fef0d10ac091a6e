/*
 * Starts the app the way the host does, from the launch intent the manifest gives, and follows it
 * through login, the main screen's tabs and back key, the agreement and campaign dialogs, the
 * update download and notification routing. setUp resets the IM cloud and gives it the application
 * context. tearDown finishes every routed activity, stops AppTest and clears the saved token, the
 * session and the IM login, so the next test starts signed out. Static helpers launch screens,
 * type, tap with the click throttle, wait for a started activity of a class and read
 * notifications. Tests chain them: openLoginFromTheStart starts its own server, and loginToMain
 * builds on it.
 */
package jobs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.android.controller.ActivityController;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyConsultationFeeActivity;
import cn.com.galrelio.onlinehospital.ui.promotion.MyPatientEduSendTaskItemsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.CaseConsultationMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.ImCloud;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import cn.com.galrelio.onlinehospital.ui.general.WebViewActivity;
import cn.com.galrelio.onlinehospital.service.download.DownApkService;
import cn.com.galrelio.onlinehospital.ui.general.dialog.UpdateAppDialog;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity;
import cn.com.galrelio.onlinehospital.ui.user.dialog.ActivityInfoDialog;
import cn.com.galrelio.onlinehospital.ui.user.dialog.AgreementDialog;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ActivityRouter;
import app.util.UserSessionHelper;
import backend.BackendServer;
import backend.Doctor;
import backend.MessageData;
import backend.ShellData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.application.DoctorApplication;
import cn.com.galrelio.onlinehospital.debug.EnvironmentSwitcher;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.CertificationActivity;
import cn.com.galrelio.onlinehospital.ui.user.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import session.UserSession;
import testsupport.AppTest;

/**
 * J01 start, J02 login, J04 main shell: from the launcher the manifest declares, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartShellJobsTest {

    /**
     * A clean IM stand-in (no observers of earlier tests' screens), with the app's context the
     * application gave it.
     */
    @Before
    public void setUp() {
        ImCloud.reset();
        ImCloud.get().setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ActivityRouter.finishAll();
        AppTest.stop();
        // the next test starts as a stranger
        UserSessionHelper.saveToken("");
        UserSession.getInstance().clearSession();
        // The IM logout comes last, so NIMClient reports UNLOGIN when the next test starts, as
        // launcherOpensWithItsLayoutAndTheImAndUiKitUp checks.
        NIMClient.getService(AuthService.class).logout();
    }

    /** The launcher intent as the host builds it from the manifest. */
    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity answering MAIN with LAUNCHER in the
        // merged manifest; a null result means none is declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        return launch;
    }

    /** Idles until the activity started the next activity of the class; returns its intent. */
    static Intent nextStarted(Activity from, Class<?> type) {
        // A one-slot array lets the lambda keep the found intent from one poll to the next.
        Intent[] found = new Intent[1];
        AppTest.idleUntil(() -> {
            Intent next;
            // Once found, later polls return true at once without draining more starts.
            if (found[0] != null) {
                return true;
            }
            // Drains the queue of started activities, discarding intents of other classes and
            // intents with no component. The first match ends the wait, and anything queued after
            // it stays for later reads.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A stranger starts the app: the launcher opens, the server refuses it, the login opens. */
    static LoginActivity openLoginFromTheStart() {
        // A fresh server replaces AppTest.server, and the app's base URL points at it before the
        // launcher activity is created, so its first requests reach this server.
        AppTest.server = BackendServer.start(0);
        EnvironmentSwitcher.getInstance().applyBaseUrl(AppTest.server.baseUrl());
        MainActivity main = AppTest.launch(MainActivity.class, launcherIntent());
        Intent login = nextStarted(main, LoginActivity.class);
        // With nobody signed in, the launcher's requests are refused: it starts LoginActivity and
        // finishes itself.
        assertTrue(main.isFinishing());
        LoginActivity screen = AppTest.launch(LoginActivity.class, login);
        // the launcher's other refused requests asked for the login too
        while (shadowOf(main).getNextStartedActivity() != null) {
            assertSame(screen, ActivityRouter.getTopActivity());
        }
        return screen;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Views tapped so far, held weakly so views of finished activities can drop out; static, so
     * the set is shared by every test in the class.
     */
    private static final java.util.Set<View> clicked =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * A tap; a second tap of a view waits out its 800 ms throttle (ViewBindings.onSingleClick),
     * on the looper's clock and the real one.
     */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!clicked.add(view)) {
            // 850 ms on the looper clock clears the 800 ms throttle with 50 ms to spare.
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(850));
            AppTest.waitOutClickThrottle();
        }
        tap(view);
        // Idling after the tap runs what the click posted before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void launcherOpensWithItsLayoutAndTheImAndUiKitUp() {
        Intent launch = launcherIntent();
        // The manifest's launcher is MainActivity, not the login screen.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof DoctorApplication);
        assertSame(RuntimeEnvironment.getApplication(), DoctorApplication.getContext());
        // the UI kit got the app's chat customizations
        assertNotNull(NimUIKitImpl.getCommonP2PSessionCustomization());

        LoginActivity login = openLoginFromTheStart();
        assertSame(login, ActivityRouter.getTopActivity());
        assertNotNull(login.findViewById(R.id.phoneEdit));
        assertNotNull(login.findViewById(R.id.btnLogin));
        // the phone field and the login tabs say what they are
        assertEquals("请输入手机号", ((EditText) login.findViewById(R.id.phoneEdit)).getHint().toString());
        assertEquals("验证码登录", ((TabLayout) login.findViewById(R.id.loginLayout)).getTabAt(0).getText().toString());
        // Before any login the IM client reports UNLOGIN.
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }

    @Test
    public void loginByCodeNeedsTheTickTheRightCodeAndSendsTheUncertifiedToCertification() {
        LoginActivity login = openLoginFromTheStart();
        String phone = "13900000002";
        type(login, R.id.phoneEdit, phone);
        click(login, R.id.tvSendCode);
        AppTest.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back from the server store as the last SMS for the phone, which needs
        // the send-code tap to have succeeded first.
        String code = AppTest.server.store().lastSmsCode(phone);

        // no agreement tick: the hint, and nothing sent (the code is still unused)
        type(login, R.id.codeOrPasswordEdit, code);
        click(login, R.id.btnLogin);
        assertEquals("请先阅读并同意“在线服务协议”和“隐私协议”", ShadowToast.getTextOfLatestToast());
        assertEquals(code, AppTest.server.store().lastSmsCode(phone));

        // a wrong code: the server's message, and the screen stays
        click(login, R.id.ivLoginAgree);
        // A wrong code that always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(login, R.id.codeOrPasswordEdit, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btnLogin);
        AppTest.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.codeOrPasswordEdit, code);
        click(login, R.id.btnLogin);
        // No doctor existed for this phone beforehand; after the code login, CertificationActivity
        // starts and the doctor is looked up by phone.
        nextStarted(login, CertificationActivity.class);
        Doctor doctor = AppTest.server.store().doctorByPhone(phone);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        // The session's IM account is the doctor's IM id and the IM client is logged in, so the
        // login went on to the IM sign-in.
        assertEquals(doctor.imId, UserSession.getInstance().getImAccount());
    }

    @Test
    public void loginByPasswordSendsTheCertifiedToMain() {
        LoginActivity login = openLoginFromTheStart();
        Doctor doctor = AppTest.server.store().createDoctor(AppTest.PHONE, AppTest.PASSWORD);
        // The doctor is given status 5 with infoFilled set before logging in; with these, the
        // login leads to MainActivity rather than certification.
        doctor.status = 5;
        doctor.infoFilled = true;
        TabLayout tabs = login.findViewById(R.id.loginLayout);
        // Tab 1 switches the form to password login, so codeOrPasswordEdit takes the password.
        tabs.selectTab(tabs.getTabAt(1));
        click(login, R.id.ivLoginAgree);
        type(login, R.id.phoneEdit, AppTest.PHONE);

        type(login, R.id.codeOrPasswordEdit, "wrong-password");
        click(login, R.id.btnLogin);
        AppTest.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused password starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.codeOrPasswordEdit, AppTest.PASSWORD);
        click(login, R.id.btnLogin);
        nextStarted(login, MainActivity.class);
        assertTrue(UserSession.getInstance().isLogin());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(doctor.imId, UserSession.getInstance().getImAccount());
    }

    @Test
    public void mainShellSwitchesTabsShowsTheServersUnreadCountAndExitsOnTwoBacks() {
        Doctor doctor = AppTest.signIn();
        // Two system messages, so the message dot shows once the main screen loads the unread
        // count.
        for (int i = 0; i < 2; i++) {
            AppTest.server.store().part(MessageData.class).addMessage(AppTest.server.store(), doctor,
                    MessageData.SYSTEM, "系统通知", "您有新的系统消息", 8, null);
        }
        MainActivity main = AppTest.launch(MainActivity.class, launcherIntent());
        View dot = main.findViewById(R.id.msgDotView);
        AppTest.idleUntil(() -> dot.getVisibility() == View.VISIBLE);

        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        // Each radio is paired with the pager item it selects: message 1, task 2, mini 3, home 0.
        int[] radios = {R.id.radioMsg, R.id.radioTask, R.id.radioMini, R.id.radioHome};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < radios.length; i++) {
            click(main, radios[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            // the page's own background, the app's page colour, stands behind its words, not the launcher art
            View page = main.getSupportFragmentManager().findFragmentByTag("f" + pages[i]).getView();
            assertEquals(main.getColor(R.color.color_f5f5f5), ((ColorDrawable) page.getBackground()).getColor());
        }

        // The same ACTION_DOWN event is sent twice with no time between: the first only toasts,
        // and the second finishes the activity and leaves the router without a top activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertNull(ActivityRouter.getTopActivity());
    }

    @Test
    public void agreementLinkOfTheLoginShowsTheServersPage() throws Exception {
        LoginActivity login = openLoginFromTheStart();
        TextView links = login.findViewById(R.id.switchModeView);
        // Spans are collected over the whole text, and span 0 is clicked directly with the
        // TextView as its widget.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[0].onClick(links); // 在线服务协议
        AgreementActivity page = AppTest.launch(AgreementActivity.class,
                nextStarted(login, AgreementActivity.class));
        WebView web = page.findViewById(R.id.webView);
        AppTest.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The toolbar is the first child of the WebView's parent, and its title names the
        // agreement.
        ToolbarLayout toolbar = (ToolbarLayout) ((ViewGroup) web.getParent()).getChildAt(0);
        assertEquals("和安诊疗所服务协议", toolbar.getTitle());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppTest.server.baseUrl()));
        // The loaded URL is fetched over a real connection to the server, and its HTML must
        // contain the text ShellData stores as agreement 2.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains(AppTest.server.store().part(ShellData.class).agreements.get("2")));
        }
    }

    @Test
    public void agreementOnMainRefusedClosesMainAcceptedIsRecorded() {
        Doctor doctor = AppTest.signIn();
        // With agreed false on the server's doctor, the main screen shows the agreement dialog.
        doctor.agreed = false;
        MainActivity main = AppTest.launch(MainActivity.class, launcherIntent());
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Cancel on the agreement brings up a confirming AlertDialog; its negative button closes
        // main without recording agreement.
        tap(agreement.findViewById(R.id.btnCancel));
        shadowOf(getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        tap(alert.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertFalse(doctor.agreed);

        MainActivity again = AppTest.launch(MainActivity.class, launcherIntent());
        // A second launch must show a new AgreementDialog, not the one still held from the first
        // launch.
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog
                && ShadowDialog.getLatestDialog() != agreement);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // Confirm records agreed on the server's doctor, and main stays open.
        AppTest.idleUntil(() -> doctor.agreed);
        assertFalse(again.isFinishing());
    }

    @Test
    public void campaignPopupAfterLoginRecordsTheVisitAndOpensItsPage() {
        Doctor doctor = AppTest.signIn();
        ShellData shell = AppTest.server.store().part(ShellData.class);
        String url = AppTest.server.baseUrl() + "page/agreement/3.html";
        // Campaign 7, with a title and the server's own page as its link; the last argument is
        // left empty.
        shell.showCampaign(7, "春季义诊", url, "");
        List<String> visits = shell.visits(doctor); // made here, not while the server makes it too
        MainActivity main = AppTest.launch(MainActivity.class, launcherIntent());
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ActivityInfoDialog);
        // The popup's visit is recorded as the campaign id in string form, 7.
        AppTest.idleUntil(() -> visits.contains("7"));
        // the server's version is the app's own: no update dialog
        assertNull(main.updateDialog);

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivActivity));
        // Tapping the campaign image opens WebViewActivity with the title as an extra, and the
        // page then loads the campaign URL.
        Intent open = nextStarted(main, WebViewActivity.class);
        assertEquals("春季义诊", open.getStringExtra("title"));
        WebViewActivity page = AppTest.launch(WebViewActivity.class, open);
        WebView web = page.findViewById(R.id.webView);
        AppTest.idleUntil(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void newerVersionOffersTheUpdateAndTheApkIsDownloadedAndHandedToTheInstaller() throws Exception {
        AppTest.signIn();
        ShellData shell = AppTest.server.store().part(ShellData.class);
        // Version 1.6.0 is served as the newer release, with 200 000 random bytes from a fixed
        // seed as the APK, so the downloaded file can be compared byte for byte.
        shell.version = "1.6.0";
        shell.versionContent = "修复已知问题";
        shell.apkName = "clinicApp1.6.0.apk";
        shell.apk = new byte[200_000];
        new java.util.Random(1).nextBytes(shell.apk);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppTest.launch(MainActivity.class, launcherIntent());
        AppTest.idleUntil(() -> main.updateDialog != null && main.updateDialog.isShowing());
        UpdateAppDialog dialog = main.updateDialog;

        tap(dialog.findViewById(R.id.tvUpdate));
        shadowOf(getMainLooper()).idle();
        // The update tap starts DownApkService through the application. Robolectric does not run
        // started services, so the test builds the service from the same intent and calls
        // onStartCommand itself.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownApkService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownApkService.class, download).create().startCommand(0, 1);

        Intent install = await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            // Activity starts other than ACTION_VIEW become null, and await treats null as nothing
            // yet, so polling goes on until the installer's intent appears.
            return next == null || Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through the app's FileProvider authority, typed as a package
        // archive.
        assertEquals("cn.com.galrelio.onlinehospital.fileProvider", install.getData().getAuthority());
        java.io.File apk = new java.io.File(UserSession.getInstance().getDownloadPath());
        // The download path saved in the session ends in apk/ followed by the server's APK name.
        assertTrue(apk.getPath(), apk.getPath().endsWith("/apk/clinicApp1.6.0.apk"));
        org.junit.Assert.assertArrayEquals(shell.apk, java.nio.file.Files.readAllBytes(apk.toPath()));
        // Progress in the dialog reaches 100 once the download has finished.
        AppTest.idleUntil(() -> dialog.progress.get() == 100);
    }

    /** Idles until the supplier gives something (taken once) and returns it. */
    static <T> T await(java.util.function.Supplier<T> supplier) {
        Object[] got = new Object[1];
        // The short-circuit stops calling the supplier once got holds a value, so a value it gave
        // once is kept and not overwritten by a later null.
        AppTest.idleUntil(() -> got[0] != null || (got[0] = supplier.get()) != null);
        @SuppressWarnings("unchecked")
        T value = (T) got[0];
        return value;
    }

    /** A certified doctor logs in on the login screen from the start; Main opens as the login opens it. */
    static ActivityController<MainActivity> loginToMain() {
        // The same password login as loginByPasswordSendsTheCertifiedToMain without the
        // wrong-password step; Main is started through AppTest.start, so the caller gets a
        // controller that can deliver new intents.
        LoginActivity login = openLoginFromTheStart();
        Doctor doctor = AppTest.server.store().createDoctor(AppTest.PHONE, AppTest.PASSWORD);
        doctor.status = 5;
        doctor.infoFilled = true;
        TabLayout tabs = login.findViewById(R.id.loginLayout);
        tabs.selectTab(tabs.getTabAt(1));
        click(login, R.id.ivLoginAgree);
        type(login, R.id.phoneEdit, AppTest.PHONE);
        type(login, R.id.codeOrPasswordEdit, AppTest.PASSWORD);
        click(login, R.id.btnLogin);
        return AppTest.start(MainActivity.class, nextStarted(login, MainActivity.class));
    }

    /** Idles until a notification newer than those counted shows; returns the intent of its tap. */
    static Intent tapOfNextNotification(int before) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        AppTest.idleUntil(() -> shadowOf(manager).getAllNotifications().size() > before);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // The newest notification is chosen by its when time, starting from the first in the list;
        // on a tie the one found earlier is kept.
        Notification latest = all.get(0);
        for (Notification n : all) {
            if (n.when > latest.when) {
                latest = n;
            }
        }
        // The tap intent is the intent saved in the notification's PendingIntent.
        return shadowOf(latest.contentIntent).getSavedIntent();
    }

    /**
     * The notifications posted so far, after 150 ms: a push's notification id is the time in
     * 100 ms, so two pushes closer than that share one.
     */
    static int notificationCount() {
        try {
            // The sleep uses the real clock, since the notification id is taken from the time; an
            // interrupt fails the test.
            Thread.sleep(150);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications().size();
    }

    @Test
    public void pushesAndImMessagesPostNotificationsWhoseTapOpensTheirScreen() {
        ActivityController<MainActivity> controller = loginToMain();
        MainActivity main = controller.get();
        String doctorIm = UserSession.getInstance().getImAccount();
        // Each pair is a redirectType and the screen its notification tap should open; for types
        // 13 and 30 the paramId 55 must also arrive, under account and id respectively.
        Object[][] routes = {
                {7, MyConsultationFeeActivity.class},
                {8, EditCertificationActivity.class},
                {13, TeamConsultationActivity.class},
                {30, CaseConsultationMessageActivity.class},
                {32, MyPatientEduSendTaskItemsActivity.class},
        };
        for (Object[] route : routes) {
            Map<String, Object> payload = new HashMap<>();
            payload.put("redirectType", route[0]);
            payload.put("paramId", "55");
            payload.put("pushTitle", "通知" + route[0]);
            // Counted before sending, and after the 150 ms gap that keeps ids apart, so the wait
            // below needs a strictly newer notification.
            int before = notificationCount();
            ImCloud.get().sendCustomNotification("doctorumersystem", doctorIm, SessionTypeEnum.P2P, "{}",
                    "您有一条新消息", payload, false);
            Intent tap = tapOfNextNotification(before);
            assertEquals(route[0], tap.getIntExtra("redirectType", 0));
            // The tap intent reaches the running main screen through onNewIntent, and main then
            // starts the routed screen.
            controller.newIntent(tap);
            Intent opened = nextStarted(main, (Class<?>) route[1]);
            if ((int) route[0] == 13 || (int) route[0] == 30) {
                assertEquals("55", opened.getExtras().getString((int) route[0] == 13 ? "account" : "id"));
            }
        }
        // 31: the home tab
        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        // The pager is first moved to the mini page, so the switch type 31 makes to item 0, the
        // home page, shows as a change.
        click(main, R.id.radioMini);
        Map<String, Object> payload = new HashMap<>();
        payload.put("redirectType", 31);
        int before = notificationCount();
        ImCloud.get().sendCustomNotification("doctorumersystem", doctorIm, SessionTypeEnum.P2P, "{}", "审核未通过", payload, false);
        controller.newIntent(tapOfNextNotification(before));
        assertEquals(0, pager.getCurrentItem());

        // an IM message from a patient: its tap opens the chat with the patient
        ImCloud.get().registerAccount("patient9", "t");
        before = notificationCount();
        // A text message from a registered patient posts a notification whose tap starts
        // P2PMessageActivity with the patient's account.
        ImCloud.get().sendMessage("patient9", doctorIm, SessionTypeEnum.P2P, MsgTypeEnum.text, "医生您好", null);
        controller.newIntent(tapOfNextNotification(before));
        assertEquals("patient9", nextStarted(main, P2PMessageActivity.class).getStringExtra("account"));
    }
}
