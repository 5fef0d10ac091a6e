/*
 * Shows the home screen for a doctor who is not yet certified. It binds a click handler to the
 * layout, requests activity details once the view is set up, and lets pull-to-refresh ask the view
 * model to refresh the user's status. Clicks lead to the certification screen, the consultation
 * fee screen or a customer service dialog. The choice between the last two is made from the view
 * model's isAuthLocked and canConsult values at the moment of the click.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification;

import android.content.Intent;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeUnauthorizedBinding;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.HomeUnauthorizedViewModel;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyConsultationFeeActivity;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;

import app.binding.SingleClickListener;

public class HomeUnauthorizedFragment extends BaseViewModelFragment<HomeUnauthorizedViewModel , FragmentHomeUnauthorizedBinding>
{

    @Override
    public HomeUnauthorizedViewModel getViewModel() {
        return getFragmentViewModel(HomeUnauthorizedViewModel.class);

    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_home_unauthorized;
    }

    @Override
    public void initView() {
        // When there is no binding, both the listeners and the loading request are skipped, so
        // nothing loads on that path.
        if(viewBinding!=null) {
            viewBinding.setVariable(BR.onClick, clickListener);
            viewBinding.refreshLayout.setOnRefreshListener(() -> {
                onRefreshRequested();
            });
            viewModel.loadActivityDetail();
        }
    }

    private void onRefreshRequested() {
        viewModel.refreshUserStatus();
        // The spinner is hidden right after the refresh is requested, not when the new status
        // arrives.
        viewBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void startObserver() {
    }

    public static HomeUnauthorizedFragment newInstance() {
        return new HomeUnauthorizedFragment();
    }

    /**
     * This listener is shared with the layout through BR.onClick, so every bound view reports here
     * and is told apart by its id.
     */
    public final SingleClickListener clickListener =  new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if(id == R.id.btnGoAuthentication){
                startActivity(new Intent(requireActivity(), CertificationActivity.class));
            }else if(id == R.id.btnSerivce){
                // Only an explicit TRUE lock together with an explicit FALSE consult value opens
                // the fee screen. A null in either value makes equals return false, so that case
                // falls through to the customer service dialog.
                if(Boolean.TRUE.equals(viewModel.isAuthLocked.getValue()) && Boolean.FALSE.equals(viewModel.canConsult.getValue())){
                    startActivity(new Intent(requireActivity(), MyConsultationFeeActivity.class));
                }else if(Boolean.TRUE.equals(viewModel.isAuthLocked.getValue()) && Boolean.FALSE.equals(viewModel.canConsult.getValue())){
                    startActivity(new Intent(requireActivity(), MyConsultationFeeActivity.class));
                }else {
                    CustomerServiceDialog.CustomerServiceBuilder customerServiceBuilder = new CustomerServiceDialog.CustomerServiceBuilder(requireActivity());
                    customerServiceBuilder.create().show();
                }
            }else if (id == R.id.tvCustomerService){
                CustomerServiceDialog.CustomerServiceBuilder customerServiceBuilder = new CustomerServiceDialog.CustomerServiceBuilder(getActivity());
                customerServiceBuilder.create().show();
            }
        }
    };

}
