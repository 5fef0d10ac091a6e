/*
 * Renders a centred system notice in the chat list. bindSystem shows the raw content unless it
 * starts with a brace and the message carries ext data. In that case the content is parsed as a
 * JSON map and ext is parsed as a consultation. The consultation's question flag then picks which
 * title key to show, and the text is hidden when that key is absent.
 */
package app.chat.message

import androidx.databinding.ViewDataBinding
import util.StringUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageSystemBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class SystemMessageProvider : BaseMessageProvider() {


    companion object {}

    override fun getLayoutRes(): Int {
        return R.layout.layout_im_message_system
    }

    override fun bindContent(
        holder: BaseViewHolder,
        entity: MessageEntity,
        binding: ViewDataBinding?
    ) {
        bindSystem(holder, entity, binding as LayoutImMessageSystemBinding)
    }

    override fun isCenterMessage(): Boolean = true

    override val itemViewType: Int get() = MessageEntity.MessageEnum.SYSTEM.type


    open fun bindSystem(
        helper: BaseViewHolder,
        item: MessageEntity,
        binding: LayoutImMessageSystemBinding?
    ) {
        binding?.run {
            val gson = GsonBuilder().disableHtmlEscaping().create()
            if (item.content.startsWith("{")) {
                // Gson reads JSON numbers into a raw map as doubles, so a numeric title such as 3
                // is shown as "3.0".
                val map = gson.fromJson(item.content, HashMap::class.java) as HashMap<String, Any?>?
                if (StringUtils.isNotEmpty(item.ext)) {
                    // The title shown depends on whether the consultation is a question
                    if (Gson().fromJson(item.ext, CaseConsultationEntity::class.java).isQuestion()) {
                        // Example: content {"questionerTitle":"Ask","answererTitle":"Reply"} shows
                        // Ask for a question consultation and Reply otherwise. Content that lacks
                        // the chosen key hides the text entirely.
                        if (map!!.containsKey("questionerTitle")) {
                            setContentVisible(true)
                            setMessageText(map["questionerTitle"].toString())
                        } else {
                            setContentVisible(false)
                        }
                    } else {
                        if (map!!.containsKey("answererTitle")) {
                            setContentVisible(true)
                            setMessageText(map["answererTitle"].toString())
                        } else {
                            setContentVisible(false)
                        }
                    }
                } else {
                    // Without ext there is no side to choose, so the JSON text itself is shown
                    // verbatim.
                    setContentVisible(true)
                    setMessageText(item.content)
                }
            } else {
                setContentVisible(true)
                setMessageText(item.content)
            }
        }
    }

}
