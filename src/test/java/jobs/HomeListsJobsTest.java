package jobs;

import static jobs.HomeJobsTest.child;
import static jobs.HomeJobsTest.drainStarted;
import static jobs.HomeJobsTest.homeFragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;

import backend.CaseConsultationData;
import backend.Doctor;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationInfoActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.CaseConsultationMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.HomeCaseConsultationFragment;
import testsupport.AppTest;

/** The Home tab's to-do lists of case consultations and of prescriptions to modify (J18, J19). */
@RunWith(RobolectricTestRunner.class)
public class HomeListsJobsTest {

    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** J18: the open cases on either side; continue opens the chat, edit the case, abandon closes it. */
    @Test
    public void caseConsultationToDoContinueEditAbandon() {
        Doctor doctor = AppTest.signIn();
        Doctor expert = AppTest.server.store().createDoctor("13800000002", "secret456");
        CaseConsultationData data = AppTest.server.store().part(CaseConsultationData.class);
        CaseConsultationData.Case consulting = newCase(data, doctor, expert, "CONSULTING");
        CaseConsultationData.Case draft = newCase(data, doctor, expert, "WAIT_COMMIT");
        newCase(data, doctor, expert, "CLOSE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaseConsultationFragment list = child(homeFragment(main), HomeCaseConsultationFragment.class);
        AppTest.idleUntil(() -> adapterData(list).size() == 2);
        assertEquals(draft.id, (long) adapterData(list).get(0).getId());
        drainStarted(main);

        clickInRow(list, 1, R.id.tvConsulting);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(CaseConsultationMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(consulting.id), chat.getStringExtra("id"));

        clickInRow(list, 0, R.id.tvEdit);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(CaseConsultationInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(draft.id), edit.getStringExtra("id"));

        clickInRow(list, 0, R.id.tvClose);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        AppTest.idleUntil(() -> adapterData(list).size() == 1);
        assertEquals("CLOSE", draft.status);
        assertEquals(consulting.id, (long) adapterData(list).get(0).getId());
    }

    /** A case the doctor asks the expert about, in the given status. */
    private static CaseConsultationData.Case newCase(CaseConsultationData data, Doctor doctor, Doctor expert,
            String status) {
        CaseConsultationData.Case c = new CaseConsultationData.Case();
        c.id = AppTest.server.store().nextId();
        c.sceneId = AppTest.server.store().nextId();
        c.orderNo = "CC" + c.id;
        c.consultationId = 500 + data.cases.size();
        c.questionerId = doctor.id;
        c.answererId = expert.id;
        c.patient = new LinkedHashMap<>();
        c.patient.put("id", 700 + data.cases.size());
        c.patient.put("name", "张三");
        c.status = status;
        c.createTime = LocalDateTime.now();
        c.editExpireTime = c.createTime.plusHours(CaseConsultationData.EDIT_HOURS);
        data.cases.add(c);
        return c;
    }

    /** Lays the list out tall enough for its rows to exist, and clicks a view of one row. */
    private static void clickInRow(androidx.fragment.app.Fragment list, int row, int viewId) {
        androidx.recyclerview.widget.RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(10000, android.view.View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 10000);
        recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<CaseConsultationEntity> adapterData(HomeCaseConsultationFragment list) {
        androidx.recyclerview.widget.RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        return recycler.getAdapter() == null ? java.util.Collections.emptyList()
                : ((com.chad.library.adapter.base.BaseQuickAdapter<CaseConsultationEntity, ?>) recycler.getAdapter()).getData();
    }
}
