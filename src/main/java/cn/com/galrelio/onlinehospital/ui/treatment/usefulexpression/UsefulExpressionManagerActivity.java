/*
 * Shows saved phrases sorted into groups, and lets the user switch groups, drag phrases into a new
 * order, delete a phrase after confirming, and open screens for adding phrases or managing groups.
 * startObserver connects four view-model results to the screen. A loaded group list fills
 * groupAdapter, selects the first group and requests that group's phrases. Loaded phrases replace
 * the contents of expressionList, which expressionAdapter was given when it was built. When a drag
 * ends, the new order is saved under the selected group's id. A successful save posts
 * REFRESH_USEFUL_EXPRESSION_ITEMS, which this activity observes, so the selected group is loaded
 * again.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityUsefulExpressionManagerBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.adapter.UsefulExpressionManagerAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.adapter.UsefulGroupAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.viewmodel.UsefulExpressionManagerViewModel;

import app.binding.SingleClickListener;
import app.navigation.ActivityRouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.uikit.common.ui.recyclerview.callback.ItemDragAndSwipeCallback;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemDragListener;

import observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 功能说明：编辑常用语
 */
public class UsefulExpressionManagerActivity extends BaseViewModelActivity<UsefulExpressionManagerViewModel, ActivityUsefulExpressionManagerBinding> {

