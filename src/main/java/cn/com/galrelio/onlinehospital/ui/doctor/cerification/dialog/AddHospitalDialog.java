/*
 * Full-screen dialog where the user types a hospital name by hand. The confirm button passes the
 * raw input text to a HospitalConfirmListener and closes the dialog, while cancel and the close
 * icon just dismiss it. The owner must call setListener before confirm does anything.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogAddHospitalLayoutBinding;

import app.binding.SingleClickListener;

/**
 * 手动添加医院
 * Dialog
 */

public class AddHospitalDialog extends Dialog {
    public DialogAddHospitalLayoutBinding binding;

    public AddHospitalDialog(Activity context) {
        super(context, com.netease.nim.uikit.R.style.dialog_default_style);
        binding = DialogAddHospitalLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The layout's clickable views report through BR.onClick to clickListener below.
        binding.setVariable(BR.onClick, clickListener);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Width and height are set to MATCH_PARENT after setContentView so the window fills the
        // screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
    }

    public HospitalConfirmListener listener;

    public void setListener(HospitalConfirmListener listener) {
        this.listener = listener;
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.btnCancel || id == R.id.imageClose) {
                dismiss();
            } else if (id == R.id.btnConfirm) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (listener != null && binding != null) {
                    // The text is passed as typed and is not trimmed, so an empty field sends an
                    // empty string.
                    listener.onConfirm(binding.hospitalNameInput.getText().toString());
                    binding.hospitalNameInput.clearComposingText();
                    dismiss();
                }
            }
        }
    };

    public interface HospitalConfirmListener{
        void onConfirm(String hospital);
    }
}
