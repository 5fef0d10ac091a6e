/*
 * Binds each HealthSupplementEntity into an item_health_supplement_group row, opens the detail
 * screen on a tap, and shows the bottom view only under the last row. Every row's binding gets its
 * own position and one shared DoseListener. That listener passes dose clicks and count changes to
 * DoseAdditionCallbacks, copies a changed count back onto the adapter's item and redraws that row,
 * and posts changed Goods on the "add_health_supplement" LiveEventBus channel. Count changes with
 * a non-null view also reach the optional clickListener.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import app.navigation.ActivityRouter

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ItemHealthSupplementGroupBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.widget.DoseAdditionCallbacks
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 功能描述：HealthSupplementGroupItem Adapter
 */
class HealthSupplementGroupAdapter : CommonBindAdapter<HealthSupplementEntity>(R.layout.item_health_supplement_group) {

    /**
     * Host hook that is called only from onCountChanged and only for a non-null view; when it is
     * left null, that step is skipped.
     */
    var clickListener: OnDoseClickListener? = null

    init {
        // The tapped position must hold an item, because getItem is force-unwrapped before its id
        // is turned into a string for the router.
        setOnItemClickListener { adapter, _, position ->
            val entity = getItem(position)!!
            // 跳转到详情页
            ActivityRouter.openHealthSupplementDetail(entity.id.toString())
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: HealthSupplementEntity?) {
        super.convert(holder, item)
        val binding = holder.dataBinding as ItemHealthSupplementGroupBinding
        // The bound position decides the last-row check below. With 3 rows, only position 2 equals
        // data.size - 1. Every other row sets GONE explicitly, because a recycled holder keeps the
        // visibility it had before.
        binding.setPosition(getItemPosition(item))
        // All rows share this single listener object, so a row is identified only by the position
        // passed to onPositionChanged.
        binding.setDoseCallListener(doseListener)
        // 最后一条才显示底部视图
        if (binding.position != null && binding.position == data.size - 1) {
            binding.bottomView.visibility = View.VISIBLE
        } else {
            binding.bottomView.visibility = View.GONE
        }
    }


    /**
     * 剂量控件回调
     */
    private val doseListener = object : DoseAdditionView.DoseListener {
        override fun onDoseClicked(view: DoseAdditionView?, item: Goods?) {
            DoseAdditionCallbacks.onDoseAdded(this, view, item)
        }

        // The change is first passed to DoseAdditionCallbacks.onDoseRemoved and only then reported
        // to the host.
        override fun onCountChanged(view: DoseAdditionView?) {
            DoseAdditionCallbacks.onDoseRemoved(this, view)
            if (view != null) {
                clickListener?.onDoseViewClick(view)
            }
        }

        // Only count is copied from the incoming goods onto the item at that position. The row is
        // redrawn even when item is null, so its view is rebound from the adapter's data.
        override fun onPositionChanged(item: Goods?, position: Int) {
            item?.let {
                val old = getItem(position)!!
                old.count = it.count
            }
            notifyItemChanged(position)
        }

        override fun onGoodsChanged(item: Goods?) {
            // Null goods are posted too. Subscribers to this channel get changes from every list
            // that posts to it.
            LiveEventBus.get<Goods?>("add_health_supplement").post(item)
        }
    }


    /**
     * Implemented by the host to learn which DoseAdditionView had its count changed.
     */
    interface OnDoseClickListener {
        fun onDoseViewClick(view: View)
    }

}
