/*
 * Shows a paged list of patient reports, each row rendering its complaint pictures in an image
 * grid. The row's button does not open the chat directly: it asks the view model for the
 * consultation detail. Once that detail arrives, the detail observer opens the chat record, with a
 * progress dialog shown during the load. List results and bus refresh events are handled as on the
 * consultation request list, including the empty-state switch.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import app.consultation.ChatLauncher;

import android.annotation.SuppressLint;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomePatientReportListBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemHomePatientReportLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomePatientReportListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import observer.ResultObserver;

import app.navigation.ActivityRouter;

import org.jetbrains.annotations.NotNull;

/**
 * 待办服务 - 患者报告列表
 */
public class HomePatientReportListFragment extends BaseViewModelFragment<HomePatientReportListViewModel, FragmentHomePatientReportListBinding> {
    /**
     * The message and image are reapplied on every call. The visibility of the list and the scroll
     * view always flips as a pair.
     */
    private void updateEmptyState(boolean emptyState) {
        viewBinding.recyclerView.setVisibility(emptyState ? View.GONE : View.VISIBLE);
        viewBinding.scrollView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        viewBinding.emptyLayout.setMessage(getString(R.string.string_all_request_hase_resolved));
        viewBinding.emptyLayout.imageBg.setImageResource(R.mipmap.ic_empty_todo_list);
    }

    public static HomePatientReportListFragment newInstance() {
        return new HomePatientReportListFragment();
    }

    /**
     * Skips the call while viewBinding is null, so toggling the refresh layout does nothing when
     * no view is bound.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_home_patient_report_list;
    }

    public final LoadMoreBindAdapter loadMoreAdapter = new LoadMoreBindAdapter(
            R.layout.item_home_patient_report_layout) {
        @Override
        public void convert(@NotNull BaseDataBindingHolder holder, Object item) {
            // The cast requires every list item to be a ConsultationEntity.
            ConsultationEntity entity = (ConsultationEntity) item;
            super.convert(holder, entity);
            ItemHomePatientReportLayoutBinding binding = (ItemHomePatientReportLayoutBinding) holder.getDataBinding();
            if (binding != null) {
                binding.recyclerView.setNestedScrollingEnabled(false);
                // A fresh adapter is created for each bind, so a recycled row shows only the
                // current entity's complaint pictures.
                CommonBindAdapter adapter = new CommonBindAdapter<>(R.layout.item_symptom_image_layout);
                adapter.setList(entity.getComplaintVisit().getComplaintPicUrls());
                // Any picture tap previews the full complaint list, and the tapped position is not
                // used.
                adapter.setOnItemClickListener((a, view, position) -> {
                    ActivityRouter.openPreviewImages(entity.getComplaintVisit().getComplaintPicUrls());
                });
                binding.setAdapter(adapter);
            }
        }
    };

    @Override
    public HomePatientReportListViewModel getViewModel() {
        return getFragmentViewModel(HomePatientReportListViewModel.class);
    }


    @Override
    public void initView() {
        if (null == viewBinding) {
            return;
        }
        // Only this id reaches onItemChildClick. No item click listener is set, so tapping
        // elsewhere on a row does nothing.
        loadMoreAdapter.addChildClickViewIds(R.id.tvConsultation);
        loadMoreAdapter.setOnItemChildClickListener(this::onItemChildClick);
        viewBinding.setVariable(BR.adapter, loadMoreAdapter);
        loadMoreAdapter.setOnLoadMoreListener(this::onLoadMore);
        // A short first page does not trigger loading more until the user scrolls to the end.
        loadMoreAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void startObserver() {
        LiveEventBus.get("KEY_BUS_REFRESH_TODO_LIST", Boolean.class).observe(this, this::onRefreshEvent);

        // Page results update the footer and then the empty state. A failure with no rows switches
        // to the empty layout.
        viewModel.listLiveData.startObserver(getViewLifecycleOwner(), new ResultObserver<NetCodePageState>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NetCodePageState data) {
                LoadMoreManager.bindPageState(loadMoreAdapter, data);
                updateEmptyState(loadMoreAdapter.getData().isEmpty());
            }

            @Override
            public void onError(String errMsg) {
                LoadMoreManager.showLoadMoreFail(loadMoreAdapter);
                updateEmptyState(loadMoreAdapter.getData().isEmpty());
            }
        });

        // This observer is separate from the list observer. The progress dialog opens when a
        // detail load starts and closes when it finishes, whether it succeeds or fails.
        viewModel.detailLiveData.startObserver(getViewLifecycleOwner(), new ResultObserver<ConsultationEntity>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }

            @Override
            public void onSuccess(ConsultationEntity data) {
                // The chat record is opened with the group tid from the freshly loaded detail, not
                // from the list row.
                ChatLauncher.openConsultationRecord(mContext, data.getGroup().getTid());
            }

            @Override
            public void onError(String errMsg) {
                // A failed detail load shows its error message briefly and opens no chat.
                showShort(errMsg);
            }
        });
    }

    private void onRefreshEvent(Boolean refresh) {
        //重新加载数据
        viewModel.refresh();
    }

    private void onLoadMore() {
        //执行加载更多
        viewModel.loadMore();
    }


    @SuppressLint("NonConstantResourceId")
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ConsultationEntity entity = (ConsultationEntity) loadMoreAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.tvConsultation:
                //加载详情后打开会话记录
                viewModel.loadDetail(entity.getId().toString());
                break;
            default:
                break;
        }
    }
}
