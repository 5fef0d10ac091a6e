/*
 * Runs a screen that lists groups of useful expressions and lets the user add, rename, reorder by
 * dragging and delete them. initView builds the adapter over the shared groups list and wires the
 * edit, delete and drag callbacks, while startObserver subscribes to the view model's results and
 * to a refresh event that reloads the list. Deleting takes two steps: onDelete stores the position
 * and id and asks the view model for the group's expressions, and the groupExpressions observer
 * then either sends the user to expression management or asks for confirmation and deletes.
 * Progress dialogs are shown on loading and cancelled on finish for every request except the list
 * load.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityUsefulGroupManagerBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.adapter.UsefulGroupManagerAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.viewmodel.UsefulGroupManagerViewModel;

import app.binding.SingleClickListener;
import app.navigation.ActivityRouter;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.uikit.common.ui.recyclerview.callback.ItemDragAndSwipeCallback;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemDragListener;

import observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;

public class UsefulGroupManagerActivity extends BaseViewModelActivity<UsefulGroupManagerViewModel, ActivityUsefulGroupManagerBinding> {

    /**
     * Handed to the adapter by reference, so it is refilled in place in onSuccess rather than
     * reassigned; a new list would leave the adapter showing the old one.
     */
    public List<NameBean> groups = new ArrayList<>();
    public UsefulGroupManagerAdapter adapter;
    /**
     * Set by onDelete and read later by the delete confirmation, so it belongs to the last delete
     * tapped, not to the dialog that is open.
     */
    public int selectedPosition;
    /**
     * Id of the group whose delete was tapped last, taken together with selectedPosition.
     */
    private String selectedGroupId;

    /**
     * The Boolean carried by the event is ignored; any post on the refresh key reloads the whole
     * list.
     */
    private void refreshGroups(Boolean aBoolean) {
        viewModel.loadGroups();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_useful_group_manager;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.titleBar)
                .statusBarDarkFont(true)
                .init();
        // Binds clickListener into the layout, which is how the add button reaches onSingleClick.
        viewBinding.setEventHandler(clickListener);
        // The adapter shares groups, so edits to its items and to the list show up in both.
        adapter = new UsefulGroupManagerAdapter(viewBinding.rvGroups, R.layout.item_tags_manager, groups);
        adapter.setListener(new UsefulGroupManagerAdapter.OnItemOperateListener() {
            @Override
            public void onEdit(int position) {
                // The dialog starts with the current name and caps input at 10 characters; an
                // empty entry shows the given message.
                NameBean bean = adapter.getItem(position);
                InputDialog.InputDialogBuilder.create(mContext)
                        .setInitialText(bean.getName())
                        .setEmptyMessage("请输入分组名称")
                        .setTitle("修改分组名")
                        .setMaxLength(10)
                        .setInputListener(new InputDialog.InputConfirmListener() {
                            @Override
                            public void onConfirm(String content) {
                                // The new name is written onto the adapter's item before saving;
                                // a failed save reloads the groups, which brings the old name back.
                                bean.setName(content);
                                viewModel.saveGroup(bean);
                            }
                        })
                        .build()
                        .show();
            }

            @Override
            public void onDelete(int position) {
                selectedPosition = position;
                // Both values are stored before the asynchronous expression check, because the
                // confirm dialog that follows reads them instead of the position.
                selectedGroupId = groups.get(position).getId().toString();
                viewModel.loadExpressionsByGroup(selectedGroupId);
            }
        });
        viewBinding.rvGroups.setAdapter(adapter);

        // The swipe-and-drag callback acts on the adapter's data, and attaching the helper is what
        // lets rows be moved; the ivSort view is registered as the drag handle.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(viewBinding.rvGroups);

        adapter.enableDragItem(itemTouchHelper, R.id.ivSort, true);
        adapter.setOnItemDragListener(dragListener);
    }

    /**
     * Inflates a fresh empty layout on each call; the null check covers a result that arrives
     * before initView has created the adapter.
     */
    private void showEmptyView() {
        EmptyRequestLayoutBinding emptyView = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        if (adapter != null) {
            adapter.setEmptyView(emptyView.getRoot());
        }
    }

    @Override
    public void startObserver() {
        viewModel.groupList.startObserver(this, new ResultObserver<List<NameBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(List<NameBean> nameBeans) {
                // Clearing then adding keeps the same list instance the adapter holds, so a single
                // notifyDataSetChanged redraws everything.
                groups.clear();
                groups.addAll(nameBeans);
                adapter.notifyDataSetChanged();
                if (nameBeans.isEmpty()) {
                    showEmptyView();
                }
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }
        });

        // Only the progress dialog and errors are handled here; a successful result changes
        // nothing on screen.
        viewModel.groupDetail.startObserver(this, new ResultObserver<NameBean>() {
            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(NameBean bean) {

            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        // A successful delete does not touch groups in this observer; the list only changes when
        // groupList or the refresh event delivers new data.
        viewModel.deleteState.startObserver(this, new ResultObserver<Integer>() {
            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(Integer bean) {

            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        viewModel.saveState.startObserver(this, new ResultObserver<NameBean>() {
            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(NameBean bean) {

            }

            @Override
            public void onError(String msg) {
                showShort(msg);
                // Reloading replaces the locally changed items with freshly loaded ones, undoing a
                // rename that was already written onto the bean.
                viewModel.loadGroups();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        // A group that still holds expressions has to be emptied before it can be deleted
        viewModel.groupExpressions.startObserver(this, new ResultObserver<List<NameBean>>() {
            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(List<NameBean> nameBeans) {
                // A null list is treated like an empty one, so either case leads straight to the
                // delete confirmation.
                if (nameBeans != null && !nameBeans.isEmpty()) {
                    RichTextDialog.RichTextDialogBuilder.create(mContext)
                            .setShowButtonBar(false)
                            .setTitleGravity(Gravity.LEFT)
                            .setTitle("请删除或转移分组下所有的常用语后再删除分组")
                            .setConfirmText("去管理")
                            .setConfirmListener((dialog, which) -> {
                                // Opens expression management without deleting anything; the user
                                // has to come back and delete the group again.
                                ActivityRouter.openActivity(UsefulExpressionManagerActivity.class);
                                dialog.dismiss();
                            })
                            .build()
                            .show();
                } else {
                    RichTextDialog.RichTextDialogBuilder.create(mContext)
                            .setShowButtonBar(false)
                            .setTitleGravity(Gravity.CENTER)
                            .setTitle("是否确认删除该分组？")
                            .setConfirmListener((dialog, which) -> {
                                // The group deleted is the one whose id was saved by onDelete,
                                // whatever now sits at that position in groups.
                                viewModel.deleteGroup(selectedPosition, selectedGroupId);
                                dialog.dismiss();
                            })
                            .build()
                            .show();
                }
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });
        // Tied to this activity's lifecycle, so other screens can post true on this key to make
        // the list reload while it is alive.
        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean.class).observe(this, aBoolean -> refreshGroups(aBoolean));
    }

    @Override
    public UsefulGroupManagerViewModel getViewModel() {
        // Scoped to the activity, so every lookup within this screen gets the same view model and
        // its result streams.
        return getActivityScopeViewModel(UsefulGroupManagerViewModel.class);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Only the add button is handled; clicks from any other view bound to this listener do
            // nothing.
            if (view.getId() == R.id.btnAdd) {
                InputDialog.InputDialogBuilder.create(mContext)
                        .setTitle("添加分组")
                        .setEmptyMessage("请输入分组名称")
                        .setMaxLength(10)
                        .setInputListener(content -> loadGroup(content))
                        .build()
                        .show();
            }
        }

        private void loadGroup(String content) {
            // Hands the name typed in the add dialog, at most 10 characters, to the view model
            // unchanged.
            viewModel.loadGroup(content);
        }
    };

    public OnItemDragListener dragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            // After a drop the adapter's data is already in the new order, so the full list is
            // sent on every drag end, even when the row ends where it started.
            List<NameBean> data = adapter.getData();
            viewModel.saveGroupOrder(data);
        }
    };
}
