/*
 * Lets the user pick a disease by searching by name or by tapping a chip from their saved history,
 * then returns the choice to the calling screen. The search button, the keyboard search action and
 * every text change all call the view model's search, whose state drives a progress dialog, the
 * result rows or an empty view. Result rows and history chips both lead to selectDisease, which
 * sets the activity result, updates and stores the history list, and finishes.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.disease;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchDiseaseBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptySearchDiseaseLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.disease.adapter.DiseaseBindAdapter;

import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import session.UserSession;
import app.util.DensityUtils;
import app.util.KeyboardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @use 搜索疾病
 */
public class SearchDiseaseActivity extends BaseViewModelActivity<SearchDiseaseViewModel, ActivitySearchDiseaseBinding> {

    public final DiseaseBindAdapter diseaseAdapter = new DiseaseBindAdapter();
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Only the search button's id is handled; clicks from any other view bound to this
            // listener do nothing.
            if (v.getId() == R.id.tvSearch) {
                viewModel.search();
            }
        }
    };

    /**
     * Replaced by showTags on every history emission; onTagClicked reads from whichever adapter is
     * current, so positions refer to the chips shown at that moment.
     */
    public TagAdapter tagAdapter;

    @Override
    public SearchDiseaseViewModel getViewModel() {
        return getActivityScopeViewModel(SearchDiseaseViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_disease;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.adapter, diseaseAdapter);
            viewBinding.setVariable(BR.onClick, clickListener);
            viewBinding.mEtRegister.setOnEditorActionListener(this::onEditorAction);
            viewBinding.mEtRegister.setBackground(ShapeFactory.getInstance().createShape(DensityUtils.dp2px(19), 0, 0, 0xfff8f8f8));
            viewBinding.mEtRegister.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Searches after each edit, including when the field is emptied, so every
                    // keystroke sends a request.
                    viewModel.search();
                }
            });
        }

        diseaseAdapter.setOnItemClickListener(this::onItemClicked);

        viewBinding.historyTags.setOnTagClickListener(this::onTagClicked);
    }

    @Override
    public void startObserver() {
        viewModel.searchState.observe(this, this::handleSearchState);
        // diseases starts with an empty list, so this observer builds an empty tag adapter once
        // the activity is active, before the stored history arrives.
        viewModel.diseases.observe(this, diseases -> showTags(diseases));
    }

    private boolean onTagClicked(View view, int position, FlowLayout parent) {
        DiseaseEntity disease = (DiseaseEntity) tagAdapter.getItem(position);
        selectDisease(disease);

        return false;
    }

    private void showTags(List<DiseaseEntity> diseases) {
        tagAdapter = new DiseaseTagAdapter(this, diseases);
        viewBinding.historyTags.setAdapter(tagAdapter);
    }

    private void showEmptyView() {
        EmptySearchDiseaseLayoutBinding emptyViewBinding = EmptySearchDiseaseLayoutBinding.inflate(LayoutInflater.from(mContext));
        diseaseAdapter.setEmptyView(emptyViewBinding.getRoot());
        viewBinding.resultList.setBackground(ShapeFactory.getInstance().createShape(0, 0, 0, 0xfff8f8f8));
    }

    public final void handleSearchState(NetState<List<DiseaseEntity>> netState) {
        // While loading only the dialog appears and the rows keep their previous contents until a
        // result arrives.
        if (netState.isLoading()) {
            showProgressDialog();
            return;
        }

        cancelProgressDialog();
        List<DiseaseEntity> patients = netState.getSuccess();
        if (patients != null) {
            diseaseAdapter.setList(patients);
            // A non-null list, empty or not, replaces the rows and sets a white background; an
            // empty one then adds the empty view and the grey background from showEmptyView. Error
            // text is shown only when there is no success list.
            viewBinding.resultList.setBackground(ShapeFactory.getInstance().createShape(0, 0, 0, 0xffffffff));

            if (patients.isEmpty()) {
                showEmptyView();
            }
        } else if (netState.getError() != null) {
            showLong(netState.getError());
        }
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.search();
            // Returning true consumes the search action; other editor actions are left to default
            // handling.
            return true;
        }
        return false;
    }

    public final void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        DiseaseEntity item = diseaseAdapter.getItem(position);
        selectDisease(item);
    }

    /**
     * 选择疾病之后：
     * 1.保存了搜索的历史
     * 2.把结果带给上一个Activity
     * 3.关闭当前的Activity
     * @param item 选择的疾病
     */
    public final void selectDisease(DiseaseEntity item) {
        Intent data = new Intent();
        data.putExtra("disease", item);

        // The caller's code is echoed back in the result data, defaulting to 16 when the extra is
        // absent; result 166 is set before the history step, so the caller gets the choice even
        // when it is already in history.
        int code = getIntent().getIntExtra("select_disease_code", 16);
        data.putExtra("select_disease_code", code);
        setResult(166, data);

        // value is the list object held by the view model, so the remove and add below change that
        // list in place before it is saved.
        List<DiseaseEntity> value = viewModel.diseases.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }

        if (!value.isEmpty()) {
            for (DiseaseEntity disease : viewModel.diseases.getValue()) {
                // Matching is by ICD code: a disease already in history ends the screen without
                // reordering or saving anything.
                if (disease.getIcd().equals(item.getIcd())) {
                    finish();
                    return;
                }
            }

            // Caps history at 20: when exactly 20 entries are held, the first (earliest added) is
            // dropped, then the new one is appended at the end, e.g. 20 entries become 19 and then
            // 20 again.
            if (value.size() == 20) {
                value.remove(0);
            }
        }

        value.add(item);

        // History is stored as the Gson JSON of the whole list, the same form loadHistory parses.
        UserSession.getInstance().saveDiseaseHistory(new Gson().toJson(value));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput();
    }

    /**
     * 供同包的标签适配器取用受保护的 mContext
     */
    static Context contextOf(SearchDiseaseActivity activity) {
        return activity.mContext;
    }
}
