package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Doctor;
import backend.PatientData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.patient.MyPatientActivity;
import testsupport.AppTest;

/**
 * Jobs J63–J74: the doctor's patients, their tags, the archive and the disease progression, run
 * from the main screen's "mine" tab against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    private Doctor doctor;
    private PatientData data;

    @Before
    public void signIn() {
        doctor = AppTest.signIn();
        data = AppTest.server.store().part(PatientData.class);
    }

    @After
    public void stop() {
        AppTest.stop();
    }

    /** MainActivity, its "mine" tab, a click on the view with the id; the activity it starts. */
    private Intent clickInMine(int viewId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radioMini).performClick();
        AppTest.idleUntil(() -> main.findViewById(viewId) != null && main.findViewById(viewId).isShown());
        View view = main.findViewById(viewId);
        AppTest.idleUntil(() -> {
            view.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the frames due run, so lists lay out the rows their adapters hold. */
    private static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls the list to the row and taps it. */
    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.getLayoutManager().findViewByPosition(position).performClick();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void myPatientsSearchAndFilterByTag() {
        PatientData.Tag vip = data.addTag(AppTest.server.store(), doctor, "VIP");
        PatientData.Patient wang = data.addPatient(AppTest.server.store(), doctor, "王小明");
        data.addPatient(AppTest.server.store(), doctor, "李四");
        wang.tagIds.add(vip.id);

        MyPatientActivity screen = start(MyPatientActivity.class, clickInMine(R.id.tvMyPatient));
        AppTest.idleUntil(() -> screen.patientAdapter.getData().size() == 2);
        assertEquals(2, screen.tagsAdapter.getData().size());
        assertEquals("全部", screen.tagsAdapter.getItem(0).getTag().getName());

        RecyclerView tags = screen.findViewById(R.id.recyclerView2);
        tapRow(tags, 1);
        AppTest.idleUntil(() -> screen.patientAdapter.getData().size() == 1);
        assertEquals("王小明", screen.patientAdapter.getItem(0).getName());

        EditText search = screen.findViewById(R.id.inputSearch);
        search.setText("李");
        AppTest.idleUntil(() -> screen.patientAdapter.getData().isEmpty());
        tapRow(tags, 0);
        AppTest.idleUntil(() -> screen.patientAdapter.getData().size() == 1);
        assertEquals("李四", screen.patientAdapter.getItem(0).getName());
    }
}
