/*
 * Edits a doctor's certification in two tab steps: the first checks name, ID number and
 * validateForm, then asks the view model to verify the ID card, and the second checks the
 * qualification and practice certificate images before submitting. One debounced click listener
 * routes each tapped view to a picker, the hospital search, a sample image preview, an image
 * upload or a validation step, and all work goes through the activity-scoped
 * CertificationViewModel. Verification results arrive on verifyState, which sets canGoNext and
 * switches the tab layout between the two steps. A successful save ends the screen with result 19.
 * The department and job-title pickers are built in initView and only get their rows later, when
 * the view model's lists are observed in startObserver.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityEditCertificationBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.HospitalBean;
import cn.com.galrelio.onlinehospital.model.bean.JobTitleBean;
import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;
import cn.com.galrelio.onlinehospital.model.bean.SectionBean;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;
import cn.com.galrelio.onlinehospital.ui.general.PreImageActivity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import observer.ResultObserver;
import app.picker.OptionsPickerBuilder;
import pickerview.OptionPicker;

import app.util.DensityUtils;
import app.util.KeyboardUtils;
import util.Logger;
import util.StringUtils;

/**
 * 医生认证信息编辑页面
 * 支持身份证、执业证、资格证的编辑和更新
 */
public class EditCertificationActivity extends BaseViewModelActivity<CertificationViewModel, ActivityEditCertificationBinding> {

    /**
     * Set once the user accepts the modification dialog, so reaching the second tab does not ask
     * again. It is reset to false whenever tab 0 is selected.
     */
    private boolean confirmed = false;

    /**
     * Built once in initView. It stays without items until the matching list arrives, and the
     * click handler skips showing it while it is null.
     */
    private OptionPicker departmentPicker;
    private OptionPicker jobTitlePicker;

    /**
     * Image slot (1 to 4, see openImagePicker) stored when the picker dialog opens. The upload
     * callback reads this field when the result arrives, not the argument passed in.
     */
    private int pendingImageType;

