/*
 * Drives a chat list of MessageEntity rows. Each row is mapped to a type through
 * MessageTypeResolver, and the item provider registered for that type renders it. Providers can
 * call shouldShowTime to decide whether a row shows its time stamp. UpFetchModule adds the
 * library's load-at-top support to the list.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.adapter

import message.MessageTypeResolver

import app.chat.message.AudioMessageProvider
import app.chat.message.CaseConsultationMessageProvider
import app.chat.message.ImageMessageProvider
import app.chat.message.SystemMessageProvider
import app.chat.message.TextMessageProvider
import app.chat.message.UnknownMessageProvider

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.impl.NimUIKitImpl

import app.util.DateUtils

class ImMessageAdapter : BaseProviderMultiAdapter<MessageEntity>(), UpFetchModule {

    /**
     * getItemType maps each row to a type with resolve(...).type, so every type it can return
     * needs one of these providers.
     */
    init {
        addItemProvider(UnknownMessageProvider())
        addItemProvider(TextMessageProvider())
        addItemProvider(ImageMessageProvider())
        addItemProvider(SystemMessageProvider())
        addItemProvider(AudioMessageProvider())
        addItemProvider(CaseConsultationMessageProvider())
    }

    override fun convert(holder: BaseViewHolder, item: MessageEntity) {
        super.convert(holder, item)
    }

    /**
     * 是否显示消息上的时间
     */
    fun shouldShowTime(item: MessageEntity): Boolean {
        // The position is found by looking the item up in the adapter's data. The first row always
        // shows its time because there is no earlier row to compare with.
        val position = getItemPosition(item)
        if (position == 0) {
            return true;
        }

        val prevMessage = getItem(position - 1)
        // Both rows are parsed with the same pattern and compared as a millisecond difference. For
        // example, with an interval of 300000, rows at 10:00:00 and 10:04:59 are 299000 apart, so
        // the later row hides its time.
        val cur = DateUtils.parseDateToMillis(item.createTime, "yyyy-MM-dd HH:mm:ss")
        val prev = DateUtils.parseDateToMillis(prevMessage.createTime, "yyyy-MM-dd HH:mm:ss")
        return (cur - prev) >= NimUIKitImpl.getOptions().displayMsgTimeWithInterval
    }

    override fun getItemType(data: List<MessageEntity>, position: Int): Int =
        MessageTypeResolver.instance.resolve(data[position]).type
}
