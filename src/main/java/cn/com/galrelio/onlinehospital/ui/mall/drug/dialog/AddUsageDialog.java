/*
 * A full-screen dialog with one text field. Its label is the title passed in, and empty input is
 * refused with a toast. Cancel and close dismiss it. Confirm passes the entered text to the
 * callback set through setConfirmCallback and then dismisses.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogAddUsageLayoutBinding;

import app.util.ToastHelper2;
import util.StringUtils;
import app.binding.SingleClickListener;

public class AddUsageDialog extends Dialog {
    public DialogAddUsageLayoutBinding binding;
    public UsageInputCallback confirmCallback;

    public AddUsageDialog(Activity activity, String title) {
        super(activity, com.netease.nim.uikit.R.style.dialog_default_style);
        binding = DialogAddUsageLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // clickListener is a field initializer, so it is already assigned at this point even
        // though it is declared further down.
        binding.setVariable(BR.onClick, clickListener);
        binding.usageLabel.setText(title);
        // The window is stretched to match the parent in both directions, so the layout controls
        // its own placement.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.btnCancel || viewId == R.id.imageClose) {
                dismiss();
            } else if (viewId == R.id.btnConfirm) {
                // With no callback set, confirm does nothing and the dialog stays open.
                if (confirmCallback != null && binding != null) {
                    if (StringUtils.isEmpty(binding.usageNameInput.getText().toString())) {
                        // The toast repeats the field's label, so the prompt names whatever title
                        // the dialog was created with.
                        ToastHelper2.getInstance().showShortToast("请输入" + binding.usageLabel.getText());
                        return;
                    }
                    confirmCallback.onTextEntered(binding.usageNameInput.getText().toString());
                    // Any pending input-method composition is dropped before the dialog closes.
                    binding.usageNameInput.clearComposingText();
                    dismiss();
                }
            }
        }
    };

    public void setConfirmCallback(UsageInputCallback callback) {
        confirmCallback = callback;
    }

    /**
     * Receives the non-empty text that was entered when confirm is pressed.
     */
    public interface UsageInputCallback {
        void onTextEntered(String inputText);
    }
}
