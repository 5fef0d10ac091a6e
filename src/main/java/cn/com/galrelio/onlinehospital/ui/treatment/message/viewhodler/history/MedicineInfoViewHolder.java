/*
 * Shows a medication-info message as a data-bound card with one inflated row per prescribed drug.
 * Each bindContentView stores the attachment and binds it together with a listener whose taps only
 * show a toast that points to the prescription list. It then rebuilds the drug rows from scratch.
 * Each row also answers a tap with a toast and opens no drug details.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgMedicineLayoutBinding;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderMedicineInfoLayoutBinding;
import cn.com.galrelio.onlinehospital.model.attachment.history.MedicineInfoAttachment;
import cn.com.galrelio.onlinehospital.model.bean.home.doctorToList.DiagnosePrescriptionDrug;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.binding.SingleClickListener;

import app.util.ToastHelper2;
import app.util.DensityUtils;

/**
 * 功能描述：用药信息
 */
public class MedicineInfoViewHolder extends MsgViewHolderBase {

    private ViewHolderMedicineInfoLayoutBinding dataBinding;
    private MedicineInfoAttachment attachment;

    public MedicineInfoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Shared by the whole card. Every tap gives the same toast and navigates nowhere.
     */
    private final SingleClickListener onClickObserver = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            ToastHelper2.getInstance().showShortToast("历史处方请前往-我的处方列表查看");
        }
    };


    @Override
    public int getContentResId() {
        return R.layout.view_holder_medicine_info_layout;
    }

    @Override
    public void inflateContentView() {
        dataBinding = (ViewHolderMedicineInfoLayoutBinding) getDataBinding();
    }

    @Override
    public boolean isBinding() {
        return true;
    }

    @Override
    public void bindContentView() {
        this.attachment = (MedicineInfoAttachment) message.getAttachment();
        dataBinding.setVariable(BR.attachment, attachment);
        dataBinding.setVariable(BR.onClick, onClickObserver);

        ViewGroup mViewGroup = dataBinding.flList;
        // Cleared first because a recycled holder still holds the previous message's rows, which
        // would otherwise pile up with each bind.
        mViewGroup.removeAllViews();
        // An empty items list leaves the container empty. The list itself must be non-null, or the
        // loop throws.
        for (DiagnosePrescriptionDrug itemsListBean : this.attachment.getItemsList()) {
            // Inflated without a parent, so the root has no layout params until addView gives it
            // the container's defaults.
            ItemMsgMedicineLayoutBinding binding = ItemMsgMedicineLayoutBinding.inflate(LayoutInflater.from(dataBinding.getRoot().getContext()));
            binding.setVariable(BR.item, itemsListBean);
            binding.getRoot().setOnClickListener(v -> {
                ToastHelper2.getInstance().showShortToast("暂时无法查看该药品");
            });
            mViewGroup.addView(binding.getRoot());
            // Read after addView so the params exist. The cast holds only while flList is a
            // LinearLayout. Each row gets a 10dp bottom gap.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.getRoot().getLayoutParams();
            // dpToPx turns the 10dp gap into pixels for the current screen density.
            lp.bottomMargin = DensityUtils.dpToPx(10.0F);
            binding.getRoot().setLayoutParams(lp);
        }
    }
}
