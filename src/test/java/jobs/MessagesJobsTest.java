/*
 * Robolectric tests of the message tab and the screens it leads to: system message categories and
 * lists, case consultation conversations, recent IM sessions, batch messages, consultation chats
 * with their cards, and a voice message. Each test seeds the server store and the IM cloud behind
 * ImCloud.get() with accounts, teams and messages. It then drives screens by taps, idles the main
 * looper until the expected state appears, and checks both the views and the records the app
 * changed. Every test first sets the doctor field by signing in, then the helpers register a
 * patient in a team, log that patient in and send as the patient. The chat tests wait for the
 * consultation's two initial loads before acting, so a late load cannot undo a change.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static jobs.ChatJobsTest.chatShows;
import static jobs.ChatJobsTest.startChat;
import static org.robolectric.Shadows.shadowOf;

import static android.os.Looper.getMainLooper;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import backend.CaseConsultationData;
import backend.ConsultationData;
import backend.ConsultationData.Consultation;
import backend.Doctor;
import backend.MessageChatData;
import backend.MessageData;
import backend.Store;
import app.navigation.ActivityRouter;
import app.player.PlayerManager;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectedPatientManager;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ConsultationDetailsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.CaseConsultationMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.ChoosePrescriptionTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.ChooseHealthAdviceTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceDetailActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.DoctorMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.MsgBatchSendActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.PatientManagementMarksDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.message.SystemMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationMessageFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImClient;
import com.netease.nimlib.standin.ImCloud;
import testsupport.AppTest;

/** The message tab and what it opens (J21–J28, J39), from the main screen on. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {
    /**
     * The signed-in doctor. It is set at the start of every test and must be set before
     * patientInTeam runs, because that helper reads doctor.imId.
     */
    private Doctor doctor;

    @After
    public void tearDown() {
        AppTest.stop();
    }

    private MessageData messages() {
        return AppTest.server.store().part(MessageData.class);
    }

    private CaseConsultationData cases() {
        return AppTest.server.store().part(CaseConsultationData.class);
    }

    /** A case consultation the questioner asked the answerer about a patient, passed by the assistant. */
    private CaseConsultationData.Case addCase(Doctor questioner, Doctor answerer, String patientName) {
        // All ids, including the consultation's patient id, come from store.nextId, so repeated
        // calls never reuse one. The edit window ends EDIT_HOURS after creation. audit(c, true,
        // null) runs last, on the case already added to the list.
        CaseConsultationData.Case c = new CaseConsultationData.Case();
        c.id = AppTest.server.store().nextId();
        c.sceneId = AppTest.server.store().nextId();
        c.questionerId = questioner.id;
        c.answererId = answerer.id;
        c.consultationId = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), questioner, AppTest.server.store().nextId(), patientName, "GRAPHIC", "湿疹").id;
        c.createTime = java.time.LocalDateTime.now();
        c.editExpireTime = c.createTime.plusHours(CaseConsultationData.EDIT_HOURS);
        cases().cases.add(c);
        cases().audit(c, true, null);
        return c;
    }

    /** The patient of a consultation team with the doctor, logged in to the IM. */
    private ImClient patientInTeam(String tid) {
        // Registers the patient account, creates the team with the doctor's IM id and the patient
        // as member, then logs a separate IM client in as the patient so the test can send from
        // that side.
        ImCloud.get().registerAccount("patient1", "patient-token");
        ImCloud.get().createTeam(tid, "张三,Dr Li", doctor.imId, Collections.singletonList("patient1"));
        ImClient patient = ImCloud.get().newClient();
        patient.getService(AuthService.class).login(new LoginInfo("patient1", "patient-token"));
        // The condition is already true, so the call is only here for its idling, which lets the
        // login's queued work run before the patient sends.
        AppTest.idleUntil(() -> true);
        return patient;
    }

    /**
     * Messages go out through the patient's own client, so they reach the doctor as incoming. The
     * badge and session tests count each of them as unread.
     */
    private static void patientSays(ImClient patient, String tid, String text) {
        patient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, text), false);
    }

    /**
     * Launches MainActivity and taps the bottom message button. The idle lets the tab switch
     * finish before callers read the tab's views.
     */
    private MainActivity openMessageTab() {
        MainActivity main = AppTest.launch(MainActivity.class, null);
        tap(main.findViewById(R.id.radioMsg));
        AppTest.idleUntil(() -> true);
        return main;
    }

    // J21: the tab's badges (IM unread on the consultation tab, the server's unread system
    // messages as the main tab's dot), the first-run guide, the system message entry
    @Test
    public void messageTabShowsBadgesGuideAndOpensSystemMessages() {
        doctor = AppTest.signIn();
        messages().addMessage(AppTest.server.store(), doctor, MessageData.SYSTEM, "认证通过", "您的认证已通过", 8, null);
        ImClient patient = patientInTeam("team-1");
        patientSays(patient, "team-1", "医生您好");
        patientSays(patient, "team-1", "头痛三天了");

        MainActivity main = openMessageTab();
        TextView imBadge = main.findViewById(R.id.tvBottom1);
        assertEquals("问诊消息", ((TextView) main.findViewById(R.id.tvMessage1)).getText().toString());
        assertEquals(View.VISIBLE, imBadge.getVisibility());
        // Two patient messages give 2 on the consultation badge.
        assertEquals("2", imBadge.getText().toString());
        // The main tab's count of 2 equals the IM messages alone. The unread system message shows
        // as the dot once IM unread is cleared below.
        assertEquals("2", ((TextView) main.findViewById(R.id.unreadCountView)).getText().toString());
        assertNotNull("first-run guide", main.findViewById(R.id.tvGuide));

        // clear unread: the IM badge goes, the dot of the unread system message shows
        tap(main.findViewById(R.id.iconThird));
        // Clearing goes through a confirm dialog. The SDK's total unread count is checked as well,
        // so the badge cannot be hidden while messages stay unread.
        AppTest.confirmDialog();
        AppTest.idleUntil(() -> main.findViewById(R.id.msgDotView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, imBadge.getVisibility());
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        tap(main.findViewById(R.id.iconFirst));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());
    }

    // J22: unread badges per system account; clearing all reads every message on the server; a
    // row opens that account's messages
    @Test
    public void systemMessageCategoriesShowBadgesClearAllAndOpenAnAccount() {
        doctor = AppTest.signIn();
        Store store = AppTest.server.store();
        // Two SYSTEM messages and one PATIENT message should give badges of 2 and 1. With no
        // prescription message, that badge stays gone.
        messages().addMessage(store, doctor, MessageData.SYSTEM, "认证通过", "您的认证已通过", 8, null);
        messages().addMessage(store, doctor, MessageData.SYSTEM, "费用调整", "问诊费用已生效", 7, null);
        messages().addMessage(store, doctor, MessageData.PATIENT, "新粉丝", "张三关注了您", 2, null);

        SystemMessageActivity screen = AppTest.launch(SystemMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        TextView system = screen.findViewById(R.id.tvUnreadMsgSystem);
        AppTest.idleUntil(() -> system.getVisibility() == View.VISIBLE);
        assertEquals("2", system.getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvUnreadMsgPatient)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvUnreadMsgPrescription).getVisibility());

        // The clear button is brought on screen before it is tapped.
        AppTest.onScreen(screen.findViewById(R.id.clClearMsg));
        tap(screen.findViewById(R.id.clClearMsg));
        AppTest.confirmDialog();
        // Clearing all must set readType to 1 on every stored message, whatever account it belongs
        // to.
        AppTest.idleUntil(() -> messages().messages.stream().allMatch(m -> m.readType == 1));
        // the screen reloads the counts 2 s after the last account was cleared
        AppTest.idleUntil(() -> {
            // Advances the clock 500 ms on each check, so the 2 s reload is reached after about
            // four passes and not in one long jump.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            return system.getVisibility() == View.GONE;
        });
        assertEquals(View.GONE, screen.findViewById(R.id.tvUnreadMsgPatient).getVisibility());

        tap(screen.findViewById(R.id.tvMsgPatient));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DoctorMessageActivity.class.getName(), next.getComponent().getClassName());
        // The account row opens the message list with that account's name as the
        // message_from_account extra.
        assertEquals(MessageData.PATIENT, next.getStringExtra("message_from_account"));
    }

    // J23: one account's messages, newest first; an assistant request accepted on the server; a
    // tapped message is read and opens the screen its redirectType names
    @Test
    public void accountMessagesAnswerAssistantRequestAndOpenTheirScreen() {
        doctor = AppTest.signIn();
        Store store = AppTest.server.store();
        // The last argument, "77", is what the tapped message later passes as the consultation_id
        // extra.
        MessageData.SystemMessage consultation =
                messages().addMessage(store, doctor, MessageData.SYSTEM, "新问诊", "张三发起了问诊", 5, "77");
        MessageData.SystemMessage request =
                messages().addMessage(store, doctor, MessageData.SYSTEM, "医助服务", "是否开通医助服务", 20, null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorMessageActivity.class)
                .putExtra("message_from_account", MessageData.SYSTEM);
        DoctorMessageActivity screen = AppTest.launch(DoctorMessageActivity.class, intent);
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // the two messages, and below them the list's end
        AppTest.idleUntil(() -> screen.messageAdapter.getData().size() == 2 && list.getChildCount() == 3);
        assertEquals("医助服务", ((TextView) list.getChildAt(0).findViewById(R.id.msgHeader)).getText().toString());
        assertEquals("是否开通医助服务", ((TextView) list.getChildAt(0).findViewById(R.id.textTitle)).getText().toString());
        // the request's link (查看协议) is not its 同意; 同意 and 拒绝 show on no other message
        assertEquals("同意", ((TextView) list.getChildAt(0).findViewById(R.id.tvConfirm)).getText().toString());
        assertTrue(list.getChildAt(0).findViewById(R.id.tvRefuse).isShown());
        assertFalse(list.getChildAt(1).findViewById(R.id.tvRefuse).isShown());
        assertFalse(list.getChildAt(1).findViewById(R.id.tvConfirm).isShown());

        // Records how many answers the page live data has had before agreeing, so the later wait
        // can tell the reload that follows the answer from earlier loads.
        int listed = AppTest.answers(screen.getViewModel().messagePageLiveData);
        tap(list.getChildAt(0).findViewById(R.id.tvConfirm));
        // Agreeing sets the request's type to 1 on the server, stores the doctor's consent under
        // their id and marks the request read.
        AppTest.idleUntil(() -> request.type == 1);
        assertEquals(Boolean.TRUE, messages().assistantAgreed.get(doctor.id));
        assertEquals(1, request.readType);

        AppTest.idleUntil(() -> screen.messageAdapter.getData().size() == 2 && list.getChildCount() == 3);
        // the list's reload after the answer is in before a row is tapped
        AppTest.idleUntil(() -> AppTest.answers(screen.getViewModel().messagePageLiveData) > listed);
        // Row 1 is the older consultation message. Tapping it marks it read and opens
        // ConsultationDetailsActivity with the id stored on the message.
        tap(list.getChildAt(1));
        AppTest.idleUntil(() -> consultation.readType == 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConsultationDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("consultation_id"));
    }

    // J24: the case consultation conversations as questioner and as answerer, read once listed;
    // a conversation opens its chat
    @Test
    public void caseConsultationConversationsListedPerIdentityAndOpened() {
        doctor = AppTest.signIn();
        Store store = AppTest.server.store();
        Doctor expert = store.createDoctor("13800000002", "secret456");
        expert.name = "Dr Wang";
        Doctor colleague = store.createDoctor("13800000003", "secret789");
        colleague.name = "Dr Zhao";
        // One case the doctor asked an expert and one a colleague asked the doctor. Each has one
        // message from the other side, so the questioner and answerer pages should each show one
        // row.
        CaseConsultationData.Case asked = addCase(doctor, expert, "张三");
        cases().addMessage(store, asked, expert.id, "建议做CT", null, "TEXT");
        CaseConsultationData.Case answered = addCase(colleague, doctor, "李四");
        cases().addMessage(store, answered, colleague.id, "请看看这个病例", null, "TEXT");

        MainActivity main = openMessageTab();
        tap(main.findViewById(R.id.tvMessage2));
        ViewPager pager = main.findViewById(R.id.viewpager);
        // the pager scrolls to the page frame by frame, as it is drawn
        AppTest.idleUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            pager.computeScroll();
            // Done when scrollX equals one pager width, which is the offset of page 1.
            return pager.getScrollX() == pager.getWidth();
        });
        // Page 1 lists the cases where the doctor asked; page 2 those where the doctor answers.
        RecyclerView questioner = pageList(pager, 1);
        // The title view is checked too, because the row can exist before its layout is bound.
        AppTest.idleUntil(() -> questioner.getChildCount() == 1
                && questioner.getChildAt(0).findViewById(R.id.title) != null);
        View row = questioner.getChildAt(0);
        assertEquals("患者张三 专家Dr Wang", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("专家Dr Wang：建议做CT", ((TextView) row.findViewById(R.id.description)).getText().toString());
        RecyclerView answerer = pageList(pager, 2);
        AppTest.idleUntil(() -> answerer.getChildCount() == 1
                && answerer.getChildAt(0).findViewById(R.id.title) != null);
        // On the answerer page the two-character patient name shows as its first character and an
        // asterisk, and the asker is labelled as a doctor rather than an expert.
        assertEquals("患者李* 医生Dr Zhao",
                ((TextView) answerer.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // each page, once shown, has its messages marked read by a request of its own
        AppTest.idleUntil(() -> asked.messages.get(0).read && answered.messages.get(0).read);

        tap(row);
        // This start lands in the application's started-activity queue, so the intent is read from
        // there and not from MainActivity's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseConsultationMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(asked.id), next.getStringExtra("id"));
    }

    // J25: the recent IM sessions (the message tab's first page) follow the patient's messages;
    // a session opens its chat
    @Test
    public void recentSessionsFollowTheIm() {
        doctor = AppTest.signIn();
        ImClient patient = patientInTeam("team-1");
        patientSays(patient, "team-1", "医生您好");

        MainActivity main = openMessageTab();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 0 holds the recent sessions. Its tvStatus bar stays hidden while the IM status is
        // LOGINED.
        Fragment messages = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // connected to the IM: no connection bar above the sessions
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertFalse(messages.requireView().findViewById(R.id.tvStatus).isShown());
        Fragment recent = messages.getChildFragmentManager().findFragmentById(R.id.recentContactsFragment);
        RecyclerView list = (RecyclerView) recent.requireView();
        // Waits for the single session row to bind before the second message is sent, so the test
        // sees the existing row update rather than a new row appear.
        AppTest.idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_message) != null);
        patientSays(patient, "team-1", "头痛三天了");
        AppTest.idleUntil(() -> ((TextView) list.getChildAt(0).findViewById(R.id.tv_message)).getText()
                .toString().contains("头痛三天了"));
        View row = list.getChildAt(0);
        // Both messages are unread, so the row's unread tip shows 2.
        assertEquals("2", ((TextView) row.findViewById(R.id.unread_number_tip)).getText().toString());

        tap(row.findViewById(R.id.content));
        AppTest.idleUntil(() -> true);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("team-1", next.getStringExtra("account"));
    }

    // J26: a batch message needs recipients; the counter follows the text, which goes to the
    // patients chosen in the picker and is stored on the server
    @Test
    public void batchMessageNeedsRecipientsAndIsStoredForTheChosenPatients() {
        doctor = AppTest.signIn();
        MainActivity main = openMessageTab();
        tap(main.findViewById(R.id.iconSecond));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgBatchSendActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MsgBatchSendActivity> controller = AppTest.start(MsgBatchSendActivity.class, intent);
        MsgBatchSendActivity screen = controller.get();

        tap(screen.findViewById(R.id.tvConfirm));
        // Confirming with no recipients keeps the screen open and shows the hint.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvHint).getVisibility());

        // what the patient picker (J78) hands back
        for (long id : new long[]{501L, 502L}) {
            PatientEntity patient = new PatientEntity(id);
            patient.setName(id == 501L ? "张三" : "李四");
            patient.setSelect(true);
            SelectedPatientManager.INSTANCE.updatePatientSelection(patient);
        }
        LiveEventBus.get("CONFIRM_SELECT_PATIENT", Boolean.class).post(true);
        AppTest.idleUntil(() -> true);
        // The summary names the first selected patient and the total, so two chosen patients give
        // a count of 2.
        assertEquals("已选张三等2人", ((TextView) screen.findViewById(R.id.tvSelectedPatients)).getText().toString());

        ((EditText) screen.findViewById(R.id.etContent)).setText("下周一停诊一天");
        AppTest.idleUntil(() -> true);
        // The counter shows the text's length against 500. The seven-character text gives 7/500.
        assertEquals("7/500", ((TextView) screen.findViewById(R.id.tvWordCount)).getText().toString());
        // This confirm tap follows the earlier one; the wait lets it pass the click throttle
        // instead of being dropped.
        AppTest.waitOutClickThrottle();
        tap(screen.findViewById(R.id.tvConfirm));
        AppTest.idleUntil(screen::isFinishing);
        assertEquals(1, messages().batches.size());
        MessageData.BatchMessage batch = messages().batches.get(0);
        assertEquals("下周一停诊一天", batch.content);
        // The patient ids are stored as strings, in the order they were chosen.
        assertEquals(java.util.Arrays.asList("501", "502"), batch.patientIds);
        assertEquals(doctor.id, batch.doctorId);
    }

    /** Opens the consultation chat of the team from the message tab's recent sessions. */
    private TeamConsultationActivity openChat(String tid) {
        // Follows the doctor's path: tap the only session row on the recent sessions page, then
        // launch the intent that tap started. It waits for exactly one row, so the test must have
        // created a single team.
        MainActivity main = openMessageTab();
        ViewPager pager = main.findViewById(R.id.viewpager);
        Fragment messages = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // connected to the IM: no connection bar above the sessions
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertFalse(messages.requireView().findViewById(R.id.tvStatus).isShown());
        Fragment recent = messages.getChildFragmentManager().findFragmentById(R.id.recentContactsFragment);
        RecyclerView list = (RecyclerView) recent.requireView();
        AppTest.idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.content) != null);
        tap(list.getChildAt(0).findViewById(R.id.content));
        AppTest.idleUntil(() -> true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(tid, intent.getStringExtra("account"));
        // Robolectric records startActivity calls without creating the activity, so the chat is
        // launched here from the recorded intent.
        return AppTest.launch(TeamConsultationActivity.class, intent);
    }

    /**
     * The answers the chat's consultation has had: it is loaded twice at start (fragment created,
     * resumed), so both are in before the test changes it and waits for the chat's reaction.
     */
    private static int consultationAnswers(TeamConsultationActivity chat) {
        // ViewModelProvider(f) returns the fragment's existing view model from the fragment's own
        // store, so the count is the count of the chat's live data. The method returns 0 while the
        // fragment is not yet added, which keeps the callers' waits going.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamConsultationMessageFragment) {
                return AppTest.answers(new ViewModelProvider(f).get(TeamConsultationMessageViewModel.class)
                        .getConsultationLiveData());
            }
        }
        return 0;
    }

    // J27: the chat of a waiting consultation: the patient's messages appear; the doctor accepts
    // it, replies (the reply reaches the patient through the IM and is recorded on the server),
    // opens the prescription and health advice entries and invites the patient to a plan
    @Test
    public void consultationChatAcceptReplyAndPrescribe() {
        doctor = AppTest.signIn();
        Consultation consultation = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 601L, "张三", "GRAPHIC", "头痛");
        ImClient patient = patientInTeam(consultation.tid);
        MessageChatData.ManagementMark mark = AppTest.server.store().part(MessageChatData.class)
                .addMark(AppTest.server.store(), doctor, "高血压随访计划");
        patientSays(patient, consultation.tid, "医生您好，我头痛");

        TeamConsultationActivity chat = openChat(consultation.tid);
        // The wait needs the accept button, the patient's message in the list and both
        // consultation loads, so the accept tap cannot be overtaken by the second load.
        AppTest.idleUntil(() -> chat.findViewById(R.id.btnAdmission) != null && chatShows(chat, "医生您好，我头痛")
                && consultationAnswers(chat) == 2);

        tap(chat.findViewById(R.id.btnAdmission));
        AppTest.idleUntil(() -> "CONSULTING".equals(consultation.consultStatus));
        // Once the consultation is CONSULTING, the accept button leaves the chat's layout, and
        // findViewById returns null.
        AppTest.idleUntil(() -> chat.findViewById(R.id.btnAdmission) == null);

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("建议多休息");
        tap(chat.findViewById(R.id.buttonSendMessage));
        // The reply counts once the server has stored it for the consultation. Delivery through
        // the IM is checked separately through the patient's last team message.
        AppTest.idleUntil(() -> AppTest.server.store().part(MessageChatData.class).replies(consultation.id).size() == 1);
        assertEquals("建议多休息", lastTeamMessage("patient1", consultation.tid).getContent());
        patientSays(patient, consultation.tid, "好的，谢谢医生");
        AppTest.idleUntil(() -> chatShows(chat, "好的，谢谢医生"));

        // the prescription screen opens once the server answers that the doctor may prescribe
        tap(chat.findViewById(R.id.tvPrescribe));
        AppTest.idleUntil(() -> nextStartedIs(ChoosePrescriptionTemplateActivity.class));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChoosePrescriptionTemplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(consultation.id), next.getStringExtra("consultation_id"));
        tap(chat.findViewById(R.id.tvSkinCare));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChooseHealthAdviceTemplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(consultation.id), next.getStringExtra("consultation_id"));

        // invite the patient to one of the doctor's patient management plans
        tap(chat.findViewById(R.id.tvPatientManagement));
        // Polls until the plans dialog is showing with its single plan, the one mark added for
        // this doctor.
        AppTest.idleUntil(() -> marksList() != null && marksList().getChildCount() == 1);
        View plan = marksList().getChildAt(0);
        tap(plan);
        assertTrue(((TextView) AppTest.dialogWith(R.id.tvContent).findViewById(R.id.tvContent)).getText().toString()
                .contains("您将邀请患者张三加入高血压随访计划"));
        AppTest.confirmDialog();
        // Confirming the invitation records the consultation id on the server's mark.
        AppTest.idleUntil(() -> mark.invitedConsultations.contains(consultation.id));
    }

    // J39: a voice message of the case consultation chat plays, its bubble animates, and it is
    // marked heard on the server
    @Test
    public void voiceMessagePlaysAndIsMarkedHeard() {
        doctor = AppTest.signIn();
        Store store = AppTest.server.store();
        Doctor expert = store.createDoctor("13800000002", "secret456");
        expert.name = "Dr Wang";
        CaseConsultationData.Case conversation = addCase(doctor, expert, "张三");
        // The AUDIO body is JSON holding a file URL on the test server and a duration of 5. The
        // ext has both doctorUnread and assistUnread true, so the bubble starts with its unread
        // dot. A duration of 5 shows as 5 followed by a double quote.
        CaseConsultationData.Message voice = cases().addMessage(store, conversation, expert.id,
                "{\"url\":\"" + AppTest.server.baseUrl() + "voice/1.aac\",\"duration\":5}",
                "{\"doctorUnread\":true,\"assistUnread\":true}", "AUDIO");

        // A plain Activity is started before routing. The router's start is then read from the
        // application's queue and launched by hand.
        AppTest.start(Activity.class, null);
        ActivityRouter.openConsultationMessage(String.valueOf(conversation.id));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaseConsultationMessageActivity chat =
                AppTest.launch(CaseConsultationMessageActivity.class, intent);
        AppTest.idleUntil(() -> chat.findViewById(R.id.contentLayout) != null);
        assertEquals("5\"", ((TextView) chat.findViewById(R.id.tvAudioDuration)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ivUnread).getVisibility());

        tap(chat.findViewById(R.id.contentLayout));
        assertTrue(PlayerManager.INSTANCE.getPlayer().isPlaying());
        assertTrue(chat.findViewById(R.id.ivLeftAnimation).getBackground() instanceof AnimationDrawable);
        assertEquals(View.GONE, chat.findViewById(R.id.ivUnread).getVisibility());
        // Tapping starts the player, swaps in the animated background and hides the dot at once.
        // Only the server's change of doctorUnread to false happens later, so only that is
        // awaited.
        AppTest.idleUntil(() -> voice.ext.contains("\"doctorUnread\":false"));
        // The player is shared through PlayerManager.INSTANCE, so it is stopped here to keep it
        // from playing into the next test.
        PlayerManager.INSTANCE.getPlayer().stop();
    }

    // J27: a waiting consultation refused with a reason is refused on the server;
    // the patient can be reported
    @Test
    public void consultationChatRefuseWithAReasonAndReport() {
        doctor = AppTest.signIn();
        Consultation consultation = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 603L, "王五", "GRAPHIC", "咳嗽");
        patientInTeam(consultation.tid);
        TeamConsultationActivity chat = startChat(consultation.tid);
        // Both consultation loads must be in before refusing, so a late load cannot overwrite the
        // refused state.
        AppTest.idleUntil(() -> chat.findViewById(R.id.btnRefuse) != null && consultationAnswers(chat) == 2);

        tap(chat.findViewById(R.id.btnRefuse));
        Dialog dialog = AppTest.dialogWith(R.id.inputEdit);
        ((EditText) dialog.findViewById(R.id.inputEdit)).setText("非本科室病症");
        tap(dialog.findViewById(R.id.btnConfirm));
        // Waits for the status and a non-null reason together, then checks the reason's exact
        // text.
        AppTest.idleUntil(() -> "REFUSE_CONSULT".equals(consultation.consultStatus) && consultation.reason != null);
        assertEquals("非本科室病症", consultation.reason);
        // After refusing, the refuse button leaves the chat's layout.
        AppTest.idleUntil(() -> chat.findViewById(R.id.btnRefuse) == null);

        // report the patient from the title bar's more menu (the first reason is preselected)
        tap(chat.findViewById(R.id.iv_title_more));
        // The title bar's more button opens a popup window, read from the application's shadow,
        // which holds the report entry.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tvToReport));
        tap(AppTest.dialogWith(R.id.btnConfirm).findViewById(R.id.btnConfirm));
        List<MessageChatData.Report> reports = AppTest.server.store().part(MessageChatData.class).reports;
        AppTest.idleUntil(() -> reports.size() == 1);
        assertEquals("不当言论", reports.get(0).reason);
        // The report stores the preselected first reason and patient id 603, the id the
        // consultation was created with.
        assertEquals(603L, reports.get(0).patientId);
    }

    // J28: the cards the server sends into the chat render their data, and a tap opens their detail
    @Test
    public void customCardsRenderAndOpenTheirDetail() {
        doctor = AppTest.signIn();
        String tid = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 602L, "李四", "GRAPHIC", "偏头痛").tid;
        patientInTeam(tid);
        // Three custom messages come from the doctor's IM account, each with JSON whose msg object
        // holds the card's data. For example, the prescription's id 88 becomes the prescription_id
        // extra and its first disease name the diagnosis line. They are expected in send order.
        ImCloud.get().sendMessage(doctor.imId, tid, SessionTypeEnum.Team, MsgTypeEnum.custom, "[处方]",
                "{\"type\":102,\"msg\":{\"id\":88,\"createTime\":\"2026-12-15 10:00\","
                        + "\"diseases\":[{\"name\":\"偏头痛\"}],\"prescriptionDrugs\":[{\"id\":5,\"name\":\"布洛芬\"}]}}");
        ImCloud.get().sendMessage(doctor.imId, tid, SessionTypeEnum.Team, MsgTypeEnum.custom, "[健康建议]",
                "{\"type\":103,\"msg\":{\"id\":99,\"remark\":\"多喝温水\",\"createTime\":\"2026-12-15 10:05\"}}");
        ImCloud.get().sendMessage(doctor.imId, tid, SessionTypeEnum.Team, MsgTypeEnum.custom, "[问诊]",
                "{\"type\":101,\"msg\":{\"id\":7,\"consultType\":\"GRAPHIC\",\"complaintVisit\":{\"complaint\":\"头痛三天\","
                        + "\"complaintPicUrls\":[],\"itemPicUrls\":[],\"hospital\":\"协和医院\",\"visitDate\":\"2026-12-01\"}}}");

        TeamConsultationActivity chat = startChat(tid);
        // The wait needs the list to exist and hold all three cards before any row is read.
        AppTest.idleUntil(() -> chat.findViewById(R.id.messageListView) != null
                && ((RecyclerView) chat.findViewById(R.id.messageListView)).getAdapter().getItemCount() == 3);
        // each card is taller than the phone's message list: the doctor scrolls to it
        View prescriptionCard = row(chat, 0);
        assertEquals("诊断：偏头痛", ((TextView) prescriptionCard.findViewById(R.id.diagnoseView)).getText().toString());
        tap(prescriptionCard.findViewById(R.id.rlContent));
        AppTest.idleUntil(() -> true);
        Intent prescription = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrescriptionDetailActivity.class.getName(), prescription.getComponent().getClassName());
        assertEquals("88", prescription.getStringExtra("prescription_id"));

        View adviceCard = row(chat, 1);
        assertEquals("推荐原因：多喝温水", ((TextView) adviceCard.findViewById(R.id.remarkView)).getText().toString());
        tap(adviceCard.findViewById(R.id.clContent));
        AppTest.idleUntil(() -> true);
        Intent advice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HealthAdviceDetailActivity.class.getName(), advice.getComponent().getClassName());
        assertEquals("99", advice.getStringExtra("advice_id"));

        // the consultation's card shows the patient's visit
        TextView hospital = row(chat, 2).findViewById(R.id.tvHospital);
        AppTest.onScreen(hospital);
        // The hospital and the visit date are joined by two spaces.
        assertEquals("协和医院  2026-12-01", hospital.getText().toString());
    }

    /** Whether the activity started last is of the type. */
    private static boolean nextStartedIs(Class<? extends Activity> type) {
        // Uses peek, so the intent stays queued for the caller to read. A null component also
        // counts as not matching.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
    }

    /** The list of the patient management plans dialog, while it shows. */
    private static RecyclerView marksList() {
        // Returns null while no plans dialog is showing, which the caller's wait treats as not
        // ready.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PatientManagementMarksDialog && dialog.isShowing()) {
                return dialog.findViewById(R.id.rvMarks);
            }
        }
        return null;
    }

    /** The row of the chat's message list at the position, scrolled to as the doctor would. */
    private static View row(TeamConsultationActivity chat, int position) {
        return AppTest.row(chat.findViewById(R.id.messageListView), position);
    }

    private static IMMessage lastTeamMessage(String viewer, String tid) {
        // The last element of the viewer's list for the team is taken as the latest message. An
        // empty list would throw IndexOutOfBoundsException.
        List<IMMessage> all = ImCloud.get().getMessages(viewer, tid, SessionTypeEnum.Team);
        return all.get(all.size() - 1);
    }

    /** The list of the message tab's page at the position. */
    private static RecyclerView pageList(ViewPager pager, int position) {
        // requireView throws IllegalStateException if the page's view has not been created, so the
        // page must already have been shown.
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
        return page.requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, the root included, or
     * null if there is none. Here it finds the screen's RecyclerView without knowing its id.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
