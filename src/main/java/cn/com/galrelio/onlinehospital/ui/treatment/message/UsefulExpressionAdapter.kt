package cn.com.galrelio.onlinehospital.ui.treatment.message

import android.view.View
import androidx.databinding.ViewDataBinding
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ItemUsefulInMessageBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UsefulExpressionAdapter(layoutId: Int) : CommonBindAdapter<UsefulExpressionEntity>(layoutId) {
    
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: UsefulExpressionEntity) {
        super.convert(holder, item)
        val binding = holder.dataBinding as ItemUsefulInMessageBinding
        // Restores the line limit that an earlier expand on this reused holder removed.
        (binding.contentText.tag as? Int)?.let { binding.contentText.maxLines = it }
        // Posted so the check runs after layout. Before layout, contentText.layout can be null and
        // lineCount zero.
        binding.contentText.post {
            updateExpandButton(binding)
        }
        
        // Set on every bind because holders are reused across items.
        binding.expandText.setOnClickListener {
            expandMessageText(binding, it)
        }
    }
    
    companion object {
        private fun updateExpandButton(binding: ItemUsefulInMessageBinding) {
            // An ellipsis count above zero on the last visible line means maxLines cut the text.
            if (binding.contentText.layout.getEllipsisCount(binding.contentText.lineCount - 1) > 0) {
                binding.expandText.visibility = View.VISIBLE
            } else {
                binding.expandText.visibility = View.GONE
            }
        }
        
        private fun expandMessageText(binding: ItemUsefulInMessageBinding, view: View) {
            // Removes the line limit; the button is hidden because nothing is cut any more.
            if (binding.contentText.tag == null) binding.contentText.tag = binding.contentText.maxLines
            binding.contentText.maxLines = Int.MAX_VALUE
            binding.expandText.visibility = View.GONE
        }
    }
}
