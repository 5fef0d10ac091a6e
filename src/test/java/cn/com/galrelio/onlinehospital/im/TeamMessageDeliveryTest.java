/*
 * Sends one text message from a second client into a team session and checks what the doctor's
 * default client receives. ImCloud is reset before each test. The test registers both accounts,
 * creates the team, logs the doctor in through NIMClient and registers a receive observer, logs
 * the patient in on its own client, and then sends. The main looper is idled after the logins and
 * again after the send, because the queued callbacks only run then.
 */
package cn.com.galrelio.onlinehospital.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImClient;
import com.netease.nimlib.standin.ImCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A consultation chat is a team: what the patient writes in it reaches the doctor's app. */
@RunWith(RobolectricTestRunner.class)
public class TeamMessageDeliveryTest {
    @Before
    public void freshIm() {
        // All clients in a test read the one ImCloud.get() instance, so it is reset here to keep
        // earlier tests' accounts and messages out.
        ImCloud.reset();
    }

    @Test
    public void patientsTeamMessageReachesTheDoctorsObserver() {
        ImCloud cloud = ImCloud.get();
        cloud.registerAccount("doctor1", "doctor-token");
        cloud.registerAccount("patient1", "patient-token");
        cloud.createTeam("consult-7", "张三,李医生", "doctor1", Collections.singletonList("patient1"));

        NIMClient.getService(AuthService.class).login(new LoginInfo("doctor1", "doctor-token", null, 0));
        List<IMMessage> received = new ArrayList<>();
        // The true flag registers the observer. received collects every delivered batch, so its
        // size counts messages.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(received::addAll, true);
        ImClient patient = cloud.newClient();
        patient.getService(AuthService.class).login(new LoginInfo("patient1", "patient-token"));
        // Runs the login work queued on the main looper before the send happens.
        shadowOf(Looper.getMainLooper()).idle();

        patient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage("consult-7", SessionTypeEnum.Team, "头痛三天了"), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        IMMessage message = received.get(0);
        assertEquals("头痛三天了", message.getContent());
        assertEquals("patient1", message.getFromAccount());
        assertEquals("consult-7", message.getSessionId());
        assertEquals(SessionTypeEnum.Team, message.getSessionType());
        assertEquals(MsgDirectionEnum.In, message.getDirect());
        // The single incoming message counts as unread for the doctor because nothing marked it as
        // read.
        assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }
}
