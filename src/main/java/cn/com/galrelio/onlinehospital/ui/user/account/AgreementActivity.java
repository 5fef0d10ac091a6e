/*
 * Screen that shows an agreement document chosen by the "type" intent extra. initView passes the
 * extra to AgreementViewModel.loadAgreement, and startObserver watches agreementState. A loading
 * state shows the progress dialog; any other state closes it and toasts the error message when one
 * is present.
 */
package cn.com.galrelio.onlinehospital.ui.user.account;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseViewModelActivity<AgreementViewModel, ActivityAgreementBinding> {

    @Override
    public AgreementViewModel getViewModel() {
        return getActivityScopeViewModel(AgreementViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
       // A missing extra gives null, which is passed on unchanged; loadAgreement then sets no
       // title and sends null as the type.
       String type = getIntent().getStringExtra("type");
       viewModel.loadAgreement(type);
    }

    @Override
    public void startObserver() {
        viewModel.agreementState.observe(this, this::onStateChanged);
    }

    private void onStateChanged(NetState<String> netState) {
        if (netState.isLoading()) {
            showProgressDialog();
        } else {
            cancelProgressDialog();
            if (netState.getSuccess() != null) {

            } else if (netState.getError() != null) {
                showShort(netState.getError());
            }
        }
    }
}
