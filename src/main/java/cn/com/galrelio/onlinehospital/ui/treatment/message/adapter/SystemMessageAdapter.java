/*
 * Binds MessageBean rows into the system-message item layout with load-more support. The confirm
 * and refuse views are registered for child-click callbacks.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.adapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemDoctorSystemMessageLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.MessageBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class SystemMessageAdapter extends LoadMoreBindAdapter<MessageBean> {
    public SystemMessageAdapter() {
        super(R.layout.item_doctor_system_message_layout);
        // Only these two view ids fire the item child-click listeners set on this adapter.
        addChildClickViewIds(R.id.tvConfirm, R.id.tvRefuse);
    }

    @Override
    public void convert(BaseDataBindingHolder helper, MessageBean item) {
        super.convert(helper, item);
        ItemDoctorSystemMessageLayoutBinding binding = (ItemDoctorSystemMessageLayoutBinding) helper.getDataBinding();
        // The binding can be null, and then currentTab is left unset.
        if (binding != null) {
            // The row's index is found from the item itself in the adapter data and given to the
            // layout as currentTab.
            binding.setCurrentTab(getItemPosition(item));
        }
    }
}
