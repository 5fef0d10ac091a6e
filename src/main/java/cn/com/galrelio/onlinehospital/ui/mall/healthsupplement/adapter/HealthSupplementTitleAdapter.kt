/*
 * Binds TitleBean rows for a title menu and moves the isSelect flag between rows through
 * selectItem. selectItem clears the flag at the index held in selectedPosition, sets it at the new
 * index, and redraws both rows.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter

import androidx.databinding.ViewDataBinding

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ItemTitleMenuLayoutBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 功能描述：标题菜单Adapter
 */
class HealthSupplementTitleAdapter : CommonBindAdapter<TitleBean>(R.layout.item_title_menu_layout) {

    /**
     * Starts at 0, so the first selectItem call clears item 0. Both this index and any index
     * passed in must refer to existing items.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: TitleBean?) {
        super.convert(holder, item)
        val binding = holder.dataBinding as ItemTitleMenuLayoutBinding
    }


    /**
     * 条目选择
     */
    fun selectItem(index: Int) {
        // Choosing the current index does nothing. Going from 0 to 2 clears item 0, sets item 2,
        // redraws both rows, and stores 2.
        if (index == selectedPosition) {
            return
        }
        getItem(selectedPosition).isSelect = false
        notifyItemChanged(selectedPosition)
        getItem(index).isSelect = true
        notifyItemChanged(index)
        selectedPosition = index
    }


}
