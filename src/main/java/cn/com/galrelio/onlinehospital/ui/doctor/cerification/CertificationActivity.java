/*
 * Drives a doctor qualification form through three steps backed by CertificationViewModel: basic
 * info (name, ID number, department, hospital, job title), then certificate and license images,
 * then a face-verification SDK run that ends in submit. The view model's canGoNext and canSubmit
 * flags say which step is active; updateStepButtons and onCommitStateChanged turn them into the
 * step image and toolbar texts, and finish() walks them back one step at a time. Server results
 * come back through the observers registered in startObserver. The exitGuardEnabled flag decides
 * whether finish() really closes the screen and whether a certification-success event is posted on
 * the bus. Form data is saved locally whenever the screen pauses.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import app.picker.OptionsPickerBuilder;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import util.Logger;
import util.StringUtils;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityCertificationBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.HospitalBean;
import cn.com.galrelio.onlinehospital.model.bean.JobTitleBean;
import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;
import cn.com.galrelio.onlinehospital.model.bean.SectionBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FaceVerifyBean;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;
import cn.com.galrelio.onlinehospital.ui.general.PreImageActivity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import observer.ResultObserver;

import pickerview.OptionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质认证
 */
public class CertificationActivity extends BaseViewModelActivity<CertificationViewModel, ActivityCertificationBinding> {

    /**
     * Both pickers are built once in initView and start with no items. Their names are filled in
     * only when the view model's lists arrive, and a chosen row is mapped back to a bean by its
     * index in that same list.
     */
    private OptionPicker sectionPicker;
    private OptionPicker jobTitlePicker;

    /**
     * Read from the ISREGISTER extra. It only changes the toolbar texts shown on step one: empty
     * texts in the register flow, 首页 otherwise.
     */
    private boolean isRegister;
    /**
     * Holds the image slot the picker was opened for. The slots are 1 for the qualification front,
     * 3 for its second side, 2 for the license front and 4 for its second side. The picker
     * callback reads it back and passes it to uploadImage.
     */
    private int imageRequestType;
    /**
     * While true, finish() only steps back from step two or three instead of closing. It is
     * cleared before each intended exit: the back-home button, a successful save, and a draft save
     * that succeeds while already on step two.
     */
    private boolean exitGuardEnabled = true;

    /**
     * @param isRegister 初次注册进入时为 true
     */
    public static void startCertification(Context context, boolean isRegister) {
        // The flag is carried under the ISREGISTER key, which initView reads back with false as
        // the default.
        context.startActivity(new Intent(context, CertificationActivity.class).putExtra("ISREGISTER", isRegister));
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. Results go to onHospitalResult.
     */
    private final ActivityResultLauncher hospitalLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onHospitalResult);

