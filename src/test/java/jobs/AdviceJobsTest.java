package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Doctor;
import backend.HealthAdviceData;
import backend.Store;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceListActivity;
import testsupport.AppTest;

/** Health advice and health supplements (J52–J62), from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AdviceJobsTest {
    private Doctor doctor;
    private Store store;
    private HealthAdviceData data;
    private HealthAdviceData.Supplement fishOil;
    private HealthAdviceData.Supplement calcium;

    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** A signed-in doctor, a catalogue of two supplements and a consultation with patient Zhang San. */
    private void signInWithCatalogue() {
        doctor = AppTest.signIn();
        store = AppTest.server.store();
        data = store.part(HealthAdviceData.class);
        fishOil = data.addSupplement(store, "深海鱼油", "99.00", "汤臣", "营养素", "Omega-3", "心血管");
        calcium = data.addSupplement(store, "钙片", "45.50", "善存", "矿物质", "碳酸钙", "骨骼");
        data.consultation(5001, 7001, "Zhang San", null);
    }

    private HealthAdviceData.Advice advice(String name, boolean bought, HealthAdviceData.Supplement s, int count) {
        List<HealthAdviceData.Item> items = new ArrayList<>();
        items.add(new HealthAdviceData.Item(s.id, s.skuId, count));
        HealthAdviceData.Advice a = data.newAdvice(store, doctor.id, name, items);
        a.consultationId = 5001L;
        a.buyStatus = bought;
        a.adviceMethod = "SELF";
        data.advices.add(a);
        return a;
    }

    /** Starts the main screen, opens the Mine tab and clicks the view; returns the screen it opens. */
    private Intent clickOnMineTab(int viewId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radioMini).performClick();
        AppTest.idleUntil(() -> main.findViewById(viewId) != null);
        main.findViewById(viewId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the Mine tab opened nothing", next);
        return next;
    }

    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // J52: the advice records from the Mine tab, all and then only the bought ones.
    @Test
    public void adviceRecordsFilteredByPurchase() {
        signInWithCatalogue();
        advice("鱼油建议", false, fishOil, 2);
        advice("补钙建议", true, calcium, 1);

        Intent intent = clickOnMineTab(R.id.tvSkinCareAdvice);
        assertEquals(HealthAdviceListActivity.class.getName(), intent.getComponent().getClassName());
        HealthAdviceListActivity list = Robolectric.buildActivity(HealthAdviceListActivity.class, intent).setup().get();
        AppTest.idleUntil(() -> list.adapter.getData().size() == 2);
        assertEquals("补钙建议", list.adapter.getData().get(0).getName());

        TabLayout tabs = list.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        AppTest.idleUntil(() -> list.adapter.getData().size() == 1);
        HealthAdviceEntity bought = list.adapter.getData().get(0);
        assertEquals("补钙建议", bought.getName());
        assertEquals(Boolean.TRUE, bought.getBuyStatus());
    }

    // J53: a record opens its detail: supplements, count, money and purchase state.
    @Test
    public void adviceDetailFromTheRecords() {
        signInWithCatalogue();
        advice("鱼油建议", false, fishOil, 2);

        HealthAdviceListActivity list = Robolectric.buildActivity(HealthAdviceListActivity.class,
                clickOnMineTab(R.id.tvSkinCareAdvice)).setup().get();
        AppTest.idleUntil(() -> list.adapter.getData().size() == 1);
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        Intent intent = nextStarted(list);
        assertEquals(HealthAdviceDetailActivity.class.getName(), intent.getComponent().getClassName());

        HealthAdviceDetailActivity detail = Robolectric.buildActivity(HealthAdviceDetailActivity.class, intent).setup().get();
        AppTest.idleUntil(() -> detail.adapter.getData().size() == 1);
        assertEquals("鱼油建议", text(detail, R.id.headlineText));
        assertEquals("2", text(detail, R.id.countText));
        assertEquals("¥198.00", text(detail, R.id.summaryText));
        assertEquals("未购买", text(detail, R.id.tagText));
    }
}
