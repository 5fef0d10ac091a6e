/*
 * Drives the app under Robolectric against an in-process server, seeding its SharedData part and
 * then checking what screens, singletons and shadows report. Before each test a doctor signs in
 * through AppTest.signIn, and AppTest.stop runs after it. Screens open through open, which starts
 * the activity and advances the main looper by 100 ms so short delayed work has run. The tests
 * cover loading and masking sensitive words, page-exit logs written to a per-store file, the web
 * page's JavaScript bridge, and launcher badge counts recorded by a registered content provider.
 * They also cover the debug tools' environment switch, and swiping and saving in the image
 * preview.
 */
package jobs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.doctor.repo.ConsultRepository;
import app.jsbridge.JsBridge;
import app.sls.SlsReporter;
import app.navigation.ActivityRouter;
import backend.Doctor;
import backend.MessageData;
import backend.SharedData;
import backend.UploadData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.sensitivefilter.SensitiveWordFilter;
import cn.com.galrelio.onlinehospital.debug.DebugToolsActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.ImClient;
import com.netease.nimlib.standin.ImCloud;
import com.netease.nimlib.sdk.StatusCode;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.DrugListActivity;
import cn.com.galrelio.onlinehospital.ui.user.login.LoginActivity;
import cn.com.galrelio.onlinehospital.ui.general.PreImageActivity;
import cn.com.galrelio.onlinehospital.ui.general.WebViewActivity;
import indi.liyi.viewer.ImageViewer;
import cn.com.galrelio.onlinehospital.ui.patient.MyFansActivity;
import session.UserSession;
import testsupport.AppTest;

