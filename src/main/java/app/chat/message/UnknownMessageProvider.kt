/*
 * Supplies the row for unknown-type messages by registering the unknown layout and view type.
 * bindUnknown reads nothing from the message, so the row shows only the layout's own contents and
 * whatever the base class binds.
 */
package app.chat.message

import androidx.databinding.ViewDataBinding
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageUnknownBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnknownMessageProvider : BaseMessageProvider() {


    override fun getLayoutRes(): Int {
        return R.layout.layout_im_message_unknown
    }

    override fun bindContent(
        holder: BaseViewHolder,
        entity: MessageEntity,
        binding: ViewDataBinding?
    ) {
        bindUnknown(holder, entity
            , binding as LayoutImMessageUnknownBinding)
    }

    override val itemViewType: Int get() = MessageEntity.MessageEnum.UNKNOWN.type


    open fun bindUnknown(
        helper: BaseViewHolder,
        item: MessageEntity,
        binding: LayoutImMessageUnknownBinding?
    ) {

    }



}
