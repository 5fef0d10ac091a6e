package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.row;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Doctor;
import backend.EduTaskData;
import backend.PatientData;
import backend.Store;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.promotion.MyPatientEduSendTaskItemsActivity;
import cn.com.galrelio.onlinehospital.ui.promotion.PatientEduSendTaskDetailActivity;
import cn.com.galrelio.onlinehospital.ui.promotion.SelectSendEduPatientActivity;
import testsupport.AppTest;

/** Patient-education tasks (J75–J78), from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class EduTaskJobsTest {
    private Doctor doctor;
    private EduTaskData data;
    private EduTaskData.Task current;
    private PatientData.Patient wangFang;

    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** Starts a screen with the intent that opens it, as the program does. */
    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return AppTest.launch(screen, intent);
    }

    /**
     * A signed-in doctor with a task in time (two contents), one not yet begun and one ended, and
     * three patients (PatientData's): Wang Fang meant for the hypertension content, Li Lei already
     * sent it, both tagged "随访".
     */
    private void signInWithTasks() {
        doctor = AppTest.signIn();
        Store store = AppTest.server.store();
        data = store.part(EduTaskData.class);
        LocalDate today = LocalDate.now();
        current = data.addTask(store, doctor.id, "高血压宣教", today.minusDays(1), today.plusDays(6), 3);
        EduTaskData.addContent(current, 301, "高血压", "高血压患者须知", "低盐饮食", "按时服药");
        EduTaskData.addContent(current, 302, "糖尿病", "糖尿病患者须知", "控制血糖");
        data.addTask(store, doctor.id, "下月任务", today.plusDays(10), today.plusDays(20), 5);
        data.addTask(store, doctor.id, "上月任务", today.minusDays(40), today.minusDays(10), 5);
        PatientData patients = store.part(PatientData.class);
        PatientData.Tag followUp = patients.addTag(store, doctor, "随访");
        wangFang = patients.addPatient(store, doctor, "王芳");
        PatientData.Patient liLei = patients.addPatient(store, doctor, "李雷");
        patients.addPatient(store, doctor, "王强");
        wangFang.tagIds.add(followUp.id);
        liLei.tagIds.add(followUp.id);
        data.eduTagsOf(wangFang.id).add(301L);
        current.contents.get(0).sentTo.add(liLei.id);
        current.progress = 1;
    }

    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object p : rows(list)) {
            names.add(((PatientEntity) p).getName());
        }
        return names;
    }

    /** A view of a laid-out row. */
    private static View inRow(RecyclerView list, int position, int viewId) {
        return row(list, position).findViewById(viewId);
    }

    /** The screen of that class started last from anywhere (earlier starts are passed over). */
    private static Intent started(Class<?> screen) {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        assertNotNull(screen.getSimpleName() + " was not opened", found);
        return found;
    }

    /** The main screen on its Tasks tab, once the tab's list has loaded. */
    private MainActivity tasksTab() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.radioTask));
        AppTest.idleUntil(() -> main.findViewById(R.id.tvMyTask) != null
                && rows(firstList((View) main.findViewById(R.id.tvMyTask).getParent())).size() == 1);
        return main;
    }

    private static RecyclerView tabList(MainActivity main) {
        return firstList((View) main.findViewById(R.id.tvMyTask).getParent());
    }

    private PatientEduSendTaskDetailActivity openDetail() {
        MainActivity main = tasksTab();
        tap(inRow(tabList(main), 0, R.id.tvAction));
        Intent intent = started(PatientEduSendTaskDetailActivity.class);
        PatientEduSendTaskDetailActivity detail = launch(PatientEduSendTaskDetailActivity.class, intent);
        AppTest.idleUntil(() -> rows(detail.findViewById(R.id.rvList)).size() == 2);
        return detail;
    }

    private SelectSendEduPatientActivity selectFor(PatientEduSendTaskDetailActivity detail, int content) {
        tap(inRow(detail.findViewById(R.id.rvList), content, R.id.tvSelectNum));
        Intent intent = started(SelectSendEduPatientActivity.class);
        assertEquals("SELECT_PATIENT_IN_EDU_TASK", intent.getStringExtra("type"));
        SelectSendEduPatientActivity select = launch(SelectSendEduPatientActivity.class, intent);
        // the first page (its loading state, then its answer) is in before a keyword is typed, so
        // that it cannot land after the search's
        AppTest.idleUntil(() -> AppTest.answers(select.getViewModel().patientsLiveData) == 2);
        return select;
    }

    /** The patient list: the screen's list beside the tag list. */
    private static RecyclerView patients(SelectSendEduPatientActivity select) {
        return listBeside(select.getWindow().getDecorView(), R.id.rvTags);
    }

    private static RecyclerView listBeside(View root, int otherId) {
        if (root instanceof RecyclerView && root.getId() != otherId) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listBeside(((ViewGroup) root).getChildAt(i), otherId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // J75: the Tasks tab shows the tasks in time; a task opens its detail, "my tasks" its list.
    @Test
    public void tasksTabShowsTasksInTime() {
        signInWithTasks();
        MainActivity main = tasksTab();
        assertEquals("我的任务", ((TextView) main.findViewById(R.id.tvMyTask)).getText().toString());
        assertEquals("去完成", ((TextView) inRow(tabList(main), 0, R.id.tvAction)).getText().toString());
        PatientEduTaskEntity shown = (PatientEduTaskEntity) rows(tabList(main)).get(0);
        assertEquals("高血压宣教", shown.getTitle());
        assertEquals(2, shown.remainderValue());

        tap(inRow(tabList(main), 0, R.id.tvAction));
        assertEquals(String.valueOf(current.id), started(PatientEduSendTaskDetailActivity.class).getStringExtra("id"));
        tap(main.findViewById(R.id.tvMyTask));
        started(MyPatientEduSendTaskItemsActivity.class);
    }

    // J76: my tasks lists every task of the doctor, and a task opens its detail.
    @Test
    public void myTasksListEveryTask() {
        signInWithTasks();
        tap(tasksTab().findViewById(R.id.tvMyTask));
        MyPatientEduSendTaskItemsActivity mine = launch(MyPatientEduSendTaskItemsActivity.class, started(MyPatientEduSendTaskItemsActivity.class));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        AppTest.idleUntil(() -> rows(list).size() == 3);
        assertEquals("EXPIRED", ((PatientEduTaskEntity) rows(list).get(2)).getPersonalMissionStatus());

        // a task not begun shows no action; the one in time opens its detail
        assertFalse(inRow(list, 1, R.id.tvAction).isShown());
        tap(inRow(list, 0, R.id.tvAction));
        assertEquals(String.valueOf(current.id), started(PatientEduSendTaskDetailActivity.class).getStringExtra("id"));
    }

    /** Types into the screen's search box (bound to the keyword its list is loaded by). */
    private static void typeKeyword(SelectSendEduPatientActivity select, String keyword) {
        ((EditText) select.findViewById(R.id.etSearch)).setText(keyword);
    }

    // J78: the patients for a content, found by keyword: the one meant for it comes selected, the
    // one it was sent to cannot be selected; a tag picked in the tag popup lists only its patients;
    // the choice goes back to the task. (The tags come from the patients' area.)
    @Test
    public void patientsSelectedForAContent() {
        signInWithTasks();
        PatientEduSendTaskDetailActivity detail = openDetail();
        SelectSendEduPatientActivity select = selectFor(detail, 0);
        // the search box's button (it reloads the list) and the select-all say what they do
        assertEquals("搜索", ((TextView) select.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("全选", ((TextView) select.findViewById(R.id.tvSelect)).getText().toString());
        typeKeyword(select, "王");
        AppTest.idleUntil(() -> rows(patients(select)).size() == 2);
        List<PatientEntity> shown = rows(patients(select));
        assertEquals("王芳", shown.get(0).getName());
        assertTrue(shown.get(0).isSelect());
        assertFalse(shown.get(1).isSelect());
        tap(inRow(patients(select), 1, R.id.ivSelect));
        assertTrue(shown.get(1).isSelect());

        typeKeyword(select, "");
        AppTest.idleUntil(() -> rows(patients(select)).size() == 3);
        PatientEntity sent = (PatientEntity) rows(patients(select)).get(1);
        assertTrue(sent.isSent());
        // only the row of the patient it was sent to says so
        assertTrue(inRow(patients(select), 1, R.id.tvSent).isShown());
        assertFalse(inRow(patients(select), 0, R.id.tvSent).isShown());
        // nor can it be selected: its row shows no select box
        assertFalse(inRow(patients(select), 1, R.id.ivSelect).isShown());
        assertFalse(sent.isSelect());

        tap(select.findViewById(R.id.ivSelectTag));
        RecyclerView tags = firstList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        tap(row(tags, 1));
        AppTest.idleUntil(() -> Arrays.asList("王芳", "李雷").equals(names(patients(select))));
        tap(select.findViewById(R.id.tvConfirm));

        AppTest.idleUntil(() -> "已选2人".equals(((TextView) inRow(detail.findViewById(R.id.rvList), 0, R.id.tvSelectNum)).getText().toString()));
        assertTrue(select.isFinishing());
    }

    // J77: a task's content is sent to the patients chosen for it and recorded, moving the task's
    // progress; nothing chosen is refused.
    @Test
    public void taskContentSentToChosenPatients() throws InterruptedException {
        signInWithTasks();
        PatientEduSendTaskDetailActivity detail = openDetail();
        tap(detail.findViewById(R.id.tvSend));
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());

        SelectSendEduPatientActivity select = selectFor(detail, 0);
        typeKeyword(select, "王芳");
        AppTest.idleUntil(() -> rows(patients(select)).size() == 1);
        tap(select.findViewById(R.id.tvConfirm));
        AppTest.idleUntil(() -> "已选1人".equals(((TextView) inRow(detail.findViewById(R.id.rvList), 0, R.id.tvSelectNum)).getText().toString()));
        // the bottom bar counts the chosen patients, its label beside the count
        assertEquals("1", ((TextView) detail.findViewById(R.id.tvPatientCount)).getText().toString());
        assertEquals("已选", ((TextView) detail.findViewById(R.id.tvSelectedText)).getText().toString());
        // the content's second text is the one sent
        tap(inRow((RecyclerView) inRow(detail.findViewById(R.id.rvList), 0, R.id.rvContent), 1, R.id.ivSelect));
        Thread.sleep(850); // the button lets one click through per 800 ms
        tap(detail.findViewById(R.id.tvSend));

        AppTest.idleUntil(detail::isFinishing);
        assertEquals("操作成功，开始发送", ShadowToast.getTextOfLatestToast());
        assertEquals(1, current.sends.size());
        assertEquals("按时服药", current.sends.get(0).text);
        assertEquals(Arrays.asList(wangFang.id), current.sends.get(0).patientIds);
        assertEquals(2, current.progress);
    }
}