/**
 * Jobs J90–J99: the shared pieces (web page and its JS bridge) and the background work (log
 * reporting, sensitive words) against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedJobsTest {
    /**
     * The signed-in doctor; the log and bridge tests look for its user id.
     */
    private Doctor doctor;
    /**
     * The server store's SharedData part: tests add word lists to it and read issued tokens and
     * the log project and store names from it.
     */
    private SharedData data;
    @Before
    public void signIn() {
        doctor = AppTest.signIn();
        data = AppTest.server.store().part(SharedData.class);
    }

    @After
    public void stop() {
        AppTest.stop();
    }

    /**
     * The intent may be null, as the MainActivity callers pass it, and goes to AppTest.start
     * unchanged; the controller is returned so a test can pause or resume the screen.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = AppTest.start(type, intent);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    @Test
    public void sensitiveWordsOfTheServerAreFoundInAMessage() {
        // One word under each list name, so both repository lists the wait below checks receive an
        // entry.
        data.addWords("JINGPIN", "精品");
        data.addWords("SEQING", "低俗");

        ConsultRepository.getInstance().loadFilteredLists();
        // loadFilteredLists answers asynchronously, so masking is only checked once both LiveData
        // lists hold something.
        AppTest.idleUntil(() -> !((List<?>) ConsultRepository.getInstance().seqingList.getValue()).isEmpty()
                && !((List<?>) ConsultRepository.getInstance().jingpinList.getValue()).isEmpty());
        // Each masked word becomes as many '*' as it has characters: 精品 and 低俗 are two characters
        // each, so each becomes **, and the rest of the text is kept, showing that words from both
        // lists are used.
        assertEquals("这是**推荐，不要**内容", SensitiveWordFilter.getInstance().maskWords("这是精品推荐，不要低俗内容", '*'));
    }

    @Test
    public void aSensitiveWordAtTheEndOfAMessageIsFound() {
        data.addWords("JINGPIN", "精品");

        ConsultRepository.getInstance().loadFilteredLists();
        AppTest.idleUntil(() -> !((List<?>) ConsultRepository.getInstance().jingpinList.getValue()).isEmpty());
        // A word that ends the text is masked too: 这是精品 keeps its first two characters and becomes
        // 这是**, and a text that is only the word becomes all stars.
        assertEquals("这是**", SensitiveWordFilter.getInstance().maskWords("这是精品", '*'));
        assertEquals("**", SensitiveWordFilter.getInstance().maskWords("精品", '*'));
    }

    @Test
    public void pageLogsGoToTheLogServiceWithTheServersToken() throws Exception {
        // MainActivity is opened first, so the activity start that ActivityRouter makes below can
        // be read from main's shadow.
        MainActivity main = open(MainActivity.class, null).get();
        // The reporter lives as long as the process: as when its token has run out, it asks this
        // server for a new one (the first page log of a fresh process does the same).
        SlsReporter.getInstance().requestRefresh();
        // Waits until the server has handed out at least one token, so later page logs have one to
        // go out with.
        AppTest.idleUntil(() -> !data.tokens.isEmpty());
        ActivityRouter.openActivity(MyFansActivity.class);
        // The router started MyFansActivity from main; that intent is taken from main's shadow and
        // launched here.
        ActivityController<MyFansActivity> fans = open(MyFansActivity.class, shadowOf(main).getNextStartedActivity());
        // The file whose appearance shows the logs arrived: the app's files dir, then sls/, the
        // server's log project and its log store with .log added.
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sls/" + data.logProject + "/" + data.logStore + ".log");
        // The pause produces the page-exit log that the EXIT_VIEW check below looks for.
        fans.pause();
        // Logs made while the token is on its way are sent with the next one.
        AppTest.idleUntil(() -> {
            // Each poll that finds no file cycles the screen once more, making another page log
            // that can carry the earlier ones out.
            if (!log.exists()) {
                fans.resume().pause();
            }
            return log.exists();
        });
        // The file is read as UTF-8 and must name the event, the screen and the doctor's user id;
        // each assertion prints the whole log if it fails.
        String logs = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(logs, logs.contains("EXIT_VIEW"));
        assertTrue(logs, logs.contains("MyFansActivity"));
        assertTrue(logs, logs.contains(doctor.userId()));
    }

    @Test
    public void webPageBridgeAnswersTokenAndUserAndClosesThePage() {
        MainActivity main = open(MainActivity.class, null).get();
        ActivityRouter.openWebView("量表", "https://h5.clinic.example/scale");
        // openWebView starts WebViewActivity from the top activity; its intent is taken from main
        // and launched.
        WebViewActivity page = open(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://h5.clinic.example/scale", shadowOf(web).getLastLoadedUrl());
        // The page's user agent must end with the app's marker.
        assertTrue(web.getSettings().getUserAgentString().endsWith("UmerHospitalApp"));

        // The bridge is registered on the WebView under the name umerObj; callNative takes a JSON
        // string whose type field picks the answer.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("umerObj");
        // type token answers the session's token unchanged, userInfo answers text containing the
        // doctor's user id, and closeWindow finishes the page activity.
        assertEquals(UserSession.getInstance().getToken(), bridge.callNative("{\"type\":\"token\"}"));
        assertTrue(bridge.callNative("{\"type\":\"userInfo\"}").contains(doctor.userId()));
        bridge.callNative("{\"type\":\"closeWindow\"}");
        assertTrue(page.isFinishing());
    }

    /** The home launcher of the device: ZUI's, which takes the app's badge count. */
    public static class ZuiLauncherBadges extends ContentProvider {
        /**
         * Every badge count the app sets, in order. The list is static and survives across tests,
         * so the debug test reads only its last entry and clears it before the part where it
         * counts every entry.
         */
        static final List<Integer> counts = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only setAppBadgeCount is recorded, taking the int under app_badge_count; any other
            // method is ignored, and every call returns null.
            if ("setAppBadgeCount".equals(method)) {
                counts.add(extras.getInt("app_badge_count"));
            }
            return null;
        }

        /**
         * onCreate reports success; the other overrides do nothing, since the app only uses call
         * here.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void debugToolsSwitchTheEnvironmentLogOutClearTheBadgeAndOpenScreens() {
        // The device gets a home activity in the launcher package, answering MAIN with HOME and
        // DEFAULT, plus a provider on the com.android.badge authority. Together these let the
        // app's badge code find a home launcher and deliver its counts to ZuiLauncherBadges.
        ComponentName launcher = new ComponentName("com.zui.launcher", "com.zui.launcher.Launcher");
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(launcher);
        packages.addIntentFilterForActivity(launcher, home);
        Robolectric.setupContentProvider(ZuiLauncherBadges.class, "com.android.badge");
        // a tab change puts the unread count (here one system message) on the launcher icon
        AppTest.server.store().part(MessageData.class).addMessage(AppTest.server.store(), doctor, MessageData.SYSTEM, "认证通过", "您的认证已通过", 8, null);
        MainActivity main = open(MainActivity.class, null).get();
        // The system message makes the message tab's dot visible once the unread count arrives;
        // the tap on radioMsg changes tab, and the last recorded count must then be 1.
        AppTest.idleUntil(() -> main.findViewById(R.id.msgDotView).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.radioMsg));
        AppTest.idleUntil(() -> !ZuiLauncherBadges.counts.isEmpty() && ZuiLauncherBadges.counts.get(ZuiLauncherBadges.counts.size() - 1) == 1);
        // a patient's message while the main screen shows: the 消息 badge and the launcher count follow it
        ImCloud.get().registerAccount("patient1", "patient-token");
        // A team holding the patient and the doctor's IM id is created, and the patient logs in on
        // its own client before sending into the team.
        ImCloud.get().createTeam("team-1", "张三,Dr Li", doctor.imId, List.of("patient1"));
        ImClient patient = ImCloud.get().newClient();
        patient.getService(AuthService.class).login(new LoginInfo("patient1", "patient-token"));
        AppTest.idleUntil(() -> true);
        patient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("team-1", SessionTypeEnum.Team, "医生您好"), false);
        // One team message on top of the system one: the launcher count goes from 1 to 2, while
        // unreadCountView shows 1.
        AppTest.idleUntil(() -> ZuiLauncherBadges.counts.get(ZuiLauncherBadges.counts.size() - 1) == 2);
        assertEquals("1", ((TextView) main.findViewById(R.id.unreadCountView)).getText().toString());
        // Cleared so the counts checked at the end come only from what happens after this point.
        ZuiLauncherBadges.counts.clear();

        // the login screen's debug tool bar opens the tools
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        tap(login.findViewById(R.id.tvDebugTools));
        DebugToolsActivity tools = open(DebugToolsActivity.class, shadowOf(login).getNextStartedActivity()).get();
        TextView environment = tools.findViewById(R.id.tvApiEnvironment);
        // Before any switch, the label reports an unknown environment.
        assertEquals("当前环境：未知 --- 点击切换", environment.getText().toString());

        tap(tools.findViewById(R.id.tvToDrugList));
        // The started intent is only checked, not launched.
        assertEquals(DrugListActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());

        tap(environment);
        shadowOf(getMainLooper()).idle();
        // Every shown dialog is walked and the last AlertDialog, the environment chooser, is kept;
        // if none were an AlertDialog, dialog would stay null.
        AlertDialog dialog = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof AlertDialog ? (AlertDialog) shown : dialog; // not a loading dialog shown since
        }
        ListView items = dialog.getListView();
        // Item 1 is clicked by building its row view and passing position 1 with id 1. Picking it
        // sets ApiClient.baseUrl, signs out of both the session and the IM client, and starts the
        // login from the tools.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals("https://api-test.example", ApiClient.baseUrl);
        assertFalse(UserSession.getInstance().isLogin());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        // the logout clears the launcher count (on a loaded machine the main screen may post its zero again)
        assertEquals(List.of(0), ZuiLauncherBadges.counts.stream().distinct().collect(java.util.stream.Collectors.toList()));
        assertEquals(LoginActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imagePreviewSwipesAmongTheImagesAndRefusesToSaveASamplePicture() {
        // Three image URLs under the server's files/ path; the preview opens at index 0.
        String base = AppTest.server.baseUrl() + "files/";
        MainActivity main = open(MainActivity.class, null).get();
        ActivityRouter.openPreviewImagesAt(new ArrayList<>(List.of(base + "1.png", base + "2.png", base + "3.png")), 0);
        PreImageActivity preview = open(PreImageActivity.class, shadowOf(main).getNextStartedActivity()).get();
        ImageViewer viewer = preview.findViewById(R.id.imageViewer);
        assertEquals(3, viewer.getViewData().size());
        // ImageViewer keeps its pages in a ViewPager child; each such child is moved to item 2,
        // the third image, and the viewer must then report position 2.
        for (int i = 0; i < viewer.getChildCount(); i++) {
            if (viewer.getChildAt(i) instanceof ViewPager) {
                ((ViewPager) viewer.getChildAt(i)).setCurrentItem(2);
            }
        }
        assertEquals(2, viewer.getCurrentPosition());

        // The certification screen shows its sample pictures by resource id: those are not saved.
        Intent samples = new Intent(main, PreImageActivity.class)
                .putIntegerArrayListExtra("images", new ArrayList<>(List.of(R.drawable.shape_placeholder)));
        // Opened from the intent built here, whose images extra holds resource ids rather than
        // URLs.
        PreImageActivity sample = open(PreImageActivity.class, samples).get();
        tap(sample.findViewById(R.id.ivDownload));
        assertEquals("当前图片不支持保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imagePreviewSavesTheShownPictureToTheGallery() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 ARGB bitmap compressed as PNG at quality 100 gives real image bytes for the
        // server to serve at the upload path below.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AppTest.server.store().part(UploadData.class).files.put("/doctor/upload/1/x.png", png.toByteArray());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = open(MainActivity.class, null).get();
        ActivityRouter.openPreviewImagesAt(new ArrayList<>(List.of(AppTest.server.baseUrl() + "doctor/upload/1/x.png")), 0);
        PreImageActivity preview = open(PreImageActivity.class, shadowOf(main).getNextStartedActivity()).get();

        tap(preview.findViewById(R.id.ivDownload));
        // The save is checked through the content resolver's recorded inserts, waiting for the
        // first one.
        AppTest.idleUntil(() -> !shadowOf(preview.getContentResolver()).getInsertStatements().isEmpty());
        org.robolectric.shadows.ShadowContentResolver.InsertStatement saved =
                shadowOf(preview.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        // The first insert targets the external images collection and is typed image/jpeg,
        // although the source was a PNG; its display name starts with appimg.
        assertEquals("image/jpeg", saved.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("appimg"));
    }
}
