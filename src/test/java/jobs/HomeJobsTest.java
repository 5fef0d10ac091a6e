/*
 * Robolectric tests that sign a doctor in, seed the test server's store, launch MainActivity and
 * drive the Home tab through taps, checking both what the screen shows and what changed in the
 * server's records. Each test keeps the same order: sign in, seed data, launch, idle the main
 * looper until the awaited state appears, drain intents already started, then tap and read the
 * next started Intent. The static helpers at the end find the Home fragment and its child lists,
 * bring a list's page to the front, tap inside a row and read tab titles. HomeListsJobsTest
 * imports these helpers too, so a change to them affects both classes.
 */
package jobs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.ConsultationData;
import backend.ConsultationData.Consultation;
import backend.Doctor;
import backend.HomeData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.BannerBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyQrCodeActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.HomeConsultationListFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.HomeFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.HomePatientReportListFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.RefuseDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import com.netease.nimlib.standin.ImCloud;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Stops the shared AppTest environment after every test, whether it passed or failed, because
     * each test begins with its own sign-in and its own seeded records.
     */
    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** J15: the Home tab shows the server's banners and the sub-tabs the answer service allows. */
    @Test
    public void homeTabShowsBannersTabsAndLinks() {
        Doctor doctor = AppTest.signIn();
        HomeData home = AppTest.server.store().part(HomeData.class);
        // The banners are added out of order, with sort value 2 before 1, so the list of titles
        // below only comes out as First, Second if the screen orders banners by that last argument
        // and not by when they were added.
        home.addBanner(AppTest.server.store(), "Second", "http://127.0.0.1/b.png", "http://127.0.0.1/b", 2);
        home.addBanner(AppTest.server.store(), "First", "http://127.0.0.1/a.png", "http://127.0.0.1/a", 1);
        MainActivity main = AppTest.launch(MainActivity.class, null);
        HomeFragment fragment = homeFragment(main);
        // Waits for two separate asynchronous loads. The banner gets an adapter once banners
        // arrive, and the tab row reaches four tabs once the allowed sub-tabs are known. Checking
        // only one of them could let the assertions run against a half-filled screen.
        AppTest.idleUntil(() -> banner(fragment).getAdapter() != null
                && tabTitles((TabLayout) fragment.getView().findViewById(R.id.mTabLayout)).size() == 4);

        List<String> banners = new ArrayList<>();
        // Reads titles by index up to getRealCount, the banner's own count of data items, so the
        // list should match the two seeded banners one for one.
        for (int i = 0; i < banner(fragment).getRealCount(); i++) {
            banners.add(((BannerBean) banner(fragment).getAdapter().getData(i)).getTitle());
        }
        assertEquals(Arrays.asList("First", "Second"), banners);
        // The tab order matters: clickInRow taps tab i for pager page i, so tab positions must
        // line up with the pager's pages.
        assertEquals(Arrays.asList("问诊请求", "患者报到", "病例咨询/指导", "处方修改"),
                tabTitles((TabLayout) fragment.getView().findViewById(R.id.mTabLayout)));

        // Empties the queue of intents started during launch, so the next getNextStartedActivity
        // returns the one the tap causes and not an earlier one.
        drainStarted(main);
        tap(fragment.getView().findViewById(R.id.tvOrganizationInTitle));
        Intent organization = shadowOf(main).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), organization.getComponent().getClassName());
        // The type extra is compared as the String "3"; getStringExtra would give null if the
        // screen put it as an int.
        assertEquals("3", organization.getStringExtra("type"));
        tap(fragment.getView().findViewById(R.id.tvQrCode));
        assertEquals(MyQrCodeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * J16: the waiting consultations from the server; accept, refuse with a reason (an empty one
     * is refused by the dialog), open the detail and the record.
     */
    @Test
    public void consultationRequestsAcceptRefuseAndOpen() {
        Doctor doctor = AppTest.signIn();
        ConsultationData data = AppTest.server.store().part(ConsultationData.class);
        Consultation first = data.create(AppTest.server.store(), doctor, 501, "Wang", "GRAPHIC", "headache");
        Consultation second = data.create(AppTest.server.store(), doctor, 502, "Zhao", "FURTHER", "cough");
        // The third consultation is set to COMPLETED after creation, so the expected list size of
        // two shows that finished consultations stay out of the waiting list.
        Consultation done = data.create(AppTest.server.store(), doctor, 503, "Sun", "GRAPHIC", "fever");
        done.consultStatus = "COMPLETED";
        MainActivity main = AppTest.launch(MainActivity.class, null);
        HomeConsultationListFragment list = child(homeFragment(main), HomeConsultationListFragment.class);
        // both first pages (the view model's and the Home tab's refresh) are in before a row acts
        AppTest.idleUntil(() -> AppTest.answers(list.getViewModel().listLiveData) == 2);
        assertEquals(2, list.loadMoreAdapter.getData().size());
        // The later-created consultation is expected at position 0, so the list is ordered newest
        // first.
        assertEquals(second.id, (long) ((ConsultationEntity) list.loadMoreAdapter.getData().get(0)).getId());
        // the row reads the patient and the request, with no placeholder words beside them
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        // A view holder exists only after the RecyclerView has laid out its rows, which can take a
        // later looper pass than the data's arrival.
        AppTest.idleUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        String row = AccountJobsTest.texts(recycler.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains("Zhao") && row.contains("cough") && !row.contains("Tag one") && !row.contains("Remark"));
        // Clears intents again so that the record tap's Intent is the next one read.
        drainStarted(main);

        clickInRow(list, 0, R.id.tvConsultationRecord);
        AppTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent record = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), record.getComponent().getClassName());
        // The chat is keyed by the consultation's team id, passed as the account extra.
        assertEquals(second.tid, record.getStringExtra("account"));
        // The expected member is "patient" followed by the patient id given at creation, so 502
        // gives patient502.
        assertTrue(ImCloud.get().getTeamMembers(second.tid).contains("patient502"));

        clickInRow(list, 0, R.id.tvConsultationAccept);
        // Accepting moves the consultation out of the waiting list, leaving only the first one at
        // row 0. That is why the refuse tap below also targets row 0 and reaches that
        // consultation.
        AppTest.idleUntil(() -> list.loadMoreAdapter.getData().size() == 1);
        assertEquals("CONSULTING", second.consultStatus);

        clickInRow(list, 0, R.id.tvConsultationRefuse);
        RefuseDialog dialog = (RefuseDialog) AppTest.dialogWith(R.id.inputEdit);
        tap(dialog.findViewById(R.id.btnConfirm));
        // With an empty reason the dialog only shows a toast and stays open. The expected toast
        // text begins with a space and must match exactly.
        assertEquals(" 请填写原因", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.inputEdit)).setText("not my field");
        AppTest.waitOutClickThrottle(); // the dialog's buttons take one click in 800 ms
        tap(dialog.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> list.loadMoreAdapter.getData().isEmpty());
        assertEquals("REFUSE_CONSULT", first.consultStatus);
        assertEquals("not my field", first.reason);
    }

    /** J17: the unread report-ins; opening one marks it read on the server and opens its chat. */
    @Test
    public void patientReportInOpensChatAndIsRead() {
        Doctor doctor = AppTest.signIn();
        ConsultationData data = AppTest.server.store().part(ConsultationData.class);
        Consultation report = data.create(AppTest.server.store(), doctor, 601, "Qian", "GRAPHIC", "back again");
        // Only the consultation flagged as reported should be listed. The second consultation of
        // the same doctor is a control that must stay out.
        report.reported = true;
        data.create(AppTest.server.store(), doctor, 602, "Li", "GRAPHIC", "new");
        MainActivity main = AppTest.launch(MainActivity.class, null);
        HomePatientReportListFragment list = child(homeFragment(main), HomePatientReportListFragment.class);
        AppTest.idleUntil(() -> list.loadMoreAdapter.getData().size() == 1);
        assertEquals(report.id, (long) ((ConsultationEntity) list.loadMoreAdapter.getData().get(0)).getId());
        drainStarted(main);

        clickInRow(list, 0, R.id.tvConsultation);
        AppTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamConsultationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(report.tid, chat.getStringExtra("account"));
        // Opening the report-in sets reportRead on the server's record as well as starting the
        // chat.
        assertTrue(report.reportRead);
    }

    /**
     * Brings the list's page to the front through the Home tab, collapses the header and taps a
     * view inside the given row, then idles the main looper. The page is matched by identity
     * against FragmentStatePagerAdapter.getItem. A tab is tapped only when that page is not
     * already current.
     */
    static void clickInRow(Fragment list, int row, int viewId) {
        // the list's page is opened by its tab, as a doctor opens it
        ViewPager pager = list.getParentFragment().getView().findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i) == list) {
                if (pager.getCurrentItem() != i) {
                    tap(((TabLayout) list.getParentFragment().getView().findViewById(R.id.mTabLayout)).getTabAt(i).view);
                }
                // the pager slides to the page, a step at each frame drawn (computeScroll)
                for (int frame = 0; frame < 100 && pager.getScrollX() != i * pager.getWidth(); frame++) {
                    // Each pass advances the clock one 16 ms frame and lets the scroller take a
                    // step. The target offset is the page index times the pager width, so page 2
                    // of a 1080-pixel pager ends at scrollX 2160. The loop gives up after 100
                    // frames.
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
                    pager.computeScroll();
                }
            }
        }
        // the doctor scrolls the header away (the list's foot is below the screen while it shows)
        ((com.google.android.material.appbar.AppBarLayout) list.getParentFragment().getView().findViewById(R.id.mAppBarLayout)).setExpanded(false, false);
        // setExpanded(false, false) collapses the app bar without animation, so the row's position
        // is final when it is tapped.
        tap(AppTest.row(list.getView().findViewById(R.id.recyclerView), row).findViewById(viewId));
        // Runs the work the tap posted, so an Intent or dialog it causes is already there when
        // this returns.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns the first child fragment of the requested type. A missing list throws
     * AssertionError, so the test fails at the lookup rather than later with a null.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * getNextStartedActivity both returns and removes the next intent, so the empty loop body is
     * enough to drain the queue.
     */
    static void drainStarted(MainActivity main) {
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    /**
     * Looks through the activity's top-level fragments only; the Home fragment must already be
     * added when this is called.
     */
    static HomeFragment homeFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    static com.youth.banner.Banner<?, ?> banner(HomeFragment fragment) {
        return fragment.getView().findViewById(R.id.mBanner);
    }

    /**
     * Reads each title from the tvName TextView of the tab's custom view. A tab built without a
     * custom view would make getCustomView return null here.
     */
    static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvName)).getText().toString());
        }
        return titles;
    }
}
