package jobs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RobolectricTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Doctor;
import backend.PrescriptionData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionConsultationActivity;
import testsupport.AppTest;

/** Prescriptions, drugs and diseases (J40–J51), each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobsTest {
    private Doctor doctor;
    private PrescriptionData data;

    @Before
    public void setUp() {
        doctor = AppTest.signIn();
        data = AppTest.server.store().part(PrescriptionData.class);
    }

    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** The prescription screen as a common template is opened (startCreateCommon). */
    private PrescriptionConsultationActivity openCreateCommon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_CREATE_COMMON");
        return Robolectric.buildActivity(PrescriptionConsultationActivity.class, intent).setup().get();
    }

    /** Starts the activity the given one started last (the intent it sent). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Clicks a view after the 800 ms in which its throttled click listener drops repeats. */
    private static void click(View view) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lays a RecyclerView out so its rows exist, and clicks row position. */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        idle();
    }

    /** J46: search a disease by name from the prescription screen, pick it; it is kept in the history. */
    @Test
    public void searchDiseaseAndPickIt() {
        data.addDisease("I10", "原发性高血压");
        data.addDisease("E11", "2型糖尿病");
        PrescriptionConsultationActivity prescribe = openCreateCommon();
        prescribe.findViewById(R.id.btnFillDiagnosis).performClick();
        SearchDiseaseActivity search = follow(prescribe, SearchDiseaseActivity.class);

        ((TextView) search.findViewById(R.id.mEtRegister)).setText("高血压");
        AppTest.idleUntil(() -> search.diseaseAdapter.getData().size() == 1);
        assertEquals("原发性高血压", search.diseaseAdapter.getItem(0).getName());
        clickRow(search.findViewById(R.id.resultList), 0);

        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(166, shadowOf(search).getResultCode());
        shadowOf(prescribe).receiveResult(shadowOf(prescribe).getNextStartedActivityForResult().intent, 166, result);
        idle();
        assertEquals("I10", prescribe.diseaseAdapter.getData().get(0).getIcd());

        // the pick is in the history the next search screen shows as tags
        click(prescribe.findViewById(R.id.btnFillDiagnosis));
        SearchDiseaseActivity again = follow(prescribe, SearchDiseaseActivity.class);
        idle();
        assertEquals(1, again.tagAdapter.getCount());
        assertEquals("原发性高血压", ((DiseaseEntity) again.tagAdapter.getItem(0)).getName());
    }
}
