/*
 * Full-screen dialog in the bottom style where a radio group offers 1, 3, 5 or 10. The checked
 * radio updates the plain int `count`, and confirm passes `count` to the listener without
 * dismissing. `checkRadio` lets a caller preselect an option. Because `setChecked` inside a
 * `RadioGroup` fires the group's change listener, `count` follows the preselection. The nested
 * `WelfareCountListener` is also used by `GiveCountDialog`.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogPatientWelfareBinding;

import app.binding.SingleClickListener;

public class PatientWelfareDialog extends Dialog {
    public DialogPatientWelfareBinding binding;

    public interface WelfareCountListener {
        void onCountSelected(int count);
    }

    public WelfareCountListener listener;
    /**
     * Defaults to 1, so confirming before any radio is checked reports 1.
     */
    public int count = 1;

    public PatientWelfareDialog(Context context) {
        super(context, R.style.dialog_bottom_style);
        binding = DialogPatientWelfareBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.rgTime.setOnCheckedChangeListener((group, checkedId) -> onTimeChecked(group, checkedId));
        binding.setPresenter(clickListener);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * Checked ids outside the four radios leave `count` as it was.
     */
    public final void onTimeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb1Time) {
            count = 1;
        } else if (checkedId == R.id.rb3Time) {
            count = 3;
        } else if (checkedId == R.id.rb5Time) {
            count = 5;
        } else if (checkedId == R.id.rb10Time) {
            count = 10;
        }
    }

    public void setListener(WelfareCountListener listener) {
        this.listener = listener;
    }

    /**
     * Every value other than 3, 5 or 10 falls to the 1-time radio. For example, `checkRadio(7)` or
     * `checkRadio(0)` checks `rb1Time`, and the change listener then sets `count` to 1.
     */
    public void checkRadio(int count) {
        switch (count) {
            case 3:
                binding.rb3Time.setChecked(true);
                break;
            case 5:
                binding.rb5Time.setChecked(true);
                break;
            case 10:
                binding.rb10Time.setChecked(true);
                break;
            default:
                binding.rb1Time.setChecked(true);
                break;
        }
    }

    /**
     * Cancel dismisses the dialog. Confirm reports the current `count` but keeps the dialog
     * showing, and with a null listener it does nothing.
     */
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            final int id = v.getId();
            if (id == R.id.tvCancel) {
                dismiss();
            } else if (id == R.id.tvConfirm) {
                if (listener != null) {
                    listener.onCountSelected(count);
                }
            }
        }
    };
}
