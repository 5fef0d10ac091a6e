/*
 * A full-screen dialog that cannot be cancelled lets the user pick report reasons from a fixed
 * list of four and hands the chosen ones to a ReasonCallback. The constructor inflates the layout
 * and fills ToReportReasonAdapter with the options, with the first one preselected. It wires
 * clickListener through data binding. On confirm the dialog collects the selected items and then
 * either warns the user or calls back and closes.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import app.util.DensityUtils;
import app.util.ToastHelper2;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.databinding.DialogToReportBinding;
import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.ToReportReasonAdapter;

import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ReportReasonDialog extends Dialog {

    public DialogToReportBinding binding;
    public ToReportReasonAdapter adapter;
    /**
     * Receives the selection on confirm. When it is null, confirm does nothing at all, not even
     * dismiss.
     */
    public ReasonCallback callback;

    public ReportReasonDialog(Context context, ReasonCallback callback) {
        super(context, R.style.dialog_default_style);
        this.callback = callback;
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // cancel or confirm buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding = DialogToReportBinding.inflate(LayoutInflater.from(context));
        // The content area gets a round-rect drawable from ShapeFactory, sized with 5 dp converted
        // to pixels.
        binding.clContent.setBackground(ShapeFactory.getInstance()
                .createRoundRectDrawable(DensityUtils.dp2px(5.0F),
                        0, 0, -1));
        this.setContentView(binding.getRoot());
        adapter = new ToReportReasonAdapter();
        List<ToReportReasonBean> list = new ArrayList<>();
        // The first reason starts selected, so pressing confirm right away reports it.
        list.add(new ToReportReasonBean(true, "不当言论"));
        list.add(new ToReportReasonBean(false, "垃圾营销"));
        list.add(new ToReportReasonBean(false, "色情低俗"));
        list.add(new ToReportReasonBean(false, "违法违规"));
        adapter.setList(list);
        binding.setVariable(BR.adapter, adapter);
        // clickListener is a field initializer. Java runs those before the constructor body, so
        // the listener is already set when it is bound here.
        binding.setVariable(BR.onClick, clickListener);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //设置dialog的宽高为屏幕的宽高
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions are set to MATCH_PARENT. The attributes are written back with
        // setAttributes so the window actually takes the new size.
        getWindow().setAttributes(attributes);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.btnCancel) {
                dismiss();
            } else if (id == R.id.btnConfirm) {
                if (callback != null) {
                    // Scans the adapter's current data for items flagged as selected, keeping list
                    // order.
                    List<ToReportReasonBean> result = new ArrayList<>();
                    for (ToReportReasonBean selectItem : adapter.getData()) {
                        if (selectItem.isSelect()) {
                            result.add(selectItem);
                        }
                    }
                    // With nothing selected, the dialog stays open and a toast asks for at least
                    // one reason.
                    if (result.size() == 0) {
                        ToastHelper2.getInstance().showShortToast("请至少选择一个举报项");
                    } else {
                        callback.onSelected(result);
                        dismiss();
                    }
                }
            }
        }
    } ;

    public interface ReasonCallback {
        void onSelected(List<ToReportReasonBean> selected);
    }
}
