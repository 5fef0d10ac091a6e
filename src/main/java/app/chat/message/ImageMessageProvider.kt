/*
 * Renders an image chat message. bindContent casts the row's binding to the image layout's binding
 * and hands off to bindImage. bindImage loads the message content as a URL into the image view,
 * limited by the NIM thumbnail maximum edge for both width and height and framed by the round
 * bubble drawable. Tapping the image opens a preview of the same URL.
 */
package app.chat.message

import androidx.databinding.ViewDataBinding
import app.navigation.ActivityRouter
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageImageBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.R as NimR
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase

class ImageMessageProvider : BaseMessageProvider() {


    override fun getLayoutRes(): Int {
        return R.layout.layout_im_message_image
    }

    override fun bindContent(
        holder: BaseViewHolder,
        entity: MessageEntity,
        binding: ViewDataBinding?
    ) {
        // The cast throws if the binding is null or belongs to another layout, so this provider
        // must only be paired with the image layout.
        bindImage(holder, entity, binding as LayoutImMessageImageBinding)
    }

    override val itemViewType: Int get() = MessageEntity.MessageEnum.IMAGE.type


    open fun bindImage(
        helper: BaseViewHolder,
        item: MessageEntity,
        binding: LayoutImMessageImageBinding?
    ) {
        binding?.run {
            // The last argument is everything from the last dot of the final path segment
            // onward, so "photo.png" gives ".png"; with no dot there, it is empty.
            ivImage.loadAsUrl(
                item.content,
                MsgViewHolderThumbBase.getImageMaxEdge(),
                MsgViewHolderThumbBase.getImageMaxEdge(),
                getBubbleBackgroundRes(),
                item.content.substringAfterLast('/').let { name ->
                    if (name.contains('.')) name.substring(name.lastIndexOf('.')) else ""
                }
            )
            // Setting the listener on every bind replaces the previous item's listener when a row
            // is recycled.
            ivImage.setOnClickListener {
                ActivityRouter.openPreviewImage(item.content)
            }
        }
    }


    fun getBubbleBackgroundRes(): Int {
        return NimR.drawable.nim_message_item_round_bg
    }




}
