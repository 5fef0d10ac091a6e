/*
 * Lists the health products of an advice template, opens a product's detail screen on tap, and in
 * select mode shows a delete icon on each row. Deleting is not done on the adapter's own list:
 * after the user confirms, the item's count is set to 0 and the item is posted on the
 * "add_health_supplement" event bus, where other code handles it. The selectMode flag is pushed
 * into every row's binding on each bind, so changing it through setSelectMode redraws all rows.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter;

import dose.DoseListenerImpl;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.navigation.ActivityRouter;

public class SelectAdviceBindAdapter extends LoadMoreBindAdapter<HealthSupplementEntity> {

    /**
     * Bound to each row as isShowDelete; change it through setSelectMode so the rows are rebound.
     */
    public boolean selectMode = false;

    /**
     * One instance is shared by all rows and bound as showDoseCall.
     */
    public final DoseAdditionView.DoseListener doseListener = new DoseListenerImpl();

    public SelectAdviceBindAdapter() {
        super(R.layout.item_health_supplement_in_advice_template);
        // Child clicks only reach onDeleteClick for ids registered here.
        addChildClickViewIds(R.id.ivDelete);

        setOnItemClickListener(this::onEntityClick);
        setOnItemChildClickListener(this::onDeleteClick);
    }

    private void onEntityClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityRouter.openHealthSupplementDetail(String.valueOf(getItem(position).getId()));
    }

    @SuppressLint("CheckResult")
    public final void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDelete) {

            // Ask for confirmation, then post the item with a count of 0
            RichTextDialog.RichTextDialogBuilder.create(getContext())
                    .setTitle("是否确认删除该健康商品?")
                    .setConfirmListener((dialog, which) -> {

                        // The position is the one captured when the delete icon was tapped, and
                        // the item is read when the user confirms.
                        HealthSupplementEntity entity = getItem(position);
                        entity.setCount(0);
                        postAddEvent(entity);

                        dialog.dismiss();
                    })
                    .build()
                    .show();

        }
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, HealthSupplementEntity item) {
        super.convert(holder, item);
        ViewDataBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Set after super.convert, so these two variables are applied on top of the base item
            // binding.
            binding.setVariable(BR.showDoseCall, doseListener);
            binding.setVariable(BR.isShowDelete, selectMode);
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Rebinds every row so that each row's delete icon follows the new mode.
        notifyDataSetChanged();
    }

    public static void postAddEvent(HealthSupplementEntity entity) {
        LiveEventBus.get("add_health_supplement").post(entity);
    }

    /**
     * Does the same thing as postAddEvent.
     */
    public static void addEntity(HealthSupplementEntity entity) {
        postAddEvent(entity);
    }

}
