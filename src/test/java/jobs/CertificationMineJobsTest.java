/*
 * Drives the doctor's screens under Robolectric against the local test server that AppTest runs,
 * covering certification from login, editing a certification, the QR code, face checks,
 * consultation fees, the home panel for uncertified doctors, the hospital search and the Mine tab.
 * Each test seeds parts of the server store such as CertificationData, MineData or
 * ConsultationData. It then launches activities, taps views and waits with AppTest.idleUntil, and
 * finally checks the store objects and the views it read. The private helpers at the end read
 * private fields by reflection, take started intents off Robolectric's queues and turn the wheel
 * of a picker dialog. tearDown runs after every test and clears the static OSS client so the next
 * test uploads to its own server.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.CertificationData;
import backend.Doctor;
import backend.UploadData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.ActivityCertificationBinding;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MiniFragment;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyConsultationFeeActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.CertificationActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.SearchHospitalActivity;
import cn.com.galrelio.onlinehospital.ui.user.login.LoginActivity;
import cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel;
import com.alipay.face.api.ZIMFacade;
import com.yalantis.ucrop.UCropActivity;
import testsupport.AppTest;

/** Certification, the Mine tab, the consultation fee, the QR code, picking and uploading images. */
@RunWith(RobolectricTestRunner.class)
public class CertificationMineJobsTest {

    @After
    public void tearDown() {
        // Runs before the holder is cleared, so whatever AppTest started for the test is stopped
        // first.
        AppTest.stop();
        // the app builds its OSS client once, for the endpoint of the first upload; each test's
        // server has another port
        app.navigation.OssClientHolder.instance = null;
    }

