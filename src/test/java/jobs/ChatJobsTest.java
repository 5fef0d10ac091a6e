package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.im.ChatUiConfigurator;
import backend.Doctor;
import backend.ConsultationData;
import backend.MessageChatData;
import backend.UsefulExpressionData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.GiveCountDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImCloud;
import testsupport.AppTest;

/** The consultation chat (J27) on a phone-size screen: its layout and quick replies. */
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
    private static TeamConsultationActivity startChat(String tid) {
        Activity host = AppTest.launch(Activity.class, null);
        ChatUiConfigurator.startTeamConsultation(host, tid);
        return AppTest.launch(TeamConsultationActivity.class,
                shadowOf(host).getNextStartedActivity());
    }

    private static boolean chatShows(TeamConsultationActivity chat, String text) {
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
        List<IMMessage> all = ImCloud.get().getMessages(consultation.patientAccount, consultation.tid, SessionTypeEnum.Team);
        return all.get(all.size() - 1).getContent();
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

        chat.findViewById(R.id.buttonUsefulExpression).performClick();
        RecyclerView items = chat.findViewById(R.id.bottomRecyclerView);
        AppTest.idleUntil(() -> items.isShown() && items.getChildCount() == 1);
        items.getChildAt(0).performClick();
        EditText text = chat.findViewById(R.id.editTextMessage);
        assertEquals("请按时服药", text.getText().toString());

        chat.findViewById(R.id.buttonSendMessage).performClick();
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

        chat.findViewById(R.id.clGiveCount).performClick();
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GiveCountDialog);
        GiveCountDialog dialog = (GiveCountDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv3Time).performClick();
        AppTest.idleUntil(() -> dialog.count.get() == 3);
        dialog.findViewById(R.id.btnConfirm).performClick();
        MessageChatData data = AppTest.server.store().part(MessageChatData.class);
        AppTest.idleUntil(() -> Integer.valueOf(3).equals(data.replyTimes.get(consultation.id)));
    }
}
