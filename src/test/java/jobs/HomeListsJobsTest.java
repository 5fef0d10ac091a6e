/*
 * Robolectric tests for two of the Home tab's to-do lists, case consultations and prescriptions to
 * modify, using HomeJobsTest's helpers to find the child list, bring its page forward and tap
 * inside a row. Each test seeds the server store with records in several statuses, some of which
 * must be filtered out. It then launches MainActivity and waits for two answers of the list's live
 * data before touching a row. The private builders write records straight into the store's
 * collections with ids from store.nextId, so the app reads them as server data when it loads.
 */
package jobs;

import static jobs.HomeJobsTest.child;
import static jobs.HomeJobsTest.clickInRow;
import static jobs.HomeJobsTest.drainStarted;
import static jobs.HomeJobsTest.homeFragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.CaseConsultationData;
import backend.ConsultationData;
import backend.ConsultationData.Consultation;
import backend.PrescriptionData;
import backend.Doctor;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationInfoActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.CaseConsultationMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.HomeCaseConsultationFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.HomePrescriptionListFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionConsultationActivity;
import testsupport.AppTest;

/** The Home tab's to-do lists of case consultations and of prescriptions to modify (J18, J19). */
@RunWith(RobolectricTestRunner.class)
public class HomeListsJobsTest {

    /**
     * Stops the shared AppTest environment after every test, so one test's seeded cases and
     * prescriptions do not carry into the next.
     */
    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** J18: the open cases on either side; continue opens the chat, edit the case, abandon closes it. */
    @Test
    public void caseConsultationToDoContinueEditAbandon() {
        Doctor doctor = AppTest.signIn();
        // A second doctor answers the cases; the signed-in doctor is the one asking.
        Doctor expert = AppTest.server.store().createDoctor("13800000002", "secret456");
        CaseConsultationData data = AppTest.server.store().part(CaseConsultationData.class);
        // Three cases are made, in CONSULTING, WAIT_COMMIT and CLOSE. Only the first two are
        // expected in the list, so the closed case checks the filter.
        CaseConsultationData.Case consulting = newCase(data, doctor, expert, "CONSULTING");
        CaseConsultationData.Case draft = newCase(data, doctor, expert, "WAIT_COMMIT");
        newCase(data, doctor, expert, "CLOSE");
        MainActivity main = AppTest.launch(MainActivity.class, null);
        HomeCaseConsultationFragment list = child(homeFragment(main), HomeCaseConsultationFragment.class);
        // both first pages (the view model's and the Home tab's refresh) are in before a row acts
        AppTest.idleUntil(() -> AppTest.answers(list.getViewModel().pageState()) == 2);
        assertEquals(2, adapterData(list).size());
        // The draft, created after the consulting case, is expected at row 0, which puts the
        // consulting case at row 1 for the continue tap below.
        assertEquals(draft.id, (long) adapterData(list).get(0).getId());
        drainStarted(main);

        clickInRow(list, 1, R.id.tvConsulting);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(CaseConsultationMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the case id as a String extra named id, so the long id is compared through
        // String.valueOf.
        assertEquals(String.valueOf(consulting.id), chat.getStringExtra("id"));

        clickInRow(list, 0, R.id.tvEdit);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(CaseConsultationInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(draft.id), edit.getStringExtra("id"));

        // Abandoning goes through a confirm dialog. After confirming, the draft's stored status
        // becomes CLOSE and only the consulting case remains at row 0.
        clickInRow(list, 0, R.id.tvClose);
        tap(confirmDialog().findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> adapterData(list).size() == 1);
        assertEquals("CLOSE", draft.status);
        assertEquals(consulting.id, (long) adapterData(list).get(0).getId());
    }

    /**
     * J19: the failed prescriptions not yet dealt with; the record opens the consultation's chat,
     * supplement opens the prescription screen for it, no-need (confirmed) marks it on the server.
     */
    @Test
    public void prescriptionsToModifyRecordSupplementNoNeed() {
        Doctor doctor = AppTest.signIn();
        Consultation consultation = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 801, "Zhou", "GRAPHIC", "rash");
        PrescriptionData data = AppTest.server.store().part(PrescriptionData.class);
        // Four prescriptions are made. Two failed an audit and have had no operation yet, so both
        // are expected in the list. One still awaits checking, and one is already marked as
        // needing no supplement, so both are expected to stay out.
        JsonObject pharmacist = prescription(data, doctor, consultation, "PHARMACISTS_AUDIT_FAIL", "NO_OPERATION");
        JsonObject drugstore = prescription(data, doctor, consultation, "DRUGSTORE_AUDIT_FAIL", "NO_OPERATION");
        prescription(data, doctor, consultation, "CHECK_PENDING", "NO_OPERATION");
        prescription(data, doctor, consultation, "PHARMACISTS_AUDIT_FAIL", "NEEDLESS_SUPPLEMENT");
        MainActivity main = AppTest.launch(MainActivity.class, null);
        HomePrescriptionListFragment list = child(homeFragment(main), HomePrescriptionListFragment.class);
        // both first pages (the view model's and the Home tab's refresh) are in before a row acts
        AppTest.idleUntil(() -> AppTest.answers(list.getViewModel().prescriptionListLiveData) == 2);
        assertEquals(2, list.adapter.getData().size());
        // The drugstore failure was created after the pharmacist failure and is expected first.
        assertEquals(drugstore.get("id").getAsLong(), (long) list.adapter.getData().get(0).getId());
        drainStarted(main);

        clickInRow(list, 0, R.id.tvConsultationRecord);
        AppTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(consultation.tid, chat.getStringExtra("account"));
        // Row 0 is the drugstore prescription, so the reason shown comes from the
        // drugstoreRefuseCause field that prescription() wrote.
        assertEquals("剂量过大", ((android.widget.TextView) ((androidx.recyclerview.widget.RecyclerView) list.getView()
                .findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.textAge)).getText().toString()); // the refuse reason

        // Row 1 is the pharmacist prescription. The supplement screen gets its id as a String and
        // the type that selects supplementing.
        clickInRow(list, 1, R.id.tvPrescriptionUpdate);
        Intent supplement = shadowOf(main).getNextStartedActivity();
        assertEquals(PrescriptionConsultationActivity.class.getName(), supplement.getComponent().getClassName());
        assertEquals(pharmacist.get("id").getAsString(), supplement.getStringExtra("prescription_id"));
        assertEquals("PRESCRIPTION_SUPPLEMENT", supplement.getStringExtra("type"));

        clickInRow(list, 0, R.id.tvNoNeedPrescriptionUpdate);
        tap(confirmDialog().findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> list.adapter.getData().size() == 1);
        // The server updates the same JsonObject the test holds, so its supplementStatus can be
        // read directly. The pharmacist prescription then moves up to row 0.
        assertEquals("NEEDLESS_SUPPLEMENT", drugstore.get("supplementStatus").getAsString());
        assertEquals(pharmacist.get("id").getAsLong(), (long) list.adapter.getData().get(0).getId());
    }

