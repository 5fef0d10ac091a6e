/*
 * Robolectric tests that sign a doctor in against the backend replacement, seed its in-memory
 * store with patients, tags, fans, progression records, consultations and medication histories,
 * and then drive the app's screens by taps. Each test checks both what the screens show and what
 * the store holds afterwards. Most tests reach a screen through clickInMine or openArchive, and
 * each later screen is launched from the intent the earlier one started, via start, which first
 * checks the intent's target class. settle and AppTest.idleUntil run the main looper so that
 * answers, layouts and dialogs land before any assertion. The archive's patient and consultation
 * live data sit on PatientArchiveViewModel.Companion and outlive one screen, so tests count their
 * answers relative to the count before opening instead of from zero.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

import backend.ConsultationData;
import backend.Doctor;
import backend.PatientData;
import backend.UploadData;
import backend.MessageChatData;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.dialog.MedicationInfoDialog;
import cn.com.galrelio.onlinehospital.model.attachment.SystemMsgAttachment;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.GiveCountDialog;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.ChooseHealthAdviceTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImCloud;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.patient.MyFansActivity;
import cn.com.galrelio.onlinehospital.ui.patient.MyPatientActivity;
import cn.com.galrelio.onlinehospital.ui.patient.SetRemarkNameActivity;
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveActivity;
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveViewModel;
import cn.com.galrelio.onlinehospital.ui.patient.tag.SelectTagsActivity;
import cn.com.galrelio.onlinehospital.ui.patient.tag.TagsManagerActivity;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionActivity;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionListFragment;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionImageActivity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean;
import cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.MedicationInfoListFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.PatientConsultationListKotlinFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import indi.liyi.viewer.ImageViewer;
import testsupport.AppTest;

/**
 * Jobs J63–J74: the doctor's patients, their tags, the archive and the disease progression, run
 * from the main screen's "mine" tab against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    /**
     * The doctor the app is signed in as; every store entry the tests add is created for this
     * doctor so that its screens list it.
     */
    private Doctor doctor;
    /**
     * The store part for patients, tags, fans, progression records and medication notices; tests
     * change its objects in place before opening a screen and read the same objects afterwards to
     * see what the app sent.
     */
    private PatientData data;

    /**
     * Runs before each test, so every test starts signed in with an empty set of its own seeded
     * entries, taken from the store that AppTest.server answers from.
     */
    @Before
    public void signIn() {
        // granted, so that the main screen asks nothing: no permission request among the screens started
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // signIn returns the doctor now logged in; its id is what the PatientData entries are
        // keyed to.
        doctor = AppTest.signIn();
        // Taken after sign-in and kept for the whole test, so tests add to and read from the part
        // the server answers from.
        data = AppTest.server.store().part(PatientData.class);
    }

    /**
     * Runs after each test, passing or failing, so no screen of one test is still open when the
     * next signs in.
     */
    @After
    public void stop() {
        // The archive's patient data is shared by every archive screen: the screens of one test
        // end with it (AppTest.stop), as the app's would when left.
        AppTest.stop();
    }

    /** MainActivity, its "mine" tab, a click on the view with the id; the activity it starts. */
    private Intent clickInMine(int viewId) {
        // clickInMine launches the main screen afresh on each call; radioMini switches it to the
        // "mine" tab, whose entries are the views looked up by id below.
        MainActivity main = AppTest.launch(MainActivity.class, null);
        tap(main.findViewById(R.id.radioMini));
        // The tab's content may be laid out only after the switch, so the wait covers both a
        // missing view and one that exists but is not yet shown.
        AppTest.idleUntil(() -> main.findViewById(viewId) != null && main.findViewById(viewId).isShown());
        View view = main.findViewById(viewId);
        // The tap sits inside the wait and is repeated until a start is recorded, so a tap that
        // lands before the entry handles clicks is retried; peek leaves the intent in place for
        // the get below.
        AppTest.idleUntil(() -> {
            tap(view);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity takes the intent off the shadow's queue, so later peeks on the
        // main screen only see starts made after this one.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * start fails here with both class names when the tap started a different screen, rather than
     * later with a cast error or a missing view; it then launches the screen and lets its first
     * frames run.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = AppTest.launch(type, intent);
        settle();
        return activity;
    }

    /** Lets the frames due run, so lists lay out the rows their adapters hold. */
    private static void settle() {
        // Advances the main looper by 100 ms of clock time, running every message and frame that
        // falls due within that window, not only those already queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The dialog that holds the view, once it shows and its bindings ran. */
    private static Dialog latestDialog(int viewId) {
        // The dialog is found by a view id it contains, because the tests do not hold the dialog
        // object; settle then lets its adapters bind and its lists lay out.
        Dialog dialog = AppTest.dialogWith(viewId);
        settle();
        return dialog;
    }

    /**
     * A depth-first search that returns the first RecyclerView met in pre-order, the view itself
     * included, or null when the tree holds none; used on the tag popup, whose list is reached
     * without an id.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to the row and taps it. */
    private static void tapRow(RecyclerView list, int position) {
        // The scroll comes first because findViewByPosition returns null for a row that is not
        // laid out; settle gives the list a frame to lay out that row before it is tapped.
        list.scrollToPosition(position);
        settle();
        tap(list.getLayoutManager().findViewByPosition(position));
    }

    /**
     * One doctor tag and two patients, only the first tagged: the list is checked unfiltered,
     * filtered by the tag strip, filtered by tag plus search, and by search once the popup's first
     * entry is chosen.
     */
    @Test
    public void myPatientsSearchAndFilterByTag() {
        PatientData.Tag vip = data.addTag(AppTest.server.store(), doctor, "VIP");
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        data.addPatient(AppTest.server.store(), doctor, "李四");
        wang.tagIds.add(vip.id);

        MyPatientActivity screen = start(MyPatientActivity.class, clickInMine(R.id.tvMyPatient));
        // Both seeded patients must arrive before the tag strip is read, since the patients and
        // tags are answered separately.
        AppTest.idleUntil(() -> screen.patientAdapter.getData().size() == 2);
        // One doctor tag gives two entries: position 0 is the leading "全部" (all) entry and
        // position 1 is the seeded tag.
        assertEquals(2, screen.tagsAdapter.getData().size());
        assertEquals("全部", screen.tagsAdapter.getItem(0).getTag().getName());

        RecyclerView tags = screen.findViewById(R.id.recyclerView2);
        // Position 1 is the seeded tag, so only the tagged patient is left in the list.
        tapRow(tags, 1);
        AppTest.idleUntil(() -> screen.patientAdapter.getData().size() == 1);
        assertEquals("王小明", screen.patientAdapter.getItem(0).getName());

        EditText search = screen.findViewById(R.id.inputSearch);
        // The search text matches only the untagged patient, and with the tag filter still active
        // nothing matches both, so the list empties.
        search.setText("李");
        AppTest.idleUntil(() -> screen.patientAdapter.getData().isEmpty());
        // The popup opened by ivSelectTag is shown at once; its row 0 is chosen below.
        tap(screen.findViewById(R.id.ivSelectTag));
        assertTrue(screen.tagPopup.isShowing());
        tapRow(findList(screen.tagPopup.getContentView()), 0);
        // After row 0 of the popup the untagged patient matching the search is listed, so that
        // choice drops the tag filter while the search text still applies.
        AppTest.idleUntil(() -> screen.patientAdapter.getData().size() == 1);
        assertEquals("李四", screen.patientAdapter.getItem(0).getName());
    }

    @Test
    public void myFansListed() {
        // Two fans with different follow sources; the second one added is expected first in the
        // list.
        data.addFan(AppTest.server.store(), doctor, "小红", "SCAN_CODE_FOLLOW");
        data.addFan(AppTest.server.store(), doctor, "小蓝", "CLICK_TO_FOLLOW");

        MyFansActivity screen = start(MyFansActivity.class, clickInMine(R.id.tvMyFans));
        AppTest.idleUntil(() -> screen.fansAdapter.getData().size() == 2);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        settle();
        // Row 0 shows the fan added last, and its source line reads "来源：通过点击关注" (source: followed
        // by a click), the text the screen shows for CLICK_TO_FOLLOW.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("小蓝", ((TextView) row.findViewById(R.id.nicknameText)).getText().toString());
        assertEquals("来源：通过点击关注", ((TextView) row.findViewById(R.id.followTitleText)).getText().toString());
    }

    /** My patients, then the archive of the patient in the first row. */
    private PatientArchiveActivity openArchive() {
        // The archive opened is that of row 0, so callers seed the patient they expect to be
        // first, or remove the others beforehand.
        MyPatientActivity patients = start(MyPatientActivity.class, clickInMine(R.id.tvMyPatient));
        AppTest.idleUntil(() -> !patients.patientAdapter.getData().isEmpty());
        RecyclerView list = patients.findViewById(R.id.recyclerView);
        tapRow(list, 0);
        // the archive's patient is kept across screens (and tests): both its loads (the screen's
        // start and resume, each a loading state and an answer, each answer loading the
        // consultation) are in before the test reads it or taps
        int loaded = AppTest.answers(PatientArchiveViewModel.Companion.getPatientData());
        PatientArchiveActivity archive = start(PatientArchiveActivity.class, shadowOf(patients).getNextStartedActivity());
        AppTest.idleUntil(() -> AppTest.answers(PatientArchiveViewModel.Companion.getPatientData()) == loaded + 4);
        // A non-null value once both loads are in shows the last answer carried the patient, not
        // an error.
        assertNotNull(PatientArchiveViewModel.Companion.getPatientData().getData());
        return archive;
    }

    @Test
    public void archiveShowsThePatientAndItsSettingsFollowAndAssistant() {
        // The remark and region are set in the store before the archive opens, so its first load
        // already carries them.
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        wang.remark = "老病人";
        wang.geospatial = "浙江";
        PatientArchiveActivity archive = openArchive();
        assertEquals("王小明", ((TextView) archive.findViewById(R.id.tvName)).getText().toString());
        TextView location = archive.findViewById(R.id.tvIpLocation);
        // The location line is "IP属地：" (IP region) followed by the stored region; it is waited for
        // because it may be bound after the name.
        AppTest.idleUntil(() -> location.getText().toString().equals("IP属地：浙江"));

        // ivSetting opens the settings dialog, found by its focus toggle.
        tap(archive.findViewById(R.id.ivSetting));
        Dialog settings = latestDialog(R.id.ivFocus);
        assertTrue(settings.isShowing());
        tap(settings.findViewById(R.id.ivFocus));
        // First the store flag (the request arrived), then the static patient data (the reload
        // arrived), so the icons are checked against the reloaded patient.
        AppTest.idleUntil(() -> wang.focus);
        AppTest.idleUntil(() -> PatientArchiveViewModel.Companion.getPatientData().getData() != null
                && PatientArchiveViewModel.Companion.getPatientData().getData().getFocus());
        // each state shows beside its own label, the close button stays one
        AppTest.idleUntil(() -> icon(settings, R.id.ivFocus) == R.mipmap.img_consultation_service_open);
        assertEquals(R.mipmap.img_consultation_service_close, icon(settings, R.id.ivAssistantService));
        assertEquals(R.mipmap.icon_patient_setting_dialog_close, icon(settings, R.id.ivClose));
        // The assistant toggle sets assistantOption in the store and, after the reload, in the
        // archive's patient data.
        tap(settings.findViewById(R.id.ivAssistantService));
        AppTest.idleUntil(() -> wang.assistantOption);
        AppTest.idleUntil(() -> PatientArchiveViewModel.Companion.getPatientData().getData() != null
                && PatientArchiveViewModel.Companion.getPatientData().getData().getAssistantOption());
        // Without waiting out the click throttle, a second tap soon after the first could be
        // dropped and focus would stay on.
        AppTest.waitOutClickThrottle();
        tap(settings.findViewById(R.id.ivFocus));
        // The same toggle tapped again turns focus off in the store.
        AppTest.idleUntil(() -> !wang.focus);
    }

    /** The resource of the picture the dialog's image view shows. */
    private static int icon(Dialog dialog, int id) {
        // The shadow's getCreatedFromResId gives the resource the image view's drawable was built
        // from, letting tests compare mipmap ids instead of pixels.
        return shadowOf(((android.widget.ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Remark name and tags chosen from the archive's settings: an existing tag plus one added on
     * the select screen, both saved with the remark in one confirm.
     */
    @Test
    public void remarkNameAndTagsChosenAmongTheDoctorsTagsAndANewOne() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        PatientData.Tag vip = data.addTag(AppTest.server.store(), doctor, "VIP");
        PatientArchiveActivity archive = openArchive();
        tap(archive.findViewById(R.id.ivSetting));
        // The settings dialog's remark entry starts SetRemarkNameActivity; the remark text is
        // typed before any tag is chosen.
        tap(latestDialog(R.id.tvSetRemarkName).findViewById(R.id.tvSetRemarkName));
        SetRemarkNameActivity remark = start(SetRemarkNameActivity.class, shadowOf(archive).getNextStartedActivity());
        ((EditText) remark.findViewById(R.id.remarkEdit)).setText("老王");

        tap(remark.findViewById(R.id.tvSelectTags));
        // The intent is kept because the test passes the select screen's result back to the remark
        // screen itself with receiveResult, matched by this intent.
        Intent pick = shadowOf(remark).getNextStartedActivity();
        SelectTagsActivity select = start(SelectTagsActivity.class, pick);
        // the tags are loaded twice (view model, onResume): both in before the new tag's reload
        AppTest.idleUntil(() -> AppTest.answers(select.getViewModel().tagsResult) == 4 && select.tags.size() == 1);
        // btnFillDiagnosis opens the input dialog whose text becomes the new tag's name.
        tap(select.findViewById(R.id.btnFillDiagnosis));
        Dialog input = latestDialog(R.id.etInput);
        ((EditText) input.findViewById(R.id.etInput)).setText("糖尿病");
        tap(input.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> select.tags.size() == 2);
        // The new tag is stored second for the doctor, after the seeded one.
        assertEquals("糖尿病", data.tagsOf(doctor.id).get(1).name);

        TagFlowLayout flow = select.findViewById(R.id.tagFlow);
        // Chips 0 and 1 are the seeded tag and the new one; tapping each selects it.
        tap(flow.getChildAt(0));
        tap(flow.getChildAt(1));
        tap(select.findViewById(R.id.tvConfirm));
        // Confirm finishes the select screen right away with its result set, so no wait is needed.
        assertTrue(select.isFinishing());
        shadowOf(remark).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // Both chosen tags reached the remark screen through the result.
        assertEquals(2, remark.selectedTags.size());

        tap(remark.findViewById(R.id.tvConfirm));
        AppTest.idleUntil(remark::isFinishing);
        assertEquals("老王", wang.remark);
        // The patient's tag ids come in chip order: the seeded tag first, then the new one.
        assertEquals(List.of(vip.id, data.tagsOf(doctor.id).get(1).id), wang.tagIds);
    }

    /**
     * A chip selected before a new tag is added must still be selected after the list reloads with
     * the new tag.
     */
    @Test
    public void tagChosenBeforeANewTagIsAddedStaysChosen() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        data.addTag(AppTest.server.store(), doctor, "VIP");
        // A patient entity with only its id and an empty tag list, so the screen opens with
        // nothing selected; the screen is launched directly, without the archive.
        PatientEntity patient = new PatientEntity(wang.id);
        patient.setTags(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTagsActivity.class).putExtra("patient", patient);
        SelectTagsActivity select = AppTest.launch(SelectTagsActivity.class, intent);
        // Same readiness rule as in the remark test: four answers of two loads, and only the
        // seeded tag listed.
        AppTest.idleUntil(() -> AppTest.answers(select.getViewModel().tagsResult) == 4 && select.tags.size() == 1);
        tap(((TagFlowLayout) select.findViewById(R.id.tagFlow)).getChildAt(0));

        tap(select.findViewById(R.id.btnFillDiagnosis));
        Dialog input = latestDialog(R.id.etInput);
        ((EditText) input.findViewById(R.id.etInput)).setText("糖尿病");
        tap(input.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> select.tags.size() == 2);
        // Position 0 is the seeded tag selected before the add; the reload must not clear it.
        assertTrue(select.tags.get(0).isSelect());
    }

    /**
     * Three tags in the manager: the first renamed, the second (held by the patient) deleted, then
     * the two left swapped by a drag.
     */
    @Test
    public void tagsManagerRenamesDeletesAndReorders() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        PatientData.Tag a = data.addTag(AppTest.server.store(), doctor, "A");
        PatientData.Tag b = data.addTag(AppTest.server.store(), doctor, "B");
        PatientData.Tag c = data.addTag(AppTest.server.store(), doctor, "C");
        // The patient holds the second tag, so its delete must also remove it from the patient.
        wang.tagIds.add(b.id);
        PatientEntity patient = new PatientEntity(wang.id);
        patient.setTags(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTagsActivity.class).putExtra("patient", patient);
        SelectTagsActivity select = AppTest.launch(SelectTagsActivity.class, intent);
        // The title bar's right text on the select screen opens the tags manager.
        tap(select.findViewById(R.id.mTitleRightText));
        TagsManagerActivity manager = start(TagsManagerActivity.class, shadowOf(select).getNextStartedActivity());
        AppTest.idleUntil(() -> manager.tags.size() == 3);
        RecyclerView list = manager.findViewById(R.id.rvTags);
        settle();

        // Tapping row 0's name field (the first tag) opens the rename input dialog.
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.etTag));
        Dialog input = latestDialog(R.id.etInput);
        ((EditText) input.findViewById(R.id.etInput)).setText("甲");
        tap(input.findViewById(R.id.btnConfirm));
        // the screen has the answer of the rename (its row no longer selected) before the delete is asked
        AppTest.idleUntil(() -> "甲".equals(a.name) && manager.tagAdapter.getSelectedPosition() == -1);

        // After the rename, row 1 is still the second tag; its delete button asks for confirmation
        // first.
        tap(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivDelete));
        tap(latestDialog(R.id.btnConfirm).findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> manager.tags.size() == 2);
        // The first and third tags are left in their order, and the patient's only tag is gone
        // with the deleted one.
        assertEquals(List.of(a, c), data.tagsOf(doctor.id));
        assertTrue(wang.tagIds.isEmpty());

        settle();
        // After the delete, positions 0 and 1 hold the first and third tags; settle makes sure
        // their holders are laid out.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        // The drag callbacks are called in the order a touch helper would call them; moving
        // position 0 onto 1 swaps the two tags, and the drag's end sends the new order.
        manager.tagAdapter.onItemDragStart(first);
        manager.tagAdapter.onItemDragMoving(first, second);
        manager.tagAdapter.onItemDragEnd(first);
        // The drag's answer is asynchronous and not yet counted here, so waiting for any answer
        // past this count means the reorder's reload arrived.
        int asked = AppTest.answers(manager.getViewModel().tagsResult);
        AppTest.idleUntil(() -> AppTest.answers(manager.getViewModel().tagsResult) > asked);
        // The store now holds the third tag before the first.
        assertEquals(List.of(c, a), data.tagsOf(doctor.id));
    }

    /**
     * An empty list when the screen has no view with the id yet, so idleUntil predicates can call
     * it before the list exists.
     */
    private static List<?> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list == null ? List.of() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * One stored record is listed with its uploader; saving an empty new record is refused with a
     * toast; saving with text appends a second record for the patient.
     */
    @Test
    public void progressionTabListsRecordsAndAddsOneWithItsText() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        PatientData.Progression first = new PatientData.Progression();
        // nextId gives an id unique in the store, so the record cannot collide with the patient's
        // or other entries' ids.
        first.id = AppTest.server.store().nextId();
        first.doctorId = doctor.id;
        first.patientId = wang.id;
        first.time = "2026-01-02 10:00:00";
        first.doctorRecord = "初诊";
        data.progressions.add(first);

        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> rows(archive, R.id.rvList).size() == 1);
        settle();
        // The row names its uploader as the doctor, prefixed "上传者：" (uploader).
        assertTrue(AccountJobsTest.texts(archive.findViewById(R.id.rvList)).contains("上传者：医生Dr Li"));
        tap(archive.findViewById(R.id.tvAddNoteCase));
        DiseaseProgressionActivity add = start(DiseaseProgressionActivity.class, shadowOf(archive).getNextStartedActivity());

        // With neither text nor photo, the save shows the toast "文字和照片至少记录一项" (record at least
        // text or a photo) and stores nothing.
        tap(add.findViewById(R.id.tv_save));
        assertEquals("文字和照片至少记录一项", ShadowToast.getTextOfLatestToast());
        assertEquals(1, data.progressions.size());

        ((EditText) add.findViewById(R.id.nameInput)).setText("复诊好转");
        // The save button was just tapped, so the click throttle is waited out before the second
        // tap.
        AppTest.waitOutClickThrottle();
        tap(add.findViewById(R.id.tv_save));
        AppTest.idleUntil(add::isFinishing);
        // The new record is appended after the seeded one, so index 1 is the saved one.
        PatientData.Progression added = data.progressions.get(1);
        assertEquals("复诊好转", added.doctorRecord);
        assertEquals(Long.valueOf(wang.id), added.patientId);
    }

    @Test
    public void progressionTabLoadsTheNextPageAtTheListsFoot() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        for (int i = 1; i <= 25; i++) {
            PatientData.Progression record = new PatientData.Progression();
            record.id = AppTest.server.store().nextId();
            record.doctorId = doctor.id;
            record.patientId = wang.id;
            // The day is zero-padded from i, so each of the 25 records has a distinct time of the
            // same width.
            record.time = String.format("2026-01-%02d 10:00:00", i);
            record.doctorRecord = "记录" + i;
            data.progressions.add(record);
        }
        PatientArchiveActivity archive = openArchive();
        // The first page holds 20 records, so 20 rows mean page one is in and page two not yet
        // asked for.
        AppTest.idleUntil(() -> rows(archive, R.id.rvList).size() == 20);
        // the list's loads that the patient's loads started are all answered (a loading state and an answer each)
        DiseaseProgressionListFragment tab = null;
        // The loop keeps the last DiseaseProgressionListFragment among the archive's fragments.
        for (Fragment f : archive.getSupportFragmentManager().getFragments()) {
            tab = f instanceof DiseaseProgressionListFragment ? (DiseaseProgressionListFragment) f : tab;
        }
        LiveData<?> pages = tab.getViewModel().getPageLiveData();
        // An even count means each loading state already has its answer, so no earlier page load
        // is still running when the foot is reached.
        AppTest.idleUntil(() -> AppTest.answers(pages) % 2 == 0);
        settle();
        // Position 20 lies past the 20 loaded records, at the list's foot, which asks for the next
        // page; its 5 records make 25.
        AppTest.row(archive.findViewById(R.id.rvList), 20);
        AppTest.idleUntil(() -> rows(archive, R.id.rvList).size() == 25);
    }

    /** A record of the patient with two images and text, opened for edit from the archive. */
    private DiseaseProgressionActivity editRecordWithTwoImages(PatientData.Progression record) {
        // Two images named a and b, so a test can tell which one was deleted or moved by the end
        // of its URL.
        return editRecordWithImages(record, "a.jpg", "b.jpg");
    }

    /** A record of the patient with the images and text, opened for edit from the archive. */
    private DiseaseProgressionActivity editRecordWithImages(PatientData.Progression record, String... names) {
        // Adds the patient and fills the caller's record, so the caller keeps a reference to check
        // changes the app makes to it.
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        record.id = AppTest.server.store().nextId();
        record.doctorId = doctor.id;
        record.patientId = wang.id;
        // The record carries the patient's agent id as well as the patient id.
        record.agentId = wang.agentId;
        record.time = "2026-01-02 10:00:00";
        record.doctorRecord = "初诊";
        // For each name an 8x8 PNG is served by the upload part at that path, and the record gets
        // an image entry whose url points there under the server's base URL, so the edit screen
        // and viewer can download real bytes.
        for (String name : names) {
            // a picture uploaded before: the server serves its bytes
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            AppTest.server.store().part(UploadData.class).files.put("/doctor/upload/1/" + name, png.toByteArray());
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("id", AppTest.server.store().nextId());
            image.put("url", AppTest.server.baseUrl() + "doctor/upload/1/" + name);
            image.put("uploadTime", "2026-01-02 10:00:00");
            image.put("uploadType", "ADDITION");
            record.images.add(image);
        }
        data.progressions.add(record);

        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> rows(archive, R.id.rvList).size() == 1);
        settle();
        RecyclerView records = archive.findViewById(R.id.rvList);
        // tvEdit on the record's row opens the edit screen for that record.
        tap(records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEdit));
        DiseaseProgressionActivity edit = start(DiseaseProgressionActivity.class, shadowOf(archive).getNextStartedActivity());
        // Waits until the edit screen holds one image per name, so callers can use positions 0 up
        // to the count minus one.
        AppTest.idleUntil(() -> edit.currentImages().size() == names.length);
        return edit;
    }

    /** The image viewer of the second image of the record being edited. */
    private DiseaseProgressionImageActivity viewSecondImage(DiseaseProgressionActivity edit) {
        // Lays out the image list so position 1 has a holder; its picture opens the viewer.
        settle();
        RecyclerView images = edit.findViewById(R.id._recyclerView);
        tap(images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image));
        return start(DiseaseProgressionImageActivity.class, shadowOf(edit).getNextStartedActivity());
    }

    /**
     * The second image shows in the viewer filling the page to its bottom, and deleting it there
     * leaves the record with only the first image and its text.
     */
    @Test
    public void progressionOpenedForEditShowsItsImagesAndTheViewerDeletesOne() {
        PatientData.Progression record = new PatientData.Progression();
        DiseaseProgressionActivity edit = editRecordWithTwoImages(record);
        DiseaseProgressionImageActivity viewer = viewSecondImage(edit);
        // J70: the picture shows in the viewer, which fills the room below its buttons
        ImageViewer pictures = viewer.findViewById(R.id.mImageViewer);
        // A drawable on the current page means the download of the served PNG finished.
        AppTest.idleUntil(() -> pictures.getCurrentItem() != null && pictures.getCurrentItem().getImageView().getDrawable() != null);
        AppTest.onScreen(pictures.getCurrentItem().getImageView());
        View page = viewer.findViewById(android.R.id.content);
        // The viewer's bottom equals the content view's height, so it runs to the page's foot.
        assertEquals(page.getHeight(), pictures.getBottom());
        tap(viewer.findViewById(R.id.tvDeleteImage));
        tap(latestDialog(R.id.btnConfirm).findViewById(R.id.btnConfirm));
        // Only the second image is removed in the store, the first image and the record's text
        // stay.
        AppTest.idleUntil(() -> record.images.size() == 1);
        assertTrue(record.images.get(0).get("url").toString().endsWith("a.jpg"));
        assertEquals("初诊", record.doctorRecord);
    }

    /**
     * Leaving a new record with text and saving it as a draft stores nothing on the server; the
     * next add restores the text, marks it as a draft and saves it.
     */
    @Test
    public void progressionDraftKeptOnLeavingAndTakenUpByTheNextAdd() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        PatientArchiveActivity archive = openArchive();
        // No records are seeded, so the add button of the empty list is the one shown.
        tap(archive.findViewById(R.id.tvAddNoteCaseEmpty));
        DiseaseProgressionActivity add = start(DiseaseProgressionActivity.class, shadowOf(archive).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.nameInput)).setText("皮疹未退");
        // Back with unsaved text asks what to do; tvSaveDraft keeps the text and closes the
        // screen.
        add.onBackPressed();
        tap(latestDialog(R.id.tvSaveDraft).findViewById(R.id.tvSaveDraft));
        assertTrue(add.isFinishing());
        assertTrue(data.progressions.isEmpty());

        AppTest.waitOutClickThrottle();
        tap(archive.findViewById(R.id.tvAddNoteCaseEmpty));
        DiseaseProgressionActivity again = start(DiseaseProgressionActivity.class, shadowOf(archive).getNextStartedActivity());
        // The second add screen takes up the draft text, and tvDraftText marks it as a draft.
        assertEquals("皮疹未退", ((EditText) again.findViewById(R.id.nameInput)).getText().toString());
        AppTest.onScreen(again.findViewById(R.id.tvDraftText));
        tap(again.findViewById(R.id.tv_save));
        AppTest.idleUntil(again::isFinishing);
        // The saved record is the first stored one and belongs to the patient.
        assertEquals("皮疹未退", data.progressions.get(0).doctorRecord);
        assertEquals(Long.valueOf(wang.id), data.progressions.get(0).patientId);
    }

    /**
     * One medication history group with one entry; the archive's third tab lists the group with
     * the entry's content.
     */
    @Test
    public void medicationTabListsThePatientsMedicationHistory() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        // The allergy entry's content "青霉素" (penicillin) is what the check below reads.
        Map<String, Object> allergy = new LinkedHashMap<>();
        allergy.put("id", AppTest.server.store().nextId());
        allergy.put("name", "过敏史");
        allergy.put("content", "青霉素");
        allergy.put("have", true);
        // The group holds a creation time and the list of its histories, the shape the tab's rows
        // are read as.
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", AppTest.server.store().nextId());
        group.put("createTime", "2026-01-03 09:00:00");
        group.put("histories", List.of(allergy));
        wang.medicationHistories.add(group);

        PatientArchiveActivity archive = openArchive();
        TabLayout tabs = archive.findViewById(R.id.mTabLayout);
        // Tab index 2 is the medication tab; index 1 is the consultation tab, used further down.
        tabs.getTabAt(2).select();
        settle();
        // The fragments are searched on each pass, since the tab's fragment and its view may be
        // created after the select.
        AppTest.idleUntil(() -> {
            for (Fragment f : archive.getSupportFragmentManager().getFragments()) {
                if (f instanceof MedicationInfoListFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                    List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                    return rows.size() == 1 && ((MedicationHistoryGroupBean) rows.get(0)).getHistories().get(0).getContent().equals("青霉素");
                }
            }
            return false;
        });
    }

    /**
     * A finger's tap (down and up) at the view's centre on the screen, dispatched through the
     * window as a finger's is.
     */
    private static void fingerTap(Activity screen, View view) {
        // Scrolls any scrolling ancestors at once so the whole view is inside the screen before
        // its position is read.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppTest.onScreen(view);
        int[] at = new int[2];
        // Window coordinates, because the events are sent to the decor view, which reads them
        // relative to the window.
        view.getLocationInWindow(at);
        // The centre of the view: at (100, 400) with size 200 by 80, the tap falls on (200, 440).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Sending the events to the decor view lets the window's hit testing pick the view at that
        // point, so a tile covered by another view would not get the tap.
        View window = screen.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(press);
        press.recycle();
        // The lift comes 50 ms after the press at the same point, well under the long-press
        // timeout, so the pair reads as a click.
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(lift);
        lift.recycle();
        // The click runs from a message posted on the lift, so the looper is idled for the
        // listener to run.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * J69: of the record's images, the one picked in the edit screen's manage dialog is deleted
     * there (the edit screen shows its manage button from three images on). A finger on the
     * 添加图片 tile after the pictures opens the picture sheet; a photo picked there is uploaded and
     * its tile shows it, read back from its https URL.
     */
    @Test
    public void progressionImagePickedAndDeletedInTheManageDialog() throws Exception {
        PatientData.Progression record = new PatientData.Progression();
        DiseaseProgressionActivity edit = editRecordWithImages(record, "a.jpg", "b.jpg", "c.jpg");
        settle();
        RecyclerView pictures = edit.findViewById(R.id._recyclerView);
        ArrayList<View> tiles = new ArrayList<>();
        // Position 3 is the tile after the three pictures; exactly one view in it carries the add
        // text.
        AppTest.row(pictures, 3).findViewsWithText(tiles, "添加图片", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tiles.size());
        fingerTap(edit, tiles.get(0));
        // The tile opens a sheet dialog, not a screen.
        assertEquals(null, shadowOf(edit).peekNextStartedActivity());
        Dialog sheet = AppTest.shown(SelectedImageDialog.class);
        // The sheet offers "拍照" (take a photo) and "从相册选择" (choose from the album).
        assertEquals("拍照", ((TextView) sheet.findViewById(R.id.tvTakePictures)).getText().toString());
        assertEquals("从相册选择", ((TextView) sheet.findViewById(R.id.tvPhotoAlbum)).getText().toString());
        AppTest.onScreen(sheet.findViewById(R.id.tvPhotoAlbum));
        // The image permission is granted before the pick, so the album path asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        AppTest.pickFromAlbum(photo.toByteArray());
        // The picked photo is uploaded and added to the record, making four images.
        AppTest.idleUntil(() -> record.images.size() == 4);
        ImageView picked = AppTest.row(pictures, 3).findViewById(R.id.iv_image);
        // A new target on the same image view reads the Glide request stored on that view; once it
        // is no longer running, the tile's load has finished.
        AppTest.idleUntil(() -> new DrawableImageViewTarget(picked).getRequest() != null
                && !new DrawableImageViewTarget(picked).getRequest().isRunning());
        // The tile no longer shows the preloading picture, so the uploaded photo was read back.
        assertNotEquals(R.mipmap.preloading_image, shadowOf(picked.getDrawable()).getCreatedFromResId());
        tap(edit.findViewById(R.id.shape_transfer));
        // The manage dialog is found by its delete area; its list holds the record's images.
        Dialog manage = latestDialog(R.id.clDelete);
        RecyclerView images = manage.findViewById(R.id.rvImages);
        // Position 0 is the first image; after the delete and its confirm the second becomes
        // first.
        tap(images.findViewHolderForAdapterPosition(0).itemView);
        tap(manage.findViewById(R.id.clDelete));
        tap(latestDialog(R.id.btnConfirm).findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> record.images.size() == 3);
        assertTrue(record.images.get(0).get("url").toString().endsWith("b.jpg"));
    }

    /**
     * The viewer's transfer moves the second image into a new record with its own text, linked to
     * the source, and the source keeps only the first image.
     */
    @Test
    public void progressionImageTransferredIntoANewRecord() {
        PatientData.Progression record = new PatientData.Progression();
        DiseaseProgressionActivity edit = editRecordWithTwoImages(record);
        DiseaseProgressionImageActivity viewer = viewSecondImage(edit);
        tap(viewer.findViewById(R.id.tvTransferImage));
        DiseaseProgressionActivity transfer = start(DiseaseProgressionActivity.class, shadowOf(viewer).getNextStartedActivity());
        // A transfer screen shows no draft marker: it takes up no draft.
        assertFalse(transfer.findViewById(R.id.tvDraftText).isShown());
        ((EditText) transfer.findViewById(R.id.nameInput)).setText("复查照片");
        tap(transfer.findViewById(R.id.tv_save));
        AppTest.idleUntil(() -> data.progressions.size() == 2);
        PatientData.Progression moved = data.progressions.get(1);
        assertEquals("复查照片", moved.doctorRecord);
        // transferId on the new record is the source record's id.
        assertEquals(Long.valueOf(record.id), moved.transferId);
        assertEquals(1, moved.images.size());
        assertTrue(moved.images.get(0).get("url").toString().endsWith("b.jpg"));
        assertEquals(1, record.images.size());
        assertTrue(record.images.get(0).get("url").toString().endsWith("a.jpg"));
        // The screen finishes once the save is answered, after the store already shows both
        // records.
        AppTest.idleUntil(transfer::isFinishing);
    }

    /** The view of the archive tab's fragment of the type, once it has one. */
    private static View tabView(PatientArchiveActivity archive, Class<? extends Fragment> type) {
        // Returns the first matching fragment that has a view, or null until the tab has created
        // one.
        for (Fragment f : archive.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The rows of the archive tab's list held by the fragment of the type, once it has a view. */
    private static List<?> tabRows(PatientArchiveActivity archive, Class<? extends Fragment> type) {
        // Empty while the tab has no view, so it can be polled from the moment the tab is
        // selected.
        View tab = tabView(archive, type);
        if (tab == null) {
            return List.of();
        }
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Three consultations, two of them of the archive's patient: the tab lists only those two,
     * newest first, and the sort button reverses them.
     */
    @Test
    public void consultationTabListsThePatientsConsultations() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        PatientData.Patient li = data.addPatient(AppTest.server.store(), doctor, "李四");
        ConsultationData consultations = AppTest.server.store().part(ConsultationData.class);
        // The other patient's consultation must not appear in this patient's tab.
        consultations.create(AppTest.server.store(), doctor, wang.id, "王小明", "GRAPHIC", "头痛三天");
        consultations.create(AppTest.server.store(), doctor, li.id, "李四", "GRAPHIC", "咳嗽");
        consultations.create(AppTest.server.store(), doctor, wang.id, "王小明", "FURTHER", "复诊开药");

        PatientArchiveActivity archive = openArchive();
        // The archive holds its patient id as text.
        assertEquals(String.valueOf(wang.id), archive.patientId);
        TabLayout tabs = archive.findViewById(R.id.mTabLayout);
        tabs.getTabAt(1).select();
        settle();
        AppTest.idleUntil(() -> tabRows(archive, PatientConsultationListKotlinFragment.class).size() == 2);
        List<?> rows = tabRows(archive, PatientConsultationListKotlinFragment.class);
        // The consultation created last is listed first.
        assertEquals("复诊开药", ((ConsultationEntity) rows.get(0)).getComplaintVisit().getComplaint());
        assertEquals("头痛三天", ((ConsultationEntity) rows.get(1)).getComplaintVisit().getComplaint());

        // the sort button asks for the oldest first, and the list shows it first
        View tab = tabView(archive, PatientConsultationListKotlinFragment.class);
        tap(tab.findViewById(R.id.tvSort));
        // settle runs inside the predicate so reordered rows are laid out before their texts are
        // read; (?s) lets the dots span line breaks, so the regex checks the order across rows.
        AppTest.idleUntil(() -> {
            settle();
            return AccountJobsTest.texts(tab.findViewById(R.id.recyclerView)).matches("(?s).*头痛三天.*复诊开药.*");
        });
    }

    /** A consultation of the patient the doctor has accepted. */
    private static ConsultationData.Consultation ongoing(Doctor doctor, PatientData.Patient patient) {
        // A new consultation with the patient's name and a graphic consult type, set to CONSULTING
        // and accepted now.
        ConsultationData.Consultation c = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, patient.id, patient.name, "GRAPHIC", "头痛三天");
        c.consultStatus = "CONSULTING";
        c.acceptTime = System.currentTimeMillis();
        return c;
    }

    /** The archive's consultation (kept across screens) is the one of this test. */
    private static boolean isCurrent(ConsultationData.Consultation c) {
        // The static consultation data may still hold an earlier test's value, so the ids are
        // compared; a null current value or id gives false.
        ConsultationEntity current = PatientArchiveViewModel.Companion.getConsultationData().getData();
        return current != null && Long.valueOf(c.id).equals(current.getId());
    }

    /**
     * An ongoing consultation shows "继续沟通" (continue talking), and the operate button opens its
     * team chat with the team id as the account.
     */
    @Test
    public void archiveContinuesTheOngoingConsultationInItsChat() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        ConsultationData.Consultation c = ongoing(doctor, wang);
        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> isCurrent(c));
        assertEquals("继续沟通", archive.getViewModel().getMessage().getValue());

        tap(archive.findViewById(R.id.clConsultOperate));
        Intent chat = shadowOf(archive).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(c.tid, chat.getStringExtra("account"));
    }

    /**
     * A completed consultation offers "赠送回复次数" (give free replies); choosing 3 in the dialog
     * records 3 replies for the consultation and opens its chat.
     */
    @Test
    public void archiveGivesFreeRepliesAfterTheConsultationEndedAndOpensItsChat() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        ConsultationData.Consultation c = ongoing(doctor, wang);
        c.consultStatus = "COMPLETED";
        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> isCurrent(c) && "赠送回复次数".equals(archive.getViewModel().getMessage().getValue()));

        tap(archive.findViewById(R.id.clConsultOperate));
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GiveCountDialog);
        GiveCountDialog give = (GiveCountDialog) ShadowDialog.getLatestDialog();
        tap(give.findViewById(R.id.tv3Time));
        tap(give.findViewById(R.id.btnConfirm));
        MessageChatData chats = AppTest.server.store().part(MessageChatData.class);
        // The chat starts only after the replies are stored, so both are waited for together.
        AppTest.idleUntil(() -> Integer.valueOf(3).equals(chats.replyTimes.get(c.id))
                && shadowOf(archive).peekNextStartedActivity() != null);
        Intent chat = shadowOf(archive).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(c.tid, chat.getStringExtra("account"));
    }

    /**
     * With no consultation, the current consultation answers with an error; the button keeps its
     * default text and only shows the failure toast.
     */
    @Test
    public void archiveWithoutAConsultationGivesNoReplies() {
        data.addPatient(AppTest.server.store(), doctor, "王小明");
        NetLiveData<ConsultationEntity> current = PatientArchiveViewModel.Companion.getConsultationData();
        // Counted before opening, as the static value may hold earlier answers; two more with an
        // error message mean the archive's lookup came back empty.
        int before = AppTest.answers(current);
        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> AppTest.answers(current) >= before + 2 && current.getValue().getErrorMsg() != null);
        assertEquals("继续沟通", archive.getViewModel().getMessage().getValue());
        tap(archive.findViewById(R.id.clConsultOperate));
        // The toast "问诊信息查询失败，请稍后重试" (consultation lookup failed, try later) is shown and no
        // replies are stored.
        assertEquals("问诊信息查询失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(AppTest.server.store().part(MessageChatData.class).replyTimes.isEmpty());
    }

    /**
     * The first archive loads a consultation into the shared state; a second archive, for a
     * patient without an agent, must not open that earlier chat.
     */
    @Test
    public void archiveOfAPatientWithoutAgentOpensNoChatOfThePatientBefore() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        ConsultationData.Consultation c = ongoing(doctor, wang);
        openArchive();
        AppTest.idleUntil(() -> isCurrent(c));
        // Removing the first patient makes the new one row 0 of my patients, so the second
        // openArchive opens it.
        data.patients.remove(wang);
        data.addPatient(AppTest.server.store(), doctor, "李华").agentId = null;
        PatientArchiveActivity archive = openArchive();
        assertEquals("李华", ((TextView) archive.findViewById(R.id.tvName)).getText().toString());
        tap(archive.findViewById(R.id.clConsultOperate));
        assertEquals("问诊信息查询失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(archive).getNextStartedActivity());
    }

    /**
     * From an ongoing consultation's chat, the advice screen's patient info dialog shows name and
     * age and sends the patient an update request, seen as a system message in the team session.
     */
    @Test
    public void medicationDialogOfTheChatsAdviceScreenRemindsThePatient() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        // The age is shown as "45岁" (45 years old).
        wang.age = 45;
        ConsultationData.Consultation c = ongoing(doctor, wang);
        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> isCurrent(c));
        tap(archive.findViewById(R.id.clConsultOperate));
        TeamConsultationActivity chat = start(TeamConsultationActivity.class, shadowOf(archive).getNextStartedActivity());
        // The chat's cached id must be this consultation and the skin care button shown before it
        // is tapped.
        AppTest.idleUntil(() -> String.valueOf(c.id).equals(TeamConsultationMessageViewModel.Companion.getCachedId())
                && chat.findViewById(R.id.tvSkinCare) != null && chat.findViewById(R.id.tvSkinCare).isShown());
        tap(chat.findViewById(R.id.tvSkinCare));
        // The advice screen is started through the application context, so its intent is read from
        // the application's shadow.
        ChooseHealthAdviceTemplateActivity choose = start(ChooseHealthAdviceTemplateActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(choose.findViewById(R.id.ivPatientInfo));
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MedicationInfoDialog);
        // the patient's header: name and age
        View name = ShadowDialog.getLatestDialog().findViewById(R.id.nameInfo);
        View age = ShadowDialog.getLatestDialog().findViewById(R.id.ageInfo);
        AppTest.idleUntil(() -> "王小明".equals(((TextView) name.findViewById(R.id.tvContent)).getText().toString()));
        assertEquals("45岁", ((TextView) age.findViewById(R.id.tvContent)).getText().toString());
        TextView invite = ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm);
        AppTest.idleUntil(() -> "邀请患者填写".equals(invite.getText().toString()));
        tap(invite);
        // The button text changes to "已发送更新提醒" (update reminder sent) once the request is
        // answered.
        AppTest.idleUntil(() -> "已发送更新提醒".equals(invite.getText().toString()));
        assertEquals(List.of(c.id), data.medicationNotices);
        // The last message of the team session, as seen by the patient's account, carries the
        // system attachment whose doctor title confirms the request.
        List<IMMessage> seen = ImCloud.get().getMessages(c.patientAccount, c.tid, SessionTypeEnum.Team);
        SystemMsgAttachment notice = (SystemMsgAttachment) seen.get(seen.size() - 1).getAttachment();
        assertEquals("您已向患者发送更新用药信息的请求", notice.getDoctorTitle());
    }

    /**
     * With an ongoing consultation, the medication tab's request button stores a notice for it and
     * opens its chat.
     */
    @Test
    public void medicationTabAsksThePatientToUpdateAndOpensTheChat() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        ConsultationData.Consultation c = ongoing(doctor, wang);
        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> isCurrent(c));
        TabLayout tabs = archive.findViewById(R.id.mTabLayout);
        tabs.getTabAt(2).select();
        settle();
        AppTest.idleUntil(() -> tabView(archive, MedicationInfoListFragment.class) != null);
        // Checked again once the tab exists, so the tap uses this test's consultation and not an
        // earlier one still held in the shared state.
        AppTest.idleUntil(() -> isCurrent(c));
        tap(tabView(archive, MedicationInfoListFragment.class).findViewById(R.id.btnRequestMedicationInfo));
        AppTest.idleUntil(() -> data.medicationNotices.contains(c.id));
        Intent chat = shadowOf(archive).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(c.tid, chat.getStringExtra("account"));
    }

    /**
     * With a completed consultation, the request asks first in a dialog; its confirm gives one
     * reply and stores the notice.
     */
    @Test
    public void medicationTabAfterTheConsultationEndedGivesAReplyAndAsksThePatient() {
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        ConsultationData.Consultation c = ongoing(doctor, wang);
        c.consultStatus = "COMPLETED";
        PatientArchiveActivity archive = openArchive();
        AppTest.idleUntil(() -> isCurrent(c) && "赠送回复次数".equals(archive.getViewModel().getMessage().getValue()));
        ((TabLayout) archive.findViewById(R.id.mTabLayout)).getTabAt(2).select();
        settle();
        AppTest.idleUntil(() -> tabView(archive, MedicationInfoListFragment.class) != null);
        tap(tabView(archive, MedicationInfoListFragment.class).findViewById(R.id.btnRequestMedicationInfo));
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RichTextDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> data.medicationNotices.contains(c.id));
        // The confirm gives exactly one reply to the consultation.
        assertEquals(Integer.valueOf(1), AppTest.server.store().part(MessageChatData.class).replyTimes.get(c.id));
    }

    /**
     * Editing the text and saving updates the stored record and closes the screen, leaving its two
     * images as they were.
     */
    @Test
    public void progressionEditedAndSaved() {
        PatientData.Progression record = new PatientData.Progression();
        DiseaseProgressionActivity edit = editRecordWithTwoImages(record);
        // no draft was restored on edit
        assertFalse(edit.findViewById(R.id.tvDraftText).isShown());
        ((EditText) edit.findViewById(R.id.nameInput)).setText("复诊好转");
        tap(edit.findViewById(R.id.shape_save));
        AppTest.idleUntil(() -> "复诊好转".equals(record.doctorRecord) && edit.isFinishing());
        assertEquals(2, record.images.size());
    }

    /**
     * Deleting from the edit screen asks in a confirm dialog; its positive button removes the
     * record.
     */
    @Test
    public void progressionDeletedFromItsEditScreen() {
        PatientData.Progression record = new PatientData.Progression();
        DiseaseProgressionActivity edit = editRecordWithTwoImages(record);
        tap(edit.findViewById(R.id.tv_delete));
        tap(((widget.ConfirmDialog) latestDialog(android.R.id.button1)).getButton(Dialog.BUTTON_POSITIVE));
        AppTest.idleUntil(() -> data.progressions.isEmpty());
    }

    /** Transfer opened for the second image and left unsent: a second transfer still takes that image. */
    @Test
    public void progressionImageTransferLeftUnsentKeepsTheViewersImages() {
        PatientData.Progression record = new PatientData.Progression();
        DiseaseProgressionImageActivity viewer = viewSecondImage(editRecordWithTwoImages(record));
        tap(viewer.findViewById(R.id.tvTransferImage));
        DiseaseProgressionActivity left = start(DiseaseProgressionActivity.class, shadowOf(viewer).getNextStartedActivity());
        // Back on an empty transfer screen finishes it without asking.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        AppTest.waitOutClickThrottle();
        tap(viewer.findViewById(R.id.tvTransferImage));
        DiseaseProgressionActivity transfer = start(DiseaseProgressionActivity.class, shadowOf(viewer).getNextStartedActivity());
        // The second transfer screen holds one image, the second one of the record.
        assertEquals(1, transfer.currentImages().size());
        assertTrue(transfer.currentImages().get(0).getUrl().endsWith("b.jpg"));
    }
}
