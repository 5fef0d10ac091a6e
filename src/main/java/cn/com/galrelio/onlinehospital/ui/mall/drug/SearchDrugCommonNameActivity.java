/*
 * Lets the user pick a drug common name and returns it to the caller as the drug_name extra with
 * result code 167. Each non-empty edit refreshes a paged list of name suggestions, scrolling to
 * the end fetches more through search, and the saved history from the view model is shown as tags.
 * Picking a suggestion or a history tag goes through saveHistoryKeyword, which records the name as
 * JSON in UserSession before returning it; the IME search action and the search button return the
 * typed keyword without recording it.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug;

import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import util.StringUtils;
import observer.ResultObserver;
import session.UserSession;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchDrugCommonNameBinding;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.SearchDrugCommonNameModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchDrugCommonNameActivity extends BaseViewModelActivity<SearchDrugCommonNameModel, ActivitySearchDrugCommonNameBinding> {
    /**
     * Suggestion list of plain strings; its empty view is switched off after every page is bound.
     */
    private final LoadMoreBindAdapter commonNameAdapter = new LoadMoreBindAdapter<>(R.layout.item_search_drug_common_name_layout);
    /**
     * Null until history first emits; showHistoryTags replaces it on each emission, and onTagClick
     * reads the clicked string from it.
     */
    private TagAdapter tagAdapter;
    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_drug_common_name;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.adapter, commonNameAdapter);
            viewBinding.setVariable(BR.onClick, clickListener);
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
                    if (StringUtils.isEmpty(viewModel.keyword.getValue())) {
                        return;
                    }
                    // Every non-empty edit requests the first page of name suggestions.
                    viewModel.refresh();
                }
            });
        }

        commonNameAdapter.setOnItemClickListener(this::onItemClick);
        BaseLoadMoreModule module = commonNameAdapter.getLoadMoreModule();
        module.setEnableLoadMoreIfNotFullPage(false);
        // Load-more requests go to search, while text edits go to refresh.
        module.setOnLoadMoreListener(this::onLoadMore);

        // Tag clicks resolve their string through tagAdapter, which is set once history tags are
        // shown.
        viewBinding.tagFlowHistory.setOnTagClickListener(this::onTagClick);
    }

    private boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
        String selectedDrug = (String) tagAdapter.getItem(position);
        saveHistoryKeyword(selectedDrug);
        return false;
    }

    /**
     * 供历史标签适配器创建标签视图使用的上下文
     */
    Context getTagContext() {
        return mContext;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput();
    }

    @Override
    public SearchDrugCommonNameModel getViewModel() {
        return getActivityScopeViewModel(SearchDrugCommonNameModel.class);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty keyword shows a prompt and leaves the action unconsumed; otherwise the
            // typed keyword is returned without entering history.
            if (StringUtils.isEmpty(viewModel.keyword.getValue())) {
                showShort("请输入药品名称");
                return false;
            }
            // 返回给上层页面
            setResultAndFinish(viewModel.keyword.getValue());
            return true;
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String selectedDrug = (String) commonNameAdapter.getItem(position);
        saveHistoryKeyword(selectedDrug);
    }

    @Override
    public void startObserver() {
        viewModel.resultLiveData.startObserver(this, new ResultObserver<NetCodePageState<String>>() {
            @Override
            public void onSuccess(NetCodePageState<String> stringNetCodePageState) {
                onPageLoaded(stringNetCodePageState);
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

            public void onPageLoaded(NetCodePageState<String> stringNetCodePageState) {
                LoadMoreManager.bindPageState(commonNameAdapter, stringNetCodePageState);
                // Switched off after binding so a page with no suggestions shows a blank list
                // rather than an empty view.
                commonNameAdapter.setUseEmpty(false);
            }
        });

        // Each history emission builds a new tag adapter, so the tags follow the latest list.
        viewModel.history.observe(this, this::showHistoryTags);
    }

    private void showHistoryTags(List<String> historyItems) {
        tagAdapter = new CommonNameTagAdapter(this, historyItems);
        viewBinding.tagFlowHistory.setAdapter(tagAdapter);
    }

    private void onLoadMore() {
        viewModel.search();
    }

    private void setResultAndFinish(String commonName) {
        Intent intent = new Intent();
        intent.putExtra("drug_name", commonName);
        // The caller receives result code 167 and the name under drug_name, the same extra key
        // SearchDrugActivity reads its starting keyword from.
        setResult(167, intent);
        finish();
    }

    /**
     * 保存搜索历史并返回所选名称
     *
     * @param keyword 药品通用名
     */
    private void saveHistoryKeyword(String keyword) {
        // A null history starts a new list; otherwise the view model's list is changed in place
        // and then saved.
        List<String> value = viewModel.history.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        if (!value.isEmpty()) {
            // A name already in history is returned at once without being saved again or moved, so
            // this method adds no duplicates.
            for (String selectedDrug : viewModel.history.getValue()) {
                if (selectedDrug.equals(keyword)) {
                    setResultAndFinish(keyword);
                    return;
                }
            }
            // 控制历史记录的数量
            if (value.size() == 20) {
                value.remove(0);
            }
        }

        value.add(keyword);
        // The whole list is serialized with Gson and stored as one JSON string in the user session
        // before the result is returned.
        String json = new Gson().toJson(value);
        UserSession.getInstance().saveDrugNameHistory(json);
        setResultAndFinish(keyword);
    }

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.tvSearch) {
                if (StringUtils.isEmpty(viewModel.keyword.getValue())) {
                    showShort("请输入药品名称");
                    return;
                }
                setResultAndFinish(viewModel.keyword.getValue());
            }
        }
    };
}
