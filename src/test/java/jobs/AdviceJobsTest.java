package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.CreateHealthAdviceTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceTemplateListActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementItemsActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceListViewModel;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.ActivityRouter;
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv;
import backend.ConsultationData;
import backend.ConsultationData.Consultation;
import backend.Doctor;
import cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.ChooseHealthAdviceTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.RecommendHealthAdviceDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.RecommendHealthAdviceItemsActivity;
import app.cart.HealthSupplementCart;
import android.widget.RadioButton;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.SearchHealthSupplementGuideActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.SearchHealthSupplementResultActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImCloud;
import org.robolectric.RuntimeEnvironment;
import backend.HealthAdviceData;
import backend.Store;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceListActivity;
import app.doctor.repo.ConsultRepository;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import testsupport.AppTest;

/** Health advice and health supplements (J52–J62), from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AdviceJobsTest {
    private Doctor doctor;
    private Store store;
    private HealthAdviceData data;
    private HealthAdviceData.Supplement fishOil;
    private HealthAdviceData.Supplement calcium;
    /** The consultation with patient Zhang San, its chat team made by the server. */
    private Consultation consultation;

    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** Starts a screen with the intent that opens it, as the program does. */
    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return AppTest.launch(screen, intent);
    }

    /** A signed-in doctor, a catalogue of two supplements and a consultation with patient Zhang San. */
    private void signInWithCatalogue() {
        doctor = AppTest.signIn();
        store = AppTest.server.store();
        data = store.part(HealthAdviceData.class);
        fishOil = data.addSupplement(store, "深海鱼油", "99.00", "汤臣", "营养素", "Omega-3", "心血管");
        calcium = data.addSupplement(store, "钙片", "45.50", "善存", "矿物质", "碳酸钙", "骨骼");
        consultation = store.part(ConsultationData.class).create(store, doctor, 7001, "Zhang San", "GRAPHIC", "血脂高");
        HealthSupplementCart.getInstance().clearSupplements();
    }

    private HealthAdviceData.Advice advice(String name, boolean bought, HealthAdviceData.Supplement s, int count) {
        List<HealthAdviceData.Item> items = new ArrayList<>();
        items.add(new HealthAdviceData.Item(s.id, s.skuId, count));
        HealthAdviceData.Advice a = data.newAdvice(store, doctor.id, name, items);
        a.consultationId = consultation.id;
        a.buyStatus = bought;
        a.adviceMethod = "SELF";
        data.advices.add(a);
        return a;
    }

    /** Starts the main screen, opens the Mine tab and clicks the view; returns the screen it opens. */
    private Intent clickOnMineTab(int viewId) {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.radioMini));
        // the entry opens its screen only once the doctor's status (certified) is in (kept across
        // tests: one of an earlier doctor is not taken for it)
        AppTest.idleUntil(() -> main.findViewById(viewId) != null
                && ConsultRepository.getInstance().userStatusData.getValue() instanceof UserStatusBean
                && ((UserStatusBean) ConsultRepository.getInstance().userStatusData.getValue()).isCertificationPassed());
        tap(main.findViewById(viewId));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the Mine tab opened nothing", next);
        return next;
    }

    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return next;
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
        HealthAdviceListActivity list = launch(HealthAdviceListActivity.class, intent);
        // both first pages (the view model's and the screen's request) are in before the tab switch
        HealthAdviceListViewModel model = list.getActivityScopeViewModel(HealthAdviceListViewModel.class);
        AppTest.idleUntil(() -> AppTest.answers(model.listState) == 2);
        assertEquals(2, list.adapter.getData().size());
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

        HealthAdviceListActivity list = launch(HealthAdviceListActivity.class, clickOnMineTab(R.id.tvSkinCareAdvice));
        AppTest.idleUntil(() -> list.adapter.getData().size() == 1);
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        Intent intent = nextStarted(list);
        assertEquals(HealthAdviceDetailActivity.class.getName(), intent.getComponent().getClassName());

        HealthAdviceDetailActivity detail = launch(HealthAdviceDetailActivity.class, intent);
        AppTest.idleUntil(() -> detail.adapter.getData().size() == 1);
        assertEquals("鱼油建议", text(detail, R.id.headlineText));
        assertEquals("2", text(detail, R.id.countText));
        assertEquals("¥198.00", text(detail, R.id.summaryText));
        assertEquals("未购买", text(detail, R.id.tagText));
    }

    // J53: a record whose advice is gone when its detail opens: the detail says so, and a tap on
    // its chat button leaves it in place.
    @Test
    public void chatButtonOfAGoneAdviceKeepsTheDetail() {
        signInWithCatalogue();
        HealthAdviceData.Advice gone = advice("鱼油建议", false, fishOil, 2);

        HealthAdviceListActivity list = launch(HealthAdviceListActivity.class, clickOnMineTab(R.id.tvSkinCareAdvice));
        AppTest.idleUntil(() -> list.adapter.getData().size() == 1);
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        Intent intent = nextStarted(list);
        data.advices.remove(gone);

        HealthAdviceDetailActivity detail = launch(HealthAdviceDetailActivity.class, intent);
        AppTest.idleUntil(() -> "健康建议不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(detail.findViewById(R.id.btnLeft));
        assertFalse(detail.isFinishing());
    }

    private HealthAdviceData.Advice template(String name, HealthAdviceData.Supplement s, int count) {
        List<HealthAdviceData.Item> items = new ArrayList<>();
        items.add(new HealthAdviceData.Item(s.id, s.skuId, count));
        HealthAdviceData.Advice t = data.newAdvice(store, doctor.id, name, items);
        data.templates.add(t);
        return t;
    }

    /** The row of a list, the list scrolled to it, and the view in it. */
    private static android.view.View row(Activity activity, int listId, int position, int viewId) {
        // a row's own view, not one of the same id in a list nested in it
        android.view.ViewGroup item = (android.view.ViewGroup) AppTest.row(activity.findViewById(listId), position);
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
        return launch(HealthAdviceTemplateListActivity.class, intent);
    }

    private static List<?> listData(Activity activity, int listId) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    private static int rows(Activity activity, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    // J54: the common templates from the Mine tab; the first one's arrow unfolds it (its price
    // shows); one is deleted after the confirmation.
    @Test
    public void commonTemplatesListedAndDeleted() {
        signInWithCatalogue();
        template("护心方案", fishOil, 2);
        HealthAdviceData.Advice bones = template("补钙方案", calcium, 1);

        HealthAdviceTemplateListActivity list = openTemplates();
        AppTest.idleUntil(() -> rows(list, R.id.recyclerView) == 2);
        assertEquals(View.GONE, row(list, R.id.recyclerView, 0, R.id.subtitleView).getVisibility());
        tap(row(list, R.id.recyclerView, 0, R.id.ivSpread));
        AppTest.idleUntil(() -> row(list, R.id.recyclerView, 0, R.id.subtitleView).getVisibility() == View.VISIBLE);
        assertEquals("删除", ((TextView) row(list, R.id.recyclerView, 0, R.id.tvDelete)).getText().toString());
        tap(row(list, R.id.recyclerView, 0, R.id.tvDelete));
        AppTest.clickInDialog(R.id.btnConfirm);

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
        tap(list.findViewById(R.id.tvAdd));
        Intent createIntent = nextStarted(list);
        assertEquals(CreateHealthAdviceTemplateActivity.class.getName(), createIntent.getComponent().getClassName());

        ActivityController<CreateHealthAdviceTemplateActivity> first =
                AppTest.start(CreateHealthAdviceTemplateActivity.class, createIntent);
        assertEquals("保存", text(first.get(), R.id.tvConfirm));
        tap(first.get().findViewById(R.id.tvConfirm));
        assertEquals("请输入自定义健康建议名称", ShadowToast.getTextOfLatestToast());
        ((EditText) first.get().findViewById(R.id.titleInput)).setText("护心方案");
        first.pause().stop().destroy();

        // the draft brings the name back
        CreateHealthAdviceTemplateActivity create =
                launch(CreateHealthAdviceTemplateActivity.class, createIntent);
        assertEquals("护心方案", ((EditText) create.findViewById(R.id.titleInput)).getText().toString());

        tap(create.findViewById(R.id.tvAdd));
        Intent pickerIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(HealthSupplementItemsActivity.class.getName(), pickerIntent.getComponent().getClassName());
        HealthSupplementItemsActivity picker = launch(HealthSupplementItemsActivity.class, pickerIntent);
        AppTest.idleUntil(() -> rows(picker, R.id.rvFirst) == 2);
        tap(row(picker, R.id.rvFirst, 0, R.id.imgDefaultAdd));
        AppTest.idleUntil(() -> HealthSupplementCart.getInstance().getSupplementCount() == 1);
        tap(picker.findViewById(R.id.tvConfirm));
        assertEquals(162, shadowOf(picker).getResultCode());
        shadowOf(create).receiveResult(pickerIntent, 162, null);

        tap(create.findViewById(R.id.tvConfirm));
        AppTest.idleUntil(() -> create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        List<HealthAdviceData.Advice> saved = data.templatesOf(doctor.id);
        assertEquals(1, saved.size());
        assertEquals("护心方案", saved.get(0).name);
        assertEquals(1, saved.get(0).items.size());

        // edit: the list reloads and its row opens the template in the same screen
        shadowOf(list).receiveResult(createIntent, Activity.RESULT_OK, null);
        AppTest.idleUntil(() -> rows(list, R.id.recyclerView) == 1);
        tap(row(list, R.id.recyclerView, 0, R.id.tvEdit));
        CreateHealthAdviceTemplateActivity edit =
                launch(CreateHealthAdviceTemplateActivity.class, nextStarted(list));
        assertEquals("护心方案", ((EditText) edit.findViewById(R.id.titleInput)).getText().toString());
        ((EditText) edit.findViewById(R.id.titleInput)).setText("护心方案二");
        tap(edit.findViewById(R.id.tvConfirm));
        AppTest.idleUntil(() -> edit.isFinishing());
        assertEquals("护心方案二", data.templatesOf(doctor.id).get(0).name);
        assertEquals(1, data.templatesOf(doctor.id).get(0).items.size());
    }

    // J55: a template edited and left while a new one waits as a draft leaves the draft as it was.
    @Test
    public void draftKeptWhileATemplateIsEdited() {
        signInWithCatalogue();
        template("补钙方案", calcium, 1);
        HealthAdviceTemplateListActivity list = openTemplates();
        tap(list.findViewById(R.id.tvAdd));
        Intent createIntent = nextStarted(list);
        ActivityController<CreateHealthAdviceTemplateActivity> create =
                AppTest.start(CreateHealthAdviceTemplateActivity.class, createIntent);
        ((EditText) create.get().findViewById(R.id.titleInput)).setText("护心方案");
        create.pause().stop().destroy();

        tap(row(list, R.id.recyclerView, 0, R.id.tvEdit));
        AppTest.start(CreateHealthAdviceTemplateActivity.class, nextStarted(list)).pause().stop().destroy();

        CreateHealthAdviceTemplateActivity again = launch(CreateHealthAdviceTemplateActivity.class, createIntent);
        assertEquals("护心方案", ((EditText) again.findViewById(R.id.titleInput)).getText().toString());
        UserMmkv.getInstance().saveHealthAdviceDraft("");
    }

    /** The screen the consultation chat opens, by the router call the chat makes. */
    private Intent opened(Runnable routerCall) {
        launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        routerCall.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return next;
    }

    /** The advice cards the patient sees in the consultation's chat. */
    private List<HealthAdviceAttachment> cardsSeenByPatient() {
        List<HealthAdviceAttachment> cards = new ArrayList<>();
        for (IMMessage m : ImCloud.get().getMessages(consultation.patientAccount, consultation.tid, SessionTypeEnum.Team)) {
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
        template("护心方案", fishOil, 2);
        PatientEntity patient = new PatientEntity(consultation.patientId);

        ChooseHealthAdviceTemplateActivity choose = launch(ChooseHealthAdviceTemplateActivity.class, opened(() -> ActivityRouter.openChooseHealthAdviceTemplate(patient, String.valueOf(consultation.id))));
        AppTest.idleUntil(() -> rows(choose, R.id.recyclerView) == 1);
        assertEquals("使用", ((TextView) row(choose, R.id.recyclerView, 0, R.id.tvUse)).getText().toString());
        tap(row(choose, R.id.recyclerView, 0, R.id.tvUse));
        AppTest.clickInDialog(R.id.btnConfirm);

        AppTest.idleUntil(() -> cardsSeenByPatient().size() == 1 && data.advicesOf(doctor.id).size() == 1);
        HealthAdviceData.Advice given = data.advicesOf(doctor.id).get(0);
        assertEquals(Long.valueOf(consultation.id), given.consultationId);
        assertEquals("TEMPLATE", given.adviceMethod);
        assertEquals(2, given.items.get(0).count);
        List<HealthAdviceAttachment> cards = cardsSeenByPatient();
        assertEquals(1, cards.size());
        assertEquals(given.id, cards.get(0).getId().longValue());
        assertEquals("护心方案", cards.get(0).getName());
    }

    /** The consultation recommends both supplements and one advice of fish oil. */
    private HealthAdviceData.Advice recommendations() {
        HealthAdviceData.Recommended c = data.recommendedFor(consultation.id);
        c.defaultSupplements.add(fishOil.id);
        c.defaultSupplements.add(calcium.id);
        c.diseases.add("高血脂");
        List<HealthAdviceData.Item> items = new ArrayList<>();
        items.add(new HealthAdviceData.Item(fishOil.id, fishOil.skuId, 1));
        HealthAdviceData.Advice r = data.newAdvice(store, 0, "推荐方案", items);
        c.recommendations.add(r);
        return r;
    }

    private ChooseHealthAdviceTemplateActivity chooseInConsultation() {
        PatientEntity patient = new PatientEntity(consultation.patientId);
        return launch(ChooseHealthAdviceTemplateActivity.class, opened(() -> ActivityRouter.openChooseHealthAdviceTemplate(patient, String.valueOf(consultation.id))));
    }

    // J57: the recommendations of the consultation: its advices and its supplements by efficacy,
    // none in the cart yet; the doctor adds fish oil, raises it to two and sends it as the advice.
    @Test
    public void recommendedSupplementsCountedAndSent() {
        signInWithCatalogue();
        recommendations();
        ChooseHealthAdviceTemplateActivity choose = chooseInConsultation();
        tap(choose.findViewById(R.id.ivViewAll));
        Intent intent = started(RecommendHealthAdviceItemsActivity.class);

        RecommendHealthAdviceItemsActivity recommend = launch(RecommendHealthAdviceItemsActivity.class, intent);
        AppTest.idleUntil(() -> rows(recommend, R.id.rvHealthAdvice) == 2 && rows(recommend, R.id.rvRecommend) == 1);
        assertEquals("推荐方案", recommend.getRecommendAdapter().getData().get(0).getName());
        // the recommended supplements come uncounted, as the cart is empty: each row offers its add button
        tap(row(recommend, R.id.rvHealthAdvice, 0, R.id.imgDefaultAdd));
        tap(row(recommend, R.id.rvHealthAdvice, 0, R.id.imgAdd));
        AppTest.idleUntil(() -> HealthSupplementCart.getInstance().getSupplementCount() == 2);
        assertEquals("2", ((TextView) row(recommend, R.id.rvHealthAdvice, 0, R.id.doseLabel)).getText().toString());
        assertTrue(row(recommend, R.id.rvHealthAdvice, 1, R.id.imgDefaultAdd).isShown());

        tap(recommend.findViewById(R.id.tvConfirm));
        AppTest.clickInDialog(R.id.btnConfirm);
        AppTest.idleUntil(() -> cardsSeenByPatient().size() == 1 && data.advicesOf(doctor.id).size() == 1);
        HealthAdviceData.Advice given = data.advicesOf(doctor.id).get(0);
        assertEquals("RE_SELF", given.adviceMethod);
        assertEquals(fishOil.id, given.items.get(0).supplementId);
        assertEquals(2, given.items.get(0).count);
        assertEquals(1, cardsSeenByPatient().size());
    }

    // J58: the detail of a recommended advice (started by the host, as nothing opens it) is sent
    // as the consultation's advice.
    @Test
    public void recommendedAdviceDetailSent() {
        signInWithCatalogue();
        HealthAdviceData.Advice recommended = recommendations();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendHealthAdviceDetailActivity.class)
                .putExtra("id", String.valueOf(recommended.id))
                .putExtra("consultation_id", String.valueOf(consultation.id));

        RecommendHealthAdviceDetailActivity detail = launch(RecommendHealthAdviceDetailActivity.class, intent);
        AppTest.idleUntil(() -> detail.getSupplementAdapter().getData().size() == 1);
        assertEquals("深海鱼油", detail.getSupplementAdapter().getData().get(0).getTitle());
        tap(detail.findViewById(R.id.tvPutAdvice));
        AppTest.clickInDialog(R.id.btnConfirm);

        AppTest.idleUntil(() -> cardsSeenByPatient().size() == 1 && data.advicesOf(doctor.id).size() == 1);
        assertEquals("RECOMMEND", data.advicesOf(doctor.id).get(0).adviceMethod);
        assertEquals("推荐方案", cardsSeenByPatient().get(0).getName());
    }

    /** The supplement picker a consultation's "new advice" opens, showing its first group. */
    private HealthSupplementItemsActivity pickerInConsultation() {
        ChooseHealthAdviceTemplateActivity choose = chooseInConsultation();
        tap(choose.findViewById(R.id.tvAdd));
        Intent intent = started(HealthSupplementItemsActivity.class);
        assertEquals(String.valueOf(consultation.id), intent.getStringExtra("consultation_id"));
        HealthSupplementItemsActivity picker = launch(HealthSupplementItemsActivity.class, intent);
        AppTest.idleUntil(() -> rows(picker, R.id.rvFirst) == 2);
        return picker;
    }

    private HealthAdviceData.Advice awaitAdvice() {
        AppTest.idleUntil(() -> cardsSeenByPatient().size() == 1 && data.advicesOf(doctor.id).size() == 1);
        assertEquals(1, cardsSeenByPatient().size());
        return data.advicesOf(doctor.id).get(0);
    }

    // J59: the picker in a consultation: nothing picked is refused; by brand the doctor picks the
    // first product and sends it.
    @Test
    public void supplementsPickedByBrandAndSent() {
        signInWithCatalogue();
        HealthSupplementItemsActivity picker = pickerInConsultation();
        tap(picker.findViewById(R.id.tvConfirm));
        assertEquals("请先选择需要推荐的商品", ShadowToast.getTextOfLatestToast());

        ((RadioButton) picker.findViewById(R.id.rbBrand)).setChecked(true);
        AppTest.idleUntil(() -> "汤臣".equals(((TitleBean) listData(picker, R.id.rvSecond).get(0)).getTitle())
                && "汤臣".equals(((HealthSupplementEntity) listData(picker, R.id.rvFirst).get(0)).getTypeTitle()));
        tap(row(picker, R.id.rvFirst, 1, R.id.imgDefaultAdd));
        AppTest.idleUntil(() -> HealthSupplementCart.getInstance().getSupplementCount() == 1);
        // the total shows beside the cart; the button says what it does
        assertEquals("¥45.50", text(picker, R.id.tvPriceView));
        assertEquals("确认发送", text(picker, R.id.tvConfirm));
        tap(picker.findViewById(R.id.tvConfirm));
        AppTest.clickInDialog(R.id.btnConfirm);

        HealthAdviceData.Advice given = awaitAdvice();
        assertEquals("SELF", given.adviceMethod);
        assertEquals(calcium.id, given.items.get(0).supplementId);
    }

    /** From the picker's search box to the guide. */
    private SearchHealthSupplementGuideActivity searchGuide(HealthSupplementItemsActivity picker) {
        tap(picker.findViewById(R.id.editText));
        Intent intent = started(SearchHealthSupplementGuideActivity.class);
        return launch(SearchHealthSupplementGuideActivity.class, intent);
    }

    private static Intent search(SearchHealthSupplementGuideActivity guide, String keyword) {
        ((EditText) guide.findViewById(R.id.etSearch)).setText(keyword);
        tap(guide.findViewById(R.id.tvSearch));
        return started(SearchHealthSupplementResultActivity.class);
    }

    // J60: the search guide refuses an empty keyword and hands a keyword and the picker's mode to
    // the results.
    @Test
    public void searchGuideOpensResults() {
        signInWithCatalogue();
        SearchHealthSupplementGuideActivity guide = searchGuide(pickerInConsultation());
        ((EditText) guide.findViewById(R.id.etSearch)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());

        Intent results = search(guide, "钙");
        assertEquals("钙", results.getStringExtra("keyword"));
        assertEquals("ADVICE_TYPE_CREATE_IN_CONSULATION", results.getStringExtra("type"));
    }

    // J61: the results of a keyword; the found product goes into the cart and is sent through the
    // picker, and the results close.
    @Test
    public void searchResultAddedAndSent() {
        signInWithCatalogue();
        HealthSupplementItemsActivity picker = pickerInConsultation();
        Intent intent = search(searchGuide(picker), "钙");
        SearchHealthSupplementResultActivity results = launch(SearchHealthSupplementResultActivity.class, intent);
        AppTest.idleUntil(() -> rows(results, R.id.mRecyclerView) == 1);
        tap(row(results, R.id.mRecyclerView, 0, R.id.imgDefaultAdd));
        AppTest.idleUntil(() -> HealthSupplementCart.getInstance().getSupplementCount() == 1);
        tap(results.findViewById(R.id.tvConfirm));
        AppTest.clickInDialog(R.id.btnConfirm);

        assertEquals(calcium.id, awaitAdvice().items.get(0).supplementId);
        AppTest.idleUntil(results::isFinishing);
    }

    // J62: a product's detail from the picker, added to the proposal and sent from its dialog.
    @Test
    public void supplementDetailAddedToProposalAndSent() {
        signInWithCatalogue();
        HealthSupplementItemsActivity picker = pickerInConsultation();
        tap(((View) row(picker, R.id.rvFirst, 0, R.id.doseAdditionView).getParent()));
        Intent intent = started(HealthSupplementDetailActivity.class);

        HealthSupplementDetailActivity detail = launch(HealthSupplementDetailActivity.class, intent);
        AppTest.idleUntil(() -> text(detail, R.id.subtitleText).contains("深海鱼油"));
        assertEquals("加入建议", text(detail, R.id.btnConfirm));
        tap(detail.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> HealthSupplementCart.getInstance().getSupplementCount() == 1);
        tap(detail.findViewById(R.id.tvSkinCareAdvice));
        AppTest.clickInDialog(R.id.tvConfirm);
        AppTest.clickInDialog(R.id.btnConfirm);

        assertEquals(fishOil.id, awaitAdvice().items.get(0).supplementId);
    }
}
