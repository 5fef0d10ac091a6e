/*
 * Shows a paged list of prescriptions for the consultation id passed in the launching intent,
 * filtered by the selected status tab, and lets each row start follow-up actions. initView builds
 * the adapter, wires the tab, load-more and item-click listeners, stores the consultation id on
 * the view model and calls refresh. Results come back through listLiveData, whose observer feeds
 * page state to the adapter and adds an empty placeholder when no rows are held. The view model's
 * consultationId and statusTab fields are the query state shared by every refresh, whether it
 * comes from a tab change, a successful row action or a RESULT_OK from the detail screen.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription;

import actions.PrescriptionActions;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.consultation.ChatLauncher;
import app.navigation.ActivityRouter;
import observer.ResultObserver;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionListBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.tabs.TabLayout;

public class PrescriptionListActivity extends BaseViewModelActivity<PrescribedListViewModel, ActivityPrescriptionListBinding> {

    /**
     * Assigned only inside the viewBinding null check in initView, yet onItemClick, showEmptyView
     * and the observer callbacks all dereference it.
     */
    public PrescriptionListActivity.PrescriptionListAdapter adapter;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public PrescriptionListActivity() {
        // Registering in the constructor means the launcher exists before the activity is started,
        // which AndroidX requires; every result is routed to handleActivityResult.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleActivityResult
        );
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_prescription_list;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            adapter = new PrescriptionListAdapter(
                    new PrescriptionActions.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            viewModel.refresh();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
            viewBinding.setVariable(BR.adapter, adapter);

            CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_16dp_line));
            viewBinding.recyclerView.addItemDecoration(itemDecoration);

            // Must run after the adapter is created, because it attaches load-more and click
            // listeners to that adapter.
            setupListeners();

        }
        // The id is stored before refresh so the first request uses it; both lines sit outside the
        // null check and run even when no binding exists.
        viewModel.consultationId = getIntent().getStringExtra("consultation_id");
        viewModel.refresh();
    }

    // Reload the list when the detail screen reports a change
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.refresh();
        }
    }

    private void setupListeners() {
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index, starting at 0, becomes the status filter and the list reloads;
                // reselecting the current tab does nothing.
                viewModel.statusTab = tab.getPosition();
                viewModel.refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        adapter.setLoadMoreListener(this::loadNextPage);
        // With this off, the library does not fire load-more on its own when the first page is too
        // short to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public PrescribedListViewModel getViewModel() {
        return getActivityScopeViewModel(PrescribedListViewModel.class);
    }

    public final void loadNextPage() {
        viewModel.loadNextPage();
    }
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Intent startIntent = new Intent(this, PrescriptionDetailActivity.class);
        // The row is cast to PrescriptionEntity and its id is sent as a string under
        // prescription_id; launching through resultLauncher makes a RESULT_OK from the detail
        // screen reload this list.
        startIntent.putExtra("prescription_id", ((PrescriptionEntity) adapter.getItem(i)).getId().toString());
        resultLauncher.launch(startIntent);
    }

    private void showEmptyView() {
        // Runs after every success and every error, but builds a placeholder only while no rows
        // are held; each empty case inflates a fresh layout.
        if (!adapter.getData().isEmpty()) {
            return;
        }
        EmptyRequestLayoutBinding emptyView = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        emptyView.setVariable(BR.empty, "暂未开过处方");
        emptyView.imageBg.setImageResource(R.mipmap.ic_emty_pre);
        adapter.setEmptyView(emptyView.getRoot());
    }

    @Override
    public void startObserver() {
        viewModel.listLiveData.startObserver(this, new ResultObserver<NetCodePageState>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(NetCodePageState pageData) {
                LoadMoreManager.bindPageState(adapter, pageData);
                showEmptyView();
            }

            @Override
            public void onError(String s) {
                showShort(s);
                LoadMoreManager.showLoadMoreFail(adapter);
                // Checking for emptiness after a failure means a failed first load with no rows
                // still shows the placeholder rather than a blank list.
                showEmptyView();
            }
        });
    }

    /**
     * Row adapter for prescriptions: four row buttons are routed to onPrescriptionChildClick
     * together with the activity's callback, and each row hosts a nested list of its drugs.
     */
    public static class PrescriptionListAdapter extends LoadMoreBindAdapter {

        public PrescriptionListAdapter(PrescriptionActions.OperationCallback callback) {
            super(R.layout.item_opend_prescribed_layout);
            addChildClickViewIds(R.id.btnInvalidPrescription, R.id.btnInterrogationRecord, R.id.btnNoNeedPrescription, R.id.btnSupplementPrescription);
            setOnItemChildClickListener((adapter, view, position) -> onPrescriptionChildClick(callback, adapter, view, position));
        }


        @Override
        public void convert(BaseDataBindingHolder baseDataBindingHolder, Object o) {
            bindPrescription(baseDataBindingHolder, (PrescriptionEntity) o);
        }

        public void bindPrescription(BaseDataBindingHolder helper, PrescriptionEntity item){
            super.convert(helper, item);
            final ViewDataBinding viewBinding = helper.getDataBinding();
            if (viewBinding != null) {
                // A new drug adapter is created on every bind, so a recycled row never keeps the
                // previous prescription's drugs; the drug click handler reads from this nested
                // adapter, not the outer one.
                CommonBindAdapter< DrugEntity> stringCommonBindAdapter = new CommonBindAdapter<>(R.layout.item_medicine_in_prescription);
                stringCommonBindAdapter.setList(item.getPrescriptionDrugs());
                stringCommonBindAdapter.setOnItemClickListener((adapter, view, position) -> onDrugItemClick(stringCommonBindAdapter, adapter, view, position));
                viewBinding.setVariable(BR.adapter, stringCommonBindAdapter);
            }
        }

        /**
         * Dispatches on the clicked button's id, and any other id does nothing. Void and no-need
         * receive the callback, so their success refreshes the list, while supplement gets no
         * callback. The consultation record button uses the row's consultation id instead of its
         * prescription id.
         */
        public final void onPrescriptionChildClick(PrescriptionActions.OperationCallback callback, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            PrescriptionEntity item = (PrescriptionEntity) this.getItem(i);
            int viewId = view.getId();
            if (viewId == R.id.btnInvalidPrescription) {
                PrescriptionActions.voidPrescription(this.getContext(), item.getId().toString(), callback);
            } else if (viewId == R.id.btnInterrogationRecord) {
                ChatLauncher.openConsultation(this.getContext(), item.getConsultationId().toString());
            } else if (viewId == R.id.btnNoNeedPrescription) {
                PrescriptionActions.noNeedSupplement(this.getContext(), item.getId().toString(), callback);
            } else if (viewId == R.id.btnSupplementPrescription) {
                PrescriptionActions.supplementPrescription(this.getContext(), item.getId().toString());
            }

        }

        private static void onDrugItemClick(CommonBindAdapter dataAdapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            // The nested row is cast to DrugEntity and its id is passed as a string.
            ActivityRouter.openDrugDetailWithCart(((DrugEntity) dataAdapter.getItem(i)).getId().toString(), false);
        }
    }

}
