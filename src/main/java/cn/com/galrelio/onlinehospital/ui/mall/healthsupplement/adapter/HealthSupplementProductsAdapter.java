/*
 * Renders the product rows of the health-supplement suggestion list with a count control in each
 * row, and opens a product's detail screen when its row is tapped. Count changes go out two ways:
 * the touched count view is handed to an optional external listener, and changed goods are posted
 * on the "add_health_supplement" event bus.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemSelectedHealthSupplementLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.navigation.ActivityRouter;

public class HealthSupplementProductsAdapter extends LoadMoreBindAdapter<HealthSupplementEntity> {

    public HealthSupplementProductsAdapter() {
        super(R.layout.item_selected_health_supplement_layout);

        setOnItemClickListener(this::onProductClick);
    }

    /**
     * Only the product id goes to the router, as a string.
     */
    private void onProductClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityRouter.openHealthSupplementDetail(String.valueOf(getItem(position).getId()));
    }


    /**
     * Left null until setListener is called, so count changes then only post goods on the bus.
     */
    public HealthSupplementGroupAdapter.OnDoseClickListener listener;

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, HealthSupplementEntity healthSupplementEntity) {
        ItemSelectedHealthSupplementLayoutBinding binding = (ItemSelectedHealthSupplementLayoutBinding) holder.getDataBinding();
        if (binding != null) {
            // Every bound row shares the single doseListener below.
            binding.setDoseCallListener(doseListener);
        }
        super.convert(holder, healthSupplementEntity);
    }

    public final DoseAdditionView.DoseListener doseListener = new DoseAdditionView.DoseListener() {
        @Override
        public void onCountChanged(DoseAdditionView doseAdditionView) {
            // Runs the interface's default handling before forwarding the touched view.
            DoseAdditionView.DoseListener.super.onCountChanged(doseAdditionView);
            if (listener != null){

                listener.onDoseViewClick(doseAdditionView);
            }
        }

        @Override
        public void onGoodsChanged(Goods goods) {
            // Uses the same bus key that SelectAdviceBindAdapter posts entities on.
            LiveEventBus.get("add_health_supplement").post(goods);
        }
    };

    public void setListener(HealthSupplementGroupAdapter.OnDoseClickListener listener) {
        this.listener = listener;
    }

}