    /**
     * Registered as a field initializer, which the Activity Result API requires before the
     * activity is started. Results go to onHospitalResult.
     */
    private final ActivityResultLauncher hospitalLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onHospitalResult
    );

    /**
     * Bound through data binding as BR.onClick. Each branch below matches one view id.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int viewId = view.getId();

            if (viewId == R.id.tvSelectedDepartment) {
                if (departmentPicker != null) {
                    KeyboardUtils.hideSoftInput();
                    departmentPicker.show();
                }
            } else if (viewId == R.id.tvSelectedHospital) {
                hospitalLauncher.launch(new Intent(mContext, SearchHospitalActivity.class));
            } else if (viewId == R.id.tvSelectedJobTitle) {
                if (jobTitlePicker != null) {
                    KeyboardUtils.hideSoftInput();
                    jobTitlePicker.show();
                }

            } else if (viewId == R.id.btnBackHome) {
                // Same result code that saveState success sets before finishing.
                setResult(19);
                finish();
            } else if (viewId == R.id.ivCertificateFirst) {
                // These four views preview a fixed mipmap resource, not an image the user
                // uploaded.
                previewImage(R.mipmap.physician_certificate_first);
            } else if (viewId == R.id.ivCertificateSecond) {
                previewImage(R.mipmap.physician_certificate_second);
            } else if (viewId == R.id.ivPhysicianFirst) {
                previewImage(R.mipmap.physician_license_first);
            } else if (viewId == R.id.ivPhysicianSecond) {
                previewImage(R.mipmap.physician_license_second);
            } else if (viewId == R.id.imgPhysicianCertificate) {
                // Slot numbers: the qualification certificate's first and second pages are 1 and
                // 3, and the practice certificate's are 2 and 4.
                openImagePicker(1);
            } else if (viewId == R.id.imgPhysicianCertificateSecond) {
                openImagePicker(3);
            } else if (viewId == R.id.imgPhysicianLicense) {
                openImagePicker(2);
            } else if (viewId == R.id.imgPhysicianLicenseSecond) {
                openImagePicker(4);
            }  else if (viewId == R.id.btnNext) {
                // 验证姓名
                if (StringUtils.isEmpty((String) viewModel.name.getValue())) {
                    showShort("请输入姓名");
                    // Name and ID number are checked before validateForm. A failure recolors that
                    // field's title and hint in the highlight color and stops the click.
                    viewBinding.basicInfoBinding.tvNameTitle.setTextColor(0xFFFF9384);
                    viewBinding.basicInfoBinding.nameEditText.setHintTextColor(0xFFFF9384);
                    return;
                }

                // 验证身份证号
                if (StringUtils.isEmpty((String) viewModel.idCard.getValue())) {
                    showShort("请输入身份证号码");
                    viewBinding.basicInfoBinding.tvIdCardTitle.setTextColor(0xFFFF9384);
                    viewBinding.basicInfoBinding.idCardEditText.setHintTextColor(0xFFFF9384);
                    return;
                }

                // validateForm runs the remaining first-step checks. If it returns false, the
                // click just returns.
                if (!viewModel.validateForm()) {
                    return;
                }

                // When isModified reports a change, the user must confirm first. Accepting also
                // sets confirmed, so the tab listener skips the dialog when verification success
                // moves to tab 1.
                if (viewModel.isModified()) {
                    RichTextDialog.RichTextDialogBuilder
                            .create(EditCertificationActivity.this)
                            .setTitle(getString(R.string.text_edit_certification_hint))
                            .setConfirmListener((dialog, which) -> {
                                dialog.dismiss();
                                confirmed = true;
                                viewModel.verifyIdCard();
                            })
                            .build()
                            .show();
                } else {
                    // 未修改，直接更新
                    viewModel.verifyIdCard();
                }

            } else if (viewId == R.id.btnCommitCertification) {
                // 验证资格证
                if (StringUtils.isEmpty((String) viewModel.qualificationImg.get()) && StringUtils.isEmpty((String) viewModel.qualificationImgSecond.get())) {
                    // A certificate counts as present if either of its two pages has a path. Only
                    // when both are empty does the tag get a red stroke, the hint appear and the
                    // scroll jump to a fixed dp offset converted to pixels.
                    showShort("请选择医师资格证");
                    viewBinding.identityInfoBinding.qualificationTag.setBackground(ShapeFactory.getInstance()
                            .createStrokeShape(5.0F, 1.0F, 0xFFF5624F, 0xFFFFF5F4));
                    viewBinding.identityInfoBinding.tvCertificateHint.setVisibility(View.VISIBLE);
                    viewBinding.scrollView.scrollTo(0, DensityUtils.dp2px(315.0F));
                    return;
                }

                // 验证执业证
                if (StringUtils.isEmpty((String) viewModel.practiceCertificateImg.get()) && StringUtils.isEmpty((String) viewModel.practiceCertificateImgSecond.get())) {
                    // Same rule as the qualification check, with the practice certificate's own
                    // tag, hint and scroll offset.
                    showShort("请选择医师执业证");
                    viewBinding.identityInfoBinding.practiceTag.setBackground(ShapeFactory.getInstance()
                            .createStrokeShape(5.0F, 1.0F, 0xFFF5624F, 0xFFFFF5F4));
                    viewBinding.identityInfoBinding.tvLicenseHint.setVisibility(View.VISIBLE);
                    viewBinding.scrollView.scrollTo(0, DensityUtils.dp2px(876.0F));
                    return;
                }

                // 最终验证所有必需项
                if (viewModel.validateImages()) {
                    return;
                }

                // 检查信息是否修改
                if (viewModel.isModified()) {
                    // Same confirmation as the first step, but accepting submits directly and
                    // leaves confirmed unchanged.
                    RichTextDialog.RichTextDialogBuilder
                            .create(EditCertificationActivity.this)
                            .setTitle(getString(R.string.text_edit_certification_hint))
                            .setConfirmListener((dialog, which) -> {
                                dialog.dismiss();
                                viewModel.submit();
                            })
                            .build()
                            .show();
                } else {
                    viewModel.submit();
                }
            }
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_edit_certification;
    }

    @Override
    public void initView() {
        // Only the view setup depends on viewBinding. The button texts and pickers below are set
        // up even when it is null.
        if (viewBinding != null) {
            // 设置状态栏
            ImmersionBar.with(this)
                    .titleBar(viewBinding.toolbarLayout)
                    .statusBarDarkFont(true)
                    .init();

            // 绑定点击监听
            viewBinding.setVariable(BR.onClick, clickListener);

            // TabLayout 监听
            viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Logger.debug("tabSeletc", tab.getPosition() + "");
                    // Selecting tab 0 clears confirmed and canGoNext, so coming back to the first
                    // step needs a fresh confirmation and verification before tab 1 counts as
                    // reachable.
                    if (tab.getPosition() == 0) {
                        confirmed = false;
                        viewModel.canGoNext.setValue(false);
                    } else if (tab.getPosition() == 1) {
                        // 验证基本信息
                        if (viewModel.validateForm()) {
                            // 检查基本信息是否修改
                            if (viewModel.isModified() && !confirmed) {
                                // The dialog appears only for changed data that has not been
                                // confirmed yet. Cancelling selects tab 0, which runs the reset
                                // branch above.
                                RichTextDialog.RichTextDialogBuilder
                                        .create(EditCertificationActivity.this)
                                        .setTitle(getString(R.string.text_edit_certification_hint))
                                        .setConfirmListener((dialog, which) -> {
                                            dialog.dismiss();
                                            confirmed = true;
                                            viewModel.verifyIdCard();
                                        })
                                        .setCancelListener((dialog, which) -> {
                                            dialog.dismiss();
                                            viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(0));
                                        })
                                        .build()
                                        .show();
                            } else {
                                // 未修改，直接更新
                                viewModel.verifyIdCard();
                            }
                        } else {
                            // 验证失败，返回第一个 Tab
                            viewBinding.tabLayout.postDelayed(() -> {
                                // The switch back is posted with a 200 ms delay, so it runs
                                // outside the current onTabSelected callback.
                                viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(0));
                            }, 200);
                            viewModel.canGoNext.setValue(false);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // 不处理
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // 不处理
                }
            });

            ItemIdentityInfoLayoutBinding identityInfoBinding = viewBinding.identityInfoBinding;
            // Neutral rounded grey backgrounds. The commit checks replace them with a red stroke
            // when a certificate is missing.
            identityInfoBinding.qualificationTag.setBackground(ShapeFactory.getInstance().createRoundShape(DensityUtils.dp2px(5.0F), 0, 0, 0xFFF8F8F8));
            identityInfoBinding.practiceTag.setBackground(ShapeFactory.getInstance().createRoundShape(DensityUtils.dp2px(5.0F), 0, 0, 0xFFF8F8F8));
        }

        // 设置按钮文字
        viewModel.nextButtonText.set("确认");
        // Both step buttons get the same label on this edit screen.
        viewModel.submitButtonText.set("确认");

        // 初始化选择器
        initDepartmentPicker();
        // If a list arrives while its picker is still null, the load handler returns early and
        // those items are never set.
        initJobTitlePicker();
    }

    @Override
    public CertificationViewModel getViewModel() {
        return getActivityScopeViewModel(CertificationViewModel.class);
    }

    /**
     * 初始化科室选择器
     */
    private void initDepartmentPicker() {
        // The null guard keeps a single picker across repeated calls. The callback forwards only
        // the first-column index, because the picker gets a one-level list in onSectionsLoaded.
        if (departmentPicker == null) {
            departmentPicker = new OptionsPickerBuilder(this, (options1, options2, options3, view) ->
                    onDepartmentSelected(options1, options2, options3, view))
                    .setItemSpacing(2.5f)
                    .setFlags(false, false, false)
                    .build();
        }
    }

    /**
     * 初始化职称选择器
     */
    private void initJobTitlePicker() {
        if (jobTitlePicker == null) {
            jobTitlePicker = new OptionsPickerBuilder(this, (options1, options2, options3, view) ->
                    onJobTitleSelected(options1, options2, options3, view))
                    .setItemSpacing(2.5f)
                    .setFlags(false, false, false)
                    .build();
        }
    }

    /**
     * 科室选择回调
     */
    private void onDepartmentSelected(int options1, int options2, int options3, View view) {
        // options1 indexes the current section list, in the same order as the names given to
        // setItems. For example, picking the third row gives index 2 and stores element 2 of that
        // list in viewModel.section.
        SectionBean section = ((List<SectionBean>) viewModel.getSectionList().getValue()).get(options1);
        viewModel.section.setValue(section);
    }

    /**
     * 职称选择回调
     */
    private void onJobTitleSelected(int options1, int options2, int options3, View view) {
        // Same indexing as departments: the row index picks the JobTitleBean at that position in
        // the observed list.
        JobTitleBean jobTitle = ((List<JobTitleBean>) viewModel.getJobTitleList().getValue()).get(options1);
        viewModel.jobTitle.setValue(jobTitle);
    }

    /**
     * 医院选择回调
     */
    private void onHospitalResult(ActivityResult result) {
        // Only result code 0xa3 with data attached is accepted, so backing out of the search
        // (result code 0) leaves the hospital unchanged. Both the full bean and its name are
        // stored.
        if (result.getResultCode() == 0xa3 && result.getData() != null) {
            HospitalBean hospital = result.getData().getParcelableExtra("hospital");
            viewModel.selectedHospital = hospital;
            viewModel.hospital.setValue(hospital.getHospital());
        }
    }

    /**
     * 打开图片选择对话框
     * 1: 医师资格证, 2: 医师执业证, 3: 资格证第二张, 4: 执业证第二张
     */
    private void openImagePicker(int imageType) {
        pendingImageType = imageType;
        // Builds a new dialog on every call. Only the result listener is attached, and cancelling
        // does nothing.
        SelectedImageDialog.Builder builder = new SelectedImageDialog.Builder(this)
                .setResultListener(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> medias) {
                        // Only the first selected item is uploaded, and an empty result is
                        // ignored.
                        if (!medias.isEmpty()) {
                            viewModel.uploadImage(pendingImageType, medias.get(0).getAvailablePath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消选择
                    }
                });
        builder.build().show();
    }

    /**
     * 预览图片
     */
    private void previewImage(int imageId) {
        // PreImageActivity receives a list of drawable resource ids under the key "images". Here
        // the list always holds one element.
        ArrayList<Integer> images = new ArrayList<>();
        images.add(imageId);
        Intent intent = new Intent(mContext, PreImageActivity.class);
        intent.putIntegerArrayListExtra("images", images);
        mContext.startActivity(intent);
    }

    /**
     * Uses this activity as lifecycle owner for every stream. The list observers fill the pickers,
     * the three request states share the same progress-dialog and toast handling, and verifyState
     * drives the tab switching.
     */
    @Override
    public void startObserver() {
        // 观察科室列表
        viewModel.getSectionList().observe(this, list -> onSectionsLoaded((List<SectionBean>) list));

        // 观察职称列表
        viewModel.getJobTitleList().observe(this, list -> onJobTitlesLoaded((List<JobTitleBean>) list));

        //获取认证信息
        viewModel.qualificationsState.startObserver(this, new ResultObserver<QualificationsInfoBean>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            // Loaded data is not applied here. The list handlers read it later through
            // qualificationsState.getData() to preselect values.
            @Override
            public void onSuccess(QualificationsInfoBean data) {
            }

            @Override
            public void onError(String errorMsg) {
                // Every request error is shown as a short toast. onFinish then closes the progress
                // dialog that onStart opened.
                showShort(errorMsg);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        // 观察上传图片状态
        viewModel.uploadState.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(String imgUrl) {
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        // 观察提交状态
        viewModel.saveState.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(String message) {
                setResult(19);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        // 观察验证状态
        viewModel.verifyState.observe(this, this::onSubmitStateChanged);
    }

    /**
     * 科室列表加载完成
     */
    private void onSectionsLoaded(List<SectionBean> sections) {
        // Returns without touching the picker if it was never built.
        if (departmentPicker == null) return;

        ArrayList<String> sectionList = new ArrayList<>();
        for (SectionBean section : sections) {
            sectionList.add(section.getSection());
        }

        // Preselection comes after setItems so the saved section name can be matched against the
        // loaded list. It is skipped until the qualifications data exists.
        departmentPicker.setItems(sectionList);

        // 预选科室
        if (viewModel.qualificationsState.getData() != null) {
            // setSection receives the saved section name. This runs again on each new list
            // emission.
            viewModel.setSection(viewModel.qualificationsState.getData().getSection());
        }
    }

    /**
     * 职称列表加载完成
     */
    private void onJobTitlesLoaded(List<JobTitleBean> jobTitles) {
        if (jobTitlePicker == null) return;

        ArrayList<String> titleList = new ArrayList<>();
        for (JobTitleBean title : jobTitles) {
            // Rows show getPosition_name, in the same order as the list that onJobTitleSelected
            // indexes.
            titleList.add(title.getPosition_name());
        }

        jobTitlePicker.setItems(titleList);

        // 预选职称
        if (viewModel.qualificationsState.getData() != null) {
            // Preselection uses the saved position name. It is skipped until qualification data
            // has loaded.
            viewModel.setJobTitle(viewModel.qualificationsState.getData().getPositionName());
        }
    }

    /**
     * 验证状态变化处理
     */
    private void onSubmitStateChanged(NetState verifyState) {
        // While loading, only the progress dialog is shown. Every later state closes it first.
        if (verifyState.isLoading()) {
            showProgressDialog();
            return;
        }

        cancelProgressDialog();

        // Success is checked before error, so success wins if both are set. Error clears canGoNext
        // and selects tab 0, which runs the tab-0 reset in the tab listener if tab 0 was not
        // already selected.
        if (verifyState.getSuccess() != null) {
            // 身份信息验证成功，进入资格信息页面
            viewModel.canGoNext.setValue(true);
            viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(1));
        } else if (verifyState.getError() != null) {
            // 验证失败，返回身份信息页面
            viewModel.canGoNext.setValue(false);
            viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(0));
        }
    }
}