    /**
     * One listener serves every data-bound click in the layout plus the toolbar's right view,
     * dispatching on the view id.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.tvSelectedDepartment) {
                // The picker is shown only if it has been built, and the keyboard is hidden first
                // so it does not cover the wheel.
                if (sectionPicker != null) {
                    KeyboardUtils.hideKeyboard();
                    sectionPicker.show();
                }
            } else if (id == R.id.tvSelectedHospital) {
                hospitalLauncher.launch(new Intent(mContext, SearchHospitalActivity.class));
            } else if (id == R.id.tvSelectedJobTitle) {
                if (jobTitlePicker != null) {
                    KeyboardUtils.hideKeyboard();
                    jobTitlePicker.show();
                }
            } else if (id == R.id.btnBackHome) {
                // The guard is dropped first so finish() really closes instead of stepping back.
                // Result code 19 is handed to whichever screen started this one.
                exitGuardEnabled = false;
                setResult(19);
                Logger.log("发送消息给登录页面，重新登录按钮 btnBackHome");
                finish();
            } else if (id == R.id.ivCertificateFirst) {
                openImagePreview(R.mipmap.physician_certificate_first);
            } else if (id == R.id.ivCertificateSecond) {
                openImagePreview(R.mipmap.physician_certificate_second);
            } else if (id == R.id.ivPhysicianFirst) {
                openImagePreview(R.mipmap.physician_license_first);
            } else if (id == R.id.ivPhysicianSecond) {
                openImagePreview(R.mipmap.physician_license_second);
            } else if (id == R.id.imgPhysicianCertificate) {
                openImagePicker(1);
            } else if (id == R.id.imgPhysicianCertificateSecond) {
                openImagePicker(3);
            } else if (id == R.id.imgPhysicianLicense) {
                openImagePicker(2);
            } else if (id == R.id.imgPhysicianLicenseSecond) {
                openImagePicker(4);
            } else if (id == R.id.btnNext) {
                // Name and ID number are checked first, one at a time, and the missing one has its
                // title and hint turned red. Only then does validateForm run. verifyIdCard's
                // outcome reaches onNetStateChanged, which saves a draft, and that draft's success
                // moves the form to step two.
                if (StringUtils.isEmpty((String) viewModel.name.getValue())) {
                    showShort("请输入姓名");
                    viewBinding.basicInfoLayout.tvNameTitle.setTextColor(0xFFFF9384);
                    viewBinding.basicInfoLayout.nameEditText.setHintTextColor(0xFFFF9384);
                } else if (StringUtils.isEmpty((String) viewModel.idCard.getValue())) {
                    showShort("请输入身份证号码");
                    viewBinding.basicInfoLayout.tvIdCardTitle.setTextColor(0xFFFF9384);
                    viewBinding.basicInfoLayout.idCardEditText.setHintTextColor(0xFFFF9384);
                } else if (viewModel.validateForm()) {
                    viewModel.verifyIdCard();
                }
            } else if (id == R.id.btnCommitCertification) {
                // Each document passes if either its front or its second image is present. A
                // missing one gets a red-stroked tag, a visible hint, and a scroll to a fixed
                // offset (315 dp for the qualification, 876 dp for the license). When both pass,
                // canSubmit moves the form to step three.
                if (StringUtils.isEmpty((String) viewModel.qualificationImg.get()) && StringUtils.isEmpty((String) viewModel.qualificationImgSecond.get())) {
                    showShort("请选择医师资格证");
                    viewBinding.identityInfoLayout.qualificationTag.setBackground(ShapeFactory.builder().roundRectWithStroke(5.0F, 1.0F, 0xFFF5624F, 0xFFFFF5F4));
                    viewBinding.identityInfoLayout.tvCertificateHint.setVisibility(View.VISIBLE);
                    viewBinding.scrollView.scrollTo(0, DensityUtils.dpToPx(315.0F));
                } else if (StringUtils.isEmpty((String) viewModel.practiceCertificateImg.get()) && StringUtils.isEmpty((String) viewModel.practiceCertificateImgSecond.get())) {
                    showShort("请选择医师执业证");
                    viewBinding.identityInfoLayout.practiceTag.setBackground(ShapeFactory.builder().roundRectWithStroke(5.0F, 1.0F, 0xFFF5624F, 0xFFFFF5F4));
                    viewBinding.identityInfoLayout.tvLicenseHint.setVisibility(View.VISIBLE);
                    viewBinding.scrollView.scrollTo(0, DensityUtils.dpToPx(876.0F));
                } else {
                    viewModel.canSubmit.setValue(true);
                }
            } else if (id == R.id.tvRightMenu) {
                // Toolbar right view. A successful saveDraft(true) closes the screen when
                // canGoNext is already true; otherwise it advances to step two.
                viewModel.saveDraft(true);
            } else if (id == R.id.tvFaceVerify) {
                // Sends the device meta info to the server. The string returned through
                // metaVerifyLiveData then starts the SDK verification.
                viewModel.submitMeta(ZIMFacade.getMetaInfos(mContext));
            } else if (id == R.id.tvCustomerService) {
                new CustomerServiceDialog.CustomerServiceBuilder(CertificationActivity.this).create().show();
            }
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        isRegister = getIntent().getBooleanExtra("ISREGISTER", false);
        if (viewBinding != null) {
            ImmersionBar.with(this)
                    .titleBar(viewBinding.toolbar)
                    .statusBarDarkFont(true)
                    .init();
            // The layout binds its click handlers through the onClick variable, so every clickable
            // view reaches clickListener.
            viewBinding.setVariable(BR.onClick, clickListener);
            ItemIdentityInfoLayoutBinding qualInfoBinding = viewBinding.identityInfoLayout;

            final int corner = DensityUtils.dpToPx(5.0F);
            // Neutral grey tags are the default look. The commit check swaps in the red-stroked
            // shape when an image is missing.
            qualInfoBinding.qualificationTag.setBackground(ShapeFactory.builder().roundRectSolid(corner, 0, 0, 0xFFF8F8F8));
            qualInfoBinding.practiceTag.setBackground(ShapeFactory.builder().roundRectSolid(corner, 0, 0, 0xFFF8F8F8));

            viewBinding.toolbar.setRightViewOnClick(clickListener);
        }

        // 科室
        initSectionPicker();

        // 职称
        initJobTitlePicker();

        // Fetches the face-verification state at start. Its fail counts shape the messages after a
        // failed verification.
        viewModel.requestFaceVerify();
    }

    private void onSectionSelected(int options1, int option2, int options3, View v) {
        // options1 indexes the same list whose names onSectionsLoaded gave the picker, so the bean
        // is looked up by position.
        SectionBean section = ((List<SectionBean>) viewModel.getSectionList().getValue()).get(options1);
        viewModel.section.setValue(section);
    }

    private void initSectionPicker() {
        // 科室选择器
        if (sectionPicker == null) {
            sectionPicker = new OptionsPickerBuilder(this, this::onSectionSelected)
                    .setItemSpacing(2.5f)
                    .setFlags(false, false, false)
                    .build();
        }
    }

    private void onJobTitleSelected(int options1, int option2, int options3, View v) {
        // Same index-based lookup as for sections, against the job title list.
        JobTitleBean jobTitle = ((List<JobTitleBean>) viewModel.getJobTitleList().getValue()).get(options1);
        viewModel.jobTitle.setValue(jobTitle);
    }

    private void initJobTitlePicker() {
        // 职称选择器
        if (jobTitlePicker == null) {
            jobTitlePicker = new OptionsPickerBuilder(this, this::onJobTitleSelected)
                    .setItemSpacing(2.5f)
                    .setFlags(false, false, false)
                    .build();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saving on every pause keeps the entered data when the user leaves the screen, including
        // when finish() really closes it.
        viewModel.saveLocally();
    }

    private void onHospitalResult(ActivityResult result) {
        // Only result code 163 with data carries a chosen hospital. Cancel or any other code
        // leaves the fields unchanged. selectedHospital is stored alongside the displayed name.
        if (result.getResultCode() == 163 && result.getData() != null) {
            HospitalBean hospitalBean = result.getData().getParcelableExtra("hospital");
            // The whole bean is kept on the view model, while the LiveData only carries the
            // hospital name for display.
            viewModel.selectedHospital = hospitalBean;
            viewModel.hospital.setValue(hospitalBean.getHospital());
        }
    }

    @Override
    public void startObserver() {
        // Sections and job titles come from view model LiveData. Each emission refills the
        // matching picker and restores the saved choice.
        viewModel.getSectionList().observe(this, list -> onSectionsLoaded((List<SectionBean>) list));
        viewModel.getJobTitleList().observe(this, list -> onJobTitlesLoaded((List<JobTitleBean>) list));
        viewModel.qualificationsState.startObserver(this,
                new ResultObserver<QualificationsInfoBean>() {
                    @Override
                    public void onStart() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onFinish() {
                        showProgressDialog();
                    }

                    @Override
                    public void onError(String message) {
                        showShort(message);
                    }

                    @Override
                    public void onSuccess(QualificationsInfoBean data) {
                    }
                });

        viewModel.saveState.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onStart() {
                cancelProgressDialog();
            }

            @Override
            public void onFinish() {
                showProgressDialog();
            }

            @Override
            public void onError(String message) {
                showShort(message);
            }

            @Override
            public void onSuccess(String data) {
                // Does not close the screen itself. With the guard off, the next finish() closes
                // it and posts the success event, because saveState now reports success.
                Logger.log("commitState 发送消息给登录页面，重新登录");
                exitGuardEnabled = false;
                viewModel.titleText.set("首页");
                viewModel.subtitleText.set("  ");

            }
        });

        viewModel.draftState.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onStart() {
                cancelProgressDialog();
            }

            @Override
            public void onFinish() {
                showProgressDialog();
            }

            @Override
            public void onError(String message) {
                showShort(message);
            }

            @Override
            public void onSuccess(String data) {
                // If step two is already active, this draft came from the toolbar's skip action,
                // so the screen closes without the guard. Otherwise it is the draft saved after
                // the ID check, and the form advances to step two.
                if (Boolean.TRUE.equals(viewModel.canGoNext.getValue())) {
                    exitGuardEnabled = false;
                    Logger.log("skipState 发送消息给登录页面，重新登录");
                    finish();
                } else {
                    viewModel.canGoNext.setValue(true);
                }
            }
        });

        viewModel.uploadState.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onStart() {
                cancelProgressDialog();
            }

            @Override
            public void onFinish() {
                showProgressDialog();
            }

            @Override
            public void onError(String message) {
                showShort(message);
            }

            @Override
            public void onSuccess(String data) {
            }
        });

        // verifyState is a plain NetState LiveData, so loading, success and error are handled by
        // hand in onNetStateChanged.
        viewModel.verifyState.observe(this, this::onNetStateChanged);

        // canGoNext and canSubmit both drive the step image. Their observers keep it in sync
        // whether the flags are set by clicks, drafts or finish().
        viewModel.canGoNext.observe(this, this::updateStepButtons);

        viewModel.canSubmit.observe(this, this::onCommitStateChanged);

        viewModel.metaVerifyLiveData.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onStart() {
                cancelProgressDialog();
            }

            @Override
            public void onFinish() {
                showProgressDialog();
            }

            @Override
            public void onError(String message) {
                showShort(message);
            }

            @Override
            public void onSuccess(String data) {
                // The meta-verify response string is handed to the SDK. A response code of 1000
                // counts as a pass and triggers the final submit.
                ZIMFacadeBuilder.create(mContext).verify(data, true, zimResponse -> {
                            if (zimResponse != null && 1000 == zimResponse.code) {
                                viewModel.submit();
                            } else {
                                String detail = zimResponse == null ? "" : " code: " + zimResponse.code + " reason: " + zimResponse.reason;
                                // The message depends on the fetched fail counts. For example,
                                // with max 5: current 3 matches 5 - 2 and shows the one-retry-left
                                // text, current 4 matches 5 - 1 and shows the limit text, and
                                // anything else shows the generic retry text. Without fetched data
                                // only the generic text is shown, and there is no refresh.
                                if (viewModel.faceVerifyLiveData.getData() == null) {
                                    showShort("未通过验证，如是本人请重试" + detail);
                                    return true;
                                } else if (viewModel.faceVerifyLiveData.getData().getMaxFailCount() - 2 == viewModel.faceVerifyLiveData.getData().getCurrentFailCount()) {
                                    showShort("未通过验证，您还有一次重试机会" + detail);

                                } else if (viewModel.faceVerifyLiveData.getData().getMaxFailCount() - 1 == viewModel.faceVerifyLiveData.getData().getCurrentFailCount()) {//账户达到次数
                                    showShort("验证次数超限，请联系所在地区销售人员");
                                } else {
                                    showShort("未通过验证，如是本人请重试" + detail);
                                }

                                //刷新下人脸识别点击按钮的状态
                                showProgressDialog();
                                // After 800 ms the face-verification state is fetched again so the
                                // button reflects the new fail count. The progress dialog is shown
                                // in the meantime.
                                viewBinding.toolbar.postDelayed(() -> viewModel.requestFaceVerify(), 800);
                            }
                            // The callback returns true on every path, pass or fail.
                            return true;
                        }
                );
            }
        });

        // When the limit countdown ends (limitedLiveData true) the face verify state is fetched
        // again. False is ignored.
        viewModel.limitedLiveData.observe(this, requesting -> {
            // Called whenever the view model's limit flag emits; only a true value triggers a
            // refetch.
            if (requesting) {
                viewModel.requestFaceVerify();
            }
        });

        viewModel.faceVerifyLiveData.startObserver(this, new ResultObserver<FaceVerifyBean>() {
            @Override
            public void onStart() {
                cancelProgressDialog();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(String message) {
                showShort(message);
            }

            @Override
            public void onSuccess(FaceVerifyBean data) {

            }
        });

    }

    private void updateStepButtons(Boolean canGoNext) {
        // Step one shows image 1, step two image 2. On step two both flows show 上一步 and 跳过; on
        // step one only the non-register flow offers 首页.
        viewModel.stepImage.set(canGoNext ? R.mipmap.img_certification_step2 : R.mipmap.img_certification_step1);
        if (isRegister) {//注册过来的
            if (canGoNext) {
                viewModel.titleText.set("上一步");
                viewModel.subtitleText.set("跳过");
            } else {
                viewModel.titleText.set("");
                viewModel.subtitleText.set("");
            }
        } else {//非注册流程进入
            if (canGoNext) {
                viewModel.titleText.set("上一步");
                viewModel.subtitleText.set("跳过");
            } else {
                viewModel.titleText.set("首页");
                viewModel.subtitleText.set("");
            }
        }

    }

    private void onCommitStateChanged(Boolean canSubmit) {
        if (canSubmit) {
            // Step three has its own image. When canSubmit drops, the image falls back to step two
            // or one, depending on canGoNext.
            viewModel.stepImage.set(R.mipmap.img_certification_step3);
        } else {
            viewModel.stepImage.set(Boolean.TRUE.equals(viewModel.canGoNext.getValue()) ? R.mipmap.img_certification_step2 : R.mipmap.img_certification_step1);
        }
    }

    private void openImagePicker(int type) {
        // The slot is stored in the field and read back inside the callback. Only the first picked
        // item is uploaded, and an empty result is ignored.
        imageRequestType = type;
        new SelectedImageDialog.Builder(this).setResultListener(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (!result.isEmpty()) {
                    viewModel.uploadImage(imageRequestType, result.get(0).getAvailablePath());
                }
            }

            @Override
            public void onCancel() {

            }
        }).build().show();
    }

    private void onSectionsLoaded(List<SectionBean> sectionBeanList) {
        // Data that arrives before the picker exists is skipped and not kept.
        if (sectionPicker == null) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (SectionBean section : sectionBeanList) {
            // Names are added in list order so the picker's row index matches the bean's index for
            // onSectionSelected.
            list.add(section.getSection());
        }

        // picker数据更新
        sectionPicker.setItems(list);

        if (viewModel.qualificationsState.getData() != null) {
            // When loaded qualification data exists, its saved section name is reapplied now that
            // the list is available.
            viewModel.setSection(viewModel.qualificationsState.getData().getSection());
        }
    }

    private void onJobTitlesLoaded(List<JobTitleBean> jobTitleBeanList) {
        if (jobTitlePicker == null) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (JobTitleBean jobTitle : jobTitleBeanList) {
            list.add(jobTitle.getPosition_name());
        }

        // picker数据更新
        jobTitlePicker.setItems(list);

        if (viewModel.qualificationsState.getData() != null) {
            // Same restore for the job title, using the stored position name.
            viewModel.setJobTitle(viewModel.qualificationsState.getData().getPositionName());
        }
    }

    private void onNetStateChanged(NetState netState) {
        // While loading, a progress dialog is shown. On success the form is saved as a non-skip
        // draft, whose result advances the step; on error the form is forced back to step one.
        if (netState.isLoading()) {
            showProgressDialog();
        } else {
            cancelProgressDialog();
            if (netState.getSuccess() != null) {
                viewModel.saveDraft(false);
            } else if (netState.getError() != null) {
                viewModel.canGoNext.setValue(false);
            }
        }
    }

    /**
     * Preview takes a list of resource ids under the images key; here it is always a single sample
     * image.
     */
    private void openImagePreview(int id) {
        ArrayList<Integer> previewList = new ArrayList<>();
        previewList.add(id);
        Intent intent = new Intent(mContext, PreImageActivity.class);
        intent.putIntegerArrayListExtra("images", previewList);
        mContext.startActivity(intent);
    }

