/*
 * Shows a full-screen dialog that asks for a refusal reason and hands it to a confirm callback.
 * The Builder keeps only a weak reference to the activity. Its create() makes a new RefuseDialog
 * and inflates a data-bound layout. It binds the click handler, the message and a LiveData holding
 * the typed reason. The message must be set before create(), because it is bound only once there.
 * The click handler reads the listener fields when a click happens, so the listeners can be set
 * after create().
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.binding.SingleClickListener;
import app.util.ToastHelper2;
import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogRefuseLayoutBinding;

import java.lang.ref.WeakReference;

public class RefuseDialog extends Dialog {

    /**
     * Stays null until a confirm click copies the bound reason into it, just before the confirm
     * listener runs.
     */
    public String reason;

    public RefuseDialog(Activity activity) {
        super(activity, com.netease.nim.uikit.R.style.dialog_default_style);
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public static class Builder {

        /**
         * create() reads this reference twice, once to build the dialog and once to get the
         * inflater, so it must be called while the activity is reachable.
         */
        public final WeakReference activityRef;
        public DialogInterface.OnClickListener confirmListener;
        public DialogInterface.OnClickListener cancelListener;
        public DialogRefuseLayoutBinding binding;
        public RefuseDialog dialog;
        /**
         * Bound to the layout's text variable. The click handler reads its current value as the
         * reason.
         */
        public MutableLiveData reasonLiveData = new MutableLiveData();
        public String content;

        public Builder(Activity activity) {
            activityRef = new WeakReference <>(activity);
        }

        /**
         * Each call builds a new dialog and binding and overwrites both fields, so the click
         * handler acts on the most recently created dialog.
         */
        public RefuseDialog create() {
            dialog = new RefuseDialog((Activity) activityRef.get());
            LayoutInflater inflater = LayoutInflater.from((Context) activityRef.get());
            binding = DialogRefuseLayoutBinding.inflate(inflater);
            // data binding variable ids of the layout
            binding.setVariable(BR.onClick, clickListener);
            binding.setVariable(BR.title, content);
            binding.setVariable(BR.text, reasonLiveData);
            dialog.setContentView(binding.getRoot());
            // The window attributes are read after setContentView, widened to fill the screen in
            // both directions, and written back.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            return dialog;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setMessage(String content) {
            this.content = content;
            return this;
        }

        public final SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int id = v.getId();
                if (id == R.id.btnConfirm) {
                    if (confirmListener != null) {
                        // A null or empty reason shows a toast and returns before dismiss(), so
                        // the dialog stays open. The check runs only when a confirm listener is
                        // set; without one, confirm just closes the dialog.
                        if (TextUtils.isEmpty((CharSequence) reasonLiveData.getValue())) {
                            ToastHelper2.getInstance().showShortToast(" 请填写原因");
                            return;
                        }
                        // The reason is stored first so the listener can call getReason() on the
                        // dialog it receives.
                        dialog.setReason((String) reasonLiveData.getValue());
                        confirmListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                    }
                    dialog.dismiss();
                } else if (id == R.id.btnCancel || id == R.id.imageClose) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                    }
                    dialog.dismiss();
                }
            }
        };
    }

}
