/*
 * Shows a paged list of notifications for the account named by the intent extra
 * message_from_account, titled by which of three known accounts it is. The view model loads the
 * first page in initView and further pages on scroll, and each page state is handed with the
 * adapter to LoadMoreManager. Tapping a row marks it read when unread and routes by its redirect
 * type, while confirm and refuse buttons act only on type 20 rows. A non-null success on
 * resultLiveData reloads the first page, and activity-detail and operation results drive a
 * progress dialog and toasts.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message;

import android.content.Intent;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivitySystemMessageItemsBinding;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;
import cn.com.galrelio.onlinehospital.model.bean.MessageBean;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyConsultationFeeActivity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceDetailActivity;
import cn.com.galrelio.onlinehospital.ui.patient.MyFansActivity;
import cn.com.galrelio.onlinehospital.ui.promotion.MyPatientEduSendTaskItemsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ConsultationDetailsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.adapter.SystemMessageAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.DoctorMessageViewModel;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionDetailActivity;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import observer.ResultObserver;

import app.im.ChatUiConfigurator;

import app.navigation.ActivityRouter;

import app.util.ToastHelper2;

import java.util.List;

public class DoctorMessageActivity extends BaseViewModelActivity<DoctorMessageViewModel, ActivitySystemMessageItemsBinding> {
    public final SystemMessageAdapter messageAdapter = new SystemMessageAdapter();

    @Override
    public int getResLayoutId() {
        return R.layout.activity_system_message_items;
    }

    @Override
    public void initView() {
        // The same account string picks the title and selects which messages the view model loads.
        String from = getIntent().getStringExtra("message_from_account");
        if (viewBinding != null) {
            viewBinding.toolbar.setTitle(titleForAccount(from));
            viewBinding.setVariable(BR.adapter, messageAdapter);
            bindListeners();
        }

        viewModel.loadMessages(from);
    }

    /**
     * Compares with the literal first, so a null or unknown account yields an empty title instead
     * of throwing.
     */
    public final String titleForAccount(String from) {
        if ("doctorumersystem".equals(from)) {
            return getString(R.string.text_system_msg);
        } else if ("doctorchufangmsg".equals(from)) {
            return getString(R.string.text_pre_msg);
        } else if ("doctorhuanzhemsg".equals(from)) {
            return getString(R.string.text_patient_msg);
        }

        return "";
    }

    @Override
    public DoctorMessageViewModel getViewModel() {
        return getActivityScopeViewModel(DoctorMessageViewModel.class);
    }

    private void bindListeners() {
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            openMessage(messageAdapter.getItem(position));
        });

        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MessageBean item = messageAdapter.getItem(position);

            int id = view.getId();
            // Confirm goes straight to the view model while refuse first asks in a dialog; both
            // need redirect type 20 and do nothing on other rows.
            if (id == R.id.tvConfirm) {
                if (item.getRedirectType() == 20) {
                    viewModel.confirmMessage(item.getMsgId());
                }
            } else if (id == R.id.tvRefuse) {
                if (item.getRedirectType() == 20) {
                    RichTextDialog.RichTextDialogBuilder.create(this)
                            .setTitle("是否确认拒绝开通医助服务？")
                            .setConfirmText("是")
                            .setCancelText("否")
                            .setShowButtonBar(false)
                            .setConfirmListener((dialog, which) -> {
                                // The dialog is closed before the rejection request is sent.
                                dialog.dismiss();
                                viewModel.rejectMessage(item.getMsgId());
                            })
                            .build().show();
                }
            }
        });

        BaseLoadMoreModule loadMoreModule = messageAdapter.getLoadMoreModule();
        // Load-more is not triggered by itself when the first page does not fill the screen, so a
        // short list never asks for page two on its own.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        loadMoreModule.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void onLoadMore() {
        viewModel.loadNextPage();
    }

    @Override
    public void startObserver() {
        // Success on resultLiveData makes refreshOnSuccess fetch the list again from page one.
        viewModel.resultLiveData.observe(this, this::refreshOnSuccess);
        viewModel.messagePageLiveData.startObserver(this, new ResultObserver<NetCodePageState<List<MessageBean>>>() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(NetCodePageState<List<MessageBean>> data) {
                LoadMoreManager.bindPageState(messageAdapter, data);
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }
        });

        viewModel.detailLiveData.startObserver(this, new ResultObserver<ActivityDetailBean>() {
            @Override
            public void onLoading() {
                // Both the activity-detail lookup and the confirm and refuse operations show a
                // progress dialog while loading.
                showProgressDialog();
            }

            @Override
            public void onSuccess(ActivityDetailBean data) {
                // A null detail is ignored; otherwise its title and URL open in a web view. This
                // is where a redirect type 19 tap from openMessage ends up.
                if (data != null) {
                    ActivityRouter.openWebView(data.getTitle(), data.getUrl());
                }
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onFinished() {
                cancelProgressDialog();
            }
        });

        viewModel.operateLiveData.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                // The success value is a message string and is shown as-is in a toast.
                showShort(data);
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onFinished() {
                cancelProgressDialog();
            }
        });
    }

    private void refreshOnSuccess(NetState netState) {
        // Only a non-null success triggers the reload; other states are ignored.
        if (netState.getSuccess() != null) {
            viewModel.reloadFirstPage();
        }
    }

    public final void openMessage(MessageBean data) {
        // Unread rows (read type 0) are marked read before routing, whatever the redirect type,
        // including types that do nothing or are unsupported.
        if (data.getReadType() == 0) {
            viewModel.markMessageRead(data.getMsgId());
        }

        // Types 0, 9 and 11 do nothing, and any type not listed, such as 14 or 15, shows the
        // upgrade toast; for several targets paramId is the identifier passed on.
        switch (data.getRedirectType()) {
            case 0:
            case 9:
            case 11:
                //不跳转
                break;
            case 1:
            case 3:
                // 1、3：跳转到处方详情
            {
                Intent intent = new Intent(this, PrescriptionDetailActivity.class);
                // Prescription, advice and consultation pages each receive paramId under their own
                // extra key.
                intent.putExtra("prescription_id", data.getParamId());
                startActivity(intent);
            }
            break;
            case 2:
                //2：跳转到我的粉丝
                startActivity(new Intent(this, MyFansActivity.class));
                break;
            case 4:
                // 4：跳转到健康建议
            {
                Intent intent = new Intent(this, HealthAdviceDetailActivity.class);
                intent.putExtra("advice_id", data.getParamId());
                startActivity(intent);
            }
            break;
            case 5:
                // 5：跳转到问诊详情
            {
                Intent intent = new Intent(this, ConsultationDetailsActivity.class);
                intent.putExtra("consultation_id", data.getParamId());
                startActivity(intent);
            }
            break;
            case 6:
            case 12:
                //6、12：跳转到首页
                ActivityRouter.openActivity(MainActivity.class);
                break;
            case 7:
                //7：跳转到我的咨询费用界面
                startActivity(new Intent(this, MyConsultationFeeActivity.class));
                break;
            case 8:
                //8：跳转到编辑认证界面
                startActivity(new Intent(this, EditCertificationActivity.class));
                break;
            case 10:
                //10：协议页面（type 2）
            {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
            break;
            case 13:
                ChatUiConfigurator.startChat(this, data.getParamId());
                break;
            case 16:
                // 16：协议页面（type 1）
            {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
            break;
            case 17:
            case 18:
            // Type 20 rows also carry confirm and refuse buttons; tapping the row itself opens the
            // type 15 agreement page.
            case 20:
                // 17、18、20：协议页面（type 15）
            {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("type", "15");
                startActivity(intent);
            }
            break;
            case 19:
                // 19: 获取活动详情
            {
                // Only starts a request; navigation happens in the detailLiveData observer once
                // the detail arrives.
                viewModel.loadActivityDetail(data.getParamId());
            }
            break;
            case 32:
                // 32：跳转到患者教育发送任务列表
            {
                ActivityRouter.openActivity(MyPatientEduSendTaskItemsActivity.class);
            }
            break;
            default: {
                ToastHelper2.getInstance().showShortToast("暂不支持查看内容，请升级APP");
            }
            break;
        }
    }
}
