/*
 * Shows a paged list of consultation requests that the view model loads, and renders each row's
 * complaint and item pictures in two three-column image grids. Row buttons accept or refuse a
 * request or open its chat record through ChatLauncher. A successful accept or refuse refreshes
 * the list through the shared callback. A bus event also triggers a refresh. Each page result,
 * success or failure, then switches the view between the list and an empty layout.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import app.consultation.ChatLauncher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeConsultationListBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemHomeInquiryRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeConsultationListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import observer.ResultObserver;

import app.navigation.ActivityRouter;

import org.jetbrains.annotations.NotNull;

/**
 * 待办服务 - 申请问诊
 */
public class HomeConsultationListFragment extends BaseViewModelFragment<HomeConsultationListViewModel, FragmentHomeConsultationListBinding> {
    /**
     * The row adapter is wired up in initView. For each row, convert casts the item to
     * ConsultationEntity, so the list must only ever hold that type.
     */
    public final LoadMoreBindAdapter loadMoreAdapter = new LoadMoreBindAdapter(
            R.layout.item_home_inquiry_request_layout) {
        @Override
        public void convert(@NotNull BaseDataBindingHolder holder, Object item) {
            ConsultationEntity entity = (ConsultationEntity) item;
            super.convert(holder, entity);
            ItemHomeInquiryRequestLayoutBinding binding = (ItemHomeInquiryRequestLayoutBinding) holder.getDataBinding();
            if (binding != null) {
                // Each bind creates a new layout manager and adapter and sets the list again. A
                // recycled row therefore shows only the current entity's pictures.
                binding.recyclerPrimary.setLayoutManager(new GridLayoutManager(getContext(), 3));
                //关闭 nested scrolling
                binding.recyclerPrimary.setNestedScrollingEnabled(false);
                CommonBindAdapter adapter = new CommonBindAdapter<>(R.layout.item_image_layout_1proportion1_margin12);
                // The clicked position is ignored. Tapping any picture passes the whole complaint
                // picture list to the previewer.
                adapter.setOnItemClickListener((a, view, position) -> {
                    ActivityRouter.openPreviewImages(entity.getComplaintVisit().getComplaintPicUrls());
                });
                adapter.setList(entity.getComplaintVisit().getComplaintPicUrls());
                // The primary grid gets its adapter through a binding variable. The secondary grid
                // below gets its adapter directly on the RecyclerView.
                binding.setAdapter(adapter);

                binding.recyclerSecondary.setLayoutManager(new GridLayoutManager(getContext(), 3));
                //关闭 nested scrolling
                binding.recyclerSecondary.setNestedScrollingEnabled(false);
                // This is the same setup as the primary grid, but fed from the item picture list
                // instead of the complaint picture list.
                CommonBindAdapter adapter1 = new CommonBindAdapter<>(R.layout.item_image_layout_1proportion1_margin12);
                adapter1.setOnItemClickListener((a, view, position) -> {
                    ActivityRouter.openPreviewImages(entity.getComplaintVisit().getItemPicUrls());
                });
                adapter1.setList(entity.getComplaintVisit().getItemPicUrls());
                binding.recyclerSecondary.setAdapter(adapter1);
            }
        }
    };
    /**
     * 接诊操作回调
     */
    public final ChatLauncher.ConsultationActionCallback consultationActionCallback = new ChatLauncher.ConsultationActionCallback() {
        // Both accept and refuse report success here. Reloading from the first page drops the
        // handled request from the list. A cancel leaves the list unchanged.
        @Override
        public void onSuccess() {
            viewModel.refresh();
        }

        @Override
        public void onCancel() {
        }
    };

    public static HomeConsultationListFragment newInstance() {
        return new HomeConsultationListFragment();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_home_consultation_list;
    }

