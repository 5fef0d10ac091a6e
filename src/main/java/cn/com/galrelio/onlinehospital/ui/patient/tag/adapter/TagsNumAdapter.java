/*
 * Shows a row of patient tag tabs with their counts, and moves a single selected flag between
 * items.
 */
package cn.com.galrelio.onlinehospital.ui.patient.tag.adapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientTagTabBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class TagsNumAdapter extends CommonBindAdapter<PatientEntity.TagNumBean> {

    /**
     * Starts at 0 because item 0 is assumed to be selected first. For that reason selectItem needs
     * a non-empty list before it is called.
     */
    public int selectedPosition = 0;

    public TagsNumAdapter() {
        super(R.layout.item_patient_tag_tab);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, PatientEntity.TagNumBean item) {
        super.convert(holder, item);
        ItemPatientTagTabBinding binding = (ItemPatientTagTabBinding) holder.getDataBinding();
    }

    /**
     * Clears the flag on the old item, sets it on the new one and redraws both rows. If pos equals
     * the current position, the same row is cleared, then set again and redrawn twice.
     */
    public void selectItem(int pos) {
        getItem(selectedPosition).setSelect(false);
        notifyItemChanged(selectedPosition);

        selectedPosition = pos;
        getItem(pos).setSelect(true);
        notifyItemChanged(selectedPosition);
    }
}
