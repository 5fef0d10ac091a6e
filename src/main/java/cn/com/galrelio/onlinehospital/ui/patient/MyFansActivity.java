/*
 * Shows the user's fans as a paged list. initView binds the adapter, routes its load-more callback
 * to the view model and asks for the first page. startObserver maps fansLiveData onto the adapter,
 * with a progress dialog around each request.
 */
package cn.com.galrelio.onlinehospital.ui.patient;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivityMyFansBinding;
import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyFansViewModel;

import observer.ResultObserver;

public class MyFansActivity extends BaseViewModelActivity<MyFansViewModel, ActivityMyFansBinding> {

    public final LoadMoreBindAdapter fansAdapter = new LoadMoreBindAdapter(R.layout.item_my_fans);

    @Override
    public MyFansViewModel getViewModel() {
        return getActivityScopeViewModel(MyFansViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    public void initView() {
        // Without a binding nothing is wired, so no first page is requested either.
        if (viewBinding == null) return;
        fansAdapter.setOnLoadMoreListener(this::refreshFans);
        viewBinding.setAdapter(fansAdapter);
        viewModel.refreshFans();
    }

    /**
     * Despite its name this loads the next page; it serves as the load-more listener, while the
     * first page comes from the view model's refreshFans.
     */
    private void refreshFans() {
        viewModel.loadMoreFans();
    }

    @Override
    public void startObserver() {
        viewModel.fansLiveData.startObserver(this, new ResultObserver() {
            @Override
            public void onLoadingStarted() {
                showProgressDialog();
            }

            @Override
            public void onLoadingFinished() {
                cancelProgressDialog();
            }

            @Override
            public void onSuccess(Object result) {
                // The raw observer hands back an Object, which is cast to the page state that
                // bindPageState needs.
                NetCodePageState pageState = (NetCodePageState) result;
                LoadMoreManager.bindPageState(fansAdapter, pageState);
            }

            @Override
            public void onError(String errorMessage) {
                showShort(errorMessage);
                // The footer is switched to its failed state so the user can retry loading more.
                LoadMoreManager.showLoadMoreFail(fansAdapter);
            }
        });
    }
}
