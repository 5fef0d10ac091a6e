/*
 * Full-screen dialog for choosing a count of 1, 3, 5 or 10 by tapping one of four views, reported
 * through the `WelfareCountListener` declared in `PatientWelfareDialog`. The choice is kept in an
 * `ObservableInt` handed to the layout binding, so the layout can follow it. Confirm forwards the
 * current count and leaves the dialog open. Cancel dismisses it.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.ObservableInt;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogGiveCountBinding;

import app.binding.SingleClickListener;

public class GiveCountDialog extends Dialog {
    public DialogGiveCountBinding binding;

    public PatientWelfareDialog.WelfareCountListener listener;
    /**
     * Starts at 1, which matches `tv1Time` being marked selected in the constructor.
     */
    public ObservableInt count = new ObservableInt(1);

    public GiveCountDialog(Context context) {
        super(context, com.netease.nim.uikit.R.style.dialog_default_style);
        binding = DialogGiveCountBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Marks the default option as selected so the initial display agrees with `count` before
        // any tap.
        binding.tv1Time.setSelected(true);
        binding.setCount(count);
        binding.setPresenter(clickListener);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int vId = v.getId();
            if (vId == R.id.btnCancel) {
                dismiss();
            } else if (vId == R.id.btnConfirm) {
                if (listener != null) {
                    listener.onCountSelected(count.get());
                }
            } else if (vId == R.id.tv1Time) {
                setCount(1);
            } else if (vId == R.id.tv3Time) {
                setCount(3);
            } else if (vId == R.id.tv5Time) {
                setCount(5);
            } else if (vId == R.id.tv10Time) {
                setCount(10);
            }
        }
    };

    /**
     * No range check is applied. Any int passed here is stored and later reported on confirm, not
     * only the four tap values.
     */
    public void setCount(int count) {
        this.count.set(count);
    }

    public void setListener(PatientWelfareDialog.WelfareCountListener listener) {
        this.listener = listener;
    }
}
