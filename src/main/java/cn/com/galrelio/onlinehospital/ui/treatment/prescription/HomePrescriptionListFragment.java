/*
 * Shows a paged list of prescriptions awaiting action, each row holding its own nested drug list.
 * Rows offer three child actions: open the consultation chat, supplement the prescription, or mark
 * it as needing no supplement, and the last refreshes the list through RefreshCallback on success.
 * Reaching the end of the list calls loadNextPage, while a LiveEventBus event or that callback
 * calls viewModel.refresh. Each page result from prescriptionListLiveData is bound to the adapter
 * by LoadMoreManager, and after every success or error the empty layout replaces the list when the
 * adapter has no rows.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription;

import app.consultation.ChatLauncher;

import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomePrescriptionListBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemHomeMedicineRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.HomePrescriptionListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import actions.PrescriptionActions;

import observer.ResultObserver;

import java.util.List;

public class HomePrescriptionListFragment extends BaseViewModelFragment<HomePrescriptionListViewModel, FragmentHomePrescriptionListBinding> {


    public static HomePrescriptionListFragment newInstance() {
        return new HomePrescriptionListFragment();
    }


    public final PrescriptionAdapter adapter = new PrescriptionAdapter();

    /**
     * Checks the binding first, so a call made before the view exists has no effect.
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.setEnabled(refreshEnabled);
        }
    }

    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item comes from the field adapter; the shadowing parameter is that same adapter,
        // passed in by the listener set in initView.
        final PrescriptionEntity entity = this.adapter.getItem(position);
        final int id = view.getId();
        if (id == R.id.tvConsultationRecord) {
            ChatLauncher.startChat(getActivity(), entity.getConsultationId().toString());
        } else if (id == R.id.tvPrescriptionUpdate) {
            PrescriptionActions.supplementPrescription(getActivity(), entity.getId().toString());
        } else if (id == R.id.tvNoNeedPrescriptionUpdate) {
            PrescriptionActions.noNeedSupplement(getActivity(), entity.getId().toString() + "", new RefreshCallback(this));
        }
    }

    private void onLoadMore() {
        viewModel.loadNextPage();
    }

    /**
     * Static nested class holding the fragment explicitly, so that a successful no-need action
     * calls the view model's refresh; onStart does nothing.
     */
    private static class RefreshCallback implements PrescriptionActions.OperationCallback {

        private final HomePrescriptionListFragment fragment;

        public RefreshCallback(HomePrescriptionListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {
            fragment.viewModel.refresh();
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_home_prescription_list;
    }

    @Override
    public HomePrescriptionListViewModel getViewModel() {
        return getFragmentViewModel(HomePrescriptionListViewModel.class);
    }

    @Override
    public void initView() {
        if (viewBinding == null) {
            return;
        }
        // These ids must be registered for the child click listener below to fire on those views.
        adapter.addChildClickViewIds(R.id.tvConsultationRecord, R.id.tvPrescriptionUpdate, R.id.tvNoNeedPrescriptionUpdate);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onChildClick(adapter, view, position);
        });
        viewBinding.setVariable(BR.adapter, adapter);
        adapter.setLoadMoreListener(() -> {
            onLoadMore();
        });
        // A first page shorter than the screen doesn't trigger load more on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void onRefreshTodo(Boolean refresh) {
        viewModel.refresh();
    }

    @Override
    public void startObserver() {
        // Observed with the fragment as owner rather than the view lifecycle; the Boolean payload
        // is ignored, and any event refreshes.
        LiveEventBus.get("KEY_BUS_REFRESH_TODO_LIST", Boolean.class).observe(this, this::onRefreshTodo);

        viewModel.prescriptionListLiveData.startObserver(getViewLifecycleOwner(), new ResultObserver<NetCodePageState<List<PrescriptionEntity>>>() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NetCodePageState<List<PrescriptionEntity>> state) {
                // LoadMoreManager applies refresh or append from the page state; the empty check
                // runs afterwards, so it sees the updated rows.
                LoadMoreManager.bindPageState(adapter, state);
                showEmptyState(adapter.getData().isEmpty());
            }

            @Override
            public void onError(String message) {
                // The rows aren't touched here; only the load-more failure is shown, and the empty
                // state is re-evaluated against the current rows.
                LoadMoreManager.showLoadMoreFail(adapter);
                showEmptyState(adapter.getData().isEmpty());
            }
        });
    }

    public static class PrescriptionAdapter extends LoadMoreBindAdapter<PrescriptionEntity> {
        public PrescriptionAdapter() {
            super(R.layout.item_home_medicine_request_layout);
        }

        @Override
        public void convert(BaseDataBindingHolder holder, PrescriptionEntity item) {
            super.convert(holder, item);
            ItemHomeMedicineRequestLayoutBinding viewBinding = (ItemHomeMedicineRequestLayoutBinding) holder.getDataBinding();
            if (viewBinding == null) {
                return;
            }
            // A new drug adapter is built for every bound row, so a recycled view doesn't keep the
            // previous row's drugs; a null drug list leaves it empty.
            CommonBindAdapter adapter1 = new CommonBindAdapter<>(R.layout.item_medicine_in_prescription);
            if (item.getPrescriptionDrugs() != null) {
                adapter1.setList(item.getPrescriptionDrugs());
            }
            viewBinding.setAdapter(adapter1);
        }
    }

    private void showEmptyState(boolean emptyState) {
        // Example: zero rows hides recyclerView and shows scrollView with the empty layout, and
        // any row reverses this. The message and image are set on every call, whether shown or
        // not.
        viewBinding.recyclerView.setVisibility(emptyState ? View.GONE : View.VISIBLE);
        viewBinding.scrollView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        viewBinding.emptyLayout.setMessage(getString(R.string.string_all_request_hase_resolved));
        viewBinding.emptyLayout.imageBg.setImageResource(R.mipmap.ic_empty_todo_list);
    }
}
