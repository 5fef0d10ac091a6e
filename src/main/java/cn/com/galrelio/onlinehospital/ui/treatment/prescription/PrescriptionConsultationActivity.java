/*
 * Runs one prescription form for five modes, chosen by the "type" extra: a new or edited
 * prescription inside a consultation, a supplement to an earlier prescription, and a new or edited
 * common prescription. initView reads the mode and fillPrescriptionFromCache fills the form from a
 * local JSON draft, the intent, or a view-model load. The HealthSupplementCart singleton holds the
 * selected drugs; its observer keeps the two drug adapters and the audit flags in step.
 * submitPrescription validates the form, and savePrescription sends it to the view-model call for
 * that mode. onPause stores drafts for the two create modes, and a successful submit clears them.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription;

import actions.PrescriptionActions;

import app.cart.HealthSupplementCart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionConsultationBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ContentBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.DrugListActivity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.adapter.SelectDrugBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.drug.dialog.MedicationSupplementDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.adapter.DiseaseInPrescriptionAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionConsultationViewModel;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import observer.ResultObserver;

import session.UserSession;

import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

import app.navigation.ActivityRouter;

import app.util.DensityUtils;
import util.StringUtils;
import app.util.ToastHelper2;

/**
 * The mode string sits in viewModel.consultationId and the consultation id sits in
 * viewModel.consultationIdValue. Most methods compare the first against the five mode literals, so
 * initView must set it before any other method runs.
 */