    /**
     * Does nothing while viewBinding is null, so the call does not fail when no view is bound.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public HomeConsultationListViewModel getViewModel() {
        return getFragmentViewModel(HomeConsultationListViewModel.class);
    }

    @Override
    public void initView() {
        // Without a binding, none of the adapter listeners are attached and the list stays
        // unwired.
        if (null == viewBinding) {
            return;
        }
        // Only these three ids reach onItemChildClick. Taps elsewhere on a row go to onItemClick
        // and open the details screen.
        loadMoreAdapter.addChildClickViewIds(R.id.tvConsultationRefuse, R.id.tvConsultationRecord, R.id.tvConsultationAccept);
        loadMoreAdapter.setOnItemChildClickListener(this::onItemChildClick);
        viewBinding.setVariable(BR.adapter, loadMoreAdapter);
        loadMoreAdapter.setOnLoadMoreListener(this::onLoadMore);
        // When the first page does not fill the screen, the load-more footer does not fire on its
        // own. Further pages load only after the user scrolls to the end.
        loadMoreAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        loadMoreAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void startObserver() {
        // The bus is observed with the fragment as lifecycle owner, while the list result uses the
        // view's lifecycle owner.
        LiveEventBus.get("KEY_BUS_REFRESH_TODO_LIST", Boolean.class).observe(this, this::onRefreshEvent);
        viewModel.listLiveData.startObserver(getViewLifecycleOwner(), new ResultObserver<NetCodePageState>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NetCodePageState data) {
                // The empty check reads the adapter's data after bindPageState has applied the
                // page. It therefore reflects the list as just updated.
                LoadMoreManager.bindPageState(loadMoreAdapter, data);
                updateEmptyState(loadMoreAdapter.getData().isEmpty());
            }

            @Override
            public void onError(String errMsg) {
                // A failed load is shown on the load-more footer. The empty check still runs, so a
                // failure with no rows shown switches to the empty layout.
                LoadMoreManager.showLoadMoreFail(loadMoreAdapter);
                updateEmptyState(loadMoreAdapter.getData().isEmpty());
            }
        });
    }

    private void onRefreshEvent(Boolean refresh) {
        //重新加载数据
        viewModel.refresh();
    }

    public final void onLoadMore() {
        //执行加载更多
        viewModel.loadMore();
    }

    @SuppressLint("NonConstantResourceId")
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), ConsultationDetailsActivity.class);
        // The details screen receives the request id as a string extra under "consultation_id".
        intent.putExtra("consultation_id", ((ConsultationEntity) loadMoreAdapter.getItem(position)).getId().toString());
        startActivity(intent);
    }


    @SuppressLint("NonConstantResourceId")
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ConsultationEntity entity = (ConsultationEntity) loadMoreAdapter.getItem(position);
        // Accept and refuse send the request id along with the refresh callback. The record button
        // uses the chat group's tid instead of the request id.
        switch (view.getId()) {
            case R.id.tvConsultationAccept:
                //同意接诊
                ChatLauncher.acceptConsultation(getContext(), entity.getId().toString(), consultationActionCallback);
                break;
            case R.id.tvConsultationRecord:
                //查看会话记录
                ChatLauncher.openConsultationRecord(getContext(), entity.getGroup().getTid());
                break;
            case R.id.tvConsultationRefuse:
                //拒绝接诊
                ChatLauncher.refuseConsultation(getContext(), entity.getId().toString(), consultationActionCallback);
                break;
            default:
                break;
        }
    }

    /**
     * The message and image are set on every call, whether or not the list is empty. The empty
     * layout is ready whenever the scroll view is shown.
     */
    private void updateEmptyState(boolean emptyState) {
        viewBinding.recyclerView.setVisibility(emptyState ? View.GONE : View.VISIBLE);
        viewBinding.scrollView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        viewBinding.emptyLayout.setMessage(getString(R.string.string_all_request_hase_resolved));
        viewBinding.emptyLayout.imageBg.setImageResource(R.mipmap.ic_empty_todo_list);
    }
}
