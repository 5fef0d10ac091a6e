/*
 * Lists consultations of one consult type, given through newInstance, and filters them by a status
 * chosen in a radio group. Each filter change, the first load, and a successful action from an
 * adapter row call refresh on the view model, and the adapter's load-more listener calls loadMore.
 * The page state from listLiveData is handed to LoadMoreManager, an empty list shows a
 * placeholder, and a tap opens ConsultationDetailsActivity with that row's id. The view model is
 * scoped to this fragment.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import app.consultation.ChatLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.databinding.FragmentConsultationListBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.ConsultationAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import observer.ResultObserver;

/**
 * 各项会诊列表
 */
public class ConsultationListFragment extends BaseViewModelFragment<ConsultationListViewModel, FragmentConsultationListBinding> {
    /**
     * Created in initView and used by the observer callbacks and click handlers, so initView must
     * run before any list result arrives.
     */
    private ConsultationAdapter adapter;

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_consultation_list;
    }

    @Override
    public ConsultationListViewModel getViewModel() {
        return getFragmentViewModel(ConsultationListViewModel.class);
    }

    @Override
    public void initView() {
        if (viewBinding == null) {
            return;
        }
        // An empty string is used when there are no arguments or no key. This is the value
        // newInstance gets for the "all" tab.
        viewModel.consultType = getArguments() != null ? getArguments().getString("consultation_type", "") : "";
        // Each checked id maps to the name of a status enum, or to an empty string for all. An id
        // matched by no branch keeps the previous status but still triggers a refresh.
        viewBinding.rgConsultStatus.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbAll) {
                viewModel.consultStatus = "";
            } else if (checkedId == R.id.rbToBeSeen) {
                viewModel.consultStatus = ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT.name();
            } else if (checkedId == R.id.rbCommunicating) {
                viewModel.consultStatus = ConsultationEntity.ConsultStatusEnum.CONSULTING.name();
            } else if (checkedId == R.id.rbBack) {
                viewModel.consultStatus = ConsultationEntity.ConsultStatusEnum.REFUSE_CONSULT.name();
            } else if (checkedId == R.id.rbOver) {
                viewModel.consultStatus = ConsultationEntity.ConsultStatusEnum.COMPLETED.name();
            } else if (checkedId == R.id.rbClosed) {
                viewModel.consultStatus = ConsultationEntity.ConsultStatusEnum.CLOSED.name();
            }
            viewModel.refresh();
        });
        // Row actions report here. On success the list is refreshed, and on failure nothing
        // changes.
        adapter = new ConsultationAdapter(new ChatLauncher.ConsultationActionCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
                viewModel.refresh();
            }
        });
        viewBinding.setVariable(BR.adapter, adapter);
        //添加分割线
        RecyclerView.ItemDecoration decoration = new CustomDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        ((CustomDividerItemDecoration) decoration).setDrawable(getResources().getDrawable(R.drawable.shape_16dp_line));
        viewBinding.rvList.addItemDecoration(decoration);
        //加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // First load, sent after the type filter and listeners are set up.
        viewModel.refresh();
    }

    @Override
    public void startObserver() {
        viewModel.listLiveData.startObserver(this, new ResultObserver<NetCodePageState>() {
            @Override
            public void onSuccess(final NetCodePageState data) {
                // The page state is bound first, so the emptiness check sees the adapter's data
                // after this result.
                LoadMoreManager.bindPageState(adapter, data);
                if (adapter.getData().isEmpty()) {
                    //如果列表无数据  显示缺省布局
                    showEmptyView();
                }
            }

            @Override
            public void onError(final String message) {
                // Besides the toast, the load-more footer is marked as failed.
                showShort(message);
                //显示上拉加载更多失败
                LoadMoreManager.showLoadMoreFail(adapter);
            }

            @Override
            public void onHideLoading() {
                cancelProgressDialog();
            }

            @Override
            public void onShowLoading() {
                showProgressDialog();
            }
        });
    }

    /**
     * 初始化Fragment
     */
    public static ConsultationListFragment newInstance(String consultType) {
        // The type is stored under "consultation_type", the same key initView reads back.
        ConsultationListFragment fragment = new ConsultationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("consultation_type", consultType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // Paging is left to the view model.
        viewModel.loadMore();
    }

    /**
     * item的监听
     */
    private void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // The id comes from the field this.adapter, because the adapter parameter has the same
        // name and hides it. The id is passed as a string under "consultation_id", which
        // ConsultationDetailsActivity reads.
        Intent intent = new Intent(getActivity(), ConsultationDetailsActivity.class);
        intent.putExtra("consultation_id", this.adapter.getItem(position).getId().toString());
        startActivity(intent);

    }

    /**
     * 显示默认空列表
     */
    private void showEmptyView() {
        // A new empty layout is inflated every time an empty result arrives, and it replaces the
        // adapter's previous empty view.
        EmptyRequestLayoutBinding binding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        binding.setVariable(BR.empty, "暂无问诊请求");
        binding.imageBg.setImageResource(R.mipmap.ic_empty_todo_list);
        adapter.setEmptyView(binding.getRoot());
    }
}
