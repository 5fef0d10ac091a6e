/*
 * Provides the shared frame for chat rows: avatars, a time label and a content container into
 * which each subclass inflates its own bubble layout. The adapter calls `convert`, which runs
 * `bindBaseMessage` on the binding created in `onViewHolderCreated`. That method fills the content
 * container, shows or hides the time, chooses the centered, right or left arrangement, and finally
 * passes the content binding to the subclass's `bindContent`. Subclasses supply `getLayoutRes` and
 * `bindContent`, and may override `shouldReuseContent` and `isCenterMessage`.
 */
package app.chat.message

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.drawable.ImageLoader
import app.util.DateUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.ItemImBaseMessageBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import cn.com.galrelio.onlinehospital.ui.treatment.message.adapter.ImMessageAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.common.util.sys.TimeUtil
import session.UserSession

/**
 * 消息气泡的基类。
 * 这里负责统一渲染左右侧头像、时间和气泡容器，具体类型只需要关心自己的气泡布局。
 */
abstract class BaseMessageProvider : BaseItemProvider<MessageEntity>() {

    /** 公共气泡区域，包含头像、时间和内容容器。 */
    private var baseBinding: ItemImBaseMessageBinding? = null
    /** 具体消息类型自己的内容绑定对象。 */
    private var contentBinding: ViewDataBinding? = null

    override val layoutId: Int get() = R.layout.item_im_base_message

    fun bindBaseMessage(helper: BaseViewHolder, messageEntity: MessageEntity) {
        // Finds the binding made in `onViewHolderCreated`. If it is null, the whole `apply` block
        // is skipped, but `bindContent` still runs.
        baseBinding = DataBindingUtil.getBinding(helper.itemView)
        baseBinding?.apply {
            setMessage(messageEntity)
            // 内容容器为空且不需要绑定对象时直接填充布局；否则清空容器后重新创建内容绑定。
            if (contentLayout.childCount == 0 && !shouldReuseContent()) {
                View.inflate(context, getLayoutRes(), contentLayout)
            } else {
                // With the default `shouldReuseContent` of true, every bind takes this branch. The
                // container is emptied and a fresh content binding is created, so recycled rows
                // never keep an old bubble.
                contentLayout.removeAllViews()
                contentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), getLayoutRes(), contentLayout, true
                )
            }
            // `shouldShowTime` decides per message. The cast assumes the provider is attached to
            // an `ImMessageAdapter`.
            timeText.visibility =
                if ((getAdapter() as ImMessageAdapter).shouldShowTime(messageEntity)) View.VISIBLE else View.GONE
            // `createTime` is parsed with a fixed pattern, and the resulting millis are formatted
            // for display by `TimeUtil`.
            val utcTimestamp = DateUtils.parseDateToMillis(messageEntity.createTime, "yyyy-MM-dd HH:mm:ss")
            setMessageTime(utcTimestamp)

            // 居中消息只展示内容，不显示左右两侧的身份区域。
            when {
                // This case is checked first, so a centered message hides both sides even when it
                // is the user's own.
                isCenterMessage() -> {
                    leftGroup.visibility = View.GONE
                    rightGroup.visibility = View.GONE
                    contentLayout.gravity = Gravity.CENTER_HORIZONTAL
                }

                messageEntity.self() -> {
                    leftGroup.visibility = View.GONE
                    rightGroup.visibility = View.VISIBLE
                    contentLayout.gravity = Gravity.END
                    // 右侧气泡固定显示当前登录用户头像。
                    ImageLoader.getInstance().loadAvatar(rightAvatar, UserSession.getInstance().user?.avatar)
                }

                else -> {
                    leftGroup.visibility = View.VISIBLE
                    rightGroup.visibility = View.GONE
                    contentLayout.gravity = Gravity.START
                }
            }
        }
        // Runs after the frame is set up and receives the field `contentBinding`, which is cast by
        // each subclass.
        bindContent(helper, messageEntity, contentBinding)
    }

    protected abstract fun getLayoutRes(): Int

    /** 为 false 且内容容器为空时，直接填充布局而不创建内容绑定对象。默认 true。 */
    protected open fun shouldReuseContent(): Boolean {
        return true
    }

    protected open fun isCenterMessage(): Boolean {
        return false
    }

    protected abstract fun bindContent(helper: BaseViewHolder, item: MessageEntity, binding: ViewDataBinding?)

    override fun convert(helper: BaseViewHolder, item: MessageEntity) {
        bindBaseMessage(helper, item)
    }

    fun setMessageTime(time: Long) {
        baseBinding?.timeText?.text = TimeUtil.getTimeShowString(time, false)
    }

    /**
     * Acts on the frame from the most recent bind.
     */
    fun setContentVisible(visible: Boolean) {
        baseBinding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Creates the row binding once per view holder, so that `getBinding` in `bindBaseMessage` can
     * find it later.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
