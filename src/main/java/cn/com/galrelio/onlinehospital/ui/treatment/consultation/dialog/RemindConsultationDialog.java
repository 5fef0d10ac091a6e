/*
 * Shows a bottom-style dialog for choosing a revisit interval in days. selectedOption starts at
 * the three-day value and is bound to the layout, with clickListener bound as the presenter.
 * Clicking an option view stores its days through RevisitInterval.daysForViewId. Confirm or "other
 * date" reports the current value to the listener. Cancel is the only branch that dismisses the
 * dialog.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.ObservableInt;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogRemindConsultationBinding;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.PatientWelfareDialog;
import consult.RevisitInterval;

public class RemindConsultationDialog extends Dialog {

    public PatientWelfareDialog.WelfareCountListener listener;

    public DialogRemindConsultationBinding binding;

    /**
     * Holds the chosen number of days. The layout observes it, and confirm reads it.
     */
    public ObservableInt selectedOption = new ObservableInt(RevisitInterval.THREE_DAY.getDays());

    public RemindConsultationDialog(Context context) {
        super(context, R.style.dialog_bottom_style);
        binding = DialogRemindConsultationBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.setSelectedPeriod(selectedOption);
        // Field initializers run before this constructor body, so clickListener is already
        // assigned when it is bound here.
        binding.setPresenter(clickListener);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.tvCancel) {
                dismiss();
            } else if (id == R.id.tvConfirm || id == R.id.tvOtherDate) {
                // For "other date", the selection is replaced with the OTHER_DATE value, so the
                // listener gets that value rather than the last option chosen.
                if (id == R.id.tvOtherDate) {
                    selectedOption.set(RevisitInterval.OTHER_DATE.getDays());
                }
                // This branch does not dismiss; closing the dialog is left to whoever handles the
                // count.
                if (listener != null) {
                    listener.onCountSelected(selectedOption.get());
                }
            } else {
                // Every other clicked id is mapped to a day count by
                // RevisitInterval.daysForViewId.
                selectedOption.set(RevisitInterval.daysForViewId(id));
            }
        }
    };

    public ViewGroup getRootLayout() {
        return (ViewGroup) binding.getRoot();
    }

    public void setListener(PatientWelfareDialog.WelfareCountListener listener) {
        this.listener = listener;
    }
}
