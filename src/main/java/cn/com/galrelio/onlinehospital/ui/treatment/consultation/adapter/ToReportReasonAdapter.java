package cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemToReportReasonBinding;
import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.drawable.ShapeFactory;

import app.util.DensityUtils;

/**
 * Multi-select list of report reasons. Each tap flips only the tapped item.
 */
public class ToReportReasonAdapter extends BaseBindAdapter<ToReportReasonBean> {

    public ToReportReasonAdapter() {
        super(R.layout.item_to_report_reason, BR.item);
        setOnItemClickListener(this::onItemToggled);
    }

    private void onItemToggled(BaseQuickAdapter adapter, View view, int position) {
        ToReportReasonBean bean = getItem(position);
        bean.setSelect(!bean.isSelect());
        // Replacing the item at its position notifies that row, so convert reruns and redraws the
        // background.
        setData(position, bean);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> helper, ToReportReasonBean item) {
        super.convert(helper, item);
        ItemToReportReasonBinding binding = (ItemToReportReasonBinding) helper.getDataBinding();
        // The background is set in both branches on every bind, so a recycled row never keeps the
        // other row's selection look.
        if (item.isSelect()) {
            binding.getRoot().setBackground(ShapeFactory.getInstance()
                    .createRoundRect(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(1.0F), -158841, -2828));
        } else {
            binding.getRoot().setBackground(ShapeFactory.getInstance()
                    .createRoundRect(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(1.0F), -3421237, -1));
        }
    }
}
