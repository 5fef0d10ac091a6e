package jobs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.row;
import static testsupport.AppTest.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.CaseConsultationData;
import backend.ConsultationData;
import backend.Doctor;
import backend.PatientData;
import backend.UploadData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MiniFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationInfoActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationItemsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationOrderActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ChooseProfessionalDoctorActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.GraphicConsultationHelpActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.DiseaseProgressionImagesDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.message.CaseConsultationMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog;
import testsupport.AppTest;

/**
 * Case consultations between doctors (J34–J38) against the backend replacement: the signed-in
 * doctor asks an expert about the patient of one of its consultations (consultation 501).
 */
@RunWith(RobolectricTestRunner.class)
public class CaseConsultationJobsTest {
    /** The signed-in doctor's consultation with 张三丰 that cases are asked about. */
    private long consultation;
    private final Set<View> clicked = new HashSet<>();
    private Doctor doctor;
    private Doctor expert;
    private CaseConsultationData data;

    @Before
    public void setUp() {
        doctor = AppTest.signIn();
        data = AppTest.server.store().part(CaseConsultationData.class);
        expert = AppTest.server.store().createDoctor("13800000002", "secret456");
        expert.name = "王专家";
        expert.status = 5;
        data.addExpert(expert, "第一人民医院", "皮肤科");
        consultation = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 601, "张三丰", "GRAPHIC", "面部红斑").id;
    }

    @After
    public void tearDown() {
        AppTest.stop();
        // the app builds its OSS client once, for the endpoint of the first upload
        app.navigation.OssClientHolder.instance = null;
    }

    // J37 then J36: 病例咨询 in the consultation's chat, which has no case yet, opens the expert
    // chooser; the experts come from the server, a keyword searched with the search button narrows
    // them, the disclaimer opens its text; choosing one creates the case, whose info is then filled
    // and submitted for audit; 病例咨询 then tells that the case awaits its audit.
    @Test
    public void chooseExpertThenSubmitCaseInfo() {
        Doctor other = AppTest.server.store().createDoctor("13800000003", "secret789");
        other.name = "李专家";
        other.status = 5;
        data.addExpert(other, "第二人民医院", "心内科");
        ConsultationData.Consultation consulting = AppTest.server.store().part(ConsultationData.class).get(consultation);
        consulting.consultStatus = "CONSULTING";
        consulting.acceptTime = System.currentTimeMillis();
        TeamConsultationActivity chat = ChatJobsTest.startChat(consulting.tid);
        AppTest.idleUntil(() -> chat.findViewById(R.id.tvCaseConsultation) != null
                && chat.findViewById(R.id.tvCaseConsultation).isShown());
        click(chat, R.id.tvCaseConsultation);
        ChooseProfessionalDoctorActivity chooser = startNext(chat, ChooseProfessionalDoctorActivity.class);
        RecyclerView experts = findList(chooser);
        AppTest.idleUntil(() -> experts.getAdapter() != null && experts.getAdapter().getItemCount() == 2);
        ((EditText) chooser.findViewById(R.id.etSearch)).setText("皮肤");
        click(chooser, R.id.tvSearch);
        AppTest.idleUntil(() -> experts.getAdapter().getItemCount() == 1);
        assertEquals("王专家", ((TextView) row(experts, 0).findViewById(R.id.nameText)).getText().toString());
        click(chooser, R.id.clDisclaimer);
        GraphicConsultationHelpActivity disclaimer = startNext(chooser, GraphicConsultationHelpActivity.class);
        assertEquals("免责声明", ((TitleBarLayout) disclaimer.findViewById(R.id.toolbarLayout)).getTitle());

        tap(row(experts, 0).findViewById(R.id.tvConsult));
        AppTest.idleUntil(() -> data.cases.size() == 1);
        CaseConsultationData.Case c = data.cases.get(0);
        assertEquals("WAIT_COMMIT", c.status);
        assertEquals(expert.id, c.answererId);
        CaseConsultationInfoActivity info = startNext(chooser, CaseConsultationInfoActivity.class);

        click(info, R.id.tvCommit);
        assertEquals("请填写简要病例", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.etCaseText)).setText("面部红斑两周");
        // the binding feeds etQuestionText to the examination and etSkinLesionText to the question
        ((EditText) info.findViewById(R.id.etQuestionText)).setText("血常规正常");
        ((EditText) info.findViewById(R.id.etSkinLesionText)).setText("是否考虑红斑狼疮？");
        click(info, R.id.tvCommit);
        AppTest.idleUntil(info::isFinishing);
        assertEquals("WAIT_AUDIT", c.status);
        assertEquals("面部红斑两周", c.caseInfo.get("briefCase"));
        assertEquals("血常规正常", c.caseInfo.get("examinationContent"));
        assertEquals("是否考虑红斑狼疮？", c.caseInfo.get("questionContent"));

        click(chat, R.id.tvCaseConsultation);
        AppTest.idleUntil(() -> "关于患者张三丰的病例咨询正在预审中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, data.cases.size());
    }

    // J36: leaving the screen keeps a draft for the patient; past the edit time the server refuses
    // the case info and the screen offers to choose an expert again.
    @Test
    public void caseInfoDraftThenEditTimeOut() {
        CaseConsultationData.Case c = newCase();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CaseConsultationInfoActivity.class)
                .putExtra("id", String.valueOf(c.id));
        ActivityController<CaseConsultationInfoActivity> first =
                AppTest.start(CaseConsultationInfoActivity.class, open);
        AppTest.idleUntil(() -> first.get().getViewModel().getConsultationLiveData().getData() != null);
        ((EditText) first.get().findViewById(R.id.etCaseText)).setText("面部红斑两周");
        first.pause().stop().destroy();

        c.editExpireTime = LocalDateTime.now().minusMinutes(1);
        CaseConsultationInfoActivity info = start(CaseConsultationInfoActivity.class, new Intent(open));
        EditText brief = info.findViewById(R.id.etCaseText);
        AppTest.idleUntil(() -> brief.getText().toString().equals("面部红斑两周"));
        ((EditText) info.findViewById(R.id.etSkinLesionText)).setText("是否考虑红斑狼疮？");
        click(info, R.id.tvCommit);
        AppTest.idleUntil(() -> dialogText().equals("填写超时，请重新选择专家"));
        assertEquals("WAIT_COMMIT", c.status);
    }

    // J36: the case's images, one picked from the album and uploaded, one chosen among the images
    // of the patient's archive, are stored with the case on the server.
    @Test
    public void caseInfoImages() throws Exception {
        PatientData patients = AppTest.server.store().part(PatientData.class);
        PatientData.Patient zhang = patients.addPatient(AppTest.server.store(), doctor, "张三丰");
        AppTest.server.store().part(ConsultationData.class).get(consultation).patientId = zhang.id;
        PatientData.Progression record = new PatientData.Progression();
        record.id = AppTest.server.store().nextId();
        record.doctorId = doctor.id;
        record.patientId = zhang.id;
        String archived = AppTest.server.baseUrl() + "digital-hospital/upload/1/rash.jpg";
        record.images.add(new HashMap<>(Map.of("id", 1, "url", archived, "uploadType", "ADDITION")));
        patients.progressions.add(record);
        CaseConsultationData.Case c = newCase();
        CaseConsultationInfoActivity info = AppTest.launch(CaseConsultationInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaseConsultationInfoActivity.class)
                        .putExtra("id", String.valueOf(c.id)));
        RecyclerView caseImages = info.findViewById(R.id.rvSecondary);
        RecyclerView checkImages = info.findViewById(R.id.rvPrimary);
        AppTest.idleUntil(() -> rows(caseImages) == 1 && rows(checkImages) == 1); // the add tiles

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(row(caseImages, 0));
        byte[] photo = {1, 1, 2, 3};
        AppTest.pickFromAlbum(photo);
        AppTest.idleUntil(() -> rows(caseImages) == 2);
        // the picture's 删除 takes it away; the add tile left alone shows no 删除 of its own
        tap(row(caseImages, 0).findViewById(R.id.ivDelete));
        AppTest.idleUntil(() -> rows(caseImages) == 1);
        assertFalse(row(caseImages, 0).findViewById(R.id.ivDelete).isShown());
        tap(row(caseImages, 0));
        AppTest.pickFromAlbum(photo);
        AppTest.idleUntil(() -> rows(caseImages) == 2);

        tap(row(checkImages, 0));
        tap(AppTest.shown(SelectedImageDialog.class).findViewById(R.id.tvOtherAction));
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DiseaseProgressionImagesDialog);
        Dialog archive = ShadowDialog.getLatestDialog();
        tap(row(archive.findViewById(R.id.imageList), 0).findViewById(R.id.ivSelect));
        tap(archive.findViewById(R.id.tvConfirm));
        AppTest.idleUntil(() -> rows(checkImages) == 2);

        ((EditText) info.findViewById(R.id.etCaseText)).setText("面部红斑两周");
        ((EditText) info.findViewById(R.id.etSkinLesionText)).setText("是否考虑红斑狼疮？");
        click(info, R.id.tvCommit);
        AppTest.idleUntil(() -> "WAIT_AUDIT".equals(c.status));
        List<?> picked = (List<?>) c.caseInfo.get("picUrls");
        assertArrayEquals(photo, AppTest.server.store().part(UploadData.class).file((String) picked.get(0)));
        assertEquals(List.of(archived), c.caseInfo.get("examinationPicUrls"));
    }

    // J34: the doctor's case consultations from the Mine tab, filtered by status; one abandoned
    // from its row.
    @Test
    public void myCaseConsultations() {
        addCase("WAIT_AUDIT");
        CaseConsultationData.Case failed = addCase("AUDIT_FAIL");
        addCase("CLOSE");

        RecyclerView list = findList(openMyCaseConsultations());
        CaseConsultationItemsActivity items = (CaseConsultationItemsActivity) list.getContext();
        // both first loads (the checked tab's and the screen's own; each a loading state and a
        // page) are in before the filter switches
        AppTest.idleUntil(() -> AppTest.answers(items.getViewModel().pageState) == 4);
        assertEquals(3, rows(list));
        ((RadioButton) items.findViewById(R.id.rbAuditFail)).setChecked(true);
        AppTest.idleUntil(() -> rows(list) == 1 && text(row(list, 0), R.id.tvAction2).equals("放弃咨询"));
        tap(row(list, 0).findViewById(R.id.tvAction2));
        AppTest.clickInDialog(R.id.btnConfirm);
        AppTest.idleUntil(() -> "CLOSE".equals(failed.status));
        AppTest.idleUntil(() -> rows(list) == 0);
    }

    // J35: a failed case's order detail shows its status and reason, opens the case info to
    // modify, is abandoned, and once closed is asked again of a newly chosen expert.
    @Test
    public void caseOrderDetail() {
        CaseConsultationData.Case failed = addCase("AUDIT_FAIL");
        failed.failReason = "病例图片不清晰";
        failed.auditFailTime = LocalDateTime.now();
        CaseConsultationItemsActivity items = openMyCaseConsultations();
        RecyclerView list = findList(items);
        AppTest.idleUntil(() -> rows(list) == 1 && text(row(list, 0), R.id.tvStatus).equals("审核失败"));
        tap(row(list, 0));
        CaseConsultationOrderActivity order = startNext(items, CaseConsultationOrderActivity.class);
        AppTest.idleUntil(() -> text(order.getWindow().getDecorView(), R.id.tvDesc).equals("病例图片不清晰"));
        assertEquals(failed.orderNo, text(order.getWindow().getDecorView(), R.id.tvOrderNo));
        // the title bar's 客服 reaches the customer service
        tap(order.findViewById(R.id.mTitleRightText));
        AppTest.shown(CustomerServiceDialog.class).dismiss();

        tap(order.findViewById(R.id.tvAction3));
        Intent modify = shadowOf(order).getNextStartedActivity();
        assertEquals(CaseConsultationInfoActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals(String.valueOf(failed.id), modify.getStringExtra("id"));

        tap(order.findViewById(R.id.tvAction2));
        AppTest.clickInDialog(R.id.btnConfirm);
        AppTest.idleUntil(() -> "CLOSE".equals(failed.status));
        TextView again = order.findViewById(R.id.tvAction3);
        AppTest.idleUntil(() -> again.getText().toString().equals("再次咨询"));
        tap(again);
        ChooseProfessionalDoctorActivity chooser = startNext(order, ChooseProfessionalDoctorActivity.class);
        assertEquals(String.valueOf(consultation), chooser.getIntent().getStringExtra("consultation_id"));
        CaseInfoEntity kept = chooser.getIntent().getParcelableExtra("data");
        assertEquals("面部红斑两周", kept.getBriefCase());
    }

    // J35: a failed case modified and under audit again; back on its order detail, the failed
    // audit's reason, 放弃咨询 and 修改 are gone.
    @Test
    public void caseOrderBackUnderAudit() {
        CaseConsultationData.Case failed = addCase("AUDIT_FAIL");
        failed.failReason = "病例图片不清晰";
        failed.auditFailTime = LocalDateTime.now();
        ActivityController<CaseConsultationOrderActivity> order = AppTest.start(CaseConsultationOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaseConsultationOrderActivity.class)
                        .putExtra("id", String.valueOf(failed.id)));
        View screen = order.get().getWindow().getDecorView();
        AppTest.idleUntil(() -> text(screen, R.id.tvDesc).equals("病例图片不清晰"));
        failed.status = "WAIT_AUDIT";
        order.pause().resume();
        AppTest.idleUntil(() -> !screen.findViewById(R.id.tvAction3).isShown());
        assertFalse(screen.findViewById(R.id.tvAction2).isShown());
        assertEquals("", text(screen, R.id.tvDesc));
    }

    // J38: the expert opens a passed case from "病例指导" and so takes it up; the questioner's message
    // is listed at the left, the expert's answer is stored on the server and listed at the right, a
    // report is taken, and the guidance is finished.
    @Test
    public void caseConsultationChat() {
        CaseConsultationData.Case c = askedCase();

        CaseConsultationItemsActivity items = openMine(R.id.layoutCaseDirection);
        RecyclerView list = findList(items);
        AppTest.idleUntil(() -> rows(list) == 1 && text(row(list, 0), R.id.tvAction3).equals("进入沟通"));
        tap(row(list, 0).findViewById(R.id.tvAction3));
        CaseConsultationMessageActivity chat = startNext(items, CaseConsultationMessageActivity.class);
        AppTest.idleUntil(() -> "CONSULTING".equals(c.status));
        RecyclerView messages = findList(chat);
        AppTest.idleUntil(() -> rows(messages) == 1);

        EditText input = findEditText(chat.getWindow().getDecorView());
        input.setText("考虑湿疹，建议外用激素");
        click(chat, R.id.tvCommit);
        AppTest.idleUntil(() -> c.messages.size() == 2);
        assertEquals("考虑湿疹，建议外用激素", c.messages.get(1).content);
        assertEquals(doctor.id, c.messages.get(1).fromId);
        AppTest.idleUntil(() -> rows(messages) == 2);
        // 李医生's message stands at the left beside his avatar and name, the doctor's own at the
        // right beside his avatar
        View theirs = row(messages, 0);
        View mine = row(messages, 1);
        assertTrue(theirs.findViewById(R.id.nickname).isShown());
        assertTrue(edges(theirs.findViewById(R.id.leftAvatar))[1] <= edges(theirs.findViewById(R.id.tvMessageText))[0]);
        assertTrue(edges(mine.findViewById(R.id.tvMessageText))[1] <= edges(mine.findViewById(R.id.rightAvatar))[0]);
        assertTrue(edges(mine.findViewById(R.id.tvMessageText))[0] > edges(theirs.findViewById(R.id.tvMessageText))[0]);

        // a refused send shows the server's message, and the chat goes on
        input.setText("   ");
        click(chat, R.id.tvCommit);
        AppTest.idleUntil(() -> "请输入消息内容".equals(ShadowToast.getTextOfLatestToast()));
        input.setText("请补充皮损照片");
        click(chat, R.id.tvCommit);
        AppTest.idleUntil(() -> rows(messages) == 3);
        assertEquals("请补充皮损照片", c.messages.get(2).content);

        // report, from the title's more button
        click(chat, R.id.iv_title_more);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tvToReport));
        AppTest.clickInDialog(R.id.btnConfirm);
        assertEquals("提交成功，我们将尽快核实并反馈", ShadowToast.getTextOfLatestToast());

        // finish the guidance
        click(chat, R.id.iv_title_more);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tvEndCaseConsultation));
        AppTest.clickInDialog(R.id.btnConfirm);
        AppTest.idleUntil(() -> "COMPLETE".equals(c.status) && c.answererCompleted != null);
        assertTrue(c.answererCompleted);
    }

    // J38: the expert ends the guidance of a case whose chat holds no message yet; the end's notice
    // then shows in the chat.
    @Test
    public void finishGuidanceOfEmptyChat() {
        CaseConsultationData.Case c = askedCase();
        c.messages.clear();
        CaseConsultationMessageActivity chat = openChat(c);
        AppTest.idleUntil(() -> "CONSULTING".equals(c.status)
                && AppTest.answers(chat.getViewModel().getListLiveData()) == 2); // the empty first page
        click(chat, R.id.iv_title_more);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tvEndCaseConsultation));
        AppTest.confirmDialog();
        AppTest.idleUntil(() -> "COMPLETE".equals(c.status));
        RecyclerView messages = findList(chat);
        AppTest.idleUntil(() -> rows(messages) == 1);
    }

    // J38: a picked image is uploaded, sent, stored on the server and listed as an image message.
    @Test
    public void chatImageMessage() throws Exception {
        CaseConsultationData.Case c = askedCase();
        CaseConsultationMessageActivity chat = openChat(c);
        RecyclerView messages = findList(chat);
        AppTest.idleUntil(() -> rows(messages) == 1);

        click(chat, R.id.ivMoreAction);
        click(chat, R.id.tvSelectImg);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        byte[] photo = {7, 8, 9};
        AppTest.pickFromAlbum(photo);
        AppTest.idleUntil(() -> c.messages.size() == 2);
        assertEquals("IMAGE", c.messages.get(1).messageType);
        assertArrayEquals(photo, AppTest.server.store().part(UploadData.class).file(c.messages.get(1).content));
        AppTest.idleUntil(() -> rows(messages) == 2);
        assertTrue(row(messages, 1).findViewById(R.id.ivImage) != null);
    }

    // J38: a voice message is recorded (the test speaks into the recorder's file, as Robolectric's
    // MediaRecorder writes none), uploaded, sent, stored and listed; a received one shows its length
    // on one line and is marked played on the server when tapped.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the length's words measured as drawn
    public void chatVoiceMessage() throws Exception {
        CaseConsultationData.Case c = askedCase();
        CaseConsultationData.Message received = data.addMessage(AppTest.server.store(), c, c.questionerId,
                "{\"url\":\"https://cdn.example/a.aac\",\"duration\":2}",
                "{\"doctorUnread\":true,\"assistUnread\":true}", "AUDIO");
        CaseConsultationMessageActivity chat = openChat(c);
        RecyclerView messages = findList(chat);
        AppTest.idleUntil(() -> rows(messages) == 2);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(chat, R.id.ivAudio);
        File[] recording = new File(chat.getCacheDir(), "audio").listFiles();
        byte[] voice = {4, 5, 6};
        Files.write(recording[0].toPath(), voice);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        View record = chat.findViewById(R.id.record_root_view);
        tap(button(record, "完成"));
        shadowOf(getMainLooper()).idle();
        tap(button(record, "发送"));
        AppTest.idleUntil(() -> c.messages.size() == 3);
        CaseConsultationData.Message sent = c.messages.get(2);
        assertEquals("AUDIO", sent.messageType);
        JsonObject content = JsonParser.parseString(sent.content).getAsJsonObject();
        int seconds = content.get("duration").getAsInt();
        assertTrue(seconds >= 3); // 2.5 s and more spoken, in whole seconds rounded up
        assertArrayEquals(voice, AppTest.server.store().part(UploadData.class).file(content.get("url").getAsString()));
        AppTest.idleUntil(() -> rows(messages) == 3);
        assertEquals(seconds + "\"", text(row(messages, 2), R.id.tvAudioDuration));
        assertEquals(1, ((TextView) row(messages, 1).findViewById(R.id.tvAudioDuration)).getLineCount());

        tap(row(messages, 1).findViewById(R.id.contentLayout));
        AppTest.idleUntil(() -> received.ext.contains("\"doctorUnread\":false"));
    }

    /** The left and right edges of the view in the window. */
    private static int[] edges(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0], at[0] + view.getWidth()};
    }

    /** The button of a panel that shows the text. */
    private static View button(View panel, String text) {
        ArrayList<View> found = new ArrayList<>();
        panel.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The chat of a case, opened as ActivityRouter.openConsultationMessage does (IM logged in). */
    private static CaseConsultationMessageActivity openChat(CaseConsultationData.Case c) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CaseConsultationMessageActivity.class)
                .putExtra("id", String.valueOf(c.id));
        return AppTest.launch(CaseConsultationMessageActivity.class, open);
    }

    /** A case 李医生 asked the signed-in doctor, passed, with one message of 李医生. */
    private CaseConsultationData.Case askedCase() {
        Doctor asking = AppTest.server.store().createDoctor("13800000003", "secret789");
        asking.name = "李医生";
        CaseConsultationData.Case c = addCase("WAIT_AUDIT");
        c.questionerId = asking.id;
        c.answererId = doctor.id;
        data.audit(c, true, null);
        data.addMessage(AppTest.server.store(), c, asking.id, "请帮忙看看这个皮疹", null, "TEXT");
        return c;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private CaseConsultationItemsActivity openMyCaseConsultations() {
        return openMine(R.id.layoutCaseConsultation);
    }

    /** Opens an entry ("病例咨询", "病例指导") of the Mine tab of the main screen, as the signed-in doctor. */
    private CaseConsultationItemsActivity openMine(int entry) {
        FragmentActivity main = AppTest.launch(FragmentActivity.class, null);
        MiniFragment mine = new MiniFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // the main screen's tabs refresh the doctor's status, which the Mine tab's entries check
        mine.getViewModel().refreshUserStatus();
        AppTest.idleUntil(() -> mine.getViewModel().userInfo.getValue() != null
                && mine.getViewModel().userInfo.getValue().isCertificationPassed()); // not an earlier test's
        tap(mine.requireView().findViewById(entry));
        shadowOf(getMainLooper()).idle();
        return startNext(main, CaseConsultationItemsActivity.class);
    }

    /** A case of the signed-in doctor with the expert, with its case info, in a status. */
    private CaseConsultationData.Case addCase(String status) {
        CaseConsultationData.Case c = new CaseConsultationData.Case();
        c.id = AppTest.server.store().nextId();
        c.sceneId = AppTest.server.store().nextId();
        c.orderNo = "CC" + c.id;
        c.consultationId = consultation;
        c.questionerId = doctor.id;
        c.answererId = expert.id;
        c.createTime = LocalDateTime.now();
        c.editExpireTime = c.createTime.plusHours(CaseConsultationData.EDIT_HOURS);
        c.caseInfo = new HashMap<>();
        c.caseInfo.put("briefCase", "面部红斑两周");
        c.caseInfo.put("questionContent", "是否考虑红斑狼疮？");
        c.status = status;
        data.cases.add(c);
        return c;
    }

    /** A case the signed-in doctor created with the expert, as choosing the expert does. */
    private CaseConsultationData.Case newCase() {
        Intent choose = new Intent().putExtra("consultation_id", String.valueOf(consultation));
        ChooseProfessionalDoctorActivity chooser = start(ChooseProfessionalDoctorActivity.class, choose);
        RecyclerView experts = findList(chooser);
        AppTest.idleUntil(() -> experts.getAdapter() != null && experts.getAdapter().getItemCount() == 1);
        tap(row(experts, 0).findViewById(R.id.tvConsult));
        AppTest.idleUntil(() -> data.cases.size() == 1);
        // the chooser's answer (it opens the case info) is in before the test goes on
        AppTest.idleUntil(() -> shadowOf(chooser).peekNextStartedActivity() != null);
        return data.cases.get(0);
    }

    /** The text of the confirm dialog shown last, or "". */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tvContent);
        return content == null ? "" : content.getText().toString();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = AppTest.launch(type, intent);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static <T extends Activity> T startNext(Activity from, Class<T> type) {
        AppTest.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Clicks a view; a second click of it waits out the app's click throttle. */
    private void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!clicked.add(view)) {
            AppTest.waitOutClickThrottle();
        }
        tap(view);
        shadowOf(getMainLooper()).idle();
    }

    private static RecyclerView findList(Activity activity) {
        RecyclerView list = findList(activity.getWindow().getDecorView());
        assertTrue("no list on screen", list != null);
        return list;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The rows a list's adapter holds (without its load-more footer). */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
