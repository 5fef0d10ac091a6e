/*
 * Runs the drug catalogue page. Categories load first, and their arrival triggers the view model's
 * refresh, which fills the paged drug list; search results fill a second adapter. Before each page
 * is bound, the counts of drugs already in the host activity's shared cart are copied onto it. The
 * search box, the prescription/OTC toggles and the radio tabs each set a field on the view model
 * and then call refresh. Cart changes arrive through the cart observer and update the matching
 * visible row; getCart requires the host to be DrugListActivity.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug;

import app.cart.HealthSupplementCart;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.adapter.CenterLayoutManager;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.FragmentDrugBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugCategoryEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.adapter.DrugBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.binding.SingleClickListener;

import observer.ResultObserver;

import java.util.List;

/** Drug home page fragment. */
public class DrugFragment extends BaseViewModelFragment<DrugViewModel, FragmentDrugBinding> {
    /**
     * Category list; which category is selected lives on each entity's selected flag, not in the
     * adapter.
     */
    public final CommonBindAdapter<DrugCategoryEntity> menuAdapter =
            new CommonBindAdapter<>(R.layout.item_drug_menu_layout);
    /**
     * Main paged drug list, bound as rightAdapter and the only adapter with load-more wired up.
     */
    public final DrugBindAdapter drugAdapter =
            new DrugBindAdapter(R.layout.item_drug_layout);
    /**
     * Fed only from searchResultLiveData and bound through the binding's adapter variable.
     */
    public final DrugBindAdapter searchAdapter =
            new DrugBindAdapter(R.layout.item_drug_layout);
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.editText) {
                searchLauncher.launch(new Intent(mContext, SearchDrugCommonNameActivity.class));
            } else if (v.getId() == R.id.ivClearSearch) {
                // An empty keyword makes the next refresh drop the search term.
                viewModel.keyword.setValue("");
                viewModel.refresh();
            } else if (v.getId() == R.id.tvPrescription) {
                // Clearing the other toggle first keeps the two mutually exclusive. statusFilter
                // is true for prescription, false for OTC, and null when neither is on. Tapping
                // tvPrescription twice gives true, then null.
                viewBinding.tvOtc.setSelected(false);
                viewBinding.tvPrescription.setSelected(!viewBinding.tvPrescription.isSelected());
                if (viewBinding.tvPrescription.isSelected()) {
                    viewModel.statusFilter = true;
                } else {
                    viewModel.statusFilter = null;
                }
                viewModel.refresh();
            } else if (v.getId() == R.id.tvOtc) {
                viewBinding.tvPrescription.setSelected(false);
                viewBinding.tvOtc.setSelected(!viewBinding.tvOtc.isSelected());
                if (viewBinding.tvOtc.isSelected()) {
                    viewModel.statusFilter = false;
                } else {
                    viewModel.statusFilter = null;
                }
                viewModel.refresh();
            }
        }
    };
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created.
     */
    public final ActivityResultLauncher<Intent> searchLauncher;
    /**
     * Null until initView runs, so onCategoryClick must not fire before that.
     */
    public CenterLayoutManager layoutManager;

    public DrugFragment() {
        searchLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                DrugFragment.this::onSearchResult);
    }

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private HealthSupplementCart getCart() {
        return ((DrugListActivity) requireActivity()).cart;
    }

    /**
     * Matches drugs by id against every selected cart drug, taking the first match. Drugs not in
     * the cart keep the count they arrived with. The cost is list size times cart size.
     */
    private void syncCartCounts(List<DrugEntity> list) {
        HealthSupplementCart cart = getCart();
        for (DrugEntity drug : list) {
            for (DrugEntity selected : cart.getSelectedDrugs()) {
                if (selected.getId().equals(drug.getId())) {
                    drug.setCount(selected.getCount());
                    break;
                }
            }
        }
    }

    /**
     * Only result code 167 with data sets the keyword; any other result, such as a cancelled
     * search, changes nothing.
     */
    private void onSearchResult(ActivityResult result) {
        if (result.getResultCode() == 167 && result.getData() != null) {
            viewModel.keyword.setValue(result.getData().getStringExtra("drug_name"));
            viewModel.refresh();
        }
    }

    /**
     * The position is ignored; the row is located by drug id instead.
     */
    private void onDrugChanged(int position, DrugEntity drug) {
        updateDrugCount(drug);
    }

    public static DrugFragment newInstance() {
        return new DrugFragment();
    }

    private void setupListeners() {
        menuAdapter.setOnItemClickListener(this::onCategoryClick);
        BaseLoadMoreModule module = drugAdapter.getLoadMoreModule();
        // Keeps load-more from firing when the first page does not fill the screen.
        module.setEnableLoadMoreIfNotFullPage(false);
        module.setOnLoadMoreListener(this::onLoadMore);
        viewBinding.editText.setOnEditorActionListener(this::onSearchAction);
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit triggers a refresh, so typing reloads once per changed character.
                viewModel.refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The tabs set the prescription field, which is separate from the statusFilter set by the
        // toggles.
        viewBinding.rgTabs.setOnCheckedChangeListener(this::onFilterChanged);
    }

    @Override
    public DrugViewModel getViewModel() {
        return getFragmentViewModel(DrugViewModel.class);
    }

    /**
     * Updates only the first row with the same id and redraws that single row. If the drug is not
     * in the loaded data, nothing happens.
     */
    public final void updateDrugCount(DrugEntity drug) {
        for (int i = 0; i < drugAdapter.getData().size(); i++) {
            if (drugAdapter.getData().get(i).getId().equals(drug.getId())) {
                drugAdapter.getData().get(i).setCount(drug.getCount());
                drugAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The clicked category is marked selected before the scan. If category 0 was selected and 2 is
     * clicked, the scan finds 0, clears it and reloads with 2. Clicking 2 again finds no other
     * selected item, so nothing reloads. With no earlier selection, nothing reloads either.
     */
    public final void onCategoryClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DrugCategoryEntity category = menuAdapter.getData().get(position);
        category.setSelected(true);
        menuAdapter.notifyItemChanged(position);
        // Reload only when the selection moved away from another category
        for (DrugCategoryEntity c : menuAdapter.getData()) {
            if (position != menuAdapter.getItemPosition(c) && c.isSelected()) {
                c.setSelected(false);
                menuAdapter.notifyItemChanged(menuAdapter.getItemPosition(c));
                viewModel.category = category;
                viewModel.refresh();
                break;
            }
        }
        layoutManager.smoothScrollToPosition(viewBinding.rvDrugs, new RecyclerView.State(), position);
    }

    public final void onLoadMore() {
        viewModel.loadNextPage();
    }

    /**
     * Consumes only the IME search action; other actions fall through to default handling.
     */
    public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.refresh();
            return true;
        }
        return false;
    }

    /**
     * Any checked id other than the three known ones leaves prescription unchanged but still
     * refreshes.
     */
    public final void onFilterChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbAll) {
            viewModel.prescription = null;
        } else if (checkedId == R.id.rbPrescription) {
            viewModel.prescription = true;
        } else if (checkedId == R.id.rbOtc) {
            viewModel.prescription = false;
        }
        viewModel.refresh();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_drug;
    }

    @Override
    public void initView() {
        // With no binding, the listeners are never attached either.
        if (viewBinding == null) return;
        layoutManager = new CenterLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        viewBinding.rvDrugs.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) viewBinding.rvDrugs.getItemAnimator()).setSupportsChangeAnimations(false);
        viewBinding.setVariable(BR.leftAdapter, menuAdapter);
        viewBinding.setVariable(BR.rightAdapter, drugAdapter);
        viewBinding.setAdapter(searchAdapter);
        viewBinding.setListener(this.clickListener);
        setupListeners();
    }

    @Override
    public void startObserver() {
        // Observed with the fragment itself as owner, while the drug pages use the view lifecycle
        // owner.
        viewModel.categoriesLiveData.startObserver(this, new ResultObserver() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }

            public void onData(List<DrugCategoryEntity> list) {
                menuAdapter.setList(list);
                // The first drug page is requested only once categories arrive.
                viewModel.refresh();
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onSuccess(Object o) {
                onData((List<DrugCategoryEntity>) o);
            }
        });
        viewModel.drugPageLiveData.startObserver(getViewLifecycleOwner(), new ResultObserver() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }

            public void onData(NetCodePageState<DrugEntity> data) {
                // Counts are synced before binding so rows show cart quantities on first draw.
                syncCartCounts(data.getData());
                LoadMoreManager.bindPageState(drugAdapter, data);
                // The empty view is shown only for an empty first page; bindPageState handles
                // later pages.
                if (data.isFirstPage() && data.getData().isEmpty()) {
                    LoadMoreManager.showEmptyViewWithImage(drugAdapter, "很抱歉,未查询到该分类下的药品", R.mipmap.img_empty_search);
                }
            }

            @Override
            public void onError(String error) {
                // Puts the load-more footer into its failed state so the user can retry.
                LoadMoreManager.showLoadMoreFail(drugAdapter);
                showShort(error);
            }

            @Override
            public void onSuccess(Object o) {
                onData((NetCodePageState<DrugEntity>) o);
            }
        });
        // Search loads show no progress dialog and set no load-more failure.
        viewModel.searchResultLiveData.startObserver(this, new ResultObserver() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            public void onData(NetCodePageState<DrugEntity> data) {
                syncCartCounts(data.getData());
                LoadMoreManager.bindPageState(searchAdapter, data);
                if (data.isFirstPage() && data.getData().isEmpty()) {
                    LoadMoreManager.showEmptyViewWithImage(searchAdapter, "很抱歉,未查询到该药品名称~", R.mipmap.img_empty_search);
                }
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onSuccess(Object o) {
                onData((NetCodePageState<DrugEntity>) o);
            }
        });
        // The cart callback's first argument is passed through but not used here.
        getCart().observeDrugs(getViewLifecycleOwner(),
                (position, drug) -> onDrugChanged(position, (DrugEntity) drug));
    }
}
