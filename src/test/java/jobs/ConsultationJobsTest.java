/*
 * Robolectric tests that drive the consultation screens against the in-process backend store
 * behind AppTest.server. Each test signs in a doctor and seeds consultations through
 * ConsultationData.create. It then launches screens with AppTest.launch, waits on conditions with
 * AppTest.idleUntil and taps views. Finally it checks the intents those taps start, or the fields
 * of the seeded Consultation objects that the screens' actions change. The static helpers at the
 * end find a type tab's list fragment, the first RecyclerView in a view tree, the ids behind a
 * list's adapter and a TextView's text.
 */
package jobs;

import static jobs.HomeJobsTest.child;
import static jobs.HomeJobsTest.drainStarted;
import static jobs.HomeJobsTest.homeFragment;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.consultation.ChatLauncher;
import backend.ConsultationData;
import backend.ConsultationData.Consultation;
import backend.Doctor;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MiniFragment;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ConsultationListActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ConsultationListFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ConsultationDetailsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.GraphicConsultationHelpActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyConsultationFeeActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.HomeConsultationListFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.PatientOrderRecordActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.RemindConsultationDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import testsupport.AppTest;

/**
 * The Robolectric runner simulates the Android framework and the main looper on the JVM, so
 * activities, dialogs and intents can be checked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    /**
     * JUnit runs this after each test, also after one whose assertion threw, so AppTest.stop is
     * reached in every case.
     */
    @After
    public void tearDown() {
        AppTest.stop();
    }

    /**
     * J29: the detail opened from the Home list shows the status and its countdown; accepting
     * starts the consultation, the running one opens its chat and is finished after the question.
     */
    @Test
    public void consultationDetailAcceptChatFinish() {
        Doctor doctor = AppTest.signIn();
        // The arguments are patient id 701, patient name, type "GRAPHIC" and the question text.
        // The asserts at the end read c.consultStatus, so the test relies on the screens' actions
        // updating this same object.
        Consultation c = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 701, "Zhou", "GRAPHIC", "rash");
        MainActivity main = AppTest.launch(MainActivity.class, null);
        HomeConsultationListFragment list = child(homeFragment(main), HomeConsultationListFragment.class);
        // The Home list fills asynchronously, so the test waits for the adapter to hold the single
        // seeded consultation before going on.
        AppTest.idleUntil(() -> list.loadMoreAdapter.getData().size() == 1);
        drainStarted(main);
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null until the row has been laid out. Tapping
        // before then would dereference null.
        AppTest.idleUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        tap(recycler.findViewHolderForAdapterPosition(0).itemView);
        // getNextStartedActivity removes the intent from the queue. The same intent object is
        // launched twice below, first for the pending consultation and then for the running one.
        Intent open = shadowOf(main).getNextStartedActivity();
        // The row hands the id on as a String extra, so it is compared with String.valueOf of the
        // numeric id.
        assertEquals(String.valueOf(c.id), open.getStringExtra("consultation_id"));

        ConsultationDetailsActivity detail = AppTest.launch(ConsultationDetailsActivity.class, open);
        // The status view is filled only after the detail has loaded. "待接诊" is the status a
        // freshly created consultation shows.
        AppTest.idleUntil(() -> "待接诊".equals(text(detail, R.id.statusView)));
        // the detail reads the patient and the request, with no placeholder words beside them
        String shown = AccountJobsTest.texts(detail.getWindow().getDecorView());
        // The first argument is assertTrue's failure message, so a failure prints every text the
        // window held.
        assertTrue(shown, shown.contains("Zhou") && shown.contains("rash") && !shown.contains(" view"));
        // the title bar's 客服 reaches the customer service
        tap(detail.findViewById(R.id.tvRightMenu));
        // The dialog that the 客服 tap opened is looked up and dismissed before the countdown is
        // checked.
        AppTest.shown(CustomerServiceDialog.class).dismiss();
        // The countdown text is written after loading, so the test waits for it to start with its
        // prefix instead of reading it at once.
        AppTest.idleUntil(() -> text(detail, R.id.countDownView).startsWith("本次问诊将于23:"));
        AppTest.onScreen(detail.findViewById(R.id.countDownView));
        tap(detail.findViewById(R.id.btnAcceptConsultation));
        // Accepting closes the detail, and the status is read only after that has happened.
        AppTest.idleUntil(detail::isFinishing);
        assertEquals("CONSULTING", c.consultStatus);

        // The same consultation_id intent now opens the consultation in its running state, so its
        // status reads "沟通中" instead of the pending one.
        ConsultationDetailsActivity running = AppTest.launch(ConsultationDetailsActivity.class, open);
        AppTest.idleUntil(() -> "沟通中".equals(text(running, R.id.statusView)));
        tap(running.findViewById(R.id.btnConsultationCommunicating));
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still returns it.
        AppTest.idleUntil(() -> shadowOf(running).peekNextStartedActivity() != null);
        Intent chat = shadowOf(running).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the consultation's tid, passed as the "account" extra.
        assertEquals(c.tid, chat.getStringExtra("account"));

        tap(running.findViewById(R.id.btnOverConsultation));
        Dialog ask = AppTest.dialogWith(R.id.btnConfirm);
        // The main looper is idled so the dialog's posted work runs before its confirm button is
        // tapped.
        shadowOf(getMainLooper()).idle();
        tap(ask.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(running::isFinishing);
        // Confirming ends the consultation, and its status moves from CONSULTING to COMPLETED.
        assertEquals("COMPLETED", c.consultStatus);
    }

    /**
     * J29: the detail's title bar shows its 客服 with the customer-service icon the layout gives it.
     */
    @Test
    public void consultationDetailShowsTheCustomerServiceIcon() {
        Doctor doctor = AppTest.signIn();
        Consultation c = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 702, "Qian", "GRAPHIC", "acne");
        // Here the detail is opened directly with the consultation_id extra, without going through
        // the Home list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConsultationDetailsActivity.class)
                .putExtra("consultation_id", String.valueOf(c.id));
        ConsultationDetailsActivity detail = AppTest.launch(ConsultationDetailsActivity.class, open);
        TextView service = detail.findViewById(R.id.tvRightMenu);
        assertEquals("客服", service.getText().toString());
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is
        // the icon drawn to the left of the text.
        assertTrue(service.getCompoundDrawables()[0] != null);
    }

    /**
     * J30: my consultations from the Mine tab, by type tab and by status; a row opens its detail.
     */
    @Test
    public void myConsultationsByTypeAndStatus() {
        Doctor doctor = AppTest.signIn();
        ConsultationData data = AppTest.server.store().part(ConsultationData.class);
        Consultation graphic = data.create(AppTest.server.store(), doctor, 801, "Wu", "GRAPHIC", "itch");
        Consultation further = data.create(AppTest.server.store(), doctor, 802, "Zheng", "FURTHER", "refill");
        Consultation closed = data.create(AppTest.server.store(), doctor, 803, "Feng", "FURTHER", "old");
        // The status is set directly on the seeded object, so this consultation drops out once the
        // to-be-seen filter is checked.
        closed.consultStatus = "COMPLETED";
        MainActivity main = AppTest.launch(MainActivity.class, null);
        MiniFragment mine = null;
        // The loop keeps the last MiniFragment it meets among the main screen's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MiniFragment) {
                mine = (MiniFragment) f;
            }
        }
        // The lambda below needs an effectively final variable, and mine is reassigned inside the
        // loop.
        MiniFragment shown = mine;
        // the entry opens its screen only once the doctor's status (certified) is in (kept across
        // tests: one of an earlier doctor is not taken for it)
        AppTest.idleUntil(() -> shown.getViewModel().userInfo.getValue() != null
                && shown.getViewModel().userInfo.getValue().isCertificationPassed());
        drainStarted(main);
        // The Mine tab is selected first so its consultation entry is on screen before it is
        // tapped.
        tap(main.findViewById(R.id.radioMini));
        tap(mine.getView().findViewById(R.id.layoutConsultation));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultationListActivity.class.getName(), open.getComponent().getClassName());

        ConsultationListActivity activity = AppTest.launch(ConsultationListActivity.class, open);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab index 2 carries the label "开药" and is the tab whose fragment has consultation_type
        // "FURTHER", as its selection below shows.
        assertEquals("开药", String.valueOf(tabs.getTabAt(2).getText()));
        AppTest.idleUntil(() -> ids(list(activity, "")).size() == 3);
        // The rows come newest first. Created in the order graphic, further, closed, they show as
        // closed, further, graphic.
        assertEquals(Arrays.asList(closed.id, further.id, graphic.id), ids(list(activity, "")));

        ConsultationListFragment all = list(activity, "");
        ((RadioButton) all.getView().findViewById(R.id.rbToBeSeen)).setChecked(true);
        AppTest.idleUntil(() -> ids(all).equals(Arrays.asList(further.id, graphic.id)));
        RecyclerView recycler = recycler(all.getView());
        AppTest.idleUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        // Row 0 of the filtered list is further. Its detail intent stays queued until it is read
        // after the tab switch.
        tap(recycler.findViewHolderForAdapterPosition(0).itemView);

        tabs.getTabAt(2).select();
        // The FURTHER fragment is created only once its tab is selected, and list returns null
        // until its view exists. Hence the null check comes before ids.
        AppTest.idleUntil(() -> list(activity, "FURTHER") != null
                && ids(list(activity, "FURTHER")).equals(Arrays.asList(closed.id, further.id)));
        // This intent comes from the row tap above, so its consultation_id is further's.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(further.id), detail.getStringExtra("consultation_id"));
    }

    /**
     * J31: a patient's order record (nothing in the program opens it; started by the intent its
     * manifest entry allows, with the patient id): that patient's consultations, by type.
     */
    @Test
    public void patientOrderRecordByType() {
        Doctor doctor = AppTest.signIn();
        ConsultationData data = AppTest.server.store().part(ConsultationData.class);
        Consultation graphic = data.create(AppTest.server.store(), doctor, 901, "Chen", "GRAPHIC", "itch");
        // Chen gets two consultations under the same patient id 901. Han's under 902 must not
        // appear in the record.
        Consultation further = data.create(AppTest.server.store(), doctor, 901, "Chen", "FURTHER", "refill");
        data.create(AppTest.server.store(), doctor, 902, "Han", "GRAPHIC", "other patient");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientOrderRecordActivity.class)
                .putExtra("patient_id", "901");
        PatientOrderRecordActivity activity = AppTest.launch(PatientOrderRecordActivity.class, intent);
        // The record screen holds a single fragment, and its list is complete once Chen's two rows
        // are in.
        AppTest.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 1
                && ids(activity.getSupportFragmentManager().getFragments().get(0)).size() == 2);
        Fragment records = activity.getSupportFragmentManager().getFragments().get(0);
        // Newest first again: further, created after graphic, comes first.
        assertEquals(Arrays.asList(further.id, graphic.id), ids(records));

        ((RadioButton) records.getView().findViewById(R.id.rbGraphic)).setChecked(true);
        // The graphic filter leaves only Chen's GRAPHIC consultation.
        AppTest.idleUntil(() -> ids(records).equals(Arrays.asList(graphic.id)));
    }

    /**
     * J32: the revisit reminder of a running consultation's chat: an interval picked in the dialog
     * is sent to the server.
     */
    @Test
    public void revisitReminderFromChat() {
        Doctor doctor = AppTest.signIn();
        Consultation c = AppTest.server.store().part(ConsultationData.class)
                .create(AppTest.server.store(), doctor, 1001, "Jiang", "FURTHER", "refill");
        // The running state and accept time are set directly on the object, without accepting
        // through the detail screen.
        c.consultStatus = "CONSULTING";
        c.acceptTime = System.currentTimeMillis();
        MainActivity main = AppTest.launch(MainActivity.class, null);
        drainStarted(main);
        // The chat is opened with the consultation's tid, and the intent this starts is launched
        // as the chat screen.
        ChatLauncher.openChat(main, c.tid);
        Intent open = shadowOf(main).getNextStartedActivity();
        TeamConsultationActivity chat = AppTest.launch(TeamConsultationActivity.class, open);
        String title = chat.getString(R.string.nim_message_revisit_reminder);
        // The reminder action appears in the actions layout only after the chat has loaded, so the
        // test waits for a view with that title.
        AppTest.idleUntil(() -> action(chat.findViewById(R.id.actionsLayout), title) != null);
        tap(chat.findViewById(R.id.buttonMoreFuntionInText)); // the actions panel opens
        tap(action(chat.findViewById(R.id.actionsLayout), title));
        // dialogWith finds the open dialog by a view it contains. Here that is the one-week
        // choice, and the dialog is cast to the reminder dialog.
        RemindConsultationDialog dialog = (RemindConsultationDialog) AppTest.dialogWith(R.id.tvOneWeek);
        shadowOf(getMainLooper()).idle();
        TextView oneWeek = dialog.findViewById(R.id.tvOneWeek);
        TextView threeDay = dialog.findViewById(R.id.tvThreeDay);
        tap(oneWeek);
        // the chosen interval shows as chosen, apart from the others
        AppTest.idleUntil(() -> oneWeek.isSelected() && oneWeek.getCurrentTextColor() != threeDay.getCurrentTextColor());
        tap(dialog.findViewById(R.id.tvConfirm));
        // furtherDays stays null until the confirm reaches the server. Waiting on it avoids
        // reading the value too early.
        AppTest.idleUntil(() -> c.furtherDays != null);
        // The one-week choice arrives as 7 days.
        assertEquals(Integer.valueOf(7), c.furtherDays);
    }

    /**
     * The helper looks only at the direct children of the group, not deeper. It returns the first
     * TextView whose text equals title, or null when the group is null or nothing matches.
     * contentEquals compares the characters even when getText returns a styled CharSequence.
     */
    static View action(ViewGroup actions, String title) {
        for (int i = 0; actions != null && i < actions.getChildCount(); i++) {
            View v = actions.getChildAt(i);
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    /**
     * J33: the help text of a consultation service, opened from the service notes of the
     * consultation fee screen (that screen's other views are J80's).
     */
    @Test
    public void serviceHelpText() {
        AppTest.signIn();
        MyConsultationFeeActivity fee = AppTest.launch(MyConsultationFeeActivity.class, null);
        // The service notes are looked up among the siblings of tvCustomerService, so they must
        // share its parent.
        ViewGroup page = (ViewGroup) fee.findViewById(R.id.tvCustomerService).getParent();
        View normal = action(page, "图文服务介绍");
        // The click listeners are attached after the screen loads, so the test waits before
        // tapping.
        AppTest.idleUntil(normal::hasOnClickListeners);
        tap(normal);
        // The graphic service note starts the help screen with type "NORMAL". The case service
        // note's screen is launched below and checked by its title and text.
        assertEquals("NORMAL", shadowOf(fee).getNextStartedActivity().getStringExtra("type"));
        tap(action(page, "病例服务介绍"));
        GraphicConsultationHelpActivity help = AppTest.launch(GraphicConsultationHelpActivity.class,
                shadowOf(fee).getNextStartedActivity());
        assertEquals("疑难病例指导", ((TitleBarLayout) help.findViewById(R.id.toolbarLayout)).getTitle());
        assertEquals(help.getString(R.string.text_consultation_serivce_help_case_consultation), text(help, R.id.tvContent));
    }

    /** The list fragment of the type tab ("" for all), or null while it is not made. */
    static ConsultationListFragment list(ConsultationListActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments with a view count, and the tab's type is read from their
            // consultation_type argument. The first fragment that matches is returned.
            if (f instanceof ConsultationListFragment && f.getView() != null
                    && type.equals(f.getArguments().getString("consultation_type"))) {
                return (ConsultationListFragment) f;
            }
        }
        return null;
    }

    /**
     * The ids come from the adapter's data, not from the laid-out rows, so rows scrolled off
     * screen are counted too. Each item is cast to ConsultationEntity.
     */
    static List<Long> ids(Fragment fragment) {
        List<Long> ids = new ArrayList<>();
        RecyclerView recycler = recycler(fragment.getView());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recycler.getAdapter();
        for (Object item : adapter.getData()) {
            ids.add(((ConsultationEntity) item).getId());
        }
        return ids;
    }

    /**
     * The search is depth-first in child order and returns the first RecyclerView it meets, or
     * null when the tree holds none.
     */
    static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view's CharSequence is turned into a String so callers can use equals and startsWith on
     * it.
     */
    static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
