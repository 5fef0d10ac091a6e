/*
 * Cancellation screen where the user ticks an agreement row and asks to cancel the account.
 * initView builds the tip text with a tappable, coloured agreement title that opens
 * AgreementActivity, then binds the click handler. Tapping the tip row flips the view model's
 * agreeChecked flag, and tapping the apply button opens the customer-service bottom sheet.
 * startObserver maps cancelState results to a progress dialog, an error toast or that same bottom
 * sheet.
 */
package cn.com.galrelio.onlinehospital.ui.user.account;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityAccountCancellationBinding;
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog;

import observer.ResultObserver;

import app.binding.SingleClickListener;

import span.LinkClickListener;

public class AccountCancellationActivity extends BaseViewModelActivity<AccountCancellationViewModel, ActivityAccountCancellationBinding> {

    @Override
    public int getResLayoutId() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    public AccountCancellationViewModel getViewModel() {
        return getActivityScopeViewModel(AccountCancellationViewModel.class);
    }

    // 查看注销协议
    public final void showAgreementLink() {
        Intent intent = new Intent(mContext, AgreementActivity.class);
        SpannableString spannableString = new SpannableString("已阅读并同意《注销协议》");
        spannableString.setSpan(new LinkClickListener() {
            @Override
            public void onClick(@NonNull View widget) {
                // The extra is added only at click time; AgreementViewModel maps "10" to the
                // cancellation-agreement title.
                intent.putExtra("type", "10");  // 注销协议
                startActivity(intent);
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF639EF0")), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tipText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the clickable span.
        viewBinding.tipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initView() {
        showAgreementLink();
        viewBinding.setHandler(clickListener);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.llTip) {
                // agreeChecked starts false in the view model, so the first tap on the row checks
                // it and the next one unchecks it.
                if (viewModel.agreeChecked.get()) {
                    viewModel.agreeChecked.set(false);
                } else {
                    viewModel.agreeChecked.set(true);
                }
            } else if (viewId == R.id.tvApplyCancellation) {
                CustomerServiceDialog.CustomerServiceBuilder customerServiceBuilder = new CustomerServiceDialog.CustomerServiceBuilder(AccountCancellationActivity.this);
                customerServiceBuilder.create().show();
            }
        }
    };

    @Override
    public void startObserver() {
        viewModel.cancelState.startObserver(this, new ResultObserver() {
            @Override
            public void onSuccess(Object result) {
                // The cast expects cancelState to deliver a String. The content is not handed to
                // the dialog, which is built exactly as it is for the apply button.
                String content = (String) result;
                showCustomerServiceDialog(content);
            }

            public void showCustomerServiceDialog(String content) {
                CustomerServiceDialog.CustomerServiceBuilder customerServiceBuilder = new CustomerServiceDialog.CustomerServiceBuilder(AccountCancellationActivity.this);
                customerServiceBuilder.create().show();
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onComplete() {
                cancelProgressDialog();
            }
        });
    }
}
