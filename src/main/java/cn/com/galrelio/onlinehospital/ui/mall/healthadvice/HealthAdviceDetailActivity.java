/*
 * Shows one health advice, loaded by the id in the "advice_id" extra, as a list of its
 * supplements. initView binds the adapter and click listener and then asks the view model to load.
 * The detailState observer fills the adapter and shows the progress dialog while loading. Tapping
 * a row opens that supplement's detail, the left button opens a chat for the advice's consultation
 * id, and the right menu shows the customer-service dialog.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice;

import app.consultation.ChatLauncher;

import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ActivitySkinCareAdviceDetailBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceDetailViewModel;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import observer.ResultObserver;

import app.binding.SingleClickListener;

import app.navigation.ActivityRouter;

import app.util.ScreenUtils;

public class HealthAdviceDetailActivity extends BaseViewModelActivity<HealthAdviceDetailViewModel, ActivitySkinCareAdviceDetailBinding> {


    public final CommonBindAdapter adapter = new CommonBindAdapter<>(R.layout.item_health_supplement_in_advice);

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.btnLeft) {
               // detailState holds no data until a load succeeds, so taps before then do nothing.
               HealthAdviceEntity detail = viewModel.detailState.getData();
               if (detail == null) {
                   return;
               }
               ChatLauncher.startChat(mContext,detail.getConsultationId().toString());
            } else if (v.getId() == R.id.tvRightMenu) {
                new CustomerServiceDialog.CustomerServiceBuilder(HealthAdviceDetailActivity.this).create().show();
            }
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_skin_care_advice_detail;
    }

    @Override
    public void setStatusBar() {
        ScreenUtils.setStatusBarColor(this, getResources().getColor(R.color.color_ff9f5c));
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.adapter, adapter);
            viewBinding.setVariable(BR.onClick, clickListener);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row through the activity's own adapter field. Both it and the
                    // callback's adapter index the same list, so position maps to the tapped
                    // supplement.
                    ActivityRouter.openHealthSupplementDetail(((HealthSupplementEntity) HealthAdviceDetailActivity.this.adapter.getItem(position)).getId().toString());
                }
            });
        }
        // Outside the binding check, so the load starts even when the binding is null.
        getIntentData();
    }

    @Override
    public HealthAdviceDetailViewModel getViewModel() {
        return getActivityScopeViewModel(HealthAdviceDetailViewModel.class);
    }

    private void getIntentData() {
        viewModel.loadDetail(getIntent().getStringExtra("advice_id"));
    }

    @Override
    public void startObserver() {
        viewModel.detailState.startObserver(this, new ResultObserver<HealthAdviceEntity>() {
            // Each successful load replaces the whole list rather than appending to it.
            public void handleEntity(HealthAdviceEntity data) {
                adapter.setList(data.getAdviceHealthSupplements());
            }

            @Override
            public void onSuccess(HealthAdviceEntity data) {
                handleEntity(data);
            }

            @Override
            public void onError(String msg) {
                // On failure the message is shown, and any list already shown stays as it was.
                showShort(msg);
            }

            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });
    }


}
