/*
 * Lists saved prescription templates page by page with expand, edit, delete and add actions.
 * initView creates the adapter, registers child clicks and load-more, and installs the empty
 * placeholder. Pages arrive through pageLiveData and are bound via LoadMoreManager. detailLiveData
 * carries the delete flow: confirming the dialog calls viewModel.loadDetail with the row, a
 * progress dialog covers the request, and a success removes the delivered item from the adapter.
 * Any RESULT_OK from a screen started for a result reloads through loadPage.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.binding.SingleClickListener;
import observer.ResultObserver;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivityCommonPrescriptionBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DeleteDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.adapter.PrescriptionTemplateAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionTemplateListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class PrescriptionTemplateListActivity extends BaseViewModelActivity<PrescriptionTemplateListViewModel, ActivityCommonPrescriptionBinding> {

    public PrescriptionTemplateAdapter templateAdapter;
    /**
     * Only rows already loaded into the adapter are counted, so the add button is blocked once the
     * adapter holds 20 or more.
     */
    public int maxTemplateCount = 20;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_common_prescription;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            templateAdapter = new PrescriptionTemplateAdapter(R.layout.item_prescription_template);
            templateAdapter.addChildClickViewIds(R.id.ivSpread, R.id.tvDelete, R.id.tvEdit);
            templateAdapter.setOnItemChildClickListener(this::onItemChildClick);
            viewBinding.setAdapter(templateAdapter);
            // Next-page requests go straight to the view model; pageLiveData delivers their
            // results.
            templateAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
            CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_16dp_line));
            viewBinding.setVariable(BR.divider, dividerItemDecoration);
            viewBinding.setClickHandler(clickListener);
            // The placeholder is set once here, not after each result; the adapter shows it
            // whenever its data is empty.
            showEmptyView();
        }
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.tvAdd) {
                // For example, with 20 rows loaded, 20 >= 20 holds, so a toast is shown and the
                // create screen never opens.
                if (templateAdapter.getData().size() >= maxTemplateCount) {
                    showShort("最多支持创建20张常用处方");
                    return;
                }
                PrescriptionConsultationActivity.startCreateCommon(PrescriptionTemplateListActivity.this);
            }
        }
    };

    @Override
    public PrescriptionTemplateListViewModel getViewModel() {
        return getActivityScopeViewModel(PrescriptionTemplateListViewModel.class);
    }

    private void loadNextPage() {
        viewModel.loadNextPage();
    }

    private void showEmptyView() {
        EmptyRequestLayoutBinding emptyView = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        emptyView.setVariable(BR.empty, "暂无常用处方");
        emptyView.imageBg.setImageResource(R.mipmap.ic_empty_skin);
        templateAdapter.setEmptyView(emptyView.getRoot());
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The row is read before branching. Expanding flips its spread flag in place, and
        // notifyItemChanged rebinds only that position.
        PrescriptionEntity templateItem = templateAdapter.getItem(i);
        if (view.getId() == R.id.ivSpread) {
            templateItem.setSpread(!templateItem.isSpread());
            templateAdapter.notifyItemChanged(i);
        } else if (view.getId() == R.id.tvDelete) {
            showDeleteConfirmDialog(templateItem);
        } else if (view.getId() == R.id.tvEdit) {
            // The id is turned into a string by concatenating an empty string before it is passed
            // to the edit screen.
            PrescriptionConsultationActivity.startEditCommon(this, templateItem.getId() + "");
        }
    }

    public final void showDeleteConfirmDialog(PrescriptionEntity templateItem) {
        new DeleteDialog.DeleteDialogBuilder(mContext)
                .setTitle("是否删除选中的处方？").setConfirmText("确定").setCancelText("取消")
                .setConfirmListener((dialog, which) -> {
                    // The request result arrives in the detailLiveData observer; the dialog is
                    // dismissed at once instead of waiting for it.
                    viewModel.loadDetail(templateItem);
                    dialog.dismiss();
                })
                .build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so a RESULT_OK from either the create or the edit screen
        // triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadPage();
        }
    }

    @Override
    public void startObserver() {
        viewModel.pageLiveData.startObserver(this, new ResultObserver<NetCodePageState>() {

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(NetCodePageState pageData) {
                LoadMoreManager.bindPageState(templateAdapter, pageData);
            }

            @Override
            public void onError(String s) {
                // A page error shows a toast and marks the load-more footer as failed so the page
                // can be retried.
                showShort(s);
                templateAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

        // The progress dialog opens on loading and closes on finish, whether the request succeeds
        // or fails.
        viewModel.detailLiveData.startObserver(this, new ResultObserver<PrescriptionEntity>() {
            @Override
            public void onFinish() {
                cancelProgressDialog();
            }

            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(PrescriptionEntity templateItem) {
                showShort("删除成功");
                // Removes the item the view model delivered from the adapter's data, rather than
                // reloading the page.
                templateAdapter.remove(templateItem);
            }


            @Override
            public void onError(String s) {
                showShort(s);
            }
        });

    }
}
