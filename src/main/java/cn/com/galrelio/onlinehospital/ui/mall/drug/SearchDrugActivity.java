/*
 * Shows paged drug search results for a keyword that arrives in the drug_name intent extra, lets
 * the user narrow them to all, prescription or OTC drugs, and adds a drug to the health supplement
 * cart from a row's prescribe button. Typing, the IME search action, the search button and the
 * filter all call the view model's search, and scrolling to the end calls loadMore. Each page that
 * comes back through resultLiveData first has its counts copied from the cart, then is bound to
 * the adapter, with an empty view on an empty first page.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug;

import app.binding.SingleClickListener;
import app.cart.HealthSupplementCart;
import app.drawable.ShapeFactory;
import app.navigation.ActivityRouter;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import util.StringUtils;
import observer.ResultObserver;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchDrugBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.SearchDrugViewModel;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

public class SearchDrugActivity extends BaseViewModelActivity<SearchDrugViewModel, ActivitySearchDrugBinding> {

    /**
     * Raw-typed adapter, so items come back as Object and are cast to DrugEntity in the click
     * listeners.
     */
    private final LoadMoreBindAdapter drugAdapter = new LoadMoreBindAdapter<>(R.layout.item_drug_layout);

    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_drug;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            // The keyword comes from the launching intent; initView ends by searching with it, so
            // the list fills without user input.
            String drugName = getIntent().getStringExtra("drug_name");
            viewModel.keyword.setValue(drugName);
            // Only the prescribe view is registered, so the child-click listener below receives
            // clicks from that view alone.
            drugAdapter.addChildClickViewIds(R.id.tvPrescribe);
            drugAdapter.setOnItemClickListener((adapter, view, position) -> {
                DrugEntity drugEntity = (DrugEntity) drugAdapter.getItem(position);
                // 进入药品详情
                ActivityRouter.openDrugDetail(String.valueOf(drugEntity.getId()));
            });

            drugAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                DrugEntity item = (DrugEntity) drugAdapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.tvPrescribe) {
                    HealthSupplementCart.getInstance().addDrug(item);
                }
            });
            viewBinding.setVariable(BR.adapter, drugAdapter);
            viewBinding.setVariable(BR.onClick, singleClickListener);
            viewBinding.rgType.setOnCheckedChangeListener(this::onFilterChanged);

            viewBinding.etSearch.setOnEditorActionListener(this::onEditorAction);
            viewBinding.etSearch.setBackground(ShapeFactory.getInstance().createShape(DensityUtils.dp2px(19f), 0, 0, 0xFFF8F8F8));
            viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Checks the view model's keyword rather than the edited text s, and skips the
                    // search when it is empty, so clearing the box leaves the last results on
                    // screen.
                    if (StringUtils.isEmpty(viewModel.keyword.getValue())) {
                        return;
                    }
                    viewModel.search();
                }
            });

            viewModel.search();
        }


        // Load-more setup sits outside the binding null check and runs on every initView.
        BaseLoadMoreModule module = drugAdapter.getLoadMoreModule();
        // Load more is not triggered while the first page does not fill the screen, so a short
        // result list is not extended.
        module.setEnableLoadMoreIfNotFullPage(false);
        module.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput();
    }

    @Override
    public SearchDrugViewModel getViewModel() {
        return getActivityScopeViewModel(SearchDrugViewModel.class);
    }

    /**
     * 同步购物车中的药品数量
     *
     * @param datas 药品数据
     */
    private void syncCartCounts(List<DrugEntity> datas) {
        // Gives each row of a page the quantity already in the cart; drugs not in the cart keep
        // whatever count they had. Example: the cart holds id 12 with count 3, so the page's id 12
        // entry is set to 3. The cart list is fetched again for each drug and scanned until the
        // first id match.
        for (DrugEntity drugEntity : datas) {
            // 获取购物车中的药品
            List<DrugEntity> selectedDrugs = HealthSupplementCart.getInstance().getSelectedDrugs();
            for (DrugEntity selectedDrug : selectedDrugs) {
                // Ids are compared with equals, so two entries match on equal id values even when
                // they are distinct objects.
                if (selectedDrug.getId().equals(drugEntity.getId())) {
                    int cartCount = selectedDrug.getCount();
                    drugEntity.setCount(cartCount);
                    break;
                }
            }
        }
    }

    @Override
    public void startObserver() {

        // 数据加载在 ViewModel 中完成，在显示后要将购物车的数据应用到数据上，例如数量
        viewModel.resultLiveData.startObserver(this, new ResultObserver<NetCodePageState<DrugEntity>>() {
            @Override
            public void onSuccess(NetCodePageState<DrugEntity> drugEntityNetCodePageState) {
                onPageLoaded(drugEntityNetCodePageState);
            }

            public void onPageLoaded(NetCodePageState<DrugEntity> drugEntityNetCodePageState) {
                // Counts are synced before binding so the rows render with cart quantities from
                // the start.
                syncCartCounts(drugEntityNetCodePageState.getData());
                LoadMoreManager.bindPageState(drugAdapter, drugEntityNetCodePageState);
                // 首页无数据时显示空状态
                if (drugEntityNetCodePageState.isFirstPage() && drugEntityNetCodePageState.getData().isEmpty()) {
                    LoadMoreManager.showEmptyViewWithImage(drugAdapter, "很抱歉,未查询到该药品名称~", R.mipmap.img_empty_search);
                }

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errMsg) {

                showShort(errMsg);
            }

        });

    }

    /**
     * prescription is a three-state filter: null for all, true for prescription only, false for
     * OTC; any other id leaves it unchanged but still searches again.
     */
    private void onFilterChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbAll) {
            viewModel.prescription = null;
        } else if (checkedId == R.id.rbPrescription) {
            viewModel.prescription = true;
        } else if (checkedId == R.id.rbOtc) {
            viewModel.prescription = false;
        }
        viewModel.search();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // On an empty keyword the prompt is shown and false leaves the action unconsumed; a
        // started search consumes it by returning true.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtils.isEmpty(viewModel.keyword.getValue())) {
                showShort("请输入药品名称");
                return false;
            }
            viewModel.search();
            return true;
        }
        return false;
    }

    private void onLoadMore() {
        viewModel.loadMore();
    }

    /**
     * Bound to the layout as onClick; only the search button is handled, and it refuses an empty
     * keyword.
     */
    private final SingleClickListener singleClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.tvSearch) {
                if (StringUtils.isEmpty(viewModel.keyword.getValue())) {
                    showShort("请输入药品名称");
                    return;
                }
                viewModel.search();
            }
        }
    };
}