    @Override
    public void finish() {
        // With the guard on, back steps down one level per call. For example, from step three the
        // first back clears canSubmit, the second clears canGoNext, and the third really closes.
        if (exitGuardEnabled) {
            if (Boolean.TRUE.equals(viewModel.canSubmit.getValue())) {
                viewModel.canSubmit.setValue(false);
                return;
            }
            if (Boolean.TRUE.equals(viewModel.canGoNext.getValue())) {
                viewModel.canGoNext.setValue(false);
                return;
            }
        } else {
            // With the guard off, the success event is posted only if the submit save or a draft
            // save reports success, so a plain back-home exit posts nothing.
            if ((viewModel.saveState.getValue() != null && ((NetCodeState) viewModel.saveState.getValue()).isSuccess())
                    || ((viewModel.draftState.getValue() != null && ((NetCodeState) viewModel.draftState.getValue()).isSuccess() && !exitGuardEnabled))) {
                Logger.log("发送消息给登录页面，重新登录");
                LiveEventBus.get("KEY_BUS_ADD_CERTIFICATION_SUCCESS").post(true);
            }
        }

        super.finish();
    }


    @Override
    public CertificationViewModel getViewModel() {
        // Activity-scoped, so the observers and click handlers here share one view model instance.
        return getActivityScopeViewModel(CertificationViewModel.class);
    }
}
