/*
 * Hosts the activity_my_qr_code layout with an activity-scoped MyQrCodeViewModel and watches its
 * qrCodeState request. While loading it shows, then hides, a progress dialog, and an error message
 * is shown as a toast.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityMyQrCodeBinding;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyQrCodeViewModel;

import observer.ResultObserver;

public class MyQrCodeActivity extends BaseViewModelActivity<MyQrCodeViewModel, ActivityMyQrCodeBinding> {

    @Override
    public MyQrCodeViewModel getViewModel() {
        return getActivityScopeViewModel(MyQrCodeViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    /**
     * No view setup is done in code here.
     */
    @Override
    public void initView() {

    }

    @Override
    public void startObserver() {
        // The activity itself is the lifecycle owner, so updates stop reaching this observer once
        // the activity is destroyed.
        viewModel.qrCodeState.startObserver(this, new ResultObserver<String>() {

            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onCancelLoading() {
                cancelProgressDialog();
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }
}
