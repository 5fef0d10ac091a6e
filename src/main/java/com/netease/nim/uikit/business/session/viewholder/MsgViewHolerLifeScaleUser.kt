/*
 * Shows a chat message that carries a LifeScaleAttachmentUser and lets the user open its web page.
 * inflateContentView finds three lateinit TextViews and must run before bindContentView. Each bind
 * sets a status label from the edited flag, shows the doctor's description and attaches a click
 * handler that starts a web-view activity with the attachment's url.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.bean.LifeScaleAttachmentUser
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolerLifeScaleUser constructor(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) :
    MsgViewHolderBase(adapter) {
    lateinit var editStatus:TextView
    lateinit var btnGoto:TextView
    lateinit var des:TextView
    override fun bindContentView() {
        val lifeScaleAttachmentUser: LifeScaleAttachmentUser =
            message.attachment as LifeScaleAttachmentUser
        if (lifeScaleAttachmentUser.edited) {
            editStatus.text = "已修改"
        } else {
            editStatus.text = "已填写"
        }
        des.text = lifeScaleAttachmentUser.doctorDescription
        // The click listener is replaced on every bind, so a recycled holder opens the url of the
        // message it currently shows.
        btnGoto.setOnClickListener {
            val intent = Intent()
            // Names the activity by its class-name string inside the app's own package;
            // startActivity throws if no such activity is declared.
            intent.component = ComponentName(
                context.packageName,
                "cn.com.galrelio.onlinehospital.ui.general.WebViewActivity"
            )
            // Needed because the context used here is not guaranteed to be an Activity, and
            // starting an activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The page address and a fixed title are passed as extras under the keys "url" and
            // "title".
            intent.putExtra("url", lifeScaleAttachmentUser.url)
            intent.putExtra("title", "生活量表")
            context.startActivity(intent)
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_life_scale_user
    }

    override fun inflateContentView() {
        editStatus = view.findViewById<TextView>(R.id.edit_status)
        btnGoto= view.findViewById<TextView>(R.id.btn_goto)
        des= view.findViewById<TextView>(R.id.des)
    }


}
