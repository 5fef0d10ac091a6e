/*
 * Displays a prescription system message whose title and three action buttons depend on the
 * attachment. inflateContentView finds the title and button views once and gives each button a
 * rectangle drawable background. bindContentView then sets button visibility from the subtype,
 * sets the title, and attaches click listeners. Every button, when visible, only shows a toast
 * that sends the user to the prescription list. isMiddleItem returns true for every message of
 * this type.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history;

import android.view.View;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.history.PrescriptionSystemMsgAttachment;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.drawable.ShapeFactory;

import app.util.ToastHelper2;
import app.util.DensityUtils;
import util.StringUtils;

/**
 * 功能描述：处方系统消息
 */
public class PrescriptionSystemMsgViewHolder extends MsgViewHolderBase {

    public PrescriptionSystemMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private PrescriptionSystemMsgAttachment attachment;

    private TextView tvTitle;
    private TextView tvSeePrescription;
    private TextView tvNoNeedPrescription;
    private TextView tvPrescription;

    @Override
    public void bindContentView() {
        // The attachment is read again on each bind, so a recycled holder shows the current message.
        // With no subtype the buttons are hidden like any unknown value.
        attachment = (PrescriptionSystemMsgAttachment) message.getAttachment();
        // Subtypes 1 and 6 show only tvSeePrescription. Subtypes 3 and 5 show tvNoNeedPrescription
        // and tvPrescription. Any other value hides all three; for example, subtype 5 leaves only
        // the see button hidden.
        switch (attachment.getSubType() == null ? -1 : attachment.getSubType()) {
            case 1:
                tvSeePrescription.setVisibility(View.VISIBLE);
                tvNoNeedPrescription.setVisibility(View.GONE);
                tvPrescription.setVisibility(View.GONE);
                break;
            case 3:
            case 5:
                tvSeePrescription.setVisibility(View.GONE);
                tvNoNeedPrescription.setVisibility(View.VISIBLE);
                tvPrescription.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvSeePrescription.setVisibility(View.VISIBLE);
                tvNoNeedPrescription.setVisibility(View.GONE);
                tvPrescription.setVisibility(View.GONE);
                break;
            default:
                tvSeePrescription.setVisibility(View.GONE);
                tvNoNeedPrescription.setVisibility(View.GONE);
                tvPrescription.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so an empty doctor title overrides whatever the subtype chose. It
        // sets a generic title and hides every button; subtype 1 with no title shows none.
        if (StringUtils.isNotEmpty(attachment.getDoctorTitle())) {
            tvTitle.setText(attachment.getDoctorTitle());
        } else {
            tvTitle.setText("处方系统消息");
            tvSeePrescription.setVisibility(View.GONE);
            tvNoNeedPrescription.setVisibility(View.GONE);
            tvPrescription.setVisibility(View.GONE);
        }

        //查看电子处方
        tvSeePrescription.setOnClickListener(v -> {
            ToastHelper2.getInstance().showShortToast("历史处方请前往-我的处方列表查看");
        });
        //提交不需要处方
        tvNoNeedPrescription.setOnClickListener(v -> {
            ToastHelper2.getInstance().showShortToast("历史处方请前往-我的处方列表查看");
        });
        //开具电子处方
        tvPrescription.setOnClickListener(v -> {
            ToastHelper2.getInstance().showShortToast("历史处方请前往-我的处方列表查看");
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_prescription_system;
    }

    @Override
    public void inflateContentView() {
        // The attachment is first read here, at inflate time, and again in bindContentView.
        attachment = (PrescriptionSystemMsgAttachment) message.getAttachment();
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);

        tvSeePrescription = (TextView) view.findViewById(R.id.tvSeePrescription);
        // Backgrounds are built once per inflate, not per bind. The see and prescribe buttons use
        // the same call and colour, and the no-need button differs only in colour.
        tvSeePrescription.setBackground(ShapeFactory.getInstance().createRectangleDrawable(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(1.0F), 0xFF639EF0, 0));

        tvNoNeedPrescription = (TextView) view.findViewById(R.id.tvNoNeedPrescription);
        tvNoNeedPrescription.setBackground(ShapeFactory.getInstance().createRectangleDrawable(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(1.0F), 0xFF999999, 0));

        tvPrescription = (TextView) view.findViewById(R.id.tvPrescription);
        tvPrescription.setBackground(ShapeFactory.getInstance().createRectangleDrawable(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(1.0F), 0xFF639EF0, 0));
    }

    /**
     * True for every message of this type, whatever its attachment holds.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }

}
