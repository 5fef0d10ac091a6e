package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import app.consultation.ChatLauncher;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration;
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager;
import cn.com.galrelio.onlinehospital.databinding.FragmentPatinetConsultationListBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.ConsultationAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.PatientOrderRecordViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import observer.ResultObserver;

/**
 * Shows one patient's consultations with paging and a type filter, and reloads after a row action
 * succeeds.
 */
public class PatientConsultationListFragment extends BaseViewModelFragment<PatientOrderRecordViewModel, FragmentPatinetConsultationListBinding> {

    /**
     * 问诊列表适配器
     */
    public ConsultationAdapter adapter;

    @NonNull
    @Override
    public PatientOrderRecordViewModel getViewModel() {
        return getFragmentViewModel(PatientOrderRecordViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_patinet_consultation_list;
    }

    @Override
    public void initView() {
        // Accept, refuse and finish report here. Success reloads the list so row states match the
        // server. Cancel leaves the list unchanged.
        adapter = new ConsultationAdapter(new ChatLauncher.ConsultationActionCallback() {
            @Override
            public void onSuccess() {
                viewModel.refresh();
            }

            @Override
            public void onCancel() {

            }
        });
        // The adapter is created before this check because the paging and click setup below use it
        // even without a binding.
        if (null != viewBinding) {
            CustomDividerItemDecoration mDividerItemDecoration =
                    new CustomDividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
            mDividerItemDecoration
                    .setDrawable(getResources().getDrawable(R.drawable.shape_16dp_line));
            // setVariable returns false and drops the value if the id is not declared in the
            // layout, so these ids must match the layout variables.
            viewBinding.setVariable(BR.adapter, adapter);
            //分割线
            viewBinding.setVariable(BR.divider, mDividerItemDecoration);

            //问诊类型切换
            viewBinding.rgType.setOnCheckedChangeListener(this::onConsultTypeChecked);
        }

        // Must be set before the first refresh below. A missing "patient_id" extra leaves it null.
        viewModel.patientId = requireActivity().getIntent().getStringExtra("patient_id");


        //拉取问诊列表数据
        viewModel.refresh();

        //上拉加载
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::onLoadMore);
        // Load-more does not fire when the first page is too short to fill the list.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        //点击事件
        adapter.setOnItemClickListener(this::onConsultationItemClick);

    }

    @Override
    public void startObserver() {
        viewModel.listLiveData.startObserver(this, new ResultObserver<NetCodePageState>() {
            @Override
            public void showLoading() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(NetCodePageState result) {
                // Page state is bound first so the empty check sees the data just loaded.
                LoadMoreManager.bindPageState(adapter, result);
                if (adapter.getData().isEmpty()) {
                    LoadMoreManager.showEmptyViewWithImage(adapter, "暂无订单记录", R.mipmap.img_empty_order);
                }
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void dismissLoading() {
                cancelProgressDialog();
            }
        });


    }

    /**
     * 选择了问诊类型
     */
    private void onConsultTypeChecked(RadioGroup group, int id) {
        // "All" clears the filter with an empty string. An unmatched id keeps the previous type
        // but still reloads.
        if (id == R.id.rbAll) {
            viewModel.consultType = "";
        } else if (id == R.id.rbGraphic) {
            viewModel.consultType = ConsultationEntity.ConsultTypeEnum.GRAPHIC.name();
        } else if (id == R.id.rbFurther) {
            viewModel.consultType = ConsultationEntity.ConsultTypeEnum.FURTHER.name();
        } else if (id == R.id.rbNormal) {
            viewModel.consultType = ConsultationEntity.ConsultTypeEnum.NORMAL.name();
        }
        viewModel.refresh();
    }

    /**
     * 上拉加载
     */
    private void onLoadMore() {
        viewModel.loadMore();
    }

    /**
     * 整条点击
     */
    private void onConsultationItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), ConsultationDetailsActivity.class);
        // The field is used because the parameter is a raw type. A null id makes toString throw.
        intent.putExtra("consultation_id", this.adapter.getItem(position).getId().toString());
        startActivity(intent);
    }
}
