/*
 * Shows the recent-contacts list as a child fragment and a banner reflecting the NetEase IM
 * client's online status. The status observer is registered in initView and removed in onDestroy
 * with the same instance. A status after which the client will never log in again forces a
 * kick-out; an unlogged state shows the banner and starts a new IM login; other states only show
 * or hide the banner. A result launcher switches the host MainActivity to its home tab after an OK
 * result.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.helper.im.recent.RecentContactsFragment;
import cn.com.galrelio.onlinehospital.databinding.FragmentMessageBinding;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.MessageViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.binding.SingleClickListener;

import app.util.UserSessionHelper;

public class MessageFragment extends BaseViewModelFragment<MessageViewModel, FragmentMessageBinding> {
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            v.getId();
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_message;
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.onClick, clickListener);
        }

        registerStatusObserver();

        // 最近联系人列表
        RecentContactsFragment fragment = new RecentContactsFragment();
        // The child fragment manager ties the contacts list to this fragment's lifecycle.
        getChildFragmentManager().beginTransaction()
                .add(R.id.recentContactsFragment, fragment)
                .commit();
    }

    @Override
    public void startObserver() {

    }

    @Override
    public MessageViewModel getViewModel() {
        return getFragmentViewModel(MessageViewModel.class);
    }

    /**
     * Held in a field so onDestroy passes the same object that initView registered.
     */
    public final Observer<StatusCode> statusObserver = this::onStatusChanged;
    /**
     * registerForActivityResult runs in a field initializer, before the fragment is created, as
     * the AndroidX API requires.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onLoginResult);

    public final void registerStatusObserver() {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
    }

    public final void onLoginResult(ActivityResult result) {
        // Only an OK result switches tabs; the cast expects the host activity to be MainActivity.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((MainActivity) requireActivity()).selectHomeTab();
        }
    }

    public final void onStatusChanged(StatusCode code) {
        code.getDesc();
        // Checked first and returns early, so the banner is not touched when the session is kicked
        // out.
        if (code.wontAutoLoginForever()) {
            UserSessionHelper.kickOut();
            return;
        }

        TextView statusText = viewBinding.statusText;

        switch (code) {
            case NET_BROKEN: {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("网络已断开");
                break;
            }
            case UNLOGIN: {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("连接已断开");
                UserSessionHelper.loginNim(null);
                break;
            }
            case CONNECTING:
            case LOGINING: {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("连接中...");
                break;
            }
            default:
                // Every other status, a logged-in one included, hides the banner.
                statusText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Passing false removes the observer added with true in registerStatusObserver.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);

        super.onDestroy();
    }
}
