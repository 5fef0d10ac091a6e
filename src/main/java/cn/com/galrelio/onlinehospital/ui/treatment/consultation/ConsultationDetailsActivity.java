/*
 * Shows one consultation, whose id comes from the "consultation_id" intent extra, and lets the
 * doctor act on it. initView asks the view model to load the detail, and the observer fills two
 * image lists from the loaded entity's complaint visit. Button taps are routed by view id to
 * ChatLauncher, using the id or chat group of the entity already held in detailLiveData. Refuse,
 * accept and finish report back through operationListener, which closes the screen on success. The
 * screen also closes with RESULT_OK when countdownFinishLiveData emits, and it reloads the detail
 * whenever a started activity returns RESULT_OK.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import app.binding.SingleClickListener;
import app.consultation.ChatLauncher;
import app.drawable.ShapeFactory;
import app.util.DensityUtils;
import app.util.ScreenUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.databinding.ActivityConsultationDetailBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationDetailsViewModel;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;

import observer.ResultObserver;

public class ConsultationDetailsActivity extends BaseViewModelActivity<ConsultationDetailsViewModel, ActivityConsultationDetailBinding> {


    /**
     * Runs from initView and again from onActivityResult, so a screen that returns RESULT_OK
     * causes the same id to be loaded again. A missing extra hands null to loadDetail.
     */
    private void getIntentData() {
        String consultationID = getIntent().getStringExtra("consultation_id");
        viewModel.loadDetail(consultationID);
    }


    /**
     * Shared by refuse, accept and finish. Success shows a short toast and closes this screen,
     * while failure does nothing, so the page stays as it was.
     */
    private final ChatLauncher.ConsultationActionCallback operationListener = new ChatLauncher.ConsultationActionCallback() {
        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess() {
            showShort("操作成功");
            finish();
        }
    };

    /**
     * Both adapters use the same square image item. This one is bound to the "adapter" variable
     * and gets complaint picture URLs, and the next one is bound to "skuPicAdapter" and gets item
     * picture URLs.
     */
    private final CommonBindAdapter complaintPicAdapter = new CommonBindAdapter(R.layout.item_image_layout_1proportion1) {
    };
    private final CommonBindAdapter itemPicAdapter = new CommonBindAdapter(R.layout.item_image_layout_1proportion1) {
    };


    /**
     * Every branch except the customer-service menu reads the current data of detailLiveData as a
     * ConsultationEntity, so those buttons need the detail to have loaded. Three buttons open the
     * same chat by group tid, and the prescription and health-advice actions each have two button
     * ids.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(final View view) {
            if (view.getId() == R.id.btnRefuseConsultation) {
                //拒绝
                ChatLauncher.refuseConsultation(ConsultationDetailsActivity.this, ((ConsultationEntity) viewModel.detailLiveData.getData()).getId().toString(), operationListener);
            } else if (view.getId() == R.id.btnConsultationDetail
                    || view.getId() == R.id.btnConsultationCommunicating
                    || view.getId() == R.id.btnConsultationRecord) {
                //进入聊天界面
                ChatLauncher.openChat(ConsultationDetailsActivity.this, ((ConsultationEntity) viewModel.detailLiveData.getData()).getGroup().getTid());
            } else if (view.getId() == R.id.btnAcceptConsultation) {
                //接诊
                ChatLauncher.acceptConsultation(ConsultationDetailsActivity.this, ((ConsultationEntity) viewModel.detailLiveData.getData()).getId().toString(), operationListener);
            } else if (view.getId() == R.id.btnOverConsultation) {
                //结束会诊
                ChatLauncher.finishConsultation(ConsultationDetailsActivity.this, ((ConsultationEntity) viewModel.detailLiveData.getData()).getId().toString(), operationListener);
            } else if (view.getId() == R.id.btnConsultationPrescription
                    || view.getId() == R.id.btnConsultationPrescription1) {
                //开药
                ChatLauncher.openPrescription(ConsultationDetailsActivity.this, ((ConsultationEntity) viewModel.detailLiveData.getData()).getId().toString());
            } else if (view.getId() == R.id.btnConsultationHealthAdvice
                    || view.getId() == R.id.btnConsultationHealthAdvice1) {
                //保健意见
                ChatLauncher.openHealthAdvice(ConsultationDetailsActivity.this, ((ConsultationEntity) viewModel.detailLiveData.getData()).getId().toString());

            } else if (view.getId() == R.id.tvRightMenu) {
                // The only action that does not depend on the loaded consultation.
                new CustomerServiceDialog.CustomerServiceBuilder(ConsultationDetailsActivity.this).create().show();

            }
        }
    };


    @Override
    public int getResLayoutId() {
        return R.layout.activity_consultation_detail;
    }

    @Override
    public void initView() {
        // The detail request is sent before the binding check, so it still goes out when there is
        // no binding.
        getIntentData();
        if (viewBinding == null) {
            return;
        }
        viewBinding.setVariable(BR.onClick, clickListener);
        viewBinding.setVariable(BR.adapter, complaintPicAdapter);
        viewBinding.setVariable(BR.skuPicAdapter, itemPicAdapter);

        // This horizontal decoration gets a divider drawable built from 19dp and 0dp, and the
        // vertical one below gets 0dp and 16dp. Both lists receive the same two decoration
        // instances, so their spacing matches.
        RecyclerView.ItemDecoration decoration = new CustomDividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL);
        ((CustomDividerItemDecoration) decoration).setDrawable(ShapeFactory.getInstance()
                .createDividerDrawable(
                        DensityUtils.dp2px(19.0F),
                        DensityUtils.dp2px(0.0F)
                )
        );
        RecyclerView.ItemDecoration decoration1 = new CustomDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        ((CustomDividerItemDecoration) decoration1).setDrawable(ShapeFactory.getInstance()
                .createDividerDrawable(
                        DensityUtils.dp2px(0.0F),
                        DensityUtils.dp2px(16.0F)
                )
        );
        viewBinding.imageList.addItemDecoration(decoration);
        viewBinding.imageList.addItemDecoration(decoration1);
        viewBinding.tagList.addItemDecoration(decoration);
        viewBinding.tagList.addItemDecoration(decoration1);
    }


    @Override
    public ConsultationDetailsViewModel getViewModel() {
        return getActivityScopeViewModel(ConsultationDetailsViewModel.class);
    }

    @Override
    public void startObserver() {
        // Data and loading events from the detail request. Loading events show and hide the
        // progress dialog, and errors are shown as a toast.
        viewModel.detailLiveData.startObserver(this, new ResultObserver<ConsultationEntity>() {
            @Override
            public void onSuccess(final ConsultationEntity data) {
                // Both lists come from getComplaintVisit(), so a detail without it cannot fill
                // either list. The lists are set only while a binding exists.
                if (viewBinding != null) {
                    complaintPicAdapter.setList(data.getComplaintVisit().getComplaintPicUrls());
                    itemPicAdapter.setList(data.getComplaintVisit().getItemPicUrls());
                }
            }


            @Override
            public void onError(final String message) {
                showShort(message);
            }

            @Override
            public void onHideLoading() {
                cancelProgressDialog();
            }

            @Override
            public void onShowLoading() {
                showProgressDialog();
            }
        });
        //结束当前页面
        viewModel.countdownFinishLiveData.observe(this, result -> finishWithResult((Integer) result));
    }

    /**
     * The emitted value is not used. Only RESULT_OK is returned to the caller before closing.
     */
    private void finishWithResult(final Integer item) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setStatusBar() {
        ScreenUtils.applyStatusBar(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. Only the result code decides whether the detail is fetched
        // again.
        if (resultCode == Activity.RESULT_OK) {
            getIntentData();
        }
    }
}