    /** A prescription of the doctor for the consultation's patient, refused by review or not. */
    private static JsonObject prescription(PrescriptionData data, Doctor doctor, Consultation consultation,
            String status, String supplementStatus) {
        // Builds the record in the JsonObject form the prescription store keeps and returns that
        // same object, so a test can read the fields the server later changes on it.
        JsonObject p = new JsonObject();
        long id = AppTest.server.store().nextId();
        p.addProperty("id", id);
        p.addProperty("doctorId", doctor.id);
        p.addProperty("consultationId", consultation.id);
        p.addProperty("status", status);
        p.addProperty("supplementStatus", supplementStatus);
        // the review's verdict, as the pharmacist's or the drugstore's side records it
        String side = status.startsWith("DRUGSTORE") ? "drugstore" : "pharmacist";
        // The prefix follows the status. DRUGSTORE_AUDIT_FAIL gives drugstoreRefuseCause and
        // drugstoreApproveTime; any other status, CHECK_PENDING included, gives the pharmacist
        // fields.
        p.addProperty(side + "RefuseCause", "剂量过大");
        p.addProperty(side + "ApproveTime", "2026-12-15 10:00:00");
        p.add("prescriptionDrugs", new JsonArray());
        // The map is keyed by the same id written into the object, so the server can find the
        // record from the id the app sends back.
        data.prescriptions.put(id, p);
        return p;
    }

    /** A case the doctor asks the expert about, in the given status. */
    private static CaseConsultationData.Case newCase(CaseConsultationData data, Doctor doctor, Doctor expert,
            String status) {
        // Each case gets its own new consultation. Its patient id is 700 plus the number of cases
        // stored so far, so the three cases of the test get 700, 701 and 702. The edit window ends
        // EDIT_HOURS after createTime.
        CaseConsultationData.Case c = new CaseConsultationData.Case();
        c.id = AppTest.server.store().nextId();
        c.sceneId = AppTest.server.store().nextId();
        c.orderNo = "CC" + c.id;
        c.consultationId = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 700 + data.cases.size(), "张三", "GRAPHIC", "湿疹").id;
        c.questionerId = doctor.id;
        c.answererId = expert.id;
        c.status = status;
        c.createTime = LocalDateTime.now();
        c.editExpireTime = c.createTime.plusHours(CaseConsultationData.EDIT_HOURS);
        data.cases.add(c);
        return c;
    }

    /**
     * Reads the rows straight from the RecyclerView's adapter. An empty list is returned while no
     * adapter is set, so the waiting lambdas can poll before the first load. The unchecked cast
     * relies on the adapter being a BaseQuickAdapter of CaseConsultationEntity.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<CaseConsultationEntity> adapterData(HomeCaseConsultationFragment list) {
        androidx.recyclerview.widget.RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        return recycler.getAdapter() == null ? java.util.Collections.emptyList()
                : ((com.chad.library.adapter.base.BaseQuickAdapter<CaseConsultationEntity, ?>) recycler.getAdapter()).getData();
    }

    /** The confirm dialog once it shows (the row's click reaches the screen through the main looper). */
    private static android.app.Dialog confirmDialog() {
        // Finds the dialog by its confirm button id, the same way the refuse dialog is found by
        // its input id.
        return AppTest.dialogWith(R.id.btnConfirm);
    }
}
