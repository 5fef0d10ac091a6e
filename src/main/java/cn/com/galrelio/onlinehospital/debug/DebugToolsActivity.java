/*
 * Debug screen that shows which API environment the app points at and turns taps on its rows into
 * actions. A tap can switch the environment through EnvironmentSwitcher, open another screen
 * through ActivityRouter, or run a face verification round trip. initView labels the environment
 * row by comparing ApiClient.baseUrl against three known hosts and hands the click listener to the
 * layout binding. The face flow runs in order: show a progress dialog, send the device meta info
 * to the server, receive a verify token, close the dialog, then launch the SDK verification and
 * report the outcome as a long message.
 */
package cn.com.galrelio.onlinehospital.debug;

import app.binding.SingleClickListener;
import app.doctor.repo.ConsultRepository;
import app.navigation.ActivityRouter;
import callback.ApiCallback;
import callback.CallbackHelper;

import api.ApiClient;

import android.content.Context;
import android.view.View;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityDebugToolBinding;
import cn.com.galrelio.onlinehospital.ui.mall.drug.DrugListActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.RecommendHealthAdviceItemsActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementItemsActivity;
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationInfoActivity;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;

public class DebugToolsActivity extends BaseViewModelActivity<BaseViewModel, ActivityDebugToolBinding> {

    @Override
    public int getResLayoutId() {
        return R.layout.activity_debug_tool;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void initView() {
        viewBinding.setClickPresenter(clickListener);

        // This is an exact string match, so any other base URL, including one with a trailing
        // slash, falls to the unknown label.
        if (ApiClient.baseUrl.equals("https://api-prod.example")) {
            viewBinding.tvApiEnvironment.setText("当前环境：生产 --- 点击切换");
        } else if (ApiClient.baseUrl.equals("https://api-test.example")) {
            viewBinding.tvApiEnvironment.setText("当前环境：测试 --- 点击切换");
        } else if (ApiClient.baseUrl.equals("https://api-dev.example")) {
            viewBinding.tvApiEnvironment.setText("当前环境：开发 --- 点击切换");
        } else {
            viewBinding.tvApiEnvironment.setText("当前环境：未知 --- 点击切换");
        }

    }

    /**
     * One listener serves every row and branches on the tapped view's id; an id with no branch
     * does nothing.
     */
    public final SingleClickListener clickListener = new SingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tvApiEnvironment) {
                // The dialog is hosted by this activity.
                EnvironmentSwitcher.getInstance()
                        .showSwitchDialog(DebugToolsActivity.this);

            } else if (viewId == R.id.tvToPatientDetail) {
                ActivityRouter.openActivity(PatientArchiveActivity.class);

            } else if (viewId == R.id.tvToDrugList) {
                ActivityRouter.openActivity(DrugListActivity.class);

            } else if (viewId == R.id.tvToPrescriptAssociated) {

            } else if (viewId == R.id.tvToFace) {
                showProgressDialog();
                // The meta info is gathered through the activity's stored context and sent to the
                // server, which answers with the token that verify uses.
                ConsultRepository.getInstance().submitFaceVerify(ZIMFacade.getMetaInfos(getContext(DebugToolsActivity.this)),
                        new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        verify(response);
                    }

                    @Override
                    public void onDataEmpty() {
                        // Empty replies are handled by the shared CallbackHelper rather than here.
                        CallbackHelper.onDataEmpty(this);
                    }

                    @Override
                    public void onError(String error) {
                        cancelProgressDialog();
                        showToast(DebugToolsActivity.this, error);
                    }

                    @Override
                    public void onErrorCode(String code, String message) {
                        CallbackHelper.onErrorCode(this, code, message);
                    }

                    public void verify(String verifyToken) {
                        // The progress dialog is closed before the SDK opens its own screen.
                        cancelProgressDialog();
                        ZIMFacadeBuilder.create(DebugToolsActivity.this).verify(verifyToken, true, new ZIMCallback() {
                            @Override
                            public boolean response(ZIMResponse response) {
                                // Only code 1000 counts as success; a null response goes to the
                                // failure branch with no code or reason appended.
                                if (null != response && 1000 == response.code) {
                                    showVerifySuccess(DebugToolsActivity.this, "认证成功\ncode: " + response.code  + "\nreason: " + response.reason);
                                } else {
                                    String detail = response != null
                                            ? "\ncode: " + response.code  + "\nreason: " + response.reason : "";
                                    showVerifyFailure(DebugToolsActivity.this, "认证失败" + detail);
                                }
                                return true;
                            }
                        });
                    }
                });

            } else if (viewId == R.id.tvToHealthSupplement) {
                ActivityRouter.openActivity(HealthSupplementItemsActivity.class);

            } else if (viewId == R.id.tvToHealthSupplementTest) {

            } else if (viewId == R.id.tvToRecommendHealthAdvice) {
                ActivityRouter.openActivity(RecommendHealthAdviceItemsActivity.class);

            } else if (viewId == R.id.tvToCaseConsult) {
                ActivityRouter.openActivity(CaseConsultationInfoActivity.class);
            }
        }
    };

    @Override
    public void startObserver() {
    }

    /**
     * These static helpers take the activity as a parameter, and the nested callbacks above call
     * them with DebugToolsActivity.this.
     */
    public static void showToast(DebugToolsActivity cxt, String msg) {
        cxt.showShort(msg);
    }

    public static void showVerifySuccess(DebugToolsActivity cxt, String hint) {
        cxt.showLong(hint);
    }

    public static void showVerifyFailure(DebugToolsActivity cxt, String hint) {
        cxt.showLong(hint);
    }

    /**
     * Returns the activity's mContext field, which supplies the meta info for face verification.
     */
    public static Context getContext(DebugToolsActivity cxt) {
        return cxt.mContext;
    }
}