public class PrescriptionConsultationActivity extends BaseViewModelActivity<PrescriptionConsultationViewModel, ActivityPrescriptionConsultationBinding> {
    /**
     * Passed to the binding as its selected index. It is not used as a grid span anywhere in this
     * class.
     */
    public final int spanCount = 5;
    /**
     * Lists the patient's medication records from drugListLiveData. A tap on an item's picture
     * view opens its images.
     */
    public final CommonBindAdapter<MedicationEntity> patientInfoAdapter = new CommonBindAdapter<>(R.layout.item_patient_medication_info);
    /**
     * updateDrugState flags a drug whose day count is above this value. For example, 8 days
     * triggers the flag and 7 does not.
     */
    public final int dayThreshold = 7;
    /**
     * Set to false only after a successful submit, so the onPause that follows finish() does not
     * write the just-submitted form back as a draft.
     */
    public boolean autoSave = true;
    /**
     * Set to true only in the supplement branch of fillPrescriptionFromCache.
     */
    public boolean supplement = false;
    /**
     * Read from the "prescription_id" extra in the supplement and edit-common modes.
     * savePrescription parses it to a long in edit-common mode and sends it as the last failed
     * prescription id in supplement mode.
     */
    public String prescriptionId;
    /**
     * Handed to diseaseAdapter in initView. submitPrescription later reassigns it to whatever list
     * the adapter currently holds.
     */
    public List<DiseaseEntity> selectedDiseases = new ArrayList<>();
    /**
     * A process-wide singleton, so its selection outlives this screen unless cleared. onDestroy
     * and a successful submit both call clearSelection.
     */
    public final HealthSupplementCart drugManager = HealthSupplementCart.getInstance();
    /**
     * Shows the cart drugs for which isUmerDrug is true, taken from getUmerDrugs. otherDrugAdapter
     * shows the rest, from getCommonDrugs.
     */
    public final SelectDrugBindAdapter umerDrugAdapter = new SelectDrugBindAdapter();
    public final SelectDrugBindAdapter otherDrugAdapter = new SelectDrugBindAdapter();
    public final DiseaseInPrescriptionAdapter diseaseAdapter = new DiseaseInPrescriptionAdapter();
    /**
     * One debounced listener, bound to the layout through BR.onClick, dispatches every button on
     * the form by view id.
     */
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btnFillDiagnosis) {
                // Code 16 is the only value onSearchResult acts on, so the picked disease is
                // appended to the diagnosis list.
                launchDiseaseSearch(16);
            } else if (viewId == R.id.llPatientInfoTop) {
                // Toggles the patient info panel, and the arrow icon rotates 180 degrees when the
                // panel is open.
                if (viewBinding.flowTop.getVisibility() == View.GONE) {
                    viewBinding.imgFold.setRotation(180f);
                    //展开
                    viewBinding.flowTop.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.imgFold.setRotation(0);
                    //收起
                    viewBinding.flowTop.setVisibility(View.GONE);
                }
            } else if (viewId == R.id.tvAddDrug) {
                // Goes through the same launcher as the disease search, so its result also reaches
                // onSearchResult.
                Intent intent = new Intent(mContext, DrugListActivity.class);
                searchDiseaseLauncher.launch(intent);
            } else if (viewId == R.id.tvDeleteDrug) {
                // submitFlag acts as the drug-list edit mode here. Each tap flips it, and both
                // drug adapters are switched to the new value.
                if (viewModel.submitFlag.get()) {//编辑模式变成不是编辑模式
                    viewModel.submitFlag.set(false);
                } else {//编辑模式
                    viewModel.submitFlag.set(true);
                }
                umerDrugAdapter.setEditMode(viewModel.submitFlag.get());//切换视图
                otherDrugAdapter.setEditMode(viewModel.submitFlag.get());//切换视图
            } else if (viewId == R.id.tvStepThree) {
                // The doctor list comes back through doctorListLiveData and opens the content
                // dialog.
                viewModel.loadDoctors();
            } else if (viewId == R.id.btnConfirm) {
                submitPrescription();
            }
        }
    };
    /**
     * Created on first use in showContentDialog and reused after that, with only its items
     * replaced.
     */
    public MedicationSupplementDialog contentDialog;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> searchDiseaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onSearchResult);

    /**
     * Set to true by updateDrugState when a drug exceeds the day or quantity limit.
     * submitPrescription then requires an explanation.
     */
    public boolean takeWarning;

    /**
     * Request code 17 is used by both common-prescription modes, and request code 1 by the
     * consultation modes.
     */
    public static void startCreateCommon(Activity activity) {
        Intent intent = new Intent(activity, PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_CREATE_COMMON");
        activity.startActivityForResult(intent, 17);
    }

    public static void startCreateInConsultation(Activity activity, String patientId, String consultationId) {
        Intent intent = new Intent(activity, PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_CREATE_IN_CONSULTATION");
        intent.putExtra("patient_id", patientId);
        intent.putExtra("consultation_id", consultationId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * The prescription travels as a Parcelable extra and fills the form directly, with no draft
     * lookup.
     */
    public static void startEditInConsultation(Activity activity, String patientId, String consultationId, PrescriptionEntity prescription) {
        Intent intent = new Intent(activity, PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_EDIT_COMMON_IN_CONSULTATION");
        intent.putExtra("patient_id", patientId);
        intent.putExtra("consultation_id", consultationId);
        intent.putExtra("prescription", prescription);
        activity.startActivityForResult(intent, 1);
    }

    public static void startEditCommon(Activity activity, String prescriptionId) {
        Intent intent = new Intent(activity, PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_EDIT_COMMON");
        intent.putExtra("prescription_id", prescriptionId);
        activity.startActivityForResult(intent, 17);
    }

    /**
     * Started with startActivity, so the RESULT_OK set after a successful submit is not delivered
     * to a caller.
     */
    public static void startSupplement(Context context, String prescriptionId) {
        Intent intent = new Intent(context, PrescriptionConsultationActivity.class);
        intent.putExtra("type", "PRESCRIPTION_SUPPLEMENT");
        intent.putExtra("prescription_id", prescriptionId);
        intent.putExtra("is_supplement", true);
        context.startActivity(intent);
    }

    @Override
    public PrescriptionConsultationViewModel getViewModel() {
        // Scoped to the activity, so the observers registered in startObserver and the form fields
        // share one view-model instance.
        return getActivityScopeViewModel(PrescriptionConsultationViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_prescription_consultation;
    }

    @Override
    public void initView() {
        // All setup, including the mode check, is skipped when the binding is null.
        if (viewBinding != null) {
            ImmersionBar.with(this)
                    .titleBar(viewBinding.toolbar)
                    .statusBarDarkFont(true)
                    .init();
            //用药信息
            patientInfoAdapter.addChildClickViewIds(R.id.tvPicUrls);
            // Opens a preview of the picture URLs that belong to the tapped medication record.
            patientInfoAdapter.setOnItemChildClickListener((adapter, view, position) ->
                    ActivityRouter.openPreviewImages(((MedicationEntity) adapter.getItem(position)).getPicUrls()));
            viewBinding.setSelectedIndex(spanCount);
            viewBinding.setAdapterTwo(patientInfoAdapter);
            viewBinding.setAdapterOne(diseaseAdapter);
            viewBinding.setVariable(BR.umerDrugAdapter, umerDrugAdapter);
            viewBinding.setVariable(BR.commonDrugAdapter, otherDrugAdapter);
            viewBinding.setVariable(BR.onClick, clickListener);
            // Rounded outline with a 13dp corner radius and a 1dp stroke.
            viewBinding.tvAddDrug.setBackground(ShapeFactory.getInstance()
                    .createStrokeDrawable(
                            DensityUtils.dp2px(13.0F),
                            DensityUtils.dp2px(1.0F),
                            -13862679,
                            0)
            );
            // The mode is mandatory. Without it the screen shows a toast and closes before any
            // data loads.
            viewModel.consultationId = getIntent().getStringExtra("type");
            if (StringUtils.isEmpty(viewModel.consultationId)) {
                ToastHelper2.getInstance().showShortToast("请传递处方类型");
                finish();
                return;
            }
            // Binds the initially empty diagnosis list before any draft or loaded prescription can
            // replace it.
            diseaseAdapter.setList(selectedDiseases);
            fillPrescriptionFromCache();
        }
    }

    /**
     * Each mode decides which header group is visible and where the initial data comes from. The
     * create modes restore a local draft, the edit-in-consultation mode uses the intent, and the
     * other modes load from the view-model.
     */
    private void fillPrescriptionFromCache() {
        if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_IN_CONSULTATION")) {
            viewBinding.groupPrescriptionName.setVisibility(View.GONE);
            viewBinding.groupPatientInfo.setVisibility(View.VISIBLE);
            viewModel.consultationIdValue = getIntent().getStringExtra("consultation_id");
            String patientId = getIntent().getStringExtra("patient_id");
            viewModel.loadPatient(patientId);

            // Drafts are keyed by consultation id, so each consultation keeps its own unsent
            // prescription. An empty or missing draft leaves the form blank.
            String prescription = UserSession.getInstance().getConsultationPrescriptionDraft(viewModel.consultationIdValue);

            if (StringUtils.isNotEmpty(prescription)) {
                Gson gson = new Gson();
                PrescriptionEntity entity = gson.fromJson(prescription, PrescriptionEntity.class);
                fillPrescription(entity);
            }
        } else if (viewModel.consultationId.equals("PRESCRIPTION_EDIT_COMMON_IN_CONSULTATION")) {
            viewBinding.groupPrescriptionName.setVisibility(View.GONE);
            viewBinding.groupPatientInfo.setVisibility(View.VISIBLE);
            viewModel.consultationIdValue = getIntent().getStringExtra("consultation_id");
            String patientId = getIntent().getStringExtra("patient_id");
            viewModel.loadPatient(patientId);
            // The prescription passed in the intent fills the form immediately.
            PrescriptionEntity entity = getIntent().getParcelableExtra("prescription");
            fillPrescription(entity);
        } else if (viewModel.consultationId.equals("PRESCRIPTION_SUPPLEMENT")) {
            viewBinding.groupPrescriptionName.setVisibility(View.GONE);
            viewBinding.groupPatientInfo.setVisibility(View.VISIBLE);
            supplement = true;
            prescriptionId = getIntent().getStringExtra("prescription_id");
            // The detail arrives later through one of the view-model's live data objects observed
            // in startObserver.
            viewModel.loadPrescriptionDetail(prescriptionId);
        } else if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_COMMON")) {
            viewBinding.toolbar.setTitle("新增处方");
            viewBinding.btnConfirm.setText("确认");
            viewBinding.groupPrescriptionName.setVisibility(View.VISIBLE);
            viewBinding.groupPatientInfo.setVisibility(View.GONE);
            // Only one common-prescription draft exists, with no key of its own, unlike the
            // per-consultation drafts.
            String commonPrescription = UserSession.getInstance().getCommonPrescriptionDraft();

            if (StringUtils.isNotEmpty(commonPrescription)) {
                Gson gson = new Gson();
                PrescriptionEntity entity = gson.fromJson(commonPrescription, PrescriptionEntity.class);
                fillPrescription(entity);
            }
        } else if (viewModel.consultationId.equals("PRESCRIPTION_EDIT_COMMON")) {
            viewBinding.toolbar.setTitle("编辑处方");
            viewBinding.btnConfirm.setText("确认");
            viewBinding.groupPrescriptionName.setVisibility(View.VISIBLE);
            viewBinding.groupPatientInfo.setVisibility(View.GONE);
            prescriptionId = getIntent().getStringExtra("prescription_id");
            // The loaded prescription arrives in prescriptionLiveData, whose observer calls
            // fillPrescription.
            viewModel.loadPrescription(prescriptionId);
        }
    }

    /**
     * Restores the text fields through their live data and replaces the diagnosis list. The cart
     * takes the drug list, the two adapters are refilled from the cart's split lists, and the
     * audit flags are recomputed against the restored drugs.
     */
    public final void fillPrescription(PrescriptionEntity entity) {
        viewModel.titleLiveData.setValue(entity.getTitle());
        viewModel.consultationInputLiveData.setValue(entity.getExcessExplain());
        viewModel.remarkLiveData.setValue(entity.getReplenishExplain());
        diseaseAdapter.setNewInstance(entity.getDiseases());
        drugManager.setSelectedDrugs(entity.getPrescriptionDrugs());
        umerDrugAdapter.setList(drugManager.getUmerDrugs());
        otherDrugAdapter.setList(drugManager.getCommonDrugs());
        updateDrugState();
    }

    @Override
    public void startObserver() {
        try {
            // Each cart change calls the two-argument updateDrugState with the changed drug. An
            // exception while registering is only shown as a toast.
            drugManager.observeDrugs(this, (adapterType, data) -> updateDrugState(adapterType, (DrugEntity) data));
        } catch (Exception e) {
            ToastHelper2.getInstance().showShortToast(e.getMessage());
        }
        // Shows the patient's medication history in the info panel, with a progress dialog while
        // it loads.
        viewModel.drugListLiveData.startObserver(this, new ResultObserver<List<MedicationEntity>>() {
            @Override
            public void hideProgress() {
                PrescriptionConsultationActivity.this.cancelProgressDialog();
            }

            @Override
            public void showProgress() {
                PrescriptionConsultationActivity.this.showProgressDialog();
            }

            @Override
            public void onSuccess(List<MedicationEntity> data) {
                patientInfoAdapter.setList(data);
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }
        });
        // Loads silently without a progress dialog and fills the whole form from the result.
        viewModel.prescriptionLiveData.startObserver(this, new ResultObserver<PrescriptionEntity>() {
            @Override
            public void hideProgress() {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void onSuccess(PrescriptionEntity data) {
                fillPrescription(data);
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }
        });
        viewModel.submitLiveData.startObserver(this, new ResultObserver<String>() {
            @Override
            public void hideProgress() {
                PrescriptionConsultationActivity.this.cancelProgressDialog();
            }

            @Override
            public void showProgress() {
                PrescriptionConsultationActivity.this.showProgressDialog();
            }

            // Order matters here. autoSave goes false before finish() triggers onPause, the cart
            // is emptied, and the stored draft for the create modes is removed before the caller
            // gets RESULT_OK.
            @Override
            public void onSuccess(String data) {
                autoSave = false;
                drugManager.clearSelection();
                if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_IN_CONSULTATION")) {
                    UserSession.getInstance().remove("SP_KEY_SAVE_PRESCRIPTION_IN_CONSULTATION" + viewModel.consultationIdValue);
                }
                if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_COMMON")) {
                    UserSession.getInstance().remove("SP_KEY_SAVE_PRESCRIPTION_COMMON");
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }
        });
        // The response to submitAudit is loaded back into the form. This observer does not close
        // the screen.
        viewModel.auditLiveData.startObserver(this, new ResultObserver<PrescriptionEntity>() {
            @Override
            public void hideProgress() {
                PrescriptionConsultationActivity.this.cancelProgressDialog();
            }

            @Override
            public void showProgress() {
                PrescriptionConsultationActivity.this.showProgressDialog();
            }

            @Override
            public void onSuccess(PrescriptionEntity data) {
                fillPrescription(data);
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }
        });

        // Shows the returned doctor list in the content dialog.
        viewModel.doctorListLiveData.startObserver(this, new ResultObserver<List<ContentBean>>() {
            @Override
            public void showProgress() {
                PrescriptionConsultationActivity.this.showProgressDialog();
            }

            @Override
            public void hideProgress() {
                PrescriptionConsultationActivity.this.cancelProgressDialog();
            }

            @Override
            public void onSuccess(List<ContentBean> data) {
                showContentDialog(data);
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }
        });

        // Replaces the explanation text with the loaded content. The explanation observer then
        // hides the missing-explanation hint.
        viewModel.contentLiveData.startObserver(this, new ResultObserver<ContentBean>() {
            @Override
            public void showProgress() {
                PrescriptionConsultationActivity.this.showProgressDialog();
            }

            @Override
            public void hideProgress() {
                PrescriptionConsultationActivity.this.cancelProgressDialog();
            }

            @Override
            public void onSuccess(ContentBean data) {
                viewModel.consultationInputLiveData.setValue(data.getContent());
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }
        });

        // Once an explanation is entered, the missing-explanation hint is cleared
        viewModel.consultationInputLiveData.observe(this, input -> {
            if (StringUtils.isNotEmpty(input)) {
                viewBinding.tvMedicationSupplementTip.setVisibility(View.GONE);
                viewBinding.containerLower.setBackground(ShapeFactory.getInstance().createSolidDrawable(5, -1));
            }
        });
    }

    /**
     * Acts only on result code 166 with non-empty extras. A missing "select_disease_code" defaults
     * to 16, so a result that carries only a "disease" extra is still added. A result with any
     * other code is ignored.
     */
    public final void onSearchResult(ActivityResult result) {
        if (result.getResultCode() == 166) {
            Intent data = result.getData();
            if (data != null && data.getExtras().size() > 0) {
                int code = data.getIntExtra("select_disease_code", 16);
                DiseaseEntity disease = data.getParcelableExtra("disease");

                if (code == 16) {
                    addDisease(disease);
                }
            }
        }
    }

    public final void launchDiseaseSearch(int code) {
        Intent intent = new Intent(mContext, SearchDiseaseActivity.class);
        intent.putExtra("select_disease_code", code);
        searchDiseaseLauncher.launch(intent);
    }

    /**
     * Mirrors both adapters into the view-model, and loadingFlag is true when both are empty. It
     * then scans the cart in order. For example, a drug with day "10" or a count of 2 turns
     * auditFlag on and fills a default explanation if the field is blank, then stops scanning. If
     * no drug qualifies, for example day "7" with count 1, auditFlag is turned off.
     */
    public final void updateDrugState() {
        viewModel.loadingFlag.set(umerDrugAdapter.getData().isEmpty() && otherDrugAdapter.getData().isEmpty());
        viewModel.drugList.setValue(otherDrugAdapter.getData());
        viewModel.drugSelection.setValue(umerDrugAdapter.getData());

        List<DrugEntity> list = drugManager.getSelectedDrugs();

        for (DrugEntity item : list) {
            DrugEntity.DrugAdviceDTO dto = item.getDrugAdvice();
            int itemCount = item.getCount();
            // An empty day field counts as zero days; a non-numeric value throws
            // NumberFormatException. This runs whenever the drug list changes, before the usage
            // check in submitPrescription.
            int days = TextUtils.isEmpty(dto.getDay()) ? 0 : Integer.parseInt(dto.getDay());
            if (days > dayThreshold || itemCount >= 2) {
                takeWarning = true;
                viewModel.auditFlag.set(takeWarning);

                if (StringUtils.isEmpty(viewModel.consultationInputLiveData.getValue())) {
                    viewModel.consultationInputLiveData.setValue("因病情需要，需适当延长用药天数");
                }
                return;
            }
        }
        viewModel.auditFlag.set(false);
    }

    /**
     * Refreshes only the adapter for the changed drug's group, then recomputes the flags across
     * the whole cart.
     */
    private void updateDrugState(int adapterType, DrugEntity drug) {
        if (drug.isUmerDrug()) {
            umerDrugAdapter.setList(drugManager.getUmerDrugs());
        } else {
            otherDrugAdapter.setList(drugManager.getCommonDrugs());
        }
        updateDrugState();
    }

    /**
     * Each mode calls a different view-model request. The consultation and supplement modes submit
     * through submitPrescriptionList, new common prescriptions through submitAudit, and edited
     * common prescriptions through submitPrescription.
     */
    public final void savePrescription(PrescriptionEntity entity) {
        if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_IN_CONSULTATION") ||
                viewModel.consultationId.equals("PRESCRIPTION_EDIT_COMMON_IN_CONSULTATION") ||
                viewModel.consultationId.equals("PRESCRIPTION_SUPPLEMENT")) {
            // The doctor id and consultation id are parsed with Long.parseLong, so a non-numeric
            // value throws NumberFormatException here.
            entity.setDoctorId(Long.parseLong(UserSession.getInstance().getDoctorId()));
            // Submitting stops here if the patient load has not returned data.
            if (viewModel.patientLiveData.getData() == null) {
                ToastHelper2.getInstance().showShortToast("未查询到患者信息，不能开方");
                return;
            }
            entity.setPatientId(viewModel.patientLiveData.getData().getId());
            entity.setConsultationId(Long.parseLong(viewModel.consultationIdValue));
            if (viewModel.consultationId.equals("PRESCRIPTION_SUPPLEMENT")) {
                entity.setLastFailurePrescriptionId(prescriptionId);
            }
            viewModel.submitPrescriptionList(entity);
        } else if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_COMMON")) {
            // Common prescriptions need a name, because no patient identifies them.
            if (StringUtils.isEmpty(viewModel.titleLiveData.getValue())) {
                ToastHelper2.getInstance().showShortToast("请输入处方名称");
                return;
            }
            entity.setTitle(viewModel.titleLiveData.getValue());
            viewModel.submitAudit(entity);
        } else if (viewModel.consultationId.equals("PRESCRIPTION_EDIT_COMMON")) {
            if (StringUtils.isEmpty(viewModel.titleLiveData.getValue())) {
                ToastHelper2.getInstance().showShortToast("请输入处方名称");
                return;
            }
            // Setting the id makes the request target the existing common prescription that was
            // opened for editing.
            entity.setId(Long.parseLong(prescriptionId));
            entity.setTitle(viewModel.titleLiveData.getValue());
            viewModel.submitPrescription(entity);
        }
    }

    /**
     * Builds a PrescriptionEntity from the current form, including the cart's drug selection, and
     * serializes it with Gson. Only the two create modes store the result. The same keys are read
     * back by fillPrescriptionFromCache.
     */
    public final void cacheDraft() {
        PrescriptionEntity entity = new PrescriptionEntity();
        String title = viewModel.titleLiveData.getValue();
        entity.setTitle(title);
        entity.setExcessExplain(viewModel.consultationInputLiveData.getValue());
        String remark = viewModel.remarkLiveData.getValue();
        entity.setReplenishExplain(remark);
        entity.setDiseases(diseaseAdapter.getData());
        List<DrugEntity> drugs = drugManager.getSelectedDrugs();
        entity.setPrescriptionDrugs(drugs);

        // 缓存数据到本地：
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_IN_CONSULTATION")) {
            UserSession.getInstance().saveConsultationPrescriptionDraft(viewModel.consultationIdValue, json);
        } else if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_COMMON")) {
            UserSession.getInstance().saveCommonPrescriptionDraft(json);
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure: a diagnosis, at least one drug,
     * five filled usage fields for each drug, and an explanation when a limit is exceeded. The
     * consultation modes also pass through PrescriptionActions.checkBeforeSubmit before saving.
     */
    public final void submitPrescription() {
        PrescriptionEntity prescription = new PrescriptionEntity();
        selectedDiseases = diseaseAdapter.getData();
        if (selectedDiseases.isEmpty()) {
            showShort("请填写诊断");
            return;
        }
        prescription.setDiseases(selectedDiseases);

        viewModel.selectedDrugs = drugManager.getSelectedDrugs();
        if (viewModel.selectedDrugs.isEmpty()) {
            showShort("请先添加药品");
            return;
        }

        // A drug missing any one of dosage, unit, route, frequency or days blocks submission, and
        // the toast names that drug.
        for (DrugEntity item : viewModel.selectedDrugs) {
            DrugEntity.DrugAdviceDTO dto = item.getDrugAdvice();
            boolean isEmpty =
                    TextUtils.isEmpty(dto.getDosage()) ||
                            TextUtils.isEmpty(dto.getTakeUnit()) ||
                            TextUtils.isEmpty(dto.getRoute()) ||
                            TextUtils.isEmpty(dto.getFrequency()) ||
                            TextUtils.isEmpty(dto.getDay());
            if (isEmpty) {
                ToastHelper2.getInstance().showShortToast(String.format("%s的用法用量不完整", item.getCommonName()));
                return;
            }
        }
        prescription.setPrescriptionDrugs(viewModel.selectedDrugs);
        //校验开处方数量
        if (viewModel.auditFlag.get()) {
            if (takeWarning) {
                if (StringUtils.isEmpty(viewModel.consultationInputLiveData.getValue())) {
                    // Shows the hint and a colored border around the explanation box. The
                    // consultationInputLiveData observer restores the plain background once text
                    // is entered.
                    viewBinding.tvMedicationSupplementTip.setVisibility(View.VISIBLE);
                    viewBinding.containerLower.setBackground(ShapeFactory.getInstance().createBorderDrawable(5.0F, 1.0F,
                            -564400,
                            -1));
                    return;
                }
            }
        }
        prescription.setExcessExplain(viewModel.consultationInputLiveData.getValue());
        prescription.setReplenishExplain(viewModel.remarkLiveData.getValue());

        if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_IN_CONSULTATION") ||
                viewModel.consultationId.equals("PRESCRIPTION_SUPPLEMENT") ||
                viewModel.consultationId.equals("PRESCRIPTION_EDIT_COMMON_IN_CONSULTATION")) {
            // Attaches the loaded patient so the pre-submit check can see it. Cancelling that
            // check leaves the form as it is.
            prescription.setPatient(viewModel.patientLiveData.getData());
            PrescriptionActions.checkBeforeSubmit(prescription, new PrescriptionActions.OperationCallback() {

                @Override
                public void onSuccess() {
                    savePrescription(prescription);
                }

                @Override
                public void onCancel() {
                }
            });

        } else {
            savePrescription(prescription);
        }
    }

    /**
     * Appends the disease to the diagnosis list.
     */
    public void addDisease(DiseaseEntity entity) {
        diseaseAdapter.addData(entity);
    }

    @Override
    public void onDestroy() {
        // Clears the shared cart so its selection does not carry over to the next screen that uses
        // the singleton.
        drugManager.clearSelection();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves a draft each time the screen is left, in the two create modes only. If building or
        // saving fails, an empty string is stored instead, and fillPrescriptionFromCache skips
        // empty drafts, so the form opens blank next time.
        if (autoSave) {
            if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_COMMON") ||
                    viewModel.consultationId.equals("PRESCRIPTION_CREATE_IN_CONSULTATION")) {
                try {
                    cacheDraft();
                } catch (Exception ex) {
                    if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_IN_CONSULTATION")) {
                        UserSession.getInstance().saveConsultationPrescriptionDraft(viewModel.consultationIdValue, "");
                    } else if (viewModel.consultationId.equals("PRESCRIPTION_CREATE_COMMON")) {
                        UserSession.getInstance().saveCommonPrescriptionDraft("");
                    }
                }
            }
        }
    }

    /**
     * Choosing an item closes the dialog and copies that item's content into the explanation. The
     * dialog's tag callback asks the view-model for content, which arrives through
     * contentLiveData.
     */
    private void showContentDialog(List<ContentBean> list) {
        if (contentDialog == null) {
            contentDialog = new MedicationSupplementDialog(mContext, (adapter, view, position) -> {
                contentDialog.dismiss();
                viewModel.consultationInputLiveData.setValue(((ContentBean) contentDialog.getData().get(position)).getContent());
            });
            contentDialog.setCallback(tag -> viewModel.loadContent(tag));
        }
        contentDialog.setItems(list);
        contentDialog.show();
    }

}
