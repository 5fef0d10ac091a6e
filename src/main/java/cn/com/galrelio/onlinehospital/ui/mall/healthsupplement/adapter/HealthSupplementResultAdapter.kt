/*
 * Binds HealthSupplementEntity rows into item_health_supplement_result on top of a load-more base
 * adapter, and opens the detail screen on a tap. Each row's binding gets its position and one
 * shared DoseListener. That listener forwards dose events to DoseAdditionCallbacks, writes changed
 * counts back onto the list item before redrawing the row, and posts changed Goods on
 * "add_health_supplement". Unlike the group adapter, it has no bottom view and no host click
 * listener.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter

import androidx.databinding.ViewDataBinding

import app.navigation.ActivityRouter

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ItemHealthSupplementResultBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.widget.DoseAdditionCallbacks
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 功能描述：HealthSupplementResultAdapter
 */
class HealthSupplementResultAdapter : LoadMoreBindAdapter<HealthSupplementEntity>(R.layout.item_health_supplement_result) {

    init {
        // The tapped position must hold an item, because getItem is force-unwrapped before its id
        // is used for navigation.
        setOnItemClickListener { adapter, view, position ->
            val entity = getItem(position)!!
            // 跳转到详情页
            ActivityRouter.openHealthSupplementDetail(entity.id.toString())
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: HealthSupplementEntity?) {
        super.convert(holder, item)
        // The cast is to a nullable type, so a holder with a null binding skips the block instead
        // of binding.
        val binding = holder.dataBinding as ItemHealthSupplementResultBinding?
        binding?.let {
            it.setPosition(getItemPosition(item))
            it.setDoseCallback(doseListener)

        }
    }


    private val doseListener = object : DoseAdditionView.DoseListener {
        override fun onDoseClicked(view: DoseAdditionView?, item: Goods?) {
            DoseAdditionCallbacks.onDoseAdded(this, view, item)
        }

        // Only DoseAdditionCallbacks is told here; no host listener is notified.
        override fun onCountChanged(view: DoseAdditionView?) {
            DoseAdditionCallbacks.onDoseRemoved(this, view)
        }

        // The count is written back before the redraw so that the rebound row shows the new count
        // rather than the old one.
        override fun onPositionChanged(item: Goods?, position: Int) {
            item?.let {
                val old = getItem(position)!!
                old.count = it.count
            }
            notifyItemChanged(position)
        }

        override fun onGoodsChanged(item: Goods?) {
            // This is the same channel the group adapter posts to, so one subscriber sees changes
            // from both lists.
            LiveEventBus.get<Goods?>("add_health_supplement").post(item)
        }
    }


}
