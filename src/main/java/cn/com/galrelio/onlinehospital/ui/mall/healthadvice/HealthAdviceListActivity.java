/*
 * Pages through health advices for the keyword taken from the "consultation_id" extra, with a
 * status filter chosen by tab. initView wires the divider, adapter, tabs, load-more and row
 * clicks, then starts the first refresh. The view model's refresh and loadMore publish listState.
 * Its observer hands each page state to LoadMoreManager to bind into the adapter, then shows an
 * empty view if no rows remain. Tapping a row opens that advice's detail by id.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivitySkinCareAdviceBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.adapter.SkinCareAdviceBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import observer.ResultObserver;

import app.navigation.ActivityRouter;

public class HealthAdviceListActivity extends BaseViewModelActivity<HealthAdviceListViewModel, ActivitySkinCareAdviceBinding> {

    public final SkinCareAdviceBindAdapter adapter = new SkinCareAdviceBindAdapter();


    @Override
    public int getResLayoutId() {
        return R.layout.activity_skin_care_advice;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            // The divider uses the 16dp line drawable and is passed to the layout through a
            // binding variable rather than added to a RecyclerView here.
            CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.shape_16dp_line));
            viewBinding.setVariable(BR.divider, itemDecoration);
            viewBinding.setVariable(BR.adapter, adapter);
            setupTabListener();
        }
        // Scrolling to the end calls refreshAdvices, which fetches the next page through loadMore
        // rather than restarting the list.
        adapter.setOnLoadMoreListener(this::refreshAdvices);
        adapter.setOnItemClickListener(this::onAdviceClick);

        // The keyword is set before the first refresh so that the first page is already filtered.
        viewModel.keyword = getIntent().getStringExtra("consultation_id");
        viewModel.refresh();

    }

    @Override
    public HealthAdviceListViewModel getViewModel() {
        return getActivityScopeViewModel(HealthAdviceListViewModel.class);
    }

    private void setupTabListener() {
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The first tab shows all advices, the other one filters them
                if (position == 0) {
                    viewModel.status = null;
                } else {
                    viewModel.status = true;
                }
                // Each tab change restarts paging from the first page with the new status.
                viewModel.refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void refreshAdvices() {
        viewModel.loadMore();
    }

    private void onAdviceClick(BaseQuickAdapter adapter, View view, int position) {
        // The click uses the activity's adapter field, which shadows the parameter of the same
        // name, to read the advice id at the tapped position.
        ActivityRouter.openHealthAdviceDetail(this.adapter.getItem(position).getId().toString());
    }

    /**
     * Runs after every success and failure, but does nothing while rows exist. When the list is
     * empty, it inflates a fresh empty layout with its text and image on each call.
     */
    public final void updateEmptyView() {
        if (!this.adapter.getData().isEmpty()) return;
        EmptyRequestLayoutBinding emptyViewBinding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        emptyViewBinding.setVariable(BR.empty, "暂无健康建议");
        emptyViewBinding.imageBg.setImageResource(R.mipmap.ic_empty_skin);
        adapter.setEmptyView(emptyViewBinding.getRoot());
    }

    @Override
    public void startObserver() {
        viewModel.listState.startObserver(this, new ResultObserver<NetCodePageState<HealthAdviceEntity>>() {
            public void handleState(NetCodePageState<HealthAdviceEntity> data) {
                // The page state is bound first so that the emptiness check below sees the rows
                // just loaded.
                LoadMoreManager.bindPageState(adapter, data);
                updateEmptyView();
            }

            @Override
            public void onSuccess(NetCodePageState<HealthAdviceEntity> data) {
                handleState(data);
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
                // Marks the load-more footer as failed, then the empty view is shown if nothing
                // was loaded.
                LoadMoreManager.showLoadMoreFail(adapter);
                updateEmptyView();
            }

            // List loads show no progress dialog, unlike the other two screens.
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
