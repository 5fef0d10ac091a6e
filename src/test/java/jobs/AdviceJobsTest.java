package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.app.Dialog;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.CreateHealthAdviceTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceTemplateListActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementItemsActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.ActivityRouter;
import backend.Doctor;
import cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.ChooseHealthAdviceTemplateActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import cn.com.galrelio.onlinehospital.model.attachment.CustomAttachParser;
import java.util.Arrays;
import org.robolectric.RuntimeEnvironment;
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

    /** Clicks a view of the dialog shown last, once its bindings ran. */
    private static void clickInDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTest.idleUntil(() -> dialog.findViewById(viewId) != null && dialog.findViewById(viewId).hasOnClickListeners());
        dialog.findViewById(viewId).performClick();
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

    private HealthAdviceData.Advice template(String name, HealthAdviceData.Supplement s, int count) {
        List<HealthAdviceData.Item> items = new ArrayList<>();
        items.add(new HealthAdviceData.Item(s.id, s.skuId, count));
        HealthAdviceData.Advice t = data.newAdvice(store, doctor.id, name, items);
        data.templates.add(t);
        return t;
    }

    /** The row of a list, laid out, and the view in it. */
    private static android.view.View row(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        AppTest.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // a row's own view, not one of the same id in a list nested in it
        android.view.ViewGroup item = (android.view.ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i).getId() == viewId) {
                return item.getChildAt(i);
            }
        }
        return item.findViewById(viewId);
    }

    private HealthAdviceTemplateListActivity openTemplates() {
        Intent intent = clickOnMineTab(R.id.tvCommonSuggestions);
        assertEquals(HealthAdviceTemplateListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HealthAdviceTemplateListActivity.class, intent).setup().get();
    }

    private static int rows(Activity activity, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    // J54: the common templates from the Mine tab; one is deleted after the confirmation.
    @Test
    public void commonTemplatesListedAndDeleted() {
        signInWithCatalogue();
        template("护心方案", fishOil, 2);
        HealthAdviceData.Advice bones = template("补钙方案", calcium, 1);

        HealthAdviceTemplateListActivity list = openTemplates();
        AppTest.idleUntil(() -> rows(list, R.id.recyclerView) == 2);
        row(list, R.id.recyclerView, 0, R.id.tvDelete).performClick();
        clickInDialog(R.id.btnConfirm);

        AppTest.idleUntil(() -> rows(list, R.id.recyclerView) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, data.templatesOf(doctor.id).size());
        assertEquals(bones, data.templatesOf(doctor.id).get(0));
    }

    // J55: a new template named by the doctor with a supplement picked in the picker (the name is
    // kept as a draft meanwhile), then an edit of it; a save without a name is refused.
    @Test
    public void templateCreatedWithPickedSupplementThenEdited() {
        signInWithCatalogue();
        HealthAdviceTemplateListActivity list = openTemplates();
        list.findViewById(R.id.tvAdd).performClick();
        Intent createIntent = nextStarted(list);
        assertEquals(CreateHealthAdviceTemplateActivity.class.getName(), createIntent.getComponent().getClassName());

        ActivityController<CreateHealthAdviceTemplateActivity> first =
                Robolectric.buildActivity(CreateHealthAdviceTemplateActivity.class, createIntent).setup();
        first.get().findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入自定义健康建议名称", ShadowToast.getTextOfLatestToast());
        ((EditText) first.get().findViewById(R.id.titleInput)).setText("护心方案");
        first.pause().stop().destroy();

        // the draft brings the name back
        CreateHealthAdviceTemplateActivity create =
                Robolectric.buildActivity(CreateHealthAdviceTemplateActivity.class, createIntent).setup().get();
        assertEquals("护心方案", ((EditText) create.findViewById(R.id.titleInput)).getText().toString());

        create.findViewById(R.id.tvAdd).performClick();
        Intent pickerIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(HealthSupplementItemsActivity.class.getName(), pickerIntent.getComponent().getClassName());
        HealthSupplementItemsActivity picker = Robolectric.buildActivity(HealthSupplementItemsActivity.class, pickerIntent).setup().get();
        AppTest.idleUntil(() -> rows(picker, R.id.rvFirst) == 2);
        row(picker, R.id.rvFirst, 0, R.id.imgDefaultAdd).performClick();
        AppTest.idleUntil(() -> true);
        picker.findViewById(R.id.tvConfirm).performClick();
        assertEquals(162, shadowOf(picker).getResultCode());
        shadowOf(create).receiveResult(pickerIntent, 162, null);

        create.findViewById(R.id.tvConfirm).performClick();
        AppTest.idleUntil(() -> create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        List<HealthAdviceData.Advice> saved = data.templatesOf(doctor.id);
        assertEquals(1, saved.size());
        assertEquals("护心方案", saved.get(0).name);
        assertEquals(1, saved.get(0).items.size());

        // edit: the list reloads and its row opens the template in the same screen
        shadowOf(list).receiveResult(createIntent, Activity.RESULT_OK, null);
        AppTest.idleUntil(() -> rows(list, R.id.recyclerView) == 1);
        row(list, R.id.recyclerView, 0, R.id.tvEdit).performClick();
        CreateHealthAdviceTemplateActivity edit =
                Robolectric.buildActivity(CreateHealthAdviceTemplateActivity.class, nextStarted(list)).setup().get();
        assertEquals("护心方案", ((EditText) edit.findViewById(R.id.titleInput)).getText().toString());
        ((EditText) edit.findViewById(R.id.titleInput)).setText("护心方案二");
        edit.findViewById(R.id.tvConfirm).performClick();
        AppTest.idleUntil(() -> edit.isFinishing());
        assertEquals("护心方案二", data.templatesOf(doctor.id).get(0).name);
        assertEquals(1, data.templatesOf(doctor.id).get(0).items.size());
    }

    private static final String TEAM = "team5001";
    private static final String PATIENT_IM = "patient7001";

    /** The consultation's chat: a team of the doctor and the patient. */
    private void consultationChat() {
        // the app registers its card parser at start (ChatUiConfigurator.initUIKit); AppTest's
        // ImCloud.reset() came after that and forgot it
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        ImCloud.get().registerAccount(PATIENT_IM, "patient-token");
        ImCloud.get().createTeam(TEAM, "问诊", doctor.imId, Arrays.asList(doctor.imId, PATIENT_IM));
        data.consultation(5001, 7001, "Zhang San", TEAM);
    }

    /** The screen the consultation chat opens, by the router call the chat makes. */
    private static Intent opened(Runnable routerCall) {
        Robolectric.buildActivity(MainActivity.class).setup();
        routerCall.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return next;
    }

    /** The advice cards the patient sees in the consultation's chat. */
    private static List<HealthAdviceAttachment> cardsSeenByPatient() {
        List<HealthAdviceAttachment> cards = new ArrayList<>();
        for (IMMessage m : ImCloud.get().getMessages(PATIENT_IM, TEAM, SessionTypeEnum.Team)) {
            if (m.getAttachment() instanceof HealthAdviceAttachment) {
                cards.add((HealthAdviceAttachment) m.getAttachment());
            }
        }
        return cards;
    }

    // J56: in a consultation the doctor picks a common template; it becomes the consultation's
    // advice and its card reaches the patient's chat.
    @Test
    public void templateSentInConsultation() {
        signInWithCatalogue();
        consultationChat();
        template("护心方案", fishOil, 2);
        PatientEntity patient = new PatientEntity(7001L);

        ChooseHealthAdviceTemplateActivity choose = Robolectric.buildActivity(ChooseHealthAdviceTemplateActivity.class,
                opened(() -> ActivityRouter.openChooseHealthAdviceTemplate(patient, "5001"))).setup().get();
        AppTest.idleUntil(() -> rows(choose, R.id.recyclerView) == 1);
        row(choose, R.id.recyclerView, 0, R.id.tvUse).performClick();
        clickInDialog(R.id.btnConfirmSingle);

        AppTest.idleUntil(() -> data.advicesOf(doctor.id).size() == 1);
        HealthAdviceData.Advice given = data.advicesOf(doctor.id).get(0);
        assertEquals(Long.valueOf(5001), given.consultationId);
        assertEquals("TEMPLATE", given.adviceMethod);
        assertEquals(2, given.items.get(0).count);
        List<HealthAdviceAttachment> cards = cardsSeenByPatient();
        assertEquals(1, cards.size());
        assertEquals(given.id, cards.get(0).getId().longValue());
        assertEquals("护心方案", cards.get(0).getName());
    }
}
