/*
 * Lists patients filtered by a tag, picked from a horizontal strip or a drop-down popup, and by a
 * search keyword, with paging. Tags load through tagsLiveData, and each non-empty load selects the
 * first tag. Every tag selection sets viewModel.tagId and refreshes the patient list. Patient
 * pages arrive through patientsLiveData into PatientAdapter. Two LiveEventBus keys let other
 * screens trigger a tag reload or patch a patient's remark name in place.
 */
package cn.com.galrelio.onlinehospital.ui.patient;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.common.popupwindow.SelectPatientTagPopup;
import cn.com.galrelio.onlinehospital.databinding.ActivityMyPatientBinding;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.patient.tag.adapter.TagsNumAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;

import app.binding.SingleClickListener;
import app.navigation.ActivityRouter;
import app.util.DensityUtils;
import util.StringUtils;
import observer.ResultObserver;

public class MyPatientActivity extends BaseViewModelActivity<MyPatientViewModel, ActivityMyPatientBinding> {

    public final PatientAdapter patientAdapter = new PatientAdapter();
    public final TagsNumAdapter tagsAdapter = new TagsNumAdapter();
    /**
     * Created on the first tap of the tag icon and then reused; its callback goes through
     * selectTagAt just as a strip tap does.
     */
    public SelectPatientTagPopup tagPopup;

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.ivSelectTag) {
                if (tagPopup == null) {
                    tagPopup = new SelectPatientTagPopup(mContext, position -> selectTagAt(position));
                }
                // The current tags are handed to the popup on every show, so it reflects tags
                // reloaded since it was created.
                tagPopup.setTags(tagsAdapter.getData());
                // Drops below the search bar with an 8 dp vertical gap, converted to pixels.
                tagPopup.showAsDropDown(viewBinding.searchLayout, 0, DensityUtils.dp2px(8.0F));
            }
        }
    };

    @Override
    public MyPatientViewModel getViewModel() {
        return getActivityScopeViewModel(MyPatientViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_my_patient;
    }

    /**
     * Only the search IME action is handled. An empty keyword shows a prompt and returns false, so
     * the event is not consumed. Otherwise the list is refreshed and true consumes the event.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtils.isEmpty(viewModel.searchKeyword.getValue())) {
                showShort("请输入患者名称");
                return false;
            }
            viewModel.refreshPatients();
            return true;
        }
        return false;
    }

    @Override
    public void initView() {
        if (null != viewBinding) {
            viewBinding.inputSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
            SimpleItemAnimator animator = (SimpleItemAnimator) viewBinding.sortList.getItemAnimator();
            if (animator != null) {
                animator.setSupportsChangeAnimations(false);
            }
            // With the animator removed, selectItem updates in the tag strip apply without
            // animation.
            viewBinding.sortList.setItemAnimator(null);
            viewBinding.setClickHandler(clickListener);
            viewBinding.setAdapter(tagsAdapter);
            tagsAdapter.setOnItemClickListener((adapter, view, position) -> {
                selectTagAt(position);
            });
            viewBinding.sortList.setLayoutManager(new LinearLayoutManager(mContext,
                    RecyclerView.HORIZONTAL, false));
            patientAdapter.setOnLoadMoreListener(this::loadMorePatients);
            patientAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Opens the archive of the tapped patient, passing the id as a string.
                ActivityRouter.openPatientArchive(patientAdapter.getItem(position).getId().toString());
            });
            // With this off, load-more does not fire when the first page does not fill the list.
            patientAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            viewBinding.setVariable(BR.adapter, patientAdapter);
        }
    }

    /**
     * Shared by strip taps, popup picks and the auto-pick after each tag load. It highlights the
     * tag, stores its id as the filter, refreshes patients and scrolls the strip to the tag. The
     * position must be valid for tagsAdapter's current data.
     */
    public final void selectTagAt(int position) {
        tagsAdapter.selectItem(position);
        viewModel.tagId = tagsAdapter.getItem(position).getTag().getId();
        viewModel.refreshPatients();
        viewBinding.sortList.scrollToPosition(position);
    }

    private void loadMorePatients() {
        viewModel.loadMorePatients();
    }

    @Override
    public void startObserver() {
        // A posted true reloads tags, which reselects the first tag and refreshes patients; false
        // is ignored.
        LiveEventBus.get("refresh_patient_tags", Boolean.class).observe(this, this::onTagsRefreshRequested);
        // Every keyword change refreshes the list, apart from the search action. LiveData also
        // delivers a value already set once observation starts.
        viewModel.searchKeyword.observe(this, this::onKeywordChanged);
        viewModel.tagsLiveData.startObserver(this, new ResultObserver<List>() {
            @Override
            public void onLoadingStarted() {
                showProgressDialog();
            }

            @Override
            public void onLoadingFinished() {
                cancelProgressDialog();
            }

            @Override
            public void onError(String errorMessage) {
                showShort(errorMessage);
            }

            @Override
            public void onSuccess(List models) {
                tagsAdapter.setList(models);
                if (models.isEmpty()) {
                    return;
                }
                // With no tags the patient list is left as it is; otherwise the first tag drives a
                // filtered refresh.
                selectTagAt(0);
            }
        });
        viewModel.patientsLiveData.startObserver(this, new ResultObserver<NetCodePageState<PatientEntity>>() {

            // Patient loads show no progress dialog, unlike tag loads.
            @Override
            public void onLoadingStarted() {
            }

            @Override
            public void onLoadingFinished() {
            }

            @Override
            public void onError(String errorMessage) {
                LoadMoreManager.showLoadMoreFail(patientAdapter);
                // The placeholder is set on both outcomes, so an empty list shows it after a
                // failure too.
                showEmptyView();
                showShort(errorMessage);
            }

            @Override
            public void onSuccess(NetCodePageState<PatientEntity> result) {
                LoadMoreManager.bindPageState(patientAdapter, result);
                showEmptyView();
            }
        });
        LiveEventBus.get("KEY_BUS_PATIENT_REMARK_NAME_SET_SUCCESS", HashMap.class).observe(this, this::onRemarkNameSet);
    }

    /**
     * Inflates a new placeholder on each call and replaces the adapter's empty view; the adapter
     * shows it only while its data is empty.
     */
    private void showEmptyView() {
        EmptyRequestLayoutBinding emptyBinding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext));
        emptyBinding.setVariable(BR.empty, "暂无患者");
        emptyBinding.imageBg.setImageResource(R.mipmap.ic_empty_patient);
        patientAdapter.setEmptyView(emptyBinding.getRoot());
    }

    private void onKeywordChanged(String keyword) {
        viewModel.refreshPatients();
    }

    /**
     * Expects string values under patient_id and patient_remark_name. Ids are compared as strings,
     * and every matching row gets the new remark and is rebound alone. A missing patient_id throws
     * at equals.
     */
    private void onRemarkNameSet(HashMap data) {
        String patientId = (String) data.get("patient_id");
        String remarkName = (String) data.get("patient_remark_name");
        for (int i = 0; i < patientAdapter.getData().size(); i++) {
            if (patientId.equals(String.valueOf(patientAdapter.getItem(i).getId()))) {
                patientAdapter.getData().get(i).setRemark(remarkName);
                patientAdapter.notifyItemChanged(i, null);
            }
        }
    }

    private void onTagsRefreshRequested(Boolean b) {
        if (b) {
            viewModel.loadTags();
        }
    }
}
