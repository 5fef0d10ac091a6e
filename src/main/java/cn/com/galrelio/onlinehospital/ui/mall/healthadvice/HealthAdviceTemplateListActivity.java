/*
 * Shows a paged list of health advice templates and lets the user expand a row, add or edit a
 * template in CreateHealthAdviceTemplateActivity, or confirm a delete prompt. The constructor
 * registers one result launcher that both the add and edit paths share, and an OK result makes the
 * view model refresh the list. initView creates the adapter and binds it, the divider, the click
 * handler and the view model into the layout. The two observers in startObserver write into that
 * same adapter. Page results go through LoadMoreManager, and each entity that detailState reports
 * is removed from the list.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DividerItemDecoration;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivityCommonAdviceBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DeleteDialog;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.adapter.CommonAdviceAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceTemplateViewModel;

import app.binding.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import observer.ResultObserver;

/**
 * Health Advice template list page
 * with edit or delete template operation
 */
public class HealthAdviceTemplateListActivity extends BaseViewModelActivity<HealthAdviceTemplateViewModel, ActivityCommonAdviceBinding>
{

    /**
     * Created in initView and then read by the click listener, the item handler and both
     * observers, so all of them assume initView has already run.
     */
    private CommonAdviceAdapter adapter;

    /**
     * Shared by the add and edit paths, so a RESULT_OK from either one reloads the list through
     * onActivityResultReceived.
     */
    private final ActivityResultLauncher resultLauncher;
    //上限
    int maxTemplateCount = 20;

    /**
     * Handles only the add button and ignores any other id. It reaches the layout through
     * setClickHandler in initView.
     */
    private final SingleClickListener singleClickListener = new SingleClickListener()
    {
        @Override
        public void onSingleClick(View v)
        {
            if (v.getId() == R.id.tvAdd)
            {
                // The count is taken from the rows already loaded into the adapter. With 20 loaded
                // rows a toast is shown and nothing opens; with 19 rows the creation screen opens.
                if (adapter.getData().size() >= maxTemplateCount)
                    showShort("最多支持创建20张常用健康建议");
                else
                {
                    // No "data" extra is attached here, unlike the edit path in onItemChildClick.
                    Intent intent = new Intent(mContext, CreateHealthAdviceTemplateActivity.class);
                    resultLauncher.launch(intent);
                }
            }
        }
    };

    public HealthAdviceTemplateListActivity()
    {
        // AndroidX requires a result caller to be registered before the activity reaches STARTED,
        // so the registration happens in the constructor and the final field is set once.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
        {
            onActivityResultReceived(result);
        });
    }

    /**
     * When current activity receive result
     *
     * @param result activity result
     */
    private void onActivityResultReceived(ActivityResult result)
    {
        // Any other result code, such as a cancel, leaves the list as it is.
        if (result.getResultCode() == RESULT_OK)
            viewModel.refresh();
    }

    @Override
    public int getResLayoutId()
    {
        return R.layout.activity_common_advice;
    }

    @Override
    public void initView()
    {
        // Without a binding nothing is set up and adapter stays null.
        if (viewBinding == null)
            return;
        adapter = new CommonAdviceAdapter(R.layout.item_health_advice_template);
        // Only the child ids that CommonAdviceAdapter registers in its constructor reach this
        // listener.
        adapter.setOnItemChildClickListener((a, view, position) ->
        {
            onItemChildClick(a, view, position);
        });
        // Asks the view model for the next page. The outcome comes back through the templatePages
        // observer.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() ->
        {
            loadMoreAdvices();
        });
        viewBinding.setAdapter(adapter);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_16dp_line));
        // The divider is handed to the layout as the BR.divider binding variable, not added to a
        // RecyclerView here.
        viewBinding.setVariable(BR.divider, itemDecoration);
        viewBinding.setClickHandler(singleClickListener);
        viewBinding.setViewModel(viewModel);
    }

    /**
     * Item child view onclick
     * 1.toggle spread state
     * 2.showDeleteDialog
     * 3.edit common health advice
     *
     * @param a        adapter
     * @param view     view
     * @param position target item position
     */
    private void onItemChildClick(BaseQuickAdapter a, View view, int position)
    {
        HealthAdviceEntity item = adapter.getItem(position);
        if (view.getId() == R.id.ivSpread)
        {
            // The expand flag is kept on the entity itself, so it survives row recycling. Only
            // this one row is redrawn.
            item.setSpread(!item.isSpread());
            adapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.tvDelete)
            showDeleteDialog(item);
        else if (view.getId() == R.id.tvEdit)
        {
            Intent intent = new Intent(mContext, CreateHealthAdviceTemplateActivity.class);
            // The entity travels under the "data" key. putExtra accepts it only as a Serializable
            // or Parcelable, so HealthAdviceEntity is one of these.
            intent.putExtra("data", item);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Show delete dialog
     *
     * @param adviceEntity template to delete
     */
    private void showDeleteDialog(HealthAdviceEntity adviceEntity)
    {
        // Only the confirm button has a listener. It hands the chosen entity to the view model and
        // then closes the dialog.
        DeleteDialog.DeleteDialogBuilder builder = new DeleteDialog.DeleteDialogBuilder(mContext)
                .setTitle("是否删除选中的健康建议？")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmListener((dialog, which) ->
                {
                    viewModel.applyTemplate(adviceEntity);
                    dialog.dismiss();
                });
        builder.build().show();
    }

    private void loadMoreAdvices()
    {
        viewModel.loadMore();
    }

    @Override
    public HealthAdviceTemplateViewModel getViewModel()
    {
        // Scoped to the activity, so every caller of getViewModel in this activity shares one
        // instance.
        return getActivityScopeViewModel(HealthAdviceTemplateViewModel.class);
    }

    /**
     * Set empty view text and src
     */
    private void showEmptyView()
    {
        // A new empty view is inflated on every call and replaces any empty view the adapter had
        // before.
        EmptyRequestLayoutBinding emptyBinding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        emptyBinding.setVariable(BR.empty, "暂无健康建议");
        emptyBinding.imageBg.setImageResource(R.mipmap.ic_empty_skin);
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    @Override
    public void startObserver()
    {
        viewModel.templatePages.startObserver(this, new ResultObserver<NetCodePageState>()
        {
            @Override
            public void onComplete()
            {

            }

            @Override
            public void onLoading()
            {

            }

            @Override
            public void onSuccess(NetCodePageState data)
            {
                // The emptiness check runs after the page is bound, so the empty view is set only
                // when no rows remain after this result.
                LoadMoreManager.bindPageState(adapter, data);
                if (adapter.getData().isEmpty())
                    showEmptyView();
            }

            @Override
            public void onError(String error)
            {
                // Marks the load-more footer as failed and shows the error text as a toast.
                LoadMoreManager.showLoadMoreFail(adapter);
                showShort(error);
            }
        });
        /*
          监听删除结果
         */
        viewModel.detailState.startObserver(this, new ResultObserver<HealthAdviceEntity>()
        {
            @Override
            public void onComplete()
            {
                // Closes the progress dialog that onLoading opened.
                cancelProgressDialog();
            }

            @Override
            public void onLoading()
            {
                showProgressDialog();
            }

            @Override
            public void onSuccess(HealthAdviceEntity data)
            {
                showShort("删除成功");
                // The row to drop is found by matching the returned entity against the adapter's
                // list.
                adapter.remove(data);
            }

            @Override
            public void onError(String error)
            {
                showShort(error);
            }
        });
    }
}
