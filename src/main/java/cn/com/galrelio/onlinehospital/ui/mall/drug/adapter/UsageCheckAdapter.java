/*
 * Shows usage options as rounded chips and keeps at most one of them selected. The style of each
 * chip depends on its type. Type 3 gets a solid grey outline. Type 1 gets a dashed outline until
 * it is added, and after that it behaves like type 0. Type 0 is coloured by whether its position
 * equals selectedPosition. toggleSelect moves the selection, clears the old item's flag and
 * refreshes the rows involved through setData.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.adapter;

import android.graphics.Color;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemUsagesBinding;
import cn.com.galrelio.onlinehospital.model.bean.UsageBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.drawable.ShapeFactory;

import app.util.DensityUtils;

public class UsageCheckAdapter extends BaseBindAdapter<UsageBean> {

    /**
     * -99 is the same sentinel as NO_SELECTION and means that nothing is selected.
     */
    public int selectedPosition = -99;

    public UsageCheckAdapter() {
        super(R.layout.item_usages, BR.item);
        addChildClickViewIds(R.id.ivRight);
    }

    public final int NO_SELECTION = -99;

    /**
     * A row is highlighted only when its index equals selectedPosition: white text on a blue fill.
     * Any other row gets grey text on a light grey fill. Both have a 16dp corner radius and no
     * stroke.
     */
    public final void updateUsageStyle(int position, ItemUsagesBinding binding) {
        if (position == selectedPosition) {
            binding.titleText.setTextColor(0xFFFFFFFF);
            binding.layoutRoot.setBackground(ShapeFactory.getInstance()
                .createRoundRect(DensityUtils.dp2px(16.0F), 0, Color.TRANSPARENT, 0xFFA0C3FB));
        } else {
            binding.titleText.setTextColor(0xFF666666);
            binding.layoutRoot.setBackground(ShapeFactory.getInstance()
                .createRoundRect(DensityUtils.dp2px(16.0F), 0, Color.TRANSPARENT, 0xFFF5F5F5));
        }
    }

    @Override
    public void convert(BaseDataBindingHolder holder, UsageBean item) {
        super.convert(holder, item);
        ItemUsagesBinding binding = (ItemUsagesBinding) holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // Type values other than 0, 1 and 3 get no styling from this switch.
        switch (item.getType()) {
            case 3:
                binding.titleText.setTextColor(0xFF666666);
                binding.layoutRoot.setBackground(ShapeFactory.getInstance()
                    .createRoundRect(DensityUtils.dp2px(16.0F), DensityUtils.dp2px(1.0F), 0xFFCBCBCB, Color.WHITE));
                break;

            case 1:
                if (item.isAdded()) {
                    // The index is looked up from the item, because updateUsageStyle compares
                    // positions rather than items.
                    int pos = getItemPosition(item);
                    updateUsageStyle(pos, binding);
                } else {
                    binding.titleText.setTextColor(0xFF666666);
                    binding.layoutRoot.setBackground(ShapeFactory.getInstance()
                        .createDashedRoundRect(16, 1, 0xFFCBCBCB, 2, 2, Color.WHITE));
                }
                break;

            case 0:
                int pos = getItemPosition(item);
                updateUsageStyle(pos, binding);
                break;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Example: item 2 is selected and item 5 is toggled. Item 2 is unflagged and refreshed, then
     * selectedPosition becomes 5 and item 5 is flagged. Toggling 5 again returns it to
     * NO_SELECTION.
     */
    public void toggleSelect(int position) {
        UsageBean item = getItem(position);
        if (item.isSelect()) {
            setSelectedPosition(NO_SELECTION);
            item.setSelect(false);
            setData(position, item);
        } else {
            // The previous item is cleared only when a selection exists, because getItem(-99) is
            // never valid.
            if (getSelectedPosition() != NO_SELECTION) {
                UsageBean prevUsage = getItem(getSelectedPosition());
                prevUsage.setSelect(false);
                setData(getSelectedPosition(), prevUsage);
            }
            setSelectedPosition(position);
            item.setSelect(true);
            setData(position, item);
        }
    }

    /**
     * This sets only the index. Items' select flags and row refreshes are left to toggleSelect.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
