/*
 * Shows a chat message that carries a LifeScaleAttachment. inflateContentView must run before
 * bindContentView, because it finds the two lateinit TextViews in the layout named by
 * getContentResId. Each bind sets a status label from the attachment's edited flag and copies the
 * doctor's description.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.bean.LifeScaleAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolerLifeScale constructor(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) :
    MsgViewHolderBase(adapter) {
    lateinit var editStatus:TextView
    lateinit var des:TextView
    override fun bindContentView() {
        // The cast throws if the message carries any other attachment type, so this holder may
        // only be used for LifeScaleAttachment messages.
        val lifeScaleAttachment: LifeScaleAttachment =
            message.attachment as LifeScaleAttachment
        if (lifeScaleAttachment.edited) {
            editStatus.text = "待修改"
        } else {
            editStatus.text = "待填写"
        }
        des.text = lifeScaleAttachment.doctorDescription
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_life_scale
    }

    override fun inflateContentView() {
        editStatus = view.findViewById<TextView>(R.id.edit_status)
        des= view.findViewById<TextView>(R.id.des)
    }


}