    /**
     * J10 (with J12, J13, J90, J92, J93): a doctor not yet certified logs in, fills the form (a
     * missing e-mail is refused and nothing is sent), chooses the hospital, section and job title,
     * the ID card is checked and the draft saved, each licence page's sample picture opens in the
     * image preview, four licence photos are picked and uploaded, the face passes and the
     * submission is stored for review; leaving the form by 返回首页 goes on to MainActivity.
     */
    @Test
    public void certificationFromLogin() throws Exception {
        // The other tests use AppTest.signIn, but this one starts the server and creates the
        // doctor itself, so the login screen does the signing in.
        AppTest.startServer();
        Doctor doctor = AppTest.server.store().createDoctor(AppTest.PHONE, AppTest.PASSWORD);
        // The flag is set on the stored doctor object before the login is sent, while the login
        // screen's own agreement box is still tapped below.
        doctor.agreed = true;
        LoginActivity login = AppTest.launch(LoginActivity.class, null);
        // The view model is private, so field reads it by reflection and searches the superclasses
        // as well.
        LoginViewModel loginModel = field(login, "viewModel");
        // Mode 1 is chosen before the values are set, and its second input then receives
        // AppTest.PASSWORD.
        loginModel.switchLoginMode(1);
        loginModel.phone.setValue(AppTest.PHONE);
        loginModel.codeOrPassword.setValue(AppTest.PASSWORD);
        click(login, R.id.ivLoginAgree);
        click(login, R.id.btnLogin);
        // Waits until the head of the login screen's started-activity queue targets
        // CertificationActivity, then removes it; a doctor who is not certified must land there.
        Intent certIntent = awaitStarted(login, CertificationActivity.class);

        // Robolectric only records the started intent, so the screen is launched here from that
        // same intent.
        CertificationActivity cert = AppTest.launch(CertificationActivity.class, certIntent);
        // the doctor's newest qualifications (none yet) fill the form when they come: in before it is typed
        AppTest.idleUntil(() -> cert.getViewModel().qualificationsState.getData() != null);
        // The binding is private, and the basic-information and identity sections are read from
        // its included layouts.
        ActivityCertificationBinding binding = field(cert, "viewBinding");
        View basic = binding.basicInfoLayout.getRoot();
        type(basic, R.id.nameEditText, "Li Ming");
        type(basic, R.id.idCardEditText, "110101198503071234");
        type(basic, R.id.phoneEditText, AppTest.PHONE);
        // No e-mail has been typed yet, so this Next must be refused.
        tap(basic.findViewById(R.id.btnNext));
        // The condition is already true; after each tap in this class it only gives the queued
        // work its turn before any result is read.
        AppTest.idleUntil(() -> true);
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        // The store part holds the certification submissions, and an empty qualifications list
        // shows that the refused Next sent nothing.
        CertificationData data = AppTest.server.store().part(CertificationData.class);
        assertTrue(data.qualifications.isEmpty());

        type(basic, R.id.emailEditText, "li@example.com");
        // the specialty field and the practice experience each say which they are
        assertEquals("请填写专业领域", ((TextView) basic.findViewById(R.id.vocotionEditText)).getHint().toString());
        assertEquals("请填写执业经历", ((TextView) basic.findViewById(R.id.theoryEditText)).getHint().toString());
        type(basic, R.id.vocotionEditText, "Cardiology");
        type(basic, R.id.theoryEditText, "12 years");
        tap(basic.findViewById(R.id.tvSelectedHospital));
        // The request from the tap is kept; its intent is passed back to receiveResult below so
        // the result matches the same request.
        Intent searchIntent = shadowOf(cert).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<SearchHospitalActivity> searchScreen =
                AppTest.start(SearchHospitalActivity.class, searchIntent);
        SearchHospitalActivity search = searchScreen.get();
        RecyclerView rows = ((cn.com.galrelio.onlinehospital.databinding.ActivitySearchHospitalBinding) field(search, "viewBinding")).resultRecycler;
        // The search first lists four hospitals from the server, and the rows are read only after
        // all four have arrived.
        AppTest.idleUntil(() -> search.adapter.getData().size() == 4);
        // A RecyclerView has no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Position 1 is the second row; the same row is tapped next and yields the hospital
        // asserted later.
        assertEquals("北京西城区", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addressView)).getText().toString());
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(search.isFinishing());
        // The search screen is taken through pause, stop and destroy before its result is handed
        // back, as it would be when it finishes.
        searchScreen.pause().stop().destroy();
        // Delivers the search screen's result code and intent to the form as the result of the
        // recorded request.
        shadowOf(cert).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The chosen hospital loads the section and job-title lists; both must be non-empty before
        // their pickers open, or choose would find no values.
        AppTest.idleUntil(() -> !((List<?>) cert.getViewModel().getSectionList().getValue()).isEmpty()
                && !((List<?>) cert.getViewModel().getJobTitleList().getValue()).isEmpty());
        tap(basic.findViewById(R.id.tvSelectedDepartment));
        // Index 1 in the section wheel gives the section asserted after submission, and index 2 in
        // the title wheel gives the positionName.
        choose(1);
        tap(basic.findViewById(R.id.tvSelectedJobTitle));
        choose(2);
        Thread.sleep(850); // the form's clicks pass once in 800 ms
        tap(basic.findViewById(R.id.btnNext));
        // canGoNext turns true once the ID card check and the draft save have gone through.
        AppTest.idleUntil(() -> Boolean.TRUE.equals(cert.getViewModel().canGoNext.getValue()));
        // newest returns the doctor's latest record map, which is still a draft at this point.
        assertEquals("draft", data.newest(doctor.id).get("state"));
        assertEquals("北京大学第一医院", data.newest(doctor.id).get("hospital"));

        // With the permission granted, tapping a slot goes straight to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // These five bytes are uploaded for every slot, and the store returns them unchanged for
        // the first slot's URL below.
        byte[] photo = {1, 2, 3, 4, 5};
        View identity = binding.identityInfoLayout.getRoot();
        // samples and pictures are paired by index: tapping sample i must open PreImageActivity
        // with an "images" list holding only pictures[i].
        int[] samples = {R.id.ivCertificateFirst, R.id.ivCertificateSecond, R.id.ivPhysicianFirst, R.id.ivPhysicianSecond};
        int[] pictures = {R.mipmap.physician_certificate_first, R.mipmap.physician_certificate_second,
                R.mipmap.physician_license_first, R.mipmap.physician_license_second};
        // awaitStarted removes each preview intent, so the next tap's intent is at the head of the
        // queue.
        for (int i = 0; i < samples.length; i++) {
            tap(identity.findViewById(samples[i]));
            Intent preview = awaitStarted(cert, cn.com.galrelio.onlinehospital.ui.general.PreImageActivity.class);
            assertEquals(List.of(pictures[i]), preview.getIntegerArrayListExtra("images"));
        }
        int[] slots = {R.id.imgPhysicianCertificate, R.id.imgPhysicianCertificateSecond, R.id.imgPhysicianLicense,
                R.id.imgPhysicianLicenseSecond};
        for (int slot : slots) {
            tap(identity.findViewById(slot));
            AppTest.pickFromAlbum(photo);
        }
        // The wait is on the fourth slot, the last one picked, and the first slot's URL is read
        // after it.
        AppTest.idleUntil(() -> cert.getViewModel().practiceCertificateImgSecond.get() != null);
        String url = (String) cert.getViewModel().qualificationImg.get();
        assertArrayEquals(photo, AppTest.server.store().part(UploadData.class).file(url));

        tap(identity.findViewById(R.id.btnCommitCertification));
        // The outcome is set before the tap, so the face scan the tap starts returns a success
        // code.
        ZIMFacade.presentFace(ZIMFacade.CODE_SUCCESS, "ok");
        tap(binding.faceVerifyLayout.getRoot().findViewById(R.id.tvFaceVerify));
        AppTest.idleUntil(() -> cert.getViewModel().submitted);
        // The stored doctor object is changed by the server, so its status is read directly after
        // submission.
        assertEquals(2, doctor.status);
        Map<String, Object> submitted = data.newest(doctor.id);
        assertEquals("submitted", submitted.get("state"));
        assertEquals("Li Ming", submitted.get("name"));
        assertEquals(url, submitted.get("qualificationImg"));
        // This is the section at index 1 of the wheel chosen above, and positionName comes from
        // index 2.
        assertEquals("外科", submitted.get("section"));
        assertEquals("主治医师", submitted.get("positionName"));

        // leaving the form: 返回首页 shows once it is stored and closes it with the result Mine waits for
        TextView home = cert.findViewById(R.id.btnBackHome);
        assertEquals("返回首页", home.getText().toString());
        tap(home);
        AppTest.idleUntil(cert::isFinishing);
        // 19 is the result code that all three ways of leaving the certification forms in this
        // class give.
        assertEquals(19, shadowOf(cert).getResultCode());
        // started drains the application-wide queue until it finds MainActivity.
        assertTrue(started(MainActivity.class));
    }

    /**
     * J11: a certified doctor's newest qualification is loaded into the edit form, changed,
     * confirmed and resubmitted; the server keeps the new record for review.
     */
    @Test
    public void editCertification() throws Exception {
        // AppTest.signIn returns the stored doctor for a session that is already signed in.
        Doctor doctor = AppTest.signIn();
        Map<String, Object> record = new java.util.LinkedHashMap<>();
        // Each pair is a key and a value, and the LinkedHashMap keeps them in this order.
        String[][] fields = {{"name", "Dr Li"}, {"idCard", "110101198503071234"}, {"phone", AppTest.PHONE},
                {"email", "li@example.com"}, {"hospital", "北京协和医院"}, {"section", "内科"}, {"positionName", "主任医师"},
                {"practiceExperi", "10 years"}, {"specialtyField", "Cardiology"},
                {"qualificationImg", "https://cdn/a.jpg"}, {"practiceCertificateImg", "https://cdn/b.jpg"}};
        for (String[] f : fields) {
            record.put(f[0], f[1]);
        }
        CertificationData data = AppTest.server.store().part(CertificationData.class);
        // The record is added before the edit screen launches, so it is the doctor's newest and
        // fills the form.
        data.records(doctor.id).add(record);
        cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity edit = AppTest.launch(
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity.class));
        // The binding's type is not named here; its two included bindings are read by field name
        // and used through ViewDataBinding.
        Object binding = field(edit, "viewBinding");
        View basic = ((androidx.databinding.ViewDataBinding) field(binding, "basicInfoBinding")).getRoot();
        View identity = ((androidx.databinding.ViewDataBinding) field(binding, "identityInfoBinding")).getRoot();
        // The form counts as loaded only when the e-mail text is in and the section and job title
        // live data are set.
        AppTest.idleUntil(() -> "li@example.com".equals(text(basic, R.id.emailEditText))
                && edit.getViewModel().section.getValue() != null && edit.getViewModel().jobTitle.getValue() != null);
        assertEquals("北京协和医院", edit.getViewModel().hospital.getValue());

        // Only the e-mail changes, and the assertions below check that the untouched values come
        // through from the record.
        type(basic, R.id.emailEditText, "li.ming@example.com");
        tap(basic.findViewById(R.id.btnNext));
        // Next shows a confirmation dialog, and the form goes on only after it is confirmed.
        confirmDialog();
        AppTest.idleUntil(() -> Boolean.TRUE.equals(edit.getViewModel().canGoNext.getValue()));
        // the verified basic information moves the form on to its second tab
        com.google.android.material.tabs.TabLayout tabs = edit.findViewById(R.id.tabLayout);
        assertEquals("基本信息", tabs.getTabAt(0).getText().toString());
        // Waits for the second tab to become selected after the basic information passes.
        AppTest.idleUntil(() -> tabs.getTabAt(1).view.isSelected());
        assertEquals("资格信息", tabs.getTabAt(1).getText().toString());
        tap(identity.findViewById(R.id.btnCommitCertification));
        // The commit also asks for confirmation before it sends.
        confirmDialog();
        AppTest.idleUntil(edit::isFinishing);
        assertEquals(19, shadowOf(edit).getResultCode());
        Map<String, Object> newest = data.newest(doctor.id);
        assertEquals("submitted", newest.get("state"));
        assertEquals("li.ming@example.com", newest.get("email"));
        assertEquals("内科", newest.get("section"));
        // The image URL was never touched, so it is carried over from the seeded record.
        assertEquals("https://cdn/a.jpg", newest.get("qualificationImg"));
        assertEquals(2, doctor.status);
    }

    /** J11: the edit form left by its "back home" button, with the result a save gives. */
    @Test
    public void editCertificationLeftByBackHome() {
        // No record is seeded here, so the screen is left without any qualification loaded.
        AppTest.signIn();
        cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity edit = AppTest.launch(
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity.class));
        View back = edit.findViewById(R.id.btnBackHome);
        // The button is tapped only after a click listener has been set on it; tapping earlier
        // would do nothing.
        AppTest.idleUntil(back::hasOnClickListeners);
        assertTrue(back.isShown());
        tap(back);
        AppTest.idleUntil(edit::isFinishing);
        assertEquals(19, shadowOf(edit).getResultCode());
    }

    /**
     * J20: my QR code, a PNG of the doctor's invitation link from the server, shown large enough to
     * scan, with the doctor's name and hospital.
     */
    @Test
    public void myQrCode() throws Exception {
        // The seeded record supplies the name and hospital shown under the code.
        Doctor doctor = AppTest.signIn();
        Map<String, Object> record = new java.util.LinkedHashMap<>();
        record.put("name", "Dr Li");
        record.put("hospital", "北京协和医院");
        AppTest.server.store().part(CertificationData.class).records(doctor.id).add(record);
        cn.com.galrelio.onlinehospital.ui.doctor.mini.MyQrCodeActivity qr = AppTest.launch(
                cn.com.galrelio.onlinehospital.ui.doctor.mini.MyQrCodeActivity.class, null);
        cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyQrCodeViewModel model = field(qr, "viewModel");
        // Both the QR code and the qualifications must have arrived, since the assertions below
        // read from each.
        AppTest.idleUntil(() -> model.qrCodeState.getData() != null && model.qualificationsState.getData() != null);
        // inviteCodes maps a doctor id to the code the server issued, and the decoded link must
        // carry that code.
        String code = AppTest.server.store().part(backend.MineData.class).inviteCodes.get(doctor.id);
        Object binding = field(qr, "viewBinding");
        // the image view shows the picture loaded from the URL (its request complete, not failed)
        android.widget.ImageView ivBg = field(binding, "ivBg");
        // Each fresh DrawableImageViewTarget over the view reads the request Glide keeps on that
        // view; the wait ends once that request has completed.
        AppTest.idleUntil(() -> new com.bumptech.glide.request.target.DrawableImageViewTarget(ivBg).getRequest() != null
                && new com.bumptech.glide.request.target.DrawableImageViewTarget(ivBg).getRequest().isComplete());
        assertTrue(ivBg.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // large enough to scan
        assertTrue(ivBg.getWidth() >= 200 * ivBg.getResources().getDisplayMetrics().density);
        // the picture is the QR code of the invitation link
        String png = model.qrCodeState.getData();
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.net.URL(png));
        // The pixels are read as ARGB ints, row after row with a stride of the image width, which
        // is the layout RGBLuminanceSource takes.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                        image.getWidth(), image.getHeight(), pixels)))).getText();
        // For doctor id 7 and code abc, the link would have to end with /invite/doctor/7?code=abc.
        assertTrue(link.endsWith("/invite/doctor/" + doctor.id + "?code=" + code));
        // Moves the main looper's clock on by 100 ms so delayed posts run before the name and
        // hospital are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("Dr Li", String.valueOf(((android.widget.TextView) field(binding, "tvTitle")).getText()));
        assertEquals("北京协和医院", String.valueOf(((android.widget.TextView) field(binding, "tvHosp")).getText()));
    }

    /**
     * J13: face verification; the screen tells the days the server allows between checks, a face
     * that does not match is counted on the server and the screen says so, a matching one passes
     * and closes the screen.
     */
    @Test
    public void faceVerification() throws Exception {
        // The activity is launched directly instead of from the certification form.
        Doctor doctor = AppTest.signIn();
        cn.com.galrelio.onlinehospital.ui.doctor.cerification.FaceVerifyActivity face = AppTest.launch(
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.FaceVerifyActivity.class, null);
        cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel model = field(face, "viewModel");
        // the screen's first status must be in before the tap: a failed scan reads it (none: no retry)
        AppTest.idleUntil(() -> model.faceVerifyLiveData.getData() != null);
        // The tip's last sentence carries the number of days the server sends.
        AppTest.idleUntil(() -> text(face.getWindow().getDecorView(), R.id.tipText)
                .endsWith("距您上次验证已超过30天，请重新验证。"));
        // FaceCheck is the server's record for this doctor, and the assertions read its fields
        // after each scan.
        CertificationData.FaceCheck check = AppTest.server.store().part(CertificationData.class).faceCheck(doctor.id);
        View button = face.findViewById(R.id.tvFaceVerify);
        // Sets a code other than CODE_SUCCESS, so the next scan does not match.
        ZIMFacade.presentFace(2006, "face does not match");
        tap(button);
        AppTest.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未通过验证"));
        // Moves the main looper's clock on by 900 ms so work posted with a delay runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        // the server counts the failure before its answer reaches the screen: wait for the screen's
        AppTest.idleUntil(() -> model.faceVerifyLiveData.getData() != null
                && model.faceVerifyLiveData.getData().getCurrentFailCount() == 1);
        // The server object and the screen's data both show one failure.
        assertEquals(1, check.currentFailCount);

        Thread.sleep(850); // one tap per 800 ms
        ZIMFacade.presentFace(ZIMFacade.CODE_SUCCESS, "ok");
        tap(button);
        AppTest.idleUntil(face::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // scanResult looks up the code recorded for the certify id of this check, which must be
        // the success code.
        assertEquals(Integer.valueOf(ZIMFacade.CODE_SUCCESS), ZIMFacade.scanResult(check.certifyId));
    }

    /**
     * J80: the case-consultation answer service switched on, its monthly count (an empty count is
     * refused and nothing sent), the patients' free replies and the consultation fee and answer time
     * saved on the server and shown again.
     */
    @Test
    public void consultationFee() throws Exception {
        // The fee screen loads the answer service first, and its defaults give a count of 10.
        Doctor doctor = AppTest.signIn();
        MyConsultationFeeActivity fee = AppTest.launch(MyConsultationFeeActivity.class, null);
        cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyConsultationFeeViewModel model = field(fee, "viewModel");
        AppTest.idleUntil(() -> model.getAnswerServiceLiveData().getData() != null);
        // answerService returns the server's object for the doctor, and its fields are polled
        // below as the screen saves.
        backend.MineData.AnswerService service = AppTest.server.store().part(backend.MineData.class)
                .answerService(AppTest.server.store(), doctor.id);
        assertEquals("每月：10例", text(fee.getWindow().getDecorView(), R.id.tvCaseConsultation));

        // Switching the service on sets status on the server object.
        click(fee, R.id.tvCaseConsultationStatus);
        AppTest.idleUntil(() -> service.status);

        click(fee, R.id.tvUpdateCaseConsultation);
        // AppTest.shown returns the dialog of this class that is on screen.
        Dialog count = AppTest.shown(cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ExpertGuideCountDialog.class);
        ((EditText) count.findViewById(R.id.etCount)).setText("");
        tap(count.findViewById(R.id.tvConfirm));
        AppTest.idleUntil(() -> true);
        assertEquals("请输入每月最大接单数", ShadowToast.getTextOfLatestToast());
        assertEquals(10, service.monthCount);
        Thread.sleep(850); // one tap per 800 ms
        ((EditText) count.findViewById(R.id.etCount)).setText("20");
        tap(count.findViewById(R.id.tvConfirm));
        // The wait passes only when the server holds 20 and the row shows it.
        AppTest.idleUntil(() -> service.monthCount == 20 && "每月：20例".equals(text(fee.getWindow().getDecorView(), R.id.tvCaseConsultation)));

        click(fee, R.id.tvUpdatePatientWelfare);
        Dialog welfare = AppTest.shown(cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.PatientWelfareDialog.class);
        ((android.widget.RadioButton) welfare.findViewById(R.id.rb5Time)).setChecked(true);
        tap(welfare.findViewById(R.id.tvConfirm));
        // settings holds one map per saved setting, in save order, so index 0 is this welfare save
        // and index 1 the graphic fee.
        List<Map<String, Object>> settings = AppTest.server.store().part(backend.MineData.class).settings(doctor.id);
        AppTest.idleUntil(() -> !settings.isEmpty() && Integer.valueOf(5).equals(settings.get(0).get("giveAwayCount"))
                && text(fee.getWindow().getDecorView(), R.id.tvPatientWelfare).contains("5次"));
        assertEquals("NORMAL", settings.get(0).get("consultType"));

        // The consult service row is an included binding inside the screen's private binding, so
        // field is applied twice.
        View consultRow = ((androidx.databinding.ViewDataBinding) field(field(fee, "viewBinding"), "consultServiceLayout")).getRoot();
        tap(consultRow.findViewById(R.id.tvUpdateGraphic));
        cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ConsultationServiceDialog feeDialog =
                (cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ConsultationServiceDialog)
                        AppTest.shown(cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ConsultationServiceDialog.class);
        // binding is a public field of the dialog, so its inputs are reached without reflection.
        feeDialog.binding.feeInput.inputEdit.setText("30");
        ((android.widget.RadioButton) feeDialog.findViewById(R.id.rb24Hour)).setChecked(true);
        tap(feeDialog.binding.titleLayout.getRoot().findViewById(R.id.tvConfirm));
        AppTest.idleUntil(() -> settings.size() == 2 && text(consultRow, R.id.tvConsultFeePriceValue).contains("30"));
        assertEquals("GRAPHIC", settings.get(1).get("consultType"));
        assertEquals("ACTIVE", settings.get(1).get("status"));
        // compareTo ignores scale, so a stored 30.00 still matches 30 where BigDecimal.equals
        // would not.
        assertEquals(0, new java.math.BigDecimal("30").compareTo((java.math.BigDecimal) settings.get(1).get("price")));
        // The 24 comes from the radio button checked above.
        assertEquals(24, settings.get(1).get("period"));
    }

    /** J80: a reception time of ten digits is refused as over 48 hours, and nothing is saved. */
    @Test
    public void consultationFeeRefusesALongReceptionTime() throws Exception {
        Doctor doctor = AppTest.signIn();
        MyConsultationFeeActivity fee = AppTest.launch(MyConsultationFeeActivity.class, null);
        cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyConsultationFeeViewModel model = field(fee, "viewModel");
        AppTest.idleUntil(() -> model.getAnswerServiceLiveData().getData() != null);
        View consultRow = ((androidx.databinding.ViewDataBinding) field(field(fee, "viewBinding"), "consultServiceLayout")).getRoot();
        tap(consultRow.findViewById(R.id.tvUpdateGraphic));
        cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ConsultationServiceDialog feeDialog =
                (cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ConsultationServiceDialog)
                        AppTest.shown(cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ConsultationServiceDialog.class);
        feeDialog.binding.feeInput.inputEdit.setText("30");
        // Ten digits are more than an int can hold (2147483647) as well as far more than 48.
        feeDialog.binding.followUpInput.inputEdit.setText("9999999999");
        tap(feeDialog.binding.titleLayout.getRoot().findViewById(R.id.tvConfirm));
        AppTest.idleUntil(() -> true);
        assertEquals("接诊时间不能超过48小时", ShadowToast.getTextOfLatestToast());
        // No setting is stored for the doctor after the refusal.
        assertTrue(AppTest.server.store().part(backend.MineData.class).settings(doctor.id).isEmpty());
    }

    /**
     * J14: a doctor not certified sees the Home tab's panel with the status from the server, and
     * its button opens the certification.
     */
    @Test
    public void homeWhileNotCertified() throws Exception {
        Doctor doctor = AppTest.signIn();
        // The status is set on the stored doctor before MainActivity asks the server for it.
        doctor.status = 1;
        MainActivity main = AppTest.launch(MainActivity.class, null);
        // The panel may not exist yet, so it is looked up again on each poll and checked for null
        // before its title is read.
        AppTest.idleUntil(() -> unauthorizedPanel(main) != null
                && "您还未认证，请认证后再进行操作".equals(text(unauthorizedPanel(main), R.id.tvTitle)));
        // The result is ignored; the call empties the queue of earlier starts so the check below
        // sees only the button's start.
        started(MainActivity.class);
        tap(unauthorizedPanel(main).findViewById(R.id.btnGoAuthentication));
        AppTest.idleUntil(() -> true);
        assertTrue(started(CertificationActivity.class));

    }

    /** The Home tab's not-certified panel (the root of HomeUnauthorizedFragment's view), or null. */
    private static View unauthorizedPanel(MainActivity main) {
        // The panel's fragment is a child of a top-level fragment, so the search goes two levels
        // down, and it reads child managers only from fragments that are added.
        for (androidx.fragment.app.Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (!home.isAdded()) {
                continue;
            }
            for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
                // The fragment must also have built its view, since that view is what is returned.
                if (f instanceof cn.com.galrelio.onlinehospital.ui.doctor.cerification.HomeUnauthorizedFragment && f.getView() != null) {
                    return f.getView();
                }
            }
        }
        // Callers poll until the panel exists, so a null result here only means it is not there
        // yet.
        return null;
    }

    /**
     * J12: hospitals searched by keyword on the server; none found, "手动添加医院" is tapped and a
     * hospital typed by hand goes back to the form; the back button leaves the search.
     */
    @Test
    public void searchOrAddHospital() throws Exception {
        AppTest.signIn();
        SearchHospitalActivity search = AppTest.launch(SearchHospitalActivity.class, null);
        // Without a keyword the server gives four hospitals.
        AppTest.idleUntil(() -> search.adapter.getData().size() == 4);
        EditText keyword = search.findViewById(R.id.searchEdit);
        keyword.setText("北京");
        // The editor action with IME_ACTION_SEARCH runs the search the way the keyboard's search
        // key would.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppTest.idleUntil(() -> search.adapter.getData().size() == 2);
        keyword.setText("新华");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.TextView addHospital = search.findViewById(R.id.btnAddHospital);
        // With no match the list is empty, and the manual-add button shows.
        AppTest.idleUntil(() -> search.adapter.getData().isEmpty() && addHospital.getVisibility() == View.VISIBLE);
        assertEquals("手动添加医院", addHospital.getText().toString());

        tap(addHospital);
        Dialog add = AppTest.shown(cn.com.galrelio.onlinehospital.ui.doctor.cerification.dialog.AddHospitalDialog.class);
        ((EditText) add.findViewById(R.id.etHospital)).setText("上海新华医院");
        tap(add.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(search::isFinishing);
        // 163 is the result code the search gives with a hospital typed by hand.
        assertEquals(163, shadowOf(search).getResultCode());
        // The typed hospital comes back as a HospitalBean parcelable under "hospital".
        assertEquals("上海新华医院", ((cn.com.galrelio.onlinehospital.model.bean.HospitalBean)
                shadowOf(search).getResultIntent().getParcelableExtra("hospital")).getHospital());

        // A second search screen is launched so the back button can be tested on a fresh one.
        SearchHospitalActivity again = AppTest.launch(SearchHospitalActivity.class, null);
        View back = again.findViewById(R.id.imgBack);
        AppTest.idleUntil(back::hasOnClickListeners);
        assertTrue(back.isShown());
        tap(back);
        AppTest.idleUntil(again::isFinishing);
    }

    /** Confirms the warning dialog on screen. */
    private static void confirmDialog() {
        // Taps the confirm button of the RichTextDialog on screen, then lets the confirmation's
        // work run.
        tap(AppTest.shown(cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog.class).findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> true);
    }

    /**
     * J79 (with J92, J93): the Mine tab shows the profile, the certification and the consultation
     * count from the server; a new avatar is picked, cropped to a square, uploaded and saved on the
     * server; the entries open their screens.
     */
    @Test
    public void mineTab() throws Exception {
        // The seeded record fills the profile, and the single consultation makes the tab's count
        // read 1.
        Doctor doctor = AppTest.signIn();
        Map<String, Object> record = new java.util.LinkedHashMap<>();
        record.put("name", "Dr Li");
        record.put("hospital", "北京协和医院");
        record.put("section", "内科");
        record.put("positionName", "主任医师");
        AppTest.server.store().part(CertificationData.class).records(doctor.id).add(record);
        AppTest.server.store().part(backend.ConsultationData.class)
                .create(AppTest.server.store(), doctor, 701, "Wang", "GRAPHIC", "headache");
        MainActivity main = AppTest.launch(MainActivity.class, null);
        // Switches MainActivity to the Mine tab so its fragment is created.
        click(main, R.id.radioMini);
        MiniFragment mine = null;
        // The last MiniFragment in the manager is used, and if none is found requireView fails on
        // null.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MiniFragment) {
                mine = (MiniFragment) f;
            }
        }
        View root = mine.requireView();
        AppTest.idleUntil(() -> "北京协和医院".equals(text(root, R.id.tvHospital)));
        // Moves the clock on by 500 ms; the wait that follows then also needs the doctor's name.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Object us = app.doctor.repo.ConsultRepository.getInstance().userStatusData.getValue();
        AppTest.idleUntil(() -> "北京协和医院".equals(text(root, R.id.tvHospital))
                && "Dr Li".equals(text(root, R.id.tvDoctorName)));
        assertEquals("主任医师", text(root, R.id.tvPositionName));
        assertEquals("已认证", text(root, R.id.tvCertificationStatus));
        // The count is read inside the consultation layout, where countView is found.
        AppTest.idleUntil(() -> "1".equals(text(root.findViewById(R.id.layoutConsultation), R.id.countView)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(root.findViewById(R.id.imgAvatar));
        // a 40x30 photo, cropped to a square on the crop screen the pick opens
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // pickFromAlbum returns the activity that handled the pick, which then starts the crop
        // screen for a result.
        Activity album = AppTest.pickFromAlbum(photo.toByteArray());
        Intent crop = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen is launched from the recorded intent, and the tap on its
        // android.R.id.button1 view gives its result.
        UCropActivity cropScreen = AppTest.launch(UCropActivity.class, crop);
        tap(cropScreen.findViewById(android.R.id.button1));
        // The crop screen's result goes back to the activity that asked for it, and that activity
        // uploads the image.
        shadowOf(album).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        AppTest.idleUntil(() -> doctor.headImg != null && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the uploaded bytes stored under the doctor's new headImg URL and decodes them as
        // an image.
        BufferedImage saved = ImageIO.read(new java.io.ByteArrayInputStream(AppTest.server.store().part(UploadData.class).file(doctor.headImg)));
        assertEquals(30, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // The repository's user status is updated with the same URL as the server.
        assertEquals(doctor.headImg, ((cn.com.galrelio.onlinehospital.model.bean.UserStatusBean)
                app.doctor.repo.ConsultRepository.getInstance().userStatusData.getValue()).getHeadImg());

        // Empties the queue of earlier starts so each tap below is checked against only its own
        // start.
        started(MainActivity.class);
        int[] entries = {R.id.tvMyConsultationFee, R.id.tvSettings, R.id.tvEditInfo};
        Class<?>[] screens = {MyConsultationFeeActivity.class, cn.com.galrelio.onlinehospital.ui.user.setting.SettingActivity.class,
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity.class};
        // entries and screens are paired by index, and a failing check names the screen it
        // expected.
        for (int i = 0; i < entries.length; i++) {
            tap(root.findViewById(entries[i]));
            AppTest.idleUntil(() -> true);
            assertTrue(screens[i].getSimpleName(), started(screens[i]));
        }
    }

    /**
     * Works for any TextView, EditText included, and String.valueOf turns a null text into "null"
     * instead of throwing.
     */
    private static String text(View root, int id) {
        return String.valueOf(((android.widget.TextView) root.findViewById(id)).getText());
    }

    /** Turns the wheel of the picker on screen to the index and confirms. */
    private static void choose(int index) {
        // getShownDialogs also returns dialogs that were dismissed, so only the one still showing
        // is searched; this keeps the dismissed section picker from being used when the job title
        // is chosen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ViewGroup content = dialog.isShowing() ? (ViewGroup) dialog.findViewById(android.R.id.content) : null;
            View column = content == null ? null : content.getChildAt(0);
            // The picker is recognised by shape: the content's first child is a column whose
            // second child is a row starting with a NumberPicker.
            if (column instanceof LinearLayout && ((LinearLayout) column).getChildAt(1) instanceof LinearLayout
                    && ((LinearLayout) ((LinearLayout) column).getChildAt(1)).getChildAt(0) instanceof NumberPicker) {
                ((NumberPicker) ((LinearLayout) ((LinearLayout) column).getChildAt(1)).getChildAt(0)).setValue(index);
                // The third child of the column's first row is tapped after the value is set,
                // which confirms the choice.
                tap(((ViewGroup) ((LinearLayout) column).getChildAt(0)).getChildAt(2));
                return;
            }
        }
        // Reached when no showing dialog has that shape.
        throw new AssertionError("no picker shown");
    }

    /** Whether the app started the activity (the started intents are taken from the queue). */
    private static boolean started(Class<?> target) {
        // Each intent is taken off the application's queue as it is read, so intents before a
        // match are lost and a later call cannot see them.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as implicit ones, are skipped.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                return true;
            }
        }
        // The queue is empty by the time false is returned.
        return false;
    }

    private static Intent awaitStarted(Activity from, Class<?> target) {
        // Peeking leaves the head in place while waiting, and the wait ends only when the head
        // itself targets the class.
        AppTest.idleUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(target.getName());
        });
        // Removes and returns the intent the wait matched.
        return shadowOf(from).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) {
        // Taps the view, then gives the tap's queued work its turn before the caller checks
        // anything.
        tap(activity.findViewById(id));
        AppTest.idleUntil(() -> true);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * The cast is unchecked, so a wrong type shows up as a ClassCastException where the caller
     * assigns the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // Walks from the object's own class up to Object, so a field in a subclass hides a
        // superclass field with the same name.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Private fields cannot be read without setAccessible.
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // No class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }
}


