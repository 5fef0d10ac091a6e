package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogInputBinding;

import java.lang.ref.WeakReference;

import app.binding.SingleClickListener;
import app.util.DensityUtils;
import util.StringUtils;
import app.util.ToastHelper2;

/**
 * Full-screen single-field input dialog. Confirm refuses blank input and keeps the dialog open.
 */
public class InputDialog extends Dialog {

    public InputDialog(Context context) {
        super(context, com.netease.nim.uikit.R.style.dialog_default_style);
    }

    public static class InputDialogBuilder {
        public final WeakReference contextRef;
        public DialogInterface.OnClickListener cancelListener;
        public InputConfirmListener inputListener;
        public InputDialog dialog;
        public DialogInputBinding binding;
        public String title;
        public String hint;
        public String emptyMessage;

        public String initialText;
        /**
         * null keeps the layout's own height. Values not above DensityUtils.dp(40) are also
         * ignored.
         */
        public Integer inputHeight;
        public Integer maxLength;
        /**
         * Bound to the input field. It holds initialText after build() and the typed text when
         * confirm is pressed.
         */
        public ObservableField inputText = new ObservableField<>("");

        public InputDialogBuilder(final Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public static InputDialogBuilder create(Context context) {
            return new InputDialogBuilder(context);
        }

        public InputDialogBuilder setInputListener(InputConfirmListener listener) {
            this.inputListener = listener;
            return this;
        }

        public InputDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public InputDialogBuilder setEmptyMessage(String message) {
            this.emptyMessage = message;
            return this;
        }

        public InputDialogBuilder setInitialText(String text) {
            this.initialText = text;
            return this;
        }

        public InputDialogBuilder setInputHeight(Integer height) {
            this.inputHeight = height;
            return this;
        }

        /**
         * The stored value is what build() hands to binding.setMaxCount.
         */
        public InputDialogBuilder setMaxLength(Integer maxCount) {
            this.maxLength = maxCount;
            return this;
        }

        public InputDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public InputDialog build() {
            dialog = new InputDialog((Context) contextRef.get());
            binding = DialogInputBinding.inflate(LayoutInflater.from((Context) contextRef.get()));
            // build() resets the field to initialText, so reusing the builder discards text typed
            // earlier. A null initialText leaves null here, which confirm treats as empty.
            inputText.set(initialText);
            binding.setInputText(inputText);
            binding.setMaxCount(maxLength);
            binding.setVariable(BR.onClick, clickListener);
            binding.setActionText(title);
            binding.setHint(emptyMessage);
            binding.setTitle(hint);
            // A taller field becomes a multi-line box: text starts at the top-left, and the 22dp
            // bottom padding leaves room for the counter, which moves to the field's bottom-end
            // corner.
            if (inputHeight != null && inputHeight > DensityUtils.dp(40)) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.etInput.getLayoutParams();
                params.height = inputHeight;
                binding.etInput.setLayoutParams(params);
                binding.etInput.setGravity(Gravity.TOP | Gravity.START);
                binding.etInput.setPadding(DensityUtils.dp(8), DensityUtils.dp(8), DensityUtils.dp(8), DensityUtils.dp(22));

                params = (ConstraintLayout.LayoutParams) binding.tvCount.getLayoutParams();
                // -1 unsets the counter's top constraint so the bottom and end constraints alone
                // place it.
                params.topToTop = -1;
                params.bottomToBottom = params.endToEnd = R.id.etInput;
                params.rightMargin = DensityUtils.dp(8);
                params.bottomMargin = DensityUtils.dp(8);
                binding.tvCount.setLayoutParams(params);
            }
            dialog.setContentView(binding.getRoot());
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
                if (i == R.id.btnCancel || i == R.id.imageClose) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, -1);
                    }
                    dialog.dismiss();
                } else if (i == R.id.btnConfirm) {
                    // Null, empty or whitespace-only text shows emptyMessage, or a default when
                    // that is empty, and returns without dismissing. Valid text reaches the
                    // listener untrimmed.
                    String content = (String) inputText.get();
                    if (StringUtils.isEmpty(content) || StringUtils.isEmpty(content.trim())) {
                        ToastHelper2.getInstance().showShortToast((StringUtils.isEmpty(emptyMessage) ? "输入内容不能为空" : emptyMessage));
                        return;
                    }
                    if (inputListener != null) {
                        inputListener.onConfirm(content);
                    }
                    // The dialog closes after a valid confirm even when no inputListener is set.
                    dialog.dismiss();
                }

            }
        };

    }

    public interface InputConfirmListener {
        void onConfirm(String content);
    }

}
