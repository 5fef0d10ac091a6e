/*
 * Drives the doctor's own profile page. It binds one click listener to the layout, gates most
 * entries behind a passed certification, and reloads page counts and qualifications each time the
 * fragment resumes. The certification state comes from viewModel.userInfo, read at the moment of
 * each click, so a null value blocks the gated entries. Editing opens a certification screen
 * through an activity-result launcher, and a returning result code of 19 makes the view model
 * refresh the user status. Avatar changes go from the image picker dialog to uploadHeadImg, and
 * the upload's progress and outcome come back through uploadState.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.databinding.FragmentMiniBinding;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.CertificationActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MiniViewModel;
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceListActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceTemplateListActivity;
import cn.com.galrelio.onlinehospital.ui.patient.MyFansActivity;
import cn.com.galrelio.onlinehospital.ui.patient.MyPatientActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ConsultationListActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionListActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionTemplateListActivity;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;
import cn.com.galrelio.onlinehospital.ui.user.setting.SettingActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import observer.ResultObserver;

import java.util.ArrayList;

import app.binding.SingleClickListener;

import app.navigation.ActivityRouter;

/**
 * 描述: 我的
 *
 */
public class MiniFragment extends BaseViewModelFragment<MiniViewModel, FragmentMiniBinding> {

    public static MiniFragment newInstance() {
        return new MiniFragment();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_mini;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            // 绑定点击监听
            viewBinding.setVariable(BR.onClick, clickListener);
            viewModel.loadGeospatial();
        }
    }

    @Override
    public MiniViewModel getViewModel() {
        return getFragmentViewModel(MiniViewModel.class);
    }

    /**
     * Returns true only when userInfo holds a value whose certification has passed. A missing
     * value counts as not passed and, like a failed one, shows a toast before returning false, so
     * callers need no message of their own.
     */
    public final boolean checkCertificationPassed() {
        UserStatusBean userStatus = viewModel.userInfo.getValue();
        if (userStatus != null && userStatus.isCertificationPassed()) {
            // 认证已通过
            return true;
        } else {
            // 认证未完成
            showShort("认证未通过，" + "暂时无法操作");
            return false;
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so counts and qualifications are fetched again whenever the page
        // comes back to the front, such as after closing a screen opened from it.
        super.onResume();
        // 加载页面中的数据
        viewModel.loadPageCounts();
        viewModel.loadQualifications();
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which is why the
     * launcher is a field initializer rather than being registered inside the click handler.
     */
    public final ActivityResultLauncher<Intent> certificationLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onCertificationResult
            );

    public final void onCertificationResult(ActivityResult result) {
        // 认证页面返回的结果码
        if (result.getResultCode() == 19) {
            // 刷新用户状态
            viewModel.refreshUserStatus();
        }
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The first two checks are separate if statements and the if/else chain starts at
            // layoutCaseDirection, so an id matched above is still tested against the chain, where
            // it matches nothing.
            int viewId = v.getId();
            if (viewId == R.id.layoutConsultation) {
                if (checkCertificationPassed()) {
                    startActivity(new Intent(requireActivity(), ConsultationListActivity.class));
                }
            }
            if (viewId == R.id.layoutCaseConsultation) {
                if (checkCertificationPassed())
                    ActivityRouter.openCaseConsultationItems(CaseConsultationEntity.IDENTITY.QUESTIONER.name());
            }
            if (viewId == R.id.layoutCaseDirection) {
                if (checkCertificationPassed())
                    ActivityRouter.openCaseConsultationItems(CaseConsultationEntity.IDENTITY.ANSWERER.name());
            } else if (viewId == R.id.tvPrescribed) {
                if (checkCertificationPassed())
                    startActivity(new Intent(requireActivity(), PrescriptionListActivity.class));
            } else if (viewId == R.id.tvSettings) {
                // Settings, customer service, the avatar and the fans list open without a passed
                // certification.
                startActivity(new Intent(requireActivity(), SettingActivity.class));
            } else if (viewId == R.id.tvMyPatient) {
                if (checkCertificationPassed())
                    startActivity(new Intent(requireActivity(), MyPatientActivity.class));
            } else if (viewId == R.id.tvMyConsultationFee) {
                if (checkCertificationPassed())
                    startActivity(new Intent(requireActivity(), MyConsultationFeeActivity.class));
            } else if (viewId == R.id.tvSkinCareAdvice) {
                if (checkCertificationPassed())
                    startActivity(new Intent(requireActivity(), HealthAdviceListActivity.class));
            } else if (viewId == R.id.tvEditInfo) {
                // Status 2 only shows a toast. Status 1 or 3 opens CertificationActivity, and any
                // other status, or a null userInfo, opens EditCertificationActivity. Both go
                // through certificationLauncher so that their result can trigger the status
                // refresh.
                if (viewModel.userInfo.getValue() != null
                        && viewModel.userInfo.getValue().getDoctorStatus() == 2/*认证审核中*/) {
                    showShort("认证审核中，暂时无法编辑资料");
                } else if (viewModel.userInfo.getValue() != null
                        && (viewModel.userInfo.getValue().getDoctorStatus() == 1 || viewModel.userInfo.getValue().getDoctorStatus() == 3)) {
                    certificationLauncher.launch(new Intent(requireActivity(), CertificationActivity.class));
                } else {
                    certificationLauncher.launch(new Intent(requireActivity(), EditCertificationActivity.class));
                }
            } else if (viewId == R.id.tvCustomerService) {
                new CustomerServiceDialog.CustomerServiceBuilder(requireActivity()).create().show();
            } else if (viewId == R.id.imgAvatar) {
                new SelectedImageDialog.Builder(MiniFragment.this)
                        .setCrop(true).setCompress(true)
                        .setResultListener(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The picker may hand back an empty list, which is ignored;
                                // otherwise only the first item's available path is uploaded.
                                if (!result.isEmpty()) {
                                    viewModel.uploadHeadImg(result.get(0).getAvailablePath());
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).build().show();
            } else if (viewId == R.id.tvCommonPrescription) {
                if (checkCertificationPassed())
                    startActivity(new Intent(requireActivity(), PrescriptionTemplateListActivity.class));
            } else if (viewId == R.id.tvCommonSuggestions) {
                if (checkCertificationPassed())
                    startActivity(new Intent(requireActivity(), HealthAdviceTemplateListActivity.class));
            } else if (viewId == R.id.tvMyFans) {
                ActivityRouter.openActivity(MyFansActivity.class);
            }
        }
    };

    @Override
    public void startObserver() {
        // Qualifications are observed with the fragment as lifecycle owner, while uploadState uses
        // the view lifecycle owner; each drives the progress dialog from its own loading state.
        viewModel.qualifications.observe(this, this::handleState);
        // 上传图片时
        viewModel.uploadState.startObserver(getViewLifecycleOwner(), new ResultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                showShort("上传成功");
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onCancelLoading() {
                cancelProgressDialog();
            }
        });
    }

    /**
     * A state that is not loading always closes the progress dialog. A toast appears only when
     * there is no success value and an error message is present, so a finished state with neither
     * stays silent.
     */
    private void handleState(NetState state) {
        if (state.isLoading()) {
            showProgressDialog();
        } else {
            cancelProgressDialog();
            if (state.getSuccess() == null) {
                if (state.getError() != null) {
                    showShort(state.getError());
                }
            }
        }
    }

}
