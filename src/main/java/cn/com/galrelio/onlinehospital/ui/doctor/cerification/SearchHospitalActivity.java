/*
 * Lets the user search for a hospital and hands the choice back to the caller as the "hospital"
 * extra with result code 163. The search box's IME search action resets and reloads the view
 * model's paged results. The adapter's load-more hook fetches the next page, and the observer
 * feeds each page state into the adapter. Picking a list row returns that item; when nothing fits,
 * the add dialog collects a typed name and returns a new HospitalBean built from it in the same
 * way.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.DividerItemDecoration;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchHospitalBinding;
import cn.com.galrelio.onlinehospital.model.bean.HospitalBean;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.dialog.AddHospitalDialog;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.SearchHospitalViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import observer.ResultObserver;

import app.binding.SingleClickListener;

public class SearchHospitalActivity extends BaseViewModelActivity<SearchHospitalViewModel, ActivitySearchHospitalBinding> {
    /**
     * One adapter lives for the whole activity, and LoadMoreManager merges each page into it, so
     * its data is the accumulated list that the empty check reads.
     */
    public final LoadMoreBindAdapter adapter = new LoadMoreBindAdapter(R.layout.item_search_hospital_layout);
    /**
     * Created on first use in showAddHospitalDialog and reused afterwards.
     */
    public AddHospitalDialog addHospitalDialog;

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.imgBack) {
                finish();
            } else if (id == R.id.tvNoFind || id == R.id.btnAddHospital) {//手动添加医院
                showAddHospitalDialog();
            }
        }
    };

    @Override
    public void startObserver() {
        viewModel.hospitalPages.startObserver(this, new ResultObserver<NetCodePageState<HospitalBean>>() {
            @Override
            public void onSuccess(NetCodePageState<HospitalBean> datas) {
                // The page state is applied before the emptiness check, so the check sees the list
                // as it stands after this page.
                LoadMoreManager.bindPageState(adapter, datas);
                // With no rows the add button appears, for example after a search with zero
                // matches; any non-empty result hides it again.
                if (adapter.getData().isEmpty()) {
                    viewBinding.btnAddHospital.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.btnAddHospital.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String s) {
                showShort(s);
                // After a toast with the error text, the load-more footer is marked as failed so
                // the user can retry.
                LoadMoreManager.showLoadMoreFail(adapter);
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public SearchHospitalViewModel getViewModel() {
        return getActivityScopeViewModel(SearchHospitalViewModel.class);
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_hospital;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.adapter, adapter);
            viewBinding.setVariable(BR.onClick, clickListener);
            CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_efefef_1dp_line));
            viewBinding.resultRecycler.addItemDecoration(dividerItemDecoration);

            viewBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true consumes the search key; other editor actions return false
                    // and keep their default handling.
                    viewModel.resetAndLoad();
                    return true;
                }
                return false;
            });
        }

        // These listeners are set outside the binding check, so they are attached even when
        // viewBinding is null.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreHospitals);
        adapter.setOnItemClickListener(this::onHospitalItemClick);
    }

    public final void loadMoreHospitals() {
        viewModel.reload();
    }


    public final void onHospitalItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent();
        // The cast requires each adapter item to be Parcelable. The receiver reads the same
        // "hospital" key for both list picks and typed names.
        intent.putExtra("hospital", (Parcelable) adapter.getItem(position));
        setResult(163, intent);
        finish();
    }

    public final void returnHospitalResult(String name) {
        Intent intent = new Intent();
        intent.putExtra("hospital", new HospitalBean(name));
        setResult(163, intent);
        finish();
    }

    public final void showAddHospitalDialog() {
        // The listener is wired once at creation, so repeated taps show the same dialog without
        // adding more listeners.
        if (addHospitalDialog == null) {
            addHospitalDialog = new AddHospitalDialog(this);
            addHospitalDialog.setListener(this::returnHospitalResult);
        }
        addHospitalDialog.show();
    }
}