    /**
     * The selected item in this adapter decides which group id is used for every later load and
     * save of phrases.
     */
    public final UsefulGroupAdapter groupAdapter = new UsefulGroupAdapter();
    /**
     * Observers clear and refill this same instance instead of assigning a new list, then notify
     * expressionAdapter, which received it at construction.
     */
    public final List<UsefulExpressionEntity> expressionList = new ArrayList<>();
    /**
     * Built in initView because its constructor needs viewBinding.rvUsefulItems.
     */
    public UsefulExpressionManagerAdapter expressionAdapter;
    public OnItemDragListener dragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        // Only the end of a drag saves, so intermediate moves send nothing. The adapter's current
        // data, in its new order, is saved under the selected group's id.
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            viewModel.saveExpressions(groupAdapter.getSelectedItem().getId().toString(), expressionAdapter.getData());
        }
    };
    /**
     * Clicks on any view other than the two ids below are ignored.
     */
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.tvAddUsefulExpression) {
                // An empty id opens the editor for a new phrase, whereas onEdit passes the id of
                // an existing one.
                ActivityRouter.openUsefulExpression("");
            } else if (id == R.id.tvManagerUsefulGroup) {
                ActivityRouter.openActivity(UsefulGroupManagerActivity.class);
            }
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_useful_expression_manager;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.titleBar)
                .statusBarDarkFont(true)
                .init();
        viewBinding.setEventHandler(clickListener);
        // This affects only the horizontal group strip, and the phrase list keeps its animator.
        disableItemAnimations();
        // Groups scroll sideways in a single row.
        viewBinding.rvUsefulExpressions.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(this::onGroupItemClick);
        expressionAdapter = new UsefulExpressionManagerAdapter(viewBinding.rvUsefulItems, R.layout.item_useful_expression_manager, expressionList);
        expressionAdapter.setListener(new UsefulExpressionManagerAdapter.OnItemOperateListener() {
            @Override
            public void onEdit(int position) {
                ActivityRouter.openUsefulExpression(expressionList.get(position).getId().toString());
            }

            @Override
            public void onDelete(int position) {
                String id = expressionList.get(position).getId().toString();
                // Nothing is deleted unless the user confirms in this dialog.
                RichTextDialog.RichTextDialogBuilder.create(mContext)
                        .setShowButtonBar(false)
                        .setTitle("确认删除此常用语？")
                        .setConfirmListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position and the id are both captured when the dialog
                                // opens, so the expression tapped is the one deleted.
                                viewModel.deleteExpression(position, id);
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });
        viewBinding.rvUsefulItems.setAdapter(expressionAdapter);
        // The drag callback works on expressionAdapter, and drags start from the view with id
        // ivSort in each row.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(expressionAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(viewBinding.rvUsefulItems);
        expressionAdapter.enableDragItem(itemTouchHelper, R.id.ivSort, true);
        expressionAdapter.setOnItemDragListener(dragListener);
    }

    /**
     * The phrases are reloaded even when the tapped group is already selected, so tapping it again
     * refreshes its list.
     */
    private void onGroupItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (groupAdapter.getSelectedIndex() != position) {
            groupAdapter.selectItem(position);
        }
        viewModel.loadExpressionsByGroup(groupAdapter.getItem(position).getId().toString());
    }

    /**
     * The flag is ignored. Reloading all groups makes the group observer select the first group
     * again and load its phrases.
     */
    private void onGroupRefresh(Boolean refresh) {
        viewModel.loadExpressions();
    }

    /**
     * The flag is ignored, and the phrases of the currently selected group are reloaded.
     */
    private void onItemsRefresh(Boolean refresh) {
        viewModel.loadExpressionsByGroup(groupAdapter.getSelectedItem().getId().toString());
    }

    @Override
    public void startObserver() {
        viewModel.expressionList.startObserver(this, new ResultObserver<List<NameBean>>() {
            @Override
            public void onSuccess(List<NameBean> data) {
                if (data != null && !data.isEmpty()) {
                    groupAdapter.setList(data);
                    // With one group the strip is hidden, but that group is still selected and
                    // loaded. With three groups it is shown.
                    viewBinding.rvUsefulExpressions.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
                    groupAdapter.selectItem(0);
                    viewModel.loadExpressionsByGroup(data.get(0).getId().toString());
                } else {
                    // With a null or empty group list, no phrase load is requested and
                    // expressionList keeps its old contents behind the empty view.
                    viewBinding.rvUsefulExpressions.setVisibility(View.GONE);
                    setEmptyLayout();
                }
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        viewModel.groupExpressions.startObserver(this, new ResultObserver<List<UsefulExpressionEntity>>() {
            @Override
            public void onSuccess(List<UsefulExpressionEntity> data) {
                // The contents are replaced rather than appended, so rows from the previously
                // selected group disappear.
                expressionList.clear();
                expressionList.addAll(data);
                expressionAdapter.notifyDataSetChanged();
                if (data.isEmpty()) {
                    setEmptyLayout();
                }
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        viewModel.deleteState.startObserver(this, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // The row at the index returned by the view model is removed from expressionList
                // before the adapter is told, so positions stay in step.
                expressionList.remove(data.intValue());
                // Only the removed row is notified, so the rows after it shift without the whole
                // list rebinding.
                expressionAdapter.notifyItemRemoved(data);
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        viewModel.saveState.startObserver(this, new ResultObserver<List<UsefulExpressionEntity>>() {
            @Override
            public void onSuccess(List<UsefulExpressionEntity> data) {
                // This activity observes the event posted here, so a successful save reloads the
                // selected group's phrases.
                LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_ITEMS", Boolean.class).post(true);
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        // Both subscriptions are bound to this activity's lifecycle, so other screens can post
        // these events to refresh this one.
        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean.class).observe(this, this::onGroupRefresh);
        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_ITEMS", Boolean.class).observe(this, this::onItemsRefresh);
    }

    /**
     * A new empty view is inflated on every call and handed to expressionAdapter.
     */
    private void setEmptyLayout() {
        EmptyRequestLayoutBinding emptyBinding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        expressionAdapter.setEmptyView(emptyBinding.getRoot());
    }

    @Override
    public UsefulExpressionManagerViewModel getViewModel() {
        // The view model is scoped to this activity.
        return getActivityScopeViewModel(UsefulExpressionManagerViewModel.class);
    }

    /**
     * Only the group strip is affected. Removing the animator at the end also overrides the
     * change-animation setting made before it.
     */
    public final void disableItemAnimations() {
        // 1. 禁用更新动画
        SimpleItemAnimator animator = (SimpleItemAnimator) viewBinding.rvUsefulExpressions.getItemAnimator();
        if (animator != null) {
            // 禁用 change 动画
            animator.setSupportsChangeAnimations(false);
        }

        // 2. 完全移除动画器
        viewBinding.rvUsefulExpressions.setItemAnimator(null);
    }

}
