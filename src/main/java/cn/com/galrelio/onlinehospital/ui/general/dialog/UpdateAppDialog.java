/*
 * Shows a full-window app update prompt bound to an AppVersionBean and reports user actions
 * through UpdateAppDialogListener. Download progress comes in through setProgress, which updates
 * the observable loading and progress fields the layout binds to and resizes a progress bar view.
 * setCancelable governs two things: whether dismissal notifies the callback and whether the close
 * controls are shown.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogUpdateAppBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;

import app.binding.SingleClickListener;
import app.drawable.AppUpdater;
import app.util.DensityUtils;

public class UpdateAppDialog extends Dialog {

    /**
     * Observable so that the bound layout updates when setProgress switches it to true.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    public ObservableInt progress = new ObservableInt(0);
    public boolean cancelable = true;

    public void setCallback(UpdateAppDialogListener callback) {
        this.callback = callback;
    }

    public UpdateAppDialogListener callback;

    public UpdateAppDialog(Context context, AppVersionBean bean) {
        super(context, com.netease.nim.uikit.R.style.dialog_default_style);
        binding = DialogUpdateAppBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.setIsDownloading(loading);
        binding.setProgress(progress);
        binding.setAppVersion(bean);
        binding.setVariable(BR.onClick, clickListener);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.imageClose) {
                dismiss();
            } else if (id == R.id.tvUpdate) {
                if (callback != null) {
                    callback.onUpdate();
                }

            } else if (id == R.id.tvTitle) {
                // Retry is reported only once progress is exactly 100, the same value at which
                // setProgress switches the title text.
                if (progress.get() == 100) {
                    if (callback != null) {
                        callback.onRetry();
                    }
                }

            } else if (id == R.id.tvManualUpdate) {
                AppUpdater.openAppStorePage();
            }
        }
    };

    public DialogUpdateAppBinding binding;

    public void setProgress(Integer progressValue) {
        loading.set(true);
        progress.set(progressValue);
        // The bar's full width is the screen width minus 128dp. It is scaled by progress with
        // integer math and is never narrower than 30dp. For example, with a 1080px screen and dp()
        // giving 3 pixels per dp, maxWidth is 1080 - 384 = 696. A value of 50 then gives 348px,
        // while 2 gives 13px and is raised to 90px.
        int maxWidth = DensityUtils.screenWidth() - DensityUtils.dp(128);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvProgress.getLayoutParams();
        layoutParams.width = Math.max(maxWidth * progressValue / 100, DensityUtils.dp(30));
        binding.tvProgress.setLayoutParams(layoutParams);
        if (progressValue == 100) {
            binding.tvDialogTitle.setText("点击重试");
        } else {
            binding.tvDialogTitle.setText("新版本下载中！");
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (cancelable) {
            if (callback != null) {
                callback.onDismiss();
            }
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        // Passing true only records the flag. It does not re-enable outside-touch cancel or show
        // the divider and close icon again.
        if (!flag) {
            super.setCancelable(false);
            super.setCanceledOnTouchOutside(false);
            binding.viewDivider.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.GONE);
        }
    }

    public interface UpdateAppDialogListener {
        void onUpdate();

        void onRetry();

        void onDismiss();
    }

}
