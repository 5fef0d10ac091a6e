/*
 * Renders a plain text chat message by casting the row's binding to the text layout's binding and
 * passing the message content, unchanged, to setMessageText.
 */
package app.chat.message

import androidx.databinding.ViewDataBinding
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageTextBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TextMessageProvider : BaseMessageProvider() {


    override fun getLayoutRes(): Int {
        return R.layout.layout_im_message_text
    }

    override fun bindContent(
        holder: BaseViewHolder,
        entity: MessageEntity,
        binding: ViewDataBinding?
    ) {
        // The cast throws if the binding is null or from a different layout, so bindText's null
        // check is never reached through this path.
        bindText(holder, entity, binding as LayoutImMessageTextBinding)
    }

    override val itemViewType: Int get() = MessageEntity.MessageEnum.TEXT.type

    open fun bindText(
        helper: BaseViewHolder,
        item: MessageEntity,
        binding: LayoutImMessageTextBinding?
    ) {
        binding?.run {
            setMessageText(item.content)
        }
    }


}
