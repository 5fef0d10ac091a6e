/*
 * Holds NameBean groups as tabs in the item_useful_group_tab layout and tracks one selected tab by
 * index. convert only hands off to CommonBindAdapter, and selection state lives in each item's
 * select flag.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.adapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class UsefulGroupAdapter extends CommonBindAdapter<NameBean> {
    public int selectedIndex = 0;

    public UsefulGroupAdapter() {
        super(R.layout.item_useful_group_tab);
    }

    @Override
    public void convert(BaseDataBindingHolder baseDataBindingHolder, NameBean nameBean) {
        super.convert(baseDataBindingHolder, nameBean);
    }

    public NameBean getSelectedItem(){
        return getItem(this.selectedIndex);
    }

    public int getSelectedIndex(){
        return this.selectedIndex;
    }

    /**
     * Example: with selectedIndex 0, selectItem(2) clears item 0's flag and refreshes row 0, then
     * sets item 2's flag and refreshes row 2. Calling it with the current index leaves that item
     * selected.
     */
    public void selectItem(int position){
        getItem(this.selectedIndex).setSelect(false);
        notifyItemChanged(this.selectedIndex);

        this.selectedIndex = position;
        getItem(this.selectedIndex).setSelect(true);
        notifyItemChanged(this.selectedIndex);
    }
}
