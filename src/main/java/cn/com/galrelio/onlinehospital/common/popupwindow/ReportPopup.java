/*
 * Shows a small fixed-size popup with one report entry. Tapping the entry opens a
 * ReportReasonDialog, and the reasons chosen there are passed to ItemSelectListener before the
 * popup closes.
 */
package cn.com.galrelio.onlinehospital.common.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import cn.com.galrelio.onlinehospital.databinding.PopupwindowToReportBinding;
import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean;
import cn.com.galrelio.onlinehospital.ui.treatment.message.dialog.ReportReasonDialog;

import java.util.List;

import app.util.DensityUtils;

public class ReportPopup extends PopupWindow {

    public PopupwindowToReportBinding binding;

    public interface ItemSelectListener {
        void onItemsSelected(List<ToReportReasonBean> select);
    }

    public ItemSelectListener listener;
    public ReportReasonDialog reportDialog;

    public ReportPopup(Context context, ItemSelectListener listener) {
        super(context);
        this.listener = listener;
        binding = PopupwindowToReportBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(DensityUtils.dpToPx(106.0F));
        setHeight(DensityUtils.dpToPx(60.0F));
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set together with outside touchability so that taps outside the
        // popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        binding.tvToReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created on the first tap and then reused, so later taps show the
                // same instance.
                if (reportDialog == null) {
                    reportDialog = new ReportReasonDialog(context, new ReportReasonDialog.ReasonCallback() {
                        @Override
                        public void onSelected(List<ToReportReasonBean> selectedList) {
                            if (listener != null) {
                                listener.onItemsSelected(selectedList);
                            }
                            // Dismisses the popup after every selection, even when no listener is
                            // set.
                            dismiss();
                        }
                    });
                }
                reportDialog.show();
            }
        });
    }
}
