package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.im.ChatUiConfigurator;
import backend.Doctor;
import backend.ConsultationData;
import backend.HealthAdviceData;
import backend.Store;
import backend.MessageChatData;
import backend.UsefulExpressionData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.GiveCountDialog;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementDetailActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.uikit.business.session.viewholder.bean.LifeScaleAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImCloud;
import consult.ConsultEvent;
import testsupport.AppTest;

/**
 * The consultation chat (J27) on a phone-size screen: its layout, quick and free replies, the
 * recommendation card, the living scale; the analytics event of its prescription button (J97).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private Doctor doctor;

    @After
    public void tearDown() {
        AppTest.stop();
    }

    /**
     * An accepted consultation of the doctor (its team made by the server), whose patient has said
     * the text in the chat.
     */
    private ConsultationData.Consultation consultation(String said) {
        doctor = AppTest.signIn();
        ConsultationData.Consultation consultation = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 601L, "张三", "GRAPHIC", "头痛");
        consultation.consultStatus = "CONSULTING";
        consultation.acceptTime = System.currentTimeMillis();
        ImCloud.get().sendMessage(consultation.patientAccount, consultation.tid, SessionTypeEnum.Team,
                MsgTypeEnum.text, said, null);
        return consultation;
    }

    /** The chat of the team, opened as the program opens a consultation's chat. */
    static TeamConsultationActivity startChat(String tid) {
        Activity host = AppTest.launch(Activity.class, null);
        ChatUiConfigurator.startTeamConsultation(host, tid);
        return AppTest.launch(TeamConsultationActivity.class, shadowOf(host).getNextStartedActivity());
    }

    static boolean chatShows(TeamConsultationActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.nim_message_item_text_body);
            if (body != null && body.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** The last message of the consultation's chat, as its patient sees it. */
    private static String lastMessage(ConsultationData.Consultation consultation) {
        return lastPatientMessage(consultation).getContent();
    }

    private static IMMessage lastPatientMessage(ConsultationData.Consultation consultation) {
        List<IMMessage> all = ImCloud.get().getMessages(consultation.patientAccount, consultation.tid, SessionTypeEnum.Team);
        return all.get(all.size() - 1);
    }

    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    // J27 on the default screen: the message list takes the height the bars leave and shows the
    // patient's message; the input bar shows below it, inside the window
    @Test
    public void consultationChatFitsTheScreen() {
        ConsultationData.Consultation consultation = consultation("医生您好，我头痛");
        TeamConsultationActivity chat = startChat(consultation.tid);
        AppTest.idleUntil(() -> chatShows(chat, "医生您好，我头痛") && chat.findViewById(R.id.editTextMessage) != null);

        View list = chat.findViewById(R.id.messageListView);
        View input = chat.findViewById(R.id.editTextMessage);
        assertTrue(list.isShown() && input.isShown());
        assertTrue(list.getHeight() > 0);
        assertTrue(bottom(list) <= bottom(input) - input.getHeight());
        assertTrue(bottom(input) <= chat.getWindow().getDecorView().getHeight());
    }

    // J27: a quick reply picked from the chat's panel fills the input and is sent to the patient
    @Test
    public void consultationChatQuickReply() {
        ConsultationData.Consultation consultation = consultation("医生您好");
        UsefulExpressionData useful = AppTest.server.store().part(UsefulExpressionData.class);
        useful.addExpression(AppTest.server.store(), useful.addGroup(AppTest.server.store(), doctor, "常用"),
                "请按时服药");
        TeamConsultationActivity chat = startChat(consultation.tid);
        AppTest.idleUntil(() -> chatShows(chat, "医生您好") && chat.findViewById(R.id.editTextMessage) != null);

        // the group is read (no badge); its button shows all the same
        AppTest.onScreen(chat.findViewById(R.id.buttonUsefulExpression));
        tap(chat.findViewById(R.id.buttonUsefulExpression));
        RecyclerView items = chat.findViewById(R.id.bottomRecyclerView);
        AppTest.idleUntil(() -> items.isShown() && items.getChildCount() == 1);
        AppTest.onScreen(chat.findViewById(R.id.clUsefulAdd));
        tap(items.getChildAt(0));
        EditText text = chat.findViewById(R.id.editTextMessage);
        assertEquals("请按时服药", text.getText().toString());

        tap(chat.findViewById(R.id.buttonSendMessage));
        AppTest.idleUntil(() -> lastMessage(consultation).equals("请按时服药"));
    }

    // J27: once the consultation has ended, the doctor gives the patient free replies; the server
    // adds them to the consultation
    @Test
    public void consultationChatGivesFreeReplies() {
        ConsultationData.Consultation consultation = consultation("谢谢医生");
        consultation.consultStatus = "COMPLETED";
        consultation.completeTime = System.currentTimeMillis();
        TeamConsultationActivity chat = startChat(consultation.tid);
        AppTest.idleUntil(() -> chat.findViewById(R.id.clGiveCount) != null && chat.findViewById(R.id.clGiveCount).isShown());

        tap(chat.findViewById(R.id.clGiveCount));
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GiveCountDialog);
        GiveCountDialog dialog = (GiveCountDialog) ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv3Time));
        AppTest.idleUntil(() -> dialog.count.get() == 3);
        tap(dialog.findViewById(R.id.btnConfirm));
        MessageChatData data = AppTest.server.store().part(MessageChatData.class);
        AppTest.idleUntil(() -> Integer.valueOf(3).equals(data.replyTimes.get(consultation.id)));
    }

    // J27: after a prescription the chat shows the server's supplement recommendation; its item
    // opens the supplement, posting it sends the advice to the patient and takes the card away;
    // shown again, the card is dismissed (the first time after an explanation); the advice's card
    // shows whole beside the doctor's avatar (J28)
    @Test
    public void consultationChatRecommendationCard() {
        ConsultationData.Consultation consultation = consultation("医生您好");
        Store store = AppTest.server.store();
        HealthAdviceData advices = store.part(HealthAdviceData.class);
        HealthAdviceData.Supplement fishOil = advices.addSupplement(store, "深海鱼油", "99.00", "汤臣", "营养素", "Omega-3", "心血管");
        HealthAdviceData.Recommended recommended = advices.recommendedFor(consultation.id);
        recommended.diseases.add("高血脂");
        recommended.recommendations.add(advices.newAdvice(store, 0, "推荐方案",
                new ArrayList<>(List.of(new HealthAdviceData.Item(fishOil.id, fishOil.skuId, 1)))));
        TeamConsultationActivity chat = startChat(consultation.tid);
        // the chat has its consultation (its panel with the prescription entry), which the
        // recommendation is asked for
        AppTest.idleUntil(() -> chatShows(chat, "医生您好") && chat.findViewById(R.id.tvPrescribe) != null
                && chat.findViewById(R.id.tvPrescribe).isShown());

        // as a prescription issued in the consultation announces itself (GalaxyRepository.postPrescription)
        LiveEventBus.get("POST_PRESCRIPTION_SUCCESS").post(true);
        View item = chat.findViewById(R.id.clHealthSupplement);
        AppTest.onScreen(item);
        assertEquals("高血脂", ((TextView) chat.findViewById(R.id.diseasesTitle)).getText().toString());
        assertEquals("深海鱼油 1盒", ((TextView) item.findViewById(R.id.productTitle)).getText().toString());
        assertEquals("¥99.00", ((TextView) chat.findViewById(R.id.price)).getText().toString());
        tap(item);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HealthSupplementDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(fishOil.id), detail.getStringExtra("product_id"));

        tap(chat.findViewById(R.id.ivPostAdvice));
        AppTest.confirmDialog();
        AppTest.idleUntil(() -> !item.isShown());
        HealthAdviceData.Advice sent = advices.advicesOf(doctor.id).get(0);
        assertEquals("RECOMMEND", sent.adviceMethod);
        assertEquals(Long.valueOf(consultation.id), sent.consultationId);
        assertEquals(HealthAdviceAttachment.class, lastPatientMessage(consultation).getAttachment().getClass());
        // the doctor's own card shows whole, between the window's left edge and his avatar (J28)
        RecyclerView list = chat.findViewById(R.id.messageListView);
        AppTest.idleUntil(() -> AppTest.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.skinCareListView) != null);
        View row = AppTest.row(list, list.getAdapter().getItemCount() - 1);
        View card = row.findViewById(R.id.message_item_content);
        int[] cardAt = new int[2];
        int[] avatarAt = new int[2];
        card.getLocationInWindow(cardAt);
        row.findViewById(R.id.message_item_portrait_right).getLocationInWindow(avatarAt);
        assertTrue("the card is cut off", cardAt[0] >= 0 && cardAt[0] + card.getWidth() <= avatarAt[0]);

        LiveEventBus.get("POST_PRESCRIPTION_SUCCESS").post(true);
        AppTest.idleUntil(item::isShown);
        tap(chat.findViewById(R.id.ivDismiss));
        AppTest.confirmDialog();
        AppTest.idleUntil(() -> !item.isShown());
        assertEquals(1, advices.advicesOf(doctor.id).size());
    }

    // J27: 生活量表 among the chat's actions: the server checks that the consultation runs and sends
    // the scale's card into the chat, where the patient has it and the doctor sees it
    @Test
    public void consultationChatSendsLivingScale() {
        ConsultationData.Consultation consultation = consultation("医生您好");
        TeamConsultationActivity chat = startChat(consultation.tid);
        String title = chat.getString(R.string.nim_message_life_scale);
        AppTest.idleUntil(() -> ConsultationJobsTest.action(chat.findViewById(R.id.actionsLayout), title) != null);
        tap(chat.findViewById(R.id.buttonMoreFuntionInText));
        tap(ConsultationJobsTest.action(chat.findViewById(R.id.actionsLayout), title));
        AppTest.idleUntil(() -> lastPatientMessage(consultation).getAttachment() instanceof LifeScaleAttachment);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        AppTest.idleUntil(() -> {
            View card = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.edit_status);
            return card != null && card.isShown() && ((TextView) card).getText().toString().equals("待填写");
        });
    }

    /** The ids of the events the UMeng SDK has written to its local store (ua.db, table __et). */
    private static List<String> umengEvents() {
        List<String> events = new ArrayList<>();
        File db = RuntimeEnvironment.getApplication().getDatabasePath("ua.db");
        if (!db.exists()) {
            return events;
        }
        try (SQLiteDatabase store = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = store.rawQuery("select __e from __et", null)) {
            while (rows.moveToNext()) {
                events.add(rows.getString(0));
            }
        } catch (SQLiteException notCreatedYet) {
            // the SDK's thread has not made its tables yet
        }
        return events;
    }

    // J97: the prescription button's click goes through the UMeng SDK, which keeps the event and
    // writes it to its database when the screen pauses. UMeng keeps the first application it sees
    // and its lifecycle callbacks in statics, which Robolectric does not reset between the tests of
    // one sandbox: instrumenting the events' package too gives this test a sandbox (and a UMeng) of
    // its own.
    @Test
    @Config(instrumentedPackages = "consult")
    public void prescriptionClickIsRecordedByUmeng() {
        ConsultationData.Consultation consultation = consultation("医生您好");
        Activity host = AppTest.launch(Activity.class, null);
        ChatUiConfigurator.startTeamConsultation(host, consultation.tid);
        ActivityController<TeamConsultationActivity> chat =
                AppTest.start(TeamConsultationActivity.class, shadowOf(host).getNextStartedActivity());
        AppTest.idleUntil(() -> chat.get().findViewById(R.id.tvPrescribe) != null
                && chat.get().findViewById(R.id.tvPrescribe).isShown());

        tap(chat.get().findViewById(R.id.tvPrescribe));
        chat.pause();
        AppTest.idleUntil(() -> umengEvents().contains(ConsultEvent.CLICK_PRESCRIPTION.getEventId()));
    }
}
