package jobs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RobolectricTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import app.cart.HealthSupplementCart;
import backend.ConsultationData;
import backend.ConsultationData.Consultation;
import backend.Doctor;
import cn.com.galrelio.onlinehospital.model.attachment.PrescriptionAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImCloud;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugCategoryEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.AdjustDrugUsageActivity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.DrugDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.DrugFragment;
import cn.com.galrelio.onlinehospital.ui.mall.drug.SearchDrugActivity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.SearchDrugCommonNameActivity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.DrugListActivity;
import backend.PrescriptionData;
import backend.Store;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseActivity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.ChoosePrescriptionTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionConsultationActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionDetailActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionGroupActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionListActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionTemplateListActivity;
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
        HealthSupplementCart.getInstance().clearSelection();
    }

    @After
    public void tearDown() {
        AppTest.stop();
    }

    /** The prescription screen as a common template is opened (startCreateCommon). */
    private PrescriptionConsultationActivity openCreateCommon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_CREATE_COMMON");
        return AppTest.launch(PrescriptionConsultationActivity.class, intent);
    }

    /** Starts the activity the given one started last (the intent it sent). */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = follow(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return AppTest.launch(type, next);
    }

    /** The intent of the activity started last. */
    private static Intent follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next;
    }

    /** Clicks a view after the 800 ms in which its throttled click listener drops repeats. */
    private static void click(View view) {
        AppTest.waitOutClickThrottle();
        tap(view);
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The RecyclerView under root that shows the adapter. */
    private static RecyclerView listOf(View root, RecyclerView.Adapter<?> adapter) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() == adapter) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = listOf(group.getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a RecyclerView out so its rows exist, and clicks row position. */
    private static void clickRow(RecyclerView list, int position) {
        tap(rowOf(list, position));
        idle();
    }

    /**
     * The row view at position, the list scrolled to it and laid out at the size the window gives
     * it (a phone's window shows only some rows of a long list).
     */
    private static View rowOf(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** J46: search a disease by name from the prescription screen, pick it; it is kept in the history. */
    @Test
    public void searchDiseaseAndPickIt() {
        data.addDisease("I10", "原发性高血压");
        data.addDisease("E11", "2型糖尿病");
        PrescriptionConsultationActivity prescribe = openCreateCommon();
        tap(prescribe.findViewById(R.id.btnFillDiagnosis));
        SearchDiseaseActivity search = follow(prescribe, SearchDiseaseActivity.class);

        ((TextView) search.findViewById(R.id.mEtRegister)).setText("高血压");
        AppTest.idleUntil(() -> search.diseaseAdapter.getData().size() == 1);
        assertEquals("原发性高血压", search.diseaseAdapter.getItem(0).getName());
        clickRow(search.findViewById(R.id.resultList), 0);

        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(166, shadowOf(search).getResultCode());
        shadowOf(prescribe).receiveResult(search.getIntent(), 166, result);
        idle();
        assertEquals("I10", prescribe.diseaseAdapter.getData().get(0).getIcd());

        // the pick is in the history the next search screen shows as tags
        click(prescribe.findViewById(R.id.btnFillDiagnosis));
        SearchDiseaseActivity again = follow(prescribe, SearchDiseaseActivity.class);
        idle();
        assertEquals(1, again.tagAdapter.getCount());
        assertEquals("原发性高血压", ((DiseaseEntity) again.tagAdapter.getItem(0)).getName());
    }

    /** J47: the drug catalogue from the prescription screen: categories, drugs, add to the cart. */
    @Test
    public void drugCatalogueAndCart() {
        JsonObject heart = data.addCategory("心血管");
        JsonObject sugar = data.addCategory("内分泌");
        data.addDrug(heart.get("id").getAsString(), "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        JsonObject metformin = data.addDrug(sugar.get("id").getAsString(), "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00");
        PrescriptionConsultationActivity prescribe = openCreateCommon();
        click(prescribe.findViewById(R.id.tvAddDrug));
        DrugListActivity list = follow(prescribe, DrugListActivity.class);
        DrugFragment fragment = (DrugFragment) list.getSupportFragmentManager().getFragments().get(0);

        AppTest.idleUntil(() -> fragment.drugAdapter.getData().size() == 2);
        assertEquals(Arrays.asList("全部药品", "心血管", "内分泌"), names(fragment.menuAdapter.getData()));
        clickRow(listOf(fragment.getView(), fragment.menuAdapter), 2);
        AppTest.idleUntil(() -> fragment.drugAdapter.getData().size() == 1);
        assertEquals("盐酸二甲双胍片", fragment.drugAdapter.getItem(0).getCommonName());

        // prescribing a drug opens its usage and dose
        tap(rowOf(listOf(fragment.getView(), fragment.drugAdapter), 0).findViewById(R.id.tvPrescribe));
        idle();
        Intent adjust = shadowOf(list).getNextStartedActivity();
        assertEquals(AdjustDrugUsageActivity.class.getName(), adjust.getComponent().getClassName());
        assertEquals(metformin.get("id").getAsLong(), ((DrugEntity) adjust.getParcelableExtra("drug")).getId().longValue());
    }

    /** J47: a sixth drug of one kind is refused; the cart holds five per kind. */
    @Test
    public void cartHoldsFiveDrugsOfAKind() {
        JsonObject heart = data.addCategory("心血管");
        List<DrugEntity> five = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            JsonObject drug = data.addDrug(heart.get("id").getAsString(), "药品" + i, "药" + i, "10片", "UMER", "10.00");
            if (i < 5) {
                DrugEntity entity = new com.google.gson.Gson().fromJson(drug, DrugEntity.class);
                entity.setCount(1);
                five.add(entity);
            }
        }
        HealthSupplementCart.getInstance().setSelectedDrugs(five);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrugListActivity.class);
        DrugListActivity list = AppTest.launch(DrugListActivity.class, intent);
        DrugFragment fragment = (DrugFragment) list.getSupportFragmentManager().getFragments().get(0);
        AppTest.idleUntil(() -> fragment.drugAdapter.getData().size() == 6);

        tap(rowOf(listOf(fragment.getView(), fragment.drugAdapter), 5).findViewById(R.id.tvPrescribe));
        idle();
        assertEquals("单张处方最多只能选择5种启明优选药品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(5, HealthSupplementCart.getInstance().getUmerDrugs().size());
    }

    private static List<String> names(List<DrugCategoryEntity> categories) {
        List<String> out = new ArrayList<>();
        for (DrugCategoryEntity c : categories) {
            out.add(c.getName());
        }
        return out;
    }

    /** Opens the prescription screen, its drug list, and the usage screen of the drug at position. */
    private AdjustDrugUsageActivity openUsage(PrescriptionConsultationActivity prescribe, int drugs, int position) {
        tap(prescribe.findViewById(R.id.tvAddDrug));
        idle();
        DrugListActivity list = follow(prescribe, DrugListActivity.class);
        DrugFragment fragment = (DrugFragment) list.getSupportFragmentManager().getFragments().get(0);
        AppTest.idleUntil(() -> fragment.drugAdapter.getData().size() == drugs);
        tap(rowOf(listOf(fragment.getView(), fragment.drugAdapter), position).findViewById(R.id.tvPrescribe));
        idle();
        return follow(list, AdjustDrugUsageActivity.class);
    }

    /** J51: the usage and dose of a drug; confirmed, the drug is on the prescription with them. */
    @Test
    public void adjustDrugUsage() {
        JsonObject heart = data.addCategory("心血管");
        data.addDrug(heart.get("id").getAsString(), "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00");
        PrescriptionConsultationActivity prescribe = openCreateCommon();
        AdjustDrugUsageActivity usage = openUsage(prescribe, 1, 0);
        TextView title = usage.findViewById(R.id.drugTitle);
        AppTest.idleUntil(() -> title.getText().toString().contains("格华止"));

        ((TextView) usage.findViewById(R.id.amountInput)).setText("1");
        View root = usage.findViewById(R.id.rootLayout);
        tap(rowOf(listOf(root, usage.unitAdapter), 0));        // 片
        tap(rowOf(listOf(root, usage.frequencyAdapter), 2));   // 每日3次
        tap(rowOf(listOf(root, usage.routeAdapter), 1));       // 口服
        tap(rowOf(listOf(root, usage.dayAdapter), 0));         // 7天
        ((TextView) usage.findViewById(R.id.dayCount).findViewById(R.id.tvCount)).setText("2");
        ((TextView) usage.findViewById(R.id.noteInput)).setText("饭后服用");
        idle();
        // the form's labels say what their fields are
        assertTrue(shows(root, "给药频率"));
        assertFalse(shows(root, "Label"));
        tap(usage.findViewById(R.id.tvConfirm));
        idle();

        assertTrue(usage.isFinishing());
        assertEquals(1, prescribe.otherDrugAdapter.getData().size());
        DrugEntity.DrugAdviceDTO advice = prescribe.otherDrugAdapter.getItem(0).getDrugAdvice();
        assertEquals(Arrays.asList("1", "片", "每日3次", "口服", "7", "饭后服用"), Arrays.asList(advice.getDosage(),
                advice.getTakeUnit(), advice.getFrequency(), advice.getRoute(), advice.getDay(), advice.getDoctorAdvice()));
        assertEquals(2, prescribe.otherDrugAdapter.getItem(0).getCount());
        // back to the prescription screen
        assertEquals(PrescriptionConsultationActivity.class.getName(),
                shadowOf(usage).getNextStartedActivity().getComponent().getClassName());
    }

    /** J51: without a single dose the usage is not taken. */
    @Test
    public void adjustDrugUsageNeedsADose() {
        JsonObject heart = data.addCategory("心血管");
        data.addDrug(heart.get("id").getAsString(), "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00");
        PrescriptionConsultationActivity prescribe = openCreateCommon();
        AdjustDrugUsageActivity usage = openUsage(prescribe, 1, 0);
        tap(usage.findViewById(R.id.tvConfirm));
        idle();
        assertEquals("请填写单次药量", ShadowToast.getTextOfLatestToast());
        assertTrue(!usage.isFinishing());
        assertTrue(prescribe.otherDrugAdapter.getData().isEmpty());
    }

    /** J51: a drug with no days yet leaves the days empty, and their minus takes them no lower. */
    @Test
    public void adjustDrugUsageDaysNotBelowEmpty() {
        JsonObject heart = data.addCategory("心血管");
        data.addDrug(heart.get("id").getAsString(), "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00");
        AdjustDrugUsageActivity usage = openUsage(openCreateCommon(), 1, 0);
        AppTest.idleUntil(() -> usage.getViewModel().usageLiveData.getData() != null);
        View days = usage.findViewById(R.id.timesCount);
        tap(days.findViewById(R.id.imgLess));
        assertEquals("", ((TextView) days.findViewById(R.id.tvCount)).getText().toString());
    }

    /** Whether a TextView under root shows the text. */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The drug list as the prescription screen opens it, its drugs loaded. */
    private DrugFragment openDrugList(PrescriptionConsultationActivity prescribe, int drugs) {
        tap(prescribe.findViewById(R.id.tvAddDrug));
        idle();
        DrugListActivity list = follow(prescribe, DrugListActivity.class);
        DrugFragment fragment = (DrugFragment) list.getSupportFragmentManager().getFragments().get(0);
        AppTest.idleUntil(() -> fragment.drugAdapter.getData().size() == drugs);
        return fragment;
    }

    /**
     * J50: a drug's detail from the drug list; the article's web view is fitted a moment after the
     * drug comes (a 40 dp strip with no article); prescribing it there opens its usage.
     */
    @Test
    public void drugDetail() {
        JsonObject heart = data.addCategory("心血管");
        JsonObject drug = data.addDrug(heart.get("id").getAsString(), "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        DrugFragment fragment = openDrugList(openCreateCommon(), 1);
        clickRow(listOf(fragment.getView(), fragment.drugAdapter), 0);
        DrugDetailActivity detail = follow(fragment.requireActivity(), DrugDetailActivity.class);
        AppTest.idleUntil(() -> shows(detail.getWindow().getDecorView(), "硝苯地平缓释片"));
        assertTrue(shows(detail.getWindow().getDecorView(), "30mg*7片"));
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(app.util.DensityUtils.dp2px(40f), detail.findViewById(R.id.webView).getLayoutParams().height);

        TextView prescribeButton = detail.findViewById(R.id.btnConfirm);
        assertEquals("开药", prescribeButton.getText().toString());
        tap(prescribeButton);
        idle();
        Intent adjust = shadowOf(detail).getNextStartedActivity();
        assertEquals(AdjustDrugUsageActivity.class.getName(), adjust.getComponent().getClassName());
        assertEquals(drug.get("id").getAsLong(), ((DrugEntity) adjust.getParcelableExtra("drug")).getId().longValue());
    }

    /** J48: a common name searched from the drug list, with history; the list then shows its drugs; names come in pages. */
    @Test
    public void searchDrugCommonName() {
        JsonObject heart = data.addCategory("心血管");
        data.addDrug(heart.get("id").getAsString(), "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        data.addDrug(heart.get("id").getAsString(), "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00")
                .addProperty("prescription", false);
        data.addDrug(heart.get("id").getAsString(), "孟鲁司特钠片", "顺尔宁", "10mg*5片", null, "38.00");
        DrugFragment fragment = openDrugList(openCreateCommon(), 3);
        Activity list = fragment.requireActivity();
        tap(fragment.getView().findViewById(R.id.editText));
        idle();
        Intent searchIntent = follow(list);
        SearchDrugCommonNameActivity search = AppTest.launch(SearchDrugCommonNameActivity.class, searchIntent);
        RecyclerView names = search.findViewById(R.id.recyclerView);
        ((TextView) search.findViewById(R.id.etSearch)).setText("孟鲁");
        AppTest.idleUntil(() -> names.getAdapter().getItemCount() > 0 && shows(rowOf(names, 0), "孟鲁司特钠片"));
        // a new keyword lists its own names from the first page
        ((TextView) search.findViewById(R.id.etSearch)).setText("二甲");
        AppTest.idleUntil(() -> names.getAdapter().getItemCount() > 0 && shows(rowOf(names, 0), "盐酸二甲双胍片"));
        clickRow(names, 0);

        assertTrue(search.isFinishing());
        assertEquals(167, shadowOf(search).getResultCode());
        int answered = AppTest.answers(fragment.getViewModel().searchResultLiveData);
        shadowOf(list).receiveResult(searchIntent, 167, shadowOf(search).getResultIntent());
        // the picked name is searched twice (as the search field's text changes, and as the result
        // asks): both answers are in before a filter's search, which a late one would overwrite
        AppTest.idleUntil(() -> AppTest.answers(fragment.getViewModel().searchResultLiveData) == answered + 2);
        assertEquals(1, fragment.searchAdapter.getData().size());
        assertEquals("格华止", fragment.searchAdapter.getItem(0).getTitle());
        // J47: the found drugs' filter tabs: prescription drugs leave the OTC drug out, OTC ones bring it back
        View prescriptionTab = fragment.getView().findViewById(R.id.rbPrescription);
        AppTest.onScreen(prescriptionTab);
        assertEquals("全部\n处方药\n非处方药\n", AccountJobsTest.texts(fragment.getView().findViewById(R.id.rgType)));
        tap(prescriptionTab);
        AppTest.idleUntil(() -> fragment.searchAdapter.getData().isEmpty());
        tap(fragment.getView().findViewById(R.id.rbOtc));
        AppTest.idleUntil(() -> fragment.searchAdapter.getData().size() == 1);

        // the name is in the history of the next search
        SearchDrugCommonNameActivity again = AppTest.launch(SearchDrugCommonNameActivity.class, searchIntent);
        idle();
        assertTrue(shows(again.findViewById(R.id.tagFlowHistory), "盐酸二甲双胍片"));

        // 45 names: the list's foot loads page 2 (names 21–40) after the first 20
        for (int i = 1; i <= 45; i++) {
            data.addDrug(heart.get("id").getAsString(), String.format("维生素%02d号", i), "维" + i, "10片", null, "9.00");
        }
        RecyclerView more = again.findViewById(R.id.recyclerView);
        ((TextView) again.findViewById(R.id.etSearch)).setText("维生素");
        AppTest.idleUntil(() -> more.getAdapter().getItemCount() > 0 && shows(rowOf(more, 0), "维生素01号"));
        // the list lets its foot load more once it has seen, 50 ms after the page, that the page fills it
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppTest.row(more, 20);
        AppTest.idleUntil(() -> more.getAdapter().getItemCount() > 21);
        assertTrue(shows(AppTest.row(more, 20), "维生素21号"));
    }

    /** A drug of the catalogue as a prescription carries it: with its usage and dose. */
    private static JsonObject prescribed(JsonObject drug, int count, String day) {
        JsonObject d = drug.deepCopy();
        JsonObject advice = new JsonObject();
        advice.addProperty("drugId", drug.get("id").getAsLong());
        advice.addProperty("skuId", drug.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
        advice.addProperty("adviceCount", count);
        advice.addProperty("dosage", "1");
        advice.addProperty("takeUnit", "片");
        advice.addProperty("frequency", "每日1次");
        advice.addProperty("route", "口服");
        advice.addProperty("day", day);
        com.google.gson.JsonArray advices = new com.google.gson.JsonArray();
        advices.add(advice);
        d.add("drugAdvices", advices);
        return d;
    }

    /** A common prescription template of the doctor kept by the server. */
    private JsonObject seedTemplate(String title) {
        JsonObject drug = data.addDrug(data.addCategory("心血管").get("id").getAsString(), "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        JsonObject t = new JsonObject();
        t.addProperty("id", AppTest.server.store().nextId());
        t.addProperty("doctorId", doctor.id);
        t.addProperty("title", title);
        com.google.gson.JsonArray diseases = new com.google.gson.JsonArray();
        diseases.add(data.addDisease("I10", "原发性高血压"));
        t.add("diseases", diseases);
        com.google.gson.JsonArray drugs = new com.google.gson.JsonArray();
        drugs.add(prescribed(drug, 1, "7"));
        t.add("prescriptionDrugs", drugs);
        data.templates.put(t.get("id").getAsLong(), t);
        return t;
    }

    /** J42: the doctor's common prescriptions: listed, one edited (its new name kept), one deleted. */
    @Test
    public void commonPrescriptionTemplates() {
        JsonObject kept = seedTemplate("高血压常用");
        JsonObject dropped = seedTemplate("糖尿病常用");
        PrescriptionTemplateListActivity list = AppTest.launch(PrescriptionTemplateListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrescriptionTemplateListActivity.class));
        AppTest.idleUntil(() -> list.templateAdapter.getData().size() == 2);
        RecyclerView rows = listOf(list.getWindow().getDecorView(), list.templateAdapter);
        assertTrue(shows(rowOf(rows, 1), "高血压常用"));

        // edit: the prescription screen loads the template; a new name is saved on the server
        tap(rowOf(rows, 1).findViewById(R.id.tvEdit));
        idle();
        PrescriptionConsultationActivity edit = follow(list, PrescriptionConsultationActivity.class);
        EditText name = edit.findViewById(R.id.editThree);
        AppTest.idleUntil(() -> "高血压常用".equals(name.getText().toString()));
        assertEquals(1, edit.umerDrugAdapter.getData().size());
        name.setText("高血压一线");
        tap(edit.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(edit::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("高血压一线", data.templates.get(kept.get("id").getAsLong()).get("title").getAsString());
        shadowOf(list).receiveResult(edit.getIntent(), android.app.Activity.RESULT_OK, null);
        AppTest.idleUntil(() -> shows(rowOf(rows, 1), "高血压一线"));

        // delete, confirmed in the dialog
        tap(rowOf(rows, 0).findViewById(R.id.tvDelete));
        idle();
        android.app.Dialog dialog = AppTest.dialogWith(R.id.btnConfirm);
        tap(dialog.findViewById(R.id.btnConfirm));
        AppTest.idleUntil(() -> list.templateAdapter.getData().size() == 1);
        assertEquals("高血压一线", list.templateAdapter.getItem(0).getTitle());
        assertNull(data.templates.get(dropped.get("id").getAsLong()));
    }

    /** A diagnosis added on the prescription screen through the disease search. */
    private void addDiagnosis(PrescriptionConsultationActivity prescribe, String name) {
        click(prescribe.findViewById(R.id.btnFillDiagnosis));
        SearchDiseaseActivity search = follow(prescribe, SearchDiseaseActivity.class);
        ((TextView) search.findViewById(R.id.mEtRegister)).setText(name);
        AppTest.idleUntil(() -> search.diseaseAdapter.getData().size() == 1);
        clickRow(search.findViewById(R.id.resultList), 0);
        shadowOf(prescribe).receiveResult(search.getIntent(), 166, shadowOf(search).getResultIntent());
        idle();
    }

    /** The drug at position added on the prescription screen: 1 片 每日1次 口服 for days, count of them. */
    private void addDrug(PrescriptionConsultationActivity prescribe, int drugs, int position, String days, String count) {
        AdjustDrugUsageActivity usage = openUsage(prescribe, drugs, position);
        // the drug's usage from the server is in first: its answer rebinds the dose typed
        AppTest.idleUntil(() -> usage.getViewModel().usageLiveData.getData() != null);
        ((TextView) usage.findViewById(R.id.amountInput)).setText("1");
        View root = usage.findViewById(R.id.rootLayout);
        tap(rowOf(listOf(root, usage.unitAdapter), 0));
        tap(rowOf(listOf(root, usage.frequencyAdapter), 0));
        tap(rowOf(listOf(root, usage.routeAdapter), 1));
        ((TextView) usage.findViewById(R.id.timesCount).findViewById(R.id.tvCount)).setText(days);
        ((TextView) usage.findViewById(R.id.dayCount).findViewById(R.id.tvCount)).setText(count);
        idle();
        tap(usage.findViewById(R.id.tvConfirm));
        idle();
    }

    /** The confirmation dialog's confirm button clicked, once it shows. */
    private static void confirmDialog() {
        tap(AppTest.dialogWith(R.id.btnConfirm).findViewById(R.id.btnConfirm));
        idle();
    }

    /** A consultation of the doctor with a patient (its IM team made by the server). */
    private Consultation consultation(String patientName) {
        Store store = AppTest.server.store();
        return store.part(ConsultationData.class).create(store, doctor, store.nextId(), patientName, "GRAPHIC", "头晕");
    }

    private static Intent createInConsultation(Consultation consultation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_CREATE_IN_CONSULTATION");
        intent.putExtra("patient_id", String.valueOf(consultation.patientId));
        intent.putExtra("consultation_id", String.valueOf(consultation.id));
        return intent;
    }

    /**
     * J40: a prescription in a consultation: the diagnosis kept as a draft when the screen is left,
     * a drug for ten days (which asks for an excess-dose explanation), the patient confirmed with
     * the age the server computes from the birth date; the server keeps it for the pharmacist and
     * the chat gets its card.
     */
    @Test
    public void prescribeInConsultation() {
        JsonObject heart = data.addCategory("心血管");
        data.addDisease("I10", "原发性高血压");
        JsonObject drug = data.addDrug(heart.get("id").getAsString(), "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        Consultation consultation = consultation("张三");
        consultation.patientBirthday = java.time.LocalDate.now().minusYears(45).minusDays(1);

        ActivityController<PrescriptionConsultationActivity> first =
                AppTest.start(PrescriptionConsultationActivity.class, createInConsultation(consultation));
        addDiagnosis(first.get(), "高血压");
        first.pause().stop().destroy();

        // the draft brings the diagnosis back
        PrescriptionConsultationActivity prescribe =
                AppTest.launch(PrescriptionConsultationActivity.class, createInConsultation(consultation));
        AppTest.idleUntil(() -> shows(prescribe.findViewById(R.id.textSix), "张三"));
        // the patient's row, which names the patient, folds the patient's details away and back
        View patientRow = prescribe.findViewById(R.id.llPatientInfoTop);
        AppTest.onScreen(patientRow);
        assertTrue(shows(patientRow, "张三"));
        tap(patientRow);
        idle();
        assertEquals(View.GONE, prescribe.findViewById(R.id.flowTop).getVisibility());
        click(patientRow);
        assertEquals(View.VISIBLE, prescribe.findViewById(R.id.flowTop).getVisibility());
        assertEquals(180f, prescribe.findViewById(R.id.imgFold).getRotation(), 0f);
        assertEquals("原发性高血压", prescribe.diseaseAdapter.getData().get(0).getName());
        addDrug(prescribe, 1, 0, "10", "2");
        assertEquals(1, prescribe.umerDrugAdapter.getData().size());
        // the hospital's own drug shows under its heading; the empty list of ordinary drugs hides with its heading
        assertTrue(prescribe.findViewById(R.id.textFourteen).isShown());
        assertFalse(prescribe.findViewById(R.id.textTwo).isShown());
        assertTrue(shows(AppTest.row(prescribe.findViewById(R.id.recyclerThree), 0), "拜新同"));
        assertEquals("因病情需要，需适当延长用药天数", ((TextView) prescribe.findViewById(R.id.editOne)).getText().toString());

        tap(prescribe.findViewById(R.id.btnConfirm));
        idle();
        assertEquals("确认为患者张三（45岁）开具该处方？", ((TextView) AppTest.dialogWith(R.id.btnConfirm)
                .findViewById(R.id.tvContent)).getText().toString());
        confirmDialog();
        AppTest.idleUntil(prescribe::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(prescribe).getResultCode());

        List<JsonObject> issued = data.prescriptionsOf(doctor.id);
        assertEquals(1, issued.size());
        JsonObject p = issued.get(0);
        assertEquals("CHECK_PENDING", p.get("status").getAsString());
        assertEquals(consultation.id, p.get("consultationId").getAsLong());
        assertEquals("因病情需要，需适当延长用药天数", p.get("excessExplain").getAsString());
        assertEquals(drug.get("id").getAsLong(), p.getAsJsonArray("prescriptionDrugs").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(0, new java.math.BigDecimal("65.00").compareTo(p.get("totalMoney").getAsBigDecimal()));

        List<IMMessage> chat = ImCloud.get().getMessages(doctor.imId, consultation.tid, SessionTypeEnum.Team);
        IMMessage card = chat.get(chat.size() - 1);
        assertEquals(MsgTypeEnum.custom, card.getMsgType());
        assertEquals(p.get("id").getAsLong(), ((PrescriptionAttachment) card.getAttachment()).getId().longValue());
    }

    /** J40: without a diagnosis nothing is sent. */
    @Test
    public void prescriptionNeedsADiagnosis() {
        Consultation consultation = consultation("张三");
        PrescriptionConsultationActivity prescribe =
                AppTest.launch(PrescriptionConsultationActivity.class, createInConsultation(consultation));
        tap(prescribe.findViewById(R.id.btnConfirm));
        idle();
        assertEquals("请填写诊断", ShadowToast.getTextOfLatestToast());
        assertTrue(data.prescriptions.isEmpty());
    }

    /**
     * J40: the doctor's excess-dose explanations, chosen from on the prescription screen: one is
     * deleted in the chooser's delete mode, a new one added there becomes the prescription's.
     */
    @Test
    public void excessExplanationsDeletedAndAddedInTheChooser() {
        JsonObject kept = new JsonObject();
        kept.addProperty("id", AppTest.server.store().nextId());
        kept.addProperty("content", "慢性病长期用药");
        kept.addProperty("doctorId", doctor.id);
        data.excessExplains.put(kept.get("id").getAsLong(), kept);
        PrescriptionConsultationActivity prescribe =
                AppTest.launch(PrescriptionConsultationActivity.class, createInConsultation(consultation("张三")));

        tap(prescribe.findViewById(R.id.tvStepThree));
        android.app.Dialog chooser = AppTest.dialogWith(R.id.tvAdd);
        // its title bar's 取消 closes it
        assertEquals("取消", ((TextView) chooser.findViewById(R.id.tvCancel)).getText().toString());
        AppTest.clickInDialog(R.id.tvCancel);
        assertFalse(chooser.isShowing());
        click(prescribe.findViewById(R.id.tvStepThree));
        AppTest.dialogWith(R.id.tvAdd);
        AppTest.clickInDialog(R.id.tvDelete);
        View delete = rowOf(chooser.findViewById(R.id.recyclerView), 0).findViewById(R.id.ivDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        AppTest.idleUntil(() -> data.excessExplains.isEmpty());

        tap(chooser.findViewById(R.id.tvAdd));
        android.app.Dialog input = AppTest.dialogWith(R.id.etInput);
        ((EditText) input.findViewById(R.id.etInput)).setText("需长期服药");
        AppTest.clickInDialog(R.id.btnConfirm);
        AppTest.idleUntil(() -> "需长期服药".equals(((TextView) prescribe.findViewById(R.id.editOne)).getText().toString()));
        assertEquals("需长期服药", data.excessExplains.values().iterator().next().get("content").getAsString());
    }

    /** An issued prescription of the doctor in the consultation, in the given state. */
    private JsonObject seedPrescription(Consultation consultation, String status, String statusName) {
        JsonObject drug = data.addDrug(null, "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        JsonObject p = new JsonObject();
        p.addProperty("id", AppTest.server.store().nextId());
        p.addProperty("doctorId", doctor.id);
        p.addProperty("consultationId", consultation.id);
        p.addProperty("patientId", consultation.patientId);
        p.add("patient", new com.google.gson.Gson().toJsonTree(ConsultationData.patientJson(consultation)));
        p.addProperty("status", status);
        p.addProperty("statusName", statusName);
        p.addProperty("supplementStatus", "NO_OPERATION");
        p.addProperty("createTime", "2026-12-01 10:00:00");
        p.addProperty("totalMoney", 32.5);
        com.google.gson.JsonArray diseases = new com.google.gson.JsonArray();
        diseases.add(data.addDisease("I10", "原发性高血压"));
        p.add("diseases", diseases);
        com.google.gson.JsonArray drugs = new com.google.gson.JsonArray();
        drugs.add(prescribed(drug, 1, "7"));
        p.add("prescriptionDrugs", drugs);
        data.prescriptions.put(p.get("id").getAsLong(), p);
        return p;
    }

    /** The row of the adapter's list whose prescription has the id. */
    private static View rowOfPrescription(RecyclerView rows, JsonObject prescription) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity) adapter.getData().get(i)).getId()
                    == prescription.get("id").getAsLong()) {
                return rowOf(rows, i);
            }
        }
        throw new AssertionError("no row of prescription " + prescription.get("id"));
    }

    /** J40: a drug of the failed prescription that came with no doctor's advice shows no advice line. */
    @Test
    public void supplementedDrugWithoutAdviceShowsNoAdviceLine() {
        JsonObject failed = seedPrescription(consultation("张三"), "PHARMACISTS_AUDIT_FAIL", "药师审核失败");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionDetailActivity.class);
        intent.putExtra("prescription_id", failed.get("id").getAsString());
        PrescriptionDetailActivity detail = AppTest.launch(PrescriptionDetailActivity.class, intent);
        AppTest.idleUntil(() -> shows(detail.getWindow().getDecorView(), "拜新同"));
        tap(detail.findViewById(R.id.tvSupplement));
        idle();
        PrescriptionConsultationActivity supplement = follow(detail, PrescriptionConsultationActivity.class);
        AppTest.idleUntil(() -> supplement.umerDrugAdapter.getData().size() == 1);
        View row = rowOf(listOf(supplement.getWindow().getDecorView(), supplement.umerDrugAdapter), 0);
        assertEquals(View.GONE, row.findViewById(R.id.tvDoctorAdvice).getVisibility());
    }

    /** J43: the issued prescriptions by status; one voided, one marked as needing no supplement. */
    @Test
    public void issuedPrescriptions() {
        Consultation consultation = consultation("张三");
        JsonObject pending = seedPrescription(consultation, "CHECK_PENDING", "药师审核中");
        JsonObject failed = seedPrescription(consultation, "DRUGSTORE_AUDIT_FAIL", "药店审核失败");
        seedPrescription(consultation, "DRUGSTORE_AUDIT_SUCCESS", "药店审核通过");
        PrescriptionListActivity list = AppTest.launch(PrescriptionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrescriptionListActivity.class));
        AppTest.idleUntil(() -> list.adapter.getData().size() == 3);
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));   // 待审核
        AppTest.idleUntil(() -> list.adapter.getData().size() == 1);
        RecyclerView rows = listOf(list.getWindow().getDecorView(), list.adapter);

        tap(rowOfPrescription(rows, pending).findViewById(R.id.btnInvalidPrescription));
        idle();
        confirmDialog();
        AppTest.idleUntil(() -> list.adapter.getData().isEmpty());
        assertEquals("INVALID", pending.get("status").getAsString());

        tabs.selectTab(tabs.getTabAt(0));
        AppTest.idleUntil(() -> list.adapter.getData().size() == 3);
        View failedRow = rowOfPrescription(rows, failed);
        assertEquals(View.VISIBLE, failedRow.findViewById(R.id.btnNoNeedPrescription).getVisibility());
        tap(failedRow.findViewById(R.id.btnNoNeedPrescription));
        idle();
        confirmDialog();
        AppTest.idleUntil(() -> "NEEDLESS_SUPPLEMENT".equals(failed.get("supplementStatus").getAsString()));
    }

    /** J44: a prescription's detail from the list; voided there, it shows as void. */
    @Test
    public void prescriptionDetail() {
        Consultation consultation = consultation("张三");
        JsonObject pending = seedPrescription(consultation, "CHECK_PENDING", "药师审核中");
        PrescriptionListActivity list = AppTest.launch(PrescriptionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrescriptionListActivity.class));
        AppTest.idleUntil(() -> list.adapter.getData().size() == 1);
        clickRow(listOf(list.getWindow().getDecorView(), list.adapter), 0);
        PrescriptionDetailActivity detail = follow(list, PrescriptionDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        AppTest.idleUntil(() -> shows(screen, "拜新同"));
        assertTrue(shows(screen, "张三"));
        assertTrue(shows(screen, "原发性高血压"));

        tap(detail.findViewById(R.id.tvVoidPrescription));
        idle();
        confirmDialog();
        AppTest.idleUntil(() -> "INVALID".equals(pending.get("status").getAsString()) && shows(screen, "已作废"));
    }

    /** J41: in a consultation, a common template chosen and used as it is: the prescription is issued. */
    @Test
    public void chooseTemplateInConsultation() {
        Consultation consultation = consultation("张三");
        seedTemplate("高血压常用");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePrescriptionTemplateActivity.class);
        intent.putExtra("patient", new com.google.gson.Gson().fromJson(
                new com.google.gson.Gson().toJsonTree(ConsultationData.patientJson(consultation)), PatientEntity.class));
        intent.putExtra("consultation_id", String.valueOf(consultation.id));
        ChoosePrescriptionTemplateActivity choose = AppTest.launch(ChoosePrescriptionTemplateActivity.class, intent);
        View screen = choose.getWindow().getDecorView();
        AppTest.idleUntil(() -> templates(screen) != null && templates(screen).getAdapter().getItemCount() > 0
                && shows(rowOf(templates(screen), 0), "高血压常用"));

        // no last prescription: no header row for it; the button starts a new prescription here
        assertFalse(choose.findViewById(R.id.templatesLayout).isShown());
        TextView add = choose.findViewById(R.id.tvAdd);
        assertEquals("新建处方", add.getText().toString());
        tap(add);
        idle();
        Intent create = follow(choose);
        assertEquals(PrescriptionConsultationActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("PRESCRIPTION_CREATE_IN_CONSULTATION", create.getStringExtra("type"));
        assertEquals(String.valueOf(consultation.id), create.getStringExtra("consultation_id"));

        // the row's arrow unfolds it: its total (the drugs' prices) shows with its label, no placeholder
        tap(rowOf(templates(screen), 0).findViewById(R.id.ivSpread));
        idle();
        assertTrue(shows(rowOf(templates(screen), 0), "合计金额："));
        assertEquals("¥32.50", ((TextView) rowOf(templates(screen), 0).findViewById(R.id.tvTag)).getText().toString());
        assertFalse(shows(rowOf(templates(screen), 0), "Detail text"));

        tap(rowOf(templates(screen), 0).findViewById(R.id.tvUse));
        idle();
        confirmDialog();
        AppTest.idleUntil(choose::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(choose).getResultCode());
        List<JsonObject> issued = data.prescriptionsOf(doctor.id);
        assertEquals(1, issued.size());
        assertEquals(consultation.id, issued.get(0).get("consultationId").getAsLong());
        assertEquals("CHECK_PENDING", issued.get(0).get("status").getAsString());
    }

    /** The list of templates on the choose-template screen. */
    private static RecyclerView templates(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter()
                instanceof cn.com.galrelio.onlinehospital.ui.treatment.prescription.adapter.PrescriptionTemplateAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = templates(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * J45: a prescription split into groups (the hospital's own drug and another) is announced in
     * the consultation's chat, whose "查看处方" opens the groups; each group's drugs shown; one
     * group voided.
     */
    @Test
    public void prescriptionGroups() {
        // the patient as the doctor's archive has it; the doctor certified in a department
        Store store = AppTest.server.store();
        backend.PatientData.Patient zhang = store.part(backend.PatientData.class).addPatient(store, doctor, "张三");
        zhang.sex = "FEMALE";
        zhang.age = 45;
        java.util.Map<String, Object> certified = new java.util.LinkedHashMap<>();
        certified.put("section", "内科");
        store.part(backend.CertificationData.class).records(doctor.id).add(certified);
        Consultation consultation = store.part(ConsultationData.class).create(store, doctor, zhang.id, "张三", "GRAPHIC", "头晕");
        JsonObject issued = new JsonObject();
        issued.addProperty("consultationId", consultation.id);
        issued.addProperty("patientId", consultation.patientId);
        issued.add("diseases", new com.google.gson.JsonArray());
        issued.getAsJsonArray("diseases").add(data.addDisease("I10", "原发性高血压"));
        issued.add("prescriptionDrugs", new com.google.gson.JsonArray());
        issued.getAsJsonArray("prescriptionDrugs").add(prescribed(data.addDrug(null, "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50"), 1, "7"));
        issued.getAsJsonArray("prescriptionDrugs").add(prescribed(data.addDrug(null, "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00"), 1, "7"));
        AppTest.Result<Object> split = new AppTest.Result<>();
        app.doctor.repo.GalaxyRepository.getInstance().postPrescription(new com.google.gson.Gson().fromJson(issued,
                cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity.class), split);
        split.await();
        JsonObject own = data.prescriptionsOf(doctor.id).get(1);
        JsonObject other = data.prescriptionsOf(doctor.id).get(0);

        cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity chat = ChatJobsTest.startChat(consultation.tid);
        AppTest.idleUntil(() -> chat.findViewById(R.id.tvOperate1) != null && chat.findViewById(R.id.tvOperate1).isShown());
        assertTrue(shows(chat.findViewById(R.id.messageListView), "处方已按药房拆分为2张"));
        assertEquals("查看处方", ((TextView) chat.findViewById(R.id.tvOperate1)).getText().toString());
        tap(chat.findViewById(R.id.tvOperate1));
        idle();
        PrescriptionGroupActivity group = follow(chat, PrescriptionGroupActivity.class);
        AppTest.idleUntil(() -> group.getPrescriptionGroupAdapter().getData().size() == 2);
        RecyclerView rows = listOf(group.getWindow().getDecorView(), group.getPrescriptionGroupAdapter());
        rowOf(rows, 1);
        idle();
        assertTrue(shows(rowOf(rows, 0), "拜新同"));
        assertTrue(shows(rowOf(rows, 1), "格华止"));
        // each group names the department, the patient's sex and age
        assertEquals("内科", ((TextView) rowOf(rows, 0).findViewById(R.id.sectionView)).getText().toString());
        assertEquals("女", ((TextView) rowOf(rows, 0).findViewById(R.id.patientSexView)).getText().toString());
        assertEquals("45岁", ((TextView) rowOf(rows, 0).findViewById(R.id.patientAgeView)).getText().toString());

        tap(rowOf(rows, 1).findViewById(R.id.tvVoidPrescription));
        idle();
        confirmDialog();
        AppTest.idleUntil(() -> "INVALID".equals(other.get("status").getAsString())
                && "INVALID".equals(group.getPrescriptionGroupAdapter().getData().get(1).getStatus()));
        assertEquals("CHECK_PENDING", own.get("status").getAsString());
    }

    /** J49: the drug keyword search the host starts with a name; another keyword; a drug prescribed. */
    @Test
    public void searchDrugByKeyword() {
        JsonObject heart = data.addCategory("心血管");
        data.addDrug(heart.get("id").getAsString(), "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        JsonObject metformin = data.addDrug(heart.get("id").getAsString(), "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00");
        metformin.addProperty("prescription", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDrugActivity.class);
        intent.putExtra("drug_name", "硝苯");
        SearchDrugActivity search = AppTest.launch(SearchDrugActivity.class, intent);
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        // both first searches (the screen's and its search box's, given the name) are in before
        // another keyword is typed
        AppTest.idleUntil(() -> AppTest.answers(search.getViewModel().resultLiveData) == 2);
        assertTrue(shows(rowOf(rows, 0), "拜新同"));

        ((TextView) search.findViewById(R.id.etSearch)).setText("二甲");
        AppTest.idleUntil(() -> shows(rowOf(rows, 0), "格华止"));
        // the filter tabs: prescription drugs leave the OTC drug out, OTC ones bring it back
        View prescriptionTab = search.findViewById(R.id.rbPrescription);
        AppTest.onScreen(prescriptionTab);
        assertEquals("全部\n处方药\n非处方药\n", AccountJobsTest.texts(search.findViewById(R.id.rgType)));
        tap(prescriptionTab);
        AppTest.idleUntil(() -> shows(rowOf(rows, 0), "未查询到该药品"));
        tap(search.findViewById(R.id.rbOtc));
        AppTest.idleUntil(() -> shows(rowOf(rows, 0), "格华止"));
        tap(rowOf(rows, 0).findViewById(R.id.tvPrescribe));
        idle();
        Intent adjust = shadowOf(search).getNextStartedActivity();
        assertEquals(AdjustDrugUsageActivity.class.getName(), adjust.getComponent().getClassName());
        assertEquals(metformin.get("id").getAsLong(), ((DrugEntity) adjust.getParcelableExtra("drug")).getId().longValue());
    }

    /** J49: the search box's clear icon empties it and lists the drugs again without a keyword. */
    @Test
    public void clearDrugSearchKeyword() {
        JsonObject heart = data.addCategory("心血管");
        data.addDrug(heart.get("id").getAsString(), "硝苯地平缓释片", "拜新同", "30mg*7片", "UMER", "32.50");
        data.addDrug(heart.get("id").getAsString(), "盐酸二甲双胍片", "格华止", "0.5g*20片", null, "18.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDrugActivity.class);
        intent.putExtra("drug_name", "硝苯");
        SearchDrugActivity search = AppTest.launch(SearchDrugActivity.class, intent);
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        AppTest.idleUntil(() -> AppTest.answers(search.getViewModel().resultLiveData) == 2);
        tap(search.findViewById(R.id.ivClear));
        AppTest.idleUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        assertEquals("", ((TextView) search.findViewById(R.id.etSearch)).getText().toString());
    }

    /**
     * J40: a supplement after a failed review, from the prescription's detail: the new
     * prescription is issued and the failed one counts as supplemented.
     */
    @Test
    public void supplementFailedPrescription() {
        Store store = AppTest.server.store();
        backend.PatientData.Patient zhang = store.part(backend.PatientData.class).addPatient(store, doctor, "张三");
        java.util.Map<String, Object> allergy = new java.util.HashMap<>();
        allergy.put("name", "过敏史");
        allergy.put("have", true);
        allergy.put("content", "青霉素过敏");
        zhang.medications.add(allergy);
        Consultation consultation = store.part(ConsultationData.class).create(store, doctor, zhang.id, "张三", "GRAPHIC", "头晕");
        JsonObject failed = seedPrescription(consultation, "PHARMACISTS_AUDIT_FAIL", "药师审核失败");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionDetailActivity.class);
        intent.putExtra("prescription_id", failed.get("id").getAsString());
        PrescriptionDetailActivity detail = AppTest.launch(PrescriptionDetailActivity.class, intent);
        AppTest.idleUntil(() -> shows(detail.getWindow().getDecorView(), "拜新同"));
        tap(detail.findViewById(R.id.tvSupplement));
        idle();
        PrescriptionConsultationActivity supplement = follow(detail, PrescriptionConsultationActivity.class);
        AppTest.idleUntil(() -> shows(supplement.findViewById(R.id.textSix), "张三")
                && supplement.umerDrugAdapter.getData().size() == 1);
        assertEquals("原发性高血压", supplement.diseaseAdapter.getData().get(0).getName());
        // the patient's medication information shows in the panel the patient's row unfolds
        View panel = supplement.findViewById(R.id.flowTop);
        AppTest.idleUntil(() -> shows(panel, "青霉素过敏"));
        AppTest.onScreen(panel);

        tap(supplement.findViewById(R.id.btnConfirm));
        idle();
        confirmDialog();
        AppTest.idleUntil(supplement::isFinishing);
        assertEquals("ALREADY_SUPPLEMENT", failed.get("supplementStatus").getAsString());
        JsonObject issued = data.prescriptionsOf(doctor.id).get(0);
        assertEquals("CHECK_PENDING", issued.get("status").getAsString());
        assertEquals(failed.get("id").getAsString(), issued.get("lastFailurePrescriptionId").getAsString());
    }
}
