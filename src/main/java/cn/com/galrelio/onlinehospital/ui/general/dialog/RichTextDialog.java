/*
 * Builds a full-window confirm dialog whose body text can be rich and clickable.
 * RichTextDialogBuilder holds the texts, listeners and layout switches. build() inflates the
 * binding, applies each non-default option and stores the dialog for the shared click listener.
 * setContent looks the body view up in the dialog's window and replaces whatever build() put
 * there, so it is meant for a dialog that already has its content view.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogConfirmLayoutBinding;

import java.lang.ref.WeakReference;

import app.binding.SingleClickListener;
import util.StringUtils;

public class RichTextDialog extends Dialog {

    public RichTextDialog(Context context) {
        super(context, com.netease.nim.uikit.R.style.dialog_default_style);
    }

    /**
     * 设置内容（支持自定义SpannableString）
     */
    public RichTextDialog setContent(SpannableString content) {
        // The view is looked up by id because only the builder keeps the binding. When no
        // tvContent is found, the call does nothing.
        TextView tvContent = findViewById(R.id.tvContent);
        if (tvContent != null) {
            tvContent.setGravity(Gravity.START|Gravity.LEFT); // 强制左对齐
            tvContent.setText(content);
            // LinkMovementMethod lets ClickableSpan regions in the SpannableString receive taps;
            // without it, links render but do not respond.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance()); // 确保链接可点击
        }
        return this;
    }

    // 构建器
    public static class RichTextDialogBuilder {
        public final WeakReference contextRef;
        public DialogInterface.OnClickListener confirmListener;
        public DialogInterface.OnClickListener cancelListener;
        /**
         * closeListener, confirmBackground and titleColor have no setters, so set the public
         * fields directly. closeListener fires only for the close image, and only after
         * cancelListener.
         */
        public DialogInterface.OnClickListener closeListener;
        public String confirmText;
        public String title;   // 标题
        public String cancelText;
        /**
         * Applied only when title is non-empty. It targets tvContent, the same view that shows the
         * title.
         */
        public int titleGravity = Gravity.CENTER;
        public boolean showButtonBar = true;
        /**
         * true shows the cancel and confirm pair. false hides that row and shows btnConfirmSingle,
         * which routes to the same confirmListener.
         */
        public boolean twoButtonMode = true;
        /**
         * -1 means unset. Otherwise it is a drawable resource id, applied only to btnConfirm and
         * not to btnConfirmSingle.
         */
        public int confirmBackground = -1;
        /**
         * -1 means unset. Otherwise it is a color resource id, resolved through the context's
         * resources and applied to tvContent.
         */
        public int titleColor = -1;

        public DialogConfirmLayoutBinding binding;
        public RichTextDialog dialog;

        public RichTextDialogBuilder(final Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public static RichTextDialogBuilder create(Context context) {
            return new RichTextDialogBuilder(context);
        }

        // 配置方法
        public RichTextDialogBuilder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public RichTextDialogBuilder setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public RichTextDialogBuilder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public RichTextDialogBuilder setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public RichTextDialogBuilder setConfirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public RichTextDialogBuilder setTitle(String text) {
            this.title = text;
            return this;
        }

        public RichTextDialogBuilder setTwoButtonMode(boolean twoButtonMode) {
            this.twoButtonMode = twoButtonMode;
            return this;
        }

        public RichTextDialogBuilder setShowButtonBar(boolean showButtonBar) {
            this.showButtonBar = showButtonBar;
            return this;
        }

        // 构建对话框
        public RichTextDialog build() {
            dialog = new RichTextDialog((Context) contextRef.get());

            binding = DialogConfirmLayoutBinding.inflate(LayoutInflater.from((Context) contextRef.get()));
            binding.setVariable(BR.onClick, clickListener);

            // 设置文本内容
            if (StringUtils.isNotEmpty(confirmText)) {
                binding.btnConfirm.setText(confirmText);
                // Both confirm buttons get the text, so it shows in whichever button mode is
                // chosen.
                binding.btnConfirmSingle.setText(confirmText);
            }

            if (StringUtils.isNotEmpty(cancelText)) {
                binding.btnCancel.setText(cancelText);
            }

            // 如果传入了title，设置内容文本及对齐方式
            if (StringUtils.isNotEmpty(title)) {
                binding.tvContent.setText(title);
                binding.tvContent.setGravity(titleGravity);
            }

            if (confirmBackground != -1) {
                binding.btnConfirm.setBackgroundResource(confirmBackground);
            }

            if (titleColor != -1) {
                binding.tvContent.setTextColor(((Context) contextRef.get()).getResources().getColor(titleColor));
            }

            if (!showButtonBar) {
                // Hiding the bar removes only the close image and view9. The button row stays and
                // is governed separately by twoButtonMode.
                binding.imageClose.setVisibility(View.GONE);
                binding.view9.setVisibility(View.GONE);
            }

            if (!twoButtonMode) {
                binding.llCancelAndConfirm.setVisibility(View.GONE);
                binding.btnConfirmSingle.setVisibility(View.VISIBLE);
            }

            dialog.setContentView(binding.getRoot());

            // 全屏显示
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);

            return dialog;
        }

        public final SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                final int i = view.getId();
                // Cancel and close both run cancelListener with -1 as which. Close then also runs
                // closeListener, and the dialog is dismissed on either.
                if (i == R.id.btnCancel || i == R.id.imageClose) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, -1);
                    }
                    if (view.getId() == R.id.imageClose && closeListener != null) {
                        closeListener.onClick(dialog, -1);
                    }
                    dialog.dismiss();
                } else if (i == R.id.btnConfirm || i == R.id.btnConfirmSingle) {
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog, -1);
                    }
                }
            }
        };
    }
}
