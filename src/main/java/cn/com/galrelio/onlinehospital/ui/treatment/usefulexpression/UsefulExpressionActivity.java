/*
 * Screen for writing a useful expression, held as text in viewModel.content, and assigning it to
 * one of the groups shown as tags in a flow layout. A non-empty "id" extra switches the screen
 * from adding to editing. Group lists arriving through expressionList replace the shared groups
 * list. After that, edit mode requests the expression and add mode restores any JSON draft kept in
 * UserSession. selectedIndex tracks the chosen tag and drives saving, draft caching and the
 * back-press prompt. Saving, group creation and detail loading each report through their own
 * observer, which shows and hides the progress dialog.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.SingleClickListener;
import app.navigation.ActivityRouter;
import util.StringUtils;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityUsefulExpressionBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemTagNameLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.viewmodel.UsefulExpressionViewModel;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

public class UsefulExpressionActivity extends BaseViewModelActivity<UsefulExpressionViewModel,ActivityUsefulExpressionBinding> {

    /**
     * Taken from the intent's "id" extra. A non-empty value means edit mode, and the value is
     * parsed as a Long when an edit is saved.
     */
    public String expressionId;

    /**
     * Backing list of the tag adapter. handleGroups clears and refills it in place, so the adapter
     * keeps the same list reference.
     */
    public final List<NameBean> groups = new ArrayList<>();

    /**
     * Index into groups of the chosen tag, or -1 when none is chosen. It is not reset when groups
     * is refilled.
     */
    public int selectedIndex = -1;

    public boolean editMode = false;

    public TagAdapter adapter;

    public final SingleClickListener clickListener = new SingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.tvGroupManager) {
                ActivityRouter.openActivity(UsefulGroupManagerActivity.class);
            } else if (id == R.id.tvConfirm) {
                saveExpression();
            } else if (id == R.id.tvAddGroup) {
                // New group names are limited to 10 characters, and the entered text is handed to
                // viewModel.loadGroup.
                InputDialog.InputDialogBuilder.create(mContext)
                        .setTitle("添加分组")
                        .setEmptyMessage("请输入分组名称")
                        .setEmptyMessage("请输入分组名称")
                        .setMaxLength(10)
                        .setInputListener(content -> createGroup(content))
                        .build()
                        .show();
            }
        }

        private void createGroup(String content) {
            viewModel.loadGroup(content);
        }

    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_useful_expression;
    }

    @Override
    public UsefulExpressionViewModel getViewModel() {
        return getActivityScopeViewModel(UsefulExpressionViewModel.class);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        expressionId = intent.getStringExtra("id");
        // An absent or empty extra leaves the screen in add mode with its default title.
        editMode = StringUtils.isNotEmpty(expressionId);
        if (editMode) {
            viewBinding.titleBar.setTitle("编辑常用语");
        }
        // Binds the listener to the layout's onClick variable, so every view wired to that
        // variable is dispatched by id in onSingleClick above.
        viewBinding.setVariable(BR.onClick, clickListener);

        adapter = new TagAdapter<NameBean>(groups) {
            @Override
            public View getView(FlowLayout parent, int position, NameBean group) {
                return getTagView(parent, position, group);
            }

            public View getTagView(FlowLayout parent, int position, NameBean group) {
                // A fresh binding is inflated for each tag every time the adapter redraws. The
                // delete icon is always hidden, and the background and text color follow the
                // group's select flag.
                ItemTagNameLayoutBinding viewBinding = ItemTagNameLayoutBinding.inflate(LayoutInflater.from(mContext));
                viewBinding.setVariable(BR.item, group.getName());
                viewBinding.deleteImage.setVisibility(View.GONE);
                if (group.isSelect()) {
                    viewBinding.tagContainer.setBackgroundResource(R.drawable.shape_eff5ff_fillet_5dp);
                    viewBinding.tagText.setTextColor(0xff639ef0);
                } else {
                    viewBinding.tagContainer.setBackgroundResource(R.drawable.shape_f8f8f8_fillet_5dp);
                    viewBinding.tagText.setTextColor(0xff333333);
                }
                return viewBinding.getRoot();
            }
        };

        viewBinding.tagFlowLayout.setAdapter(adapter);
        viewBinding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagSelected(view, position, parent));
    }

    private boolean onTagSelected(View view, int position, FlowLayout parent) {
        // Tapping the tag that is already chosen changes nothing. The listener returns true in
        // every case.
        if (selectedIndex != position) {
            selectGroup(position);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Leaves without a prompt when editing, or when content is empty and no group is chosen.
        // For example, empty content with the second group chosen (selectedIndex 1) still shows
        // the draft prompt.
        if (editMode || (!StringUtils.isNotEmpty(viewModel.content.getValue()) && selectedIndex == -1)) {
            super.onBackPressed();
        } else {
            RichTextDialog.RichTextDialogBuilder.create(mContext)
                    .setTitle("是否保存草稿")
                    .setShowButtonBar(false)
                    .setTitleGravity(Gravity.CENTER)
                    .setConfirmListener((dialog, which) -> onSaveDraftConfirm(dialog, which))
                    .setCancelListener((dialog, which) -> onDiscardDraft(dialog, which))
                    .build()
                    .show();
        }

    }

    private void onSaveDraftConfirm(DialogInterface dialog, int which) {
        UsefulExpressionEntity entity = new UsefulExpressionEntity(viewModel.content.getValue());
        // With no tag chosen (-1), the draft falls back to the first group. With three groups and
        // nothing chosen it stores the id of groups.get(0), and with no groups the draft gets no
        // group id.
        if (!groups.isEmpty() && selectedIndex<=groups.size()-1) {
            entity.setGroupId(groups.get(selectedIndex==-1?0:selectedIndex).getId());
        }
        viewModel.cacheExpression(entity);
        dialog.dismiss();
        // Calls the superclass directly, so this class's own onBackPressed and its draft prompt
        // are skipped.
        super.onBackPressed();
    }

    private void onDiscardDraft(DialogInterface dialog, int which) {
        UserSession.getInstance()
                .saveDraft("");
        super.onBackPressed();
    }

    private void saveExpression() {
        // Checks run in this order: content, then whether any groups exist, then whether the
        // selection lies inside the current list. The first check that fails shows its toast and
        // stops the save.
        if (StringUtils.isEmpty(viewModel.content.getValue())) {
            showShort("请输入常用语内容");
            return;
        }

        if (groups.isEmpty()) {
            showShort("请先添加分组");
            return;
        }

        if (selectedIndex > groups.size() - 1 || selectedIndex<0) {
            showShort("请先选择分组");
            return;
        }
        if (editMode) {
            // Long.valueOf throws NumberFormatException if the id extra is not a decimal number.
            viewModel.updateExpression(Long.valueOf(expressionId), groups.get(selectedIndex).getId());
        } else {
            viewModel.addExpression(groups.get(selectedIndex).getId());
        }
    }

    public void selectGroup(int position) {
        if (groups.isEmpty()) {
            return;
        }
        // A negative position selects nothing but still makes the adapter redraw. The old index is
        // unselected only while it lies inside groups. Callers must pass a position below
        // groups.size().
        if (position>=0) {
            if (selectedIndex>=0 && selectedIndex<groups.size()) {
                groups.get(selectedIndex).setSelect(false);
            }
            groups.get(position).setSelect(true);
            selectedIndex = position;
        }
        adapter.notifyDataChanged();
    }

    @Override
    public void startObserver() {
        viewModel.expressionList.startObserver(this, new ResultObserver<List<NameBean>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<NameBean> names) {
                handleGroups(names);
            }

            private void handleGroups(List<NameBean> names) {
                groups.clear();
                groups.addAll(names);
                if (editMode) {// 编辑模式
                    // In edit mode the group choice is restored from the loaded expression,
                    // through the expressionDetail observer below.
                    viewModel.loadExpression(expressionId);
                } else {// 添加模式
                    String json = UserSession.getInstance()
                            .getDraft();
                    if (StringUtils.isNotEmpty(json)) {// 如果有草稿，从草稿里获取数据
                        UsefulExpressionEntity entity = new Gson().fromJson(json, UsefulExpressionEntity.class);
                        viewModel.content.setValue(entity.getContent());
                        if (entity.getGroupId() != null) {
                            // Every group whose id matches the draft's group id is selected in
                            // turn, so if ids repeat, the last match ends up chosen.
                            for (int i = 0; i < groups.size(); i++) {
                                if (groups.get(i)
                                        .getId()
                                        .equals(entity.getGroupId())) {
                                    selectGroup(i);
                                }
                            }
                        }
                    } else if (names.size() > selectedIndex) {// 恢复当前选中的分组
                        // On a first load selectedIndex is -1, so any list calls selectGroup(-1),
                        // which only redraws the new tags. An earlier choice is marked again on
                        // the fresh group objects while its index is still below the list size;
                        // for example, index 1 with three new groups.
                        selectGroup(selectedIndex);
                    }
                }
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onFinish() {

            }
        });

        viewModel.expressionDetail.startObserver(this, new ResultObserver<UsefulExpressionEntity>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(UsefulExpressionEntity entity) {
                handleExpressionDetail(entity);
            }

            private void handleExpressionDetail(UsefulExpressionEntity entity) {
                // Only the group selection is restored here. It depends on groups already being
                // filled, which holds when handleGroups has requested the detail after refilling
                // the list.
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).getId().equals(entity.getGroupId())) {
                        selectGroup(i);
                    }
                }
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        viewModel.saveState.startObserver(this, new ResultObserver<UsefulExpressionEntity>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(UsefulExpressionEntity entity) {
                handleSaveSuccess(entity);
            }

            private void handleSaveSuccess(UsefulExpressionEntity entity) {
                // Content is cleared, and in add mode only the stored draft is emptied, so the
                // next add finds no draft. An edit never touches the add-mode draft.
                viewModel.content.setValue("");
                if (!editMode) {
                    UserSession.getInstance()
                            .saveDraft("");
                }
                showShort("保存成功");
                finish();
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        viewModel.groupDetail.startObserver(this, new ResultObserver<NameBean>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(NameBean entity) {
                handleGroupAdded(entity);
            }

            private void handleGroupAdded(NameBean entity) {
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });

        // The event's Boolean value is ignored. Any post received while this activity's lifecycle
        // observes the bus calls loadExpressions again.
        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean.class)
                .observe(this, refresh -> onRefreshGroupEvent(refresh));
    }

    private void onRefreshGroupEvent(Boolean refresh) {
        viewModel.loadExpressions();
    }

}
