/*
 * A confirm-style dialog built through its nested Builder, offering "exit app" on the cancel
 * button and "view agreement" on the confirm button. The Builder collects the message, the content
 * gravity and two listeners, and create() inflates the confirm layout into a full-screen window
 * and binds one click listener to it. That click listener reads the listeners and the dialog at
 * click time, so create() must run before any click. The listeners may be set after create(), but
 * the message and gravity must be set before it.
 */
package cn.com.galrelio.onlinehospital.ui.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.binding.SingleClickListener;
import app.util.DensityUtils;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.databinding.DialogConfirmLayoutBinding;

import com.netease.nim.uikit.R;

import java.lang.ref.WeakReference;

public class ExitAppDialog extends Dialog {
    public ExitAppDialog(Activity context) {
        super(context, R.style.dialog_default_style);
    }

    public static class Builder {
        /**
         * Holds the activity weakly, so create() must be called while the activity is still alive.
         */
        public final WeakReference activityRef;
        public DialogConfirmLayoutBinding binding;
        public ExitAppDialog dialog;
        public OnClickListener closeListener;
        public OnClickListener confirmListener;
        /**
         * Defaults to centred content text unless setGravity() is called before create().
         */
        public int gravity = Gravity.CENTER;

        public String message;

        public Builder(Activity activity) {
            activityRef = new WeakReference(activity);
        }


        /**
         * 创建自定义对话框。
         * 样式已配置好，直接调用即可。
         */
        public ExitAppDialog create() {
            // 创建一个默认样式的窗口
            dialog = new ExitAppDialog((Activity) activityRef.get());
            binding = DialogConfirmLayoutBinding.inflate(LayoutInflater.from((Context) activityRef.get()));
            // Routes the layout's onClick variable to clickListener, so the buttons and close icon
            // all dispatch through onSingleClick.
            binding.setVariable(BR.onClick, clickListener);
            binding.tvContent.setText(message);
            binding.btnCancel.setText("退出应用");
            binding.btnConfirm.setText("查看协议");
            binding.tvContent.setGravity(gravity);
            // This size is in sp, and the 28dp side padding on the next line is converted to
            // pixels for the current screen density.
            binding.tvContent.setTextSize(16);
            binding.tvContent.setPadding(DensityUtils.dp2px(28), 0, DensityUtils.dp2px(28), 0);
            dialog.setContentView(binding.getRoot());
            // Stretches the dialog window to fill the screen in both directions.
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attributes);
            return dialog;
        }

        public final SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int viewId = v.getId();
                // The cancel button and the close icon behave the same: the close listener gets
                // BUTTON_NEGATIVE, then the dialog is dismissed either way.
                if (viewId == R.id.btnCancel || viewId == R.id.imageClose) {
                    if (closeListener != null) {
                        closeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    dialog.dismiss();
                } else if (viewId == R.id.btnConfirm) {
                    // Confirm does not dismiss, so the dialog stays open unless the confirm
                    // listener closes it.
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            }
        };

        /**
         * 设置取消按钮的监听
         */
        public Builder setCloseListener(OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        /**
         * 设置确定按钮的监听
         */
        public Builder setConfirmListener(OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setMessage(String message) {
            // Copied into tvContent only in create(), so later calls do not change a dialog that
            // is already built.
            this.message = message;
            return this;
        }

        /**
         * content gravity
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

    }
}
