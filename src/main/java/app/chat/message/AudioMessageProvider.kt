/*
 * Renders voice-message bubbles inside the shared chat row and plays them through the shared
 * `PlayerManager` player. `bindContent` casts the content binding and hands it to
 * `bindAudioMessage`. That method parses the message's content and ext JSON, sizes the duration
 * text by clip length, picks the left or right icon by sender and gives it a still background. A
 * tap registers progress and state listeners keyed by the message id, stops any current playback,
 * plays this clip, swaps in the animated drawable and clears the unread flag. When the player
 * reports `IDLE`, the animation stops and the still background and full duration come back.
 */
package app.chat.message

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.doctor.repo.GalaxyRepository
import app.player.AudioProgressCallback
import app.player.AudioStateCallback
import app.player.PlayerManager
import app.playstate.AudioStage
import app.util.DensityUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageAudioBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.AudioContent
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.AudioExt
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.GsonBuilder
import com.lzx.starrysky.SongInfo
import kotlin.math.ceil

/**
 * 音频消息气泡。
 * 根据音频时长计算气泡宽度，并复用统一播放器处理播放、动画和未读状态更新。
 */
class AudioMessageProvider : BaseMessageProvider() {

    override fun getLayoutRes(): Int = R.layout.layout_im_message_audio

    override fun bindContent(helper: BaseViewHolder, item: MessageEntity, binding: ViewDataBinding?) {
        bindAudioMessage(helper, item, binding as LayoutImMessageAudioBinding?)
    }

    override val itemViewType: Int get() = MessageEntity.MessageEnum.AUDIO.type

    /**
     * Gives the icon the still mipmap background for the sender's side. `stopBubbleAnimation`
     * calls this again to swap back after the animated drawable stops.
     */
    private fun setBubbleAnimationBackground(messageEntity: MessageEntity, audioAnimationView: ImageView?) {
        if (audioAnimationView == null) return
        if (messageEntity.self()) {
            audioAnimationView.setBackgroundResource(R.mipmap.im_audio_animation_list_right_3)
        } else {
            audioAnimationView.setBackgroundResource(R.mipmap.im_audio_animation_list_left_3)
        }
    }

    /**
     * Upper bound for the bubble width, in pixels: half the screen width, e.g. 540 on a
     * 1080-pixel-wide screen.
     */
    private fun getMaxAudioWidth(): Int {
        return (DensityUtils.screenWidth() * 0.5).toInt()
    }

    /**
     * Lower bound for the bubble width: 18dp converted to pixels.
     */
    private fun getMinAudioWidth(): Int {
        return DensityUtils.dp2px(18f)
    }

    private fun bindAudioMessage(
        helper: BaseViewHolder, item: MessageEntity, binding: LayoutImMessageAudioBinding?
    ) {
        var audioAnimationView: ImageView? = null
        // Content is parsed as `AudioContent` (duration and url) and ext as `AudioExt`. The `ext`
        // instance is later changed in the click handler and written back.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val audioContent = gson.fromJson(item.content, AudioContent::class.java)
        val ext = gson.fromJson(item.ext, AudioExt::class.java)
        binding?.let {
            // Holds only the binding of the row bound most recently; each bind overwrites it.
            mBinding = binding
            val width: Int
            binding.tvAudioDuration.text = "${audioContent.duration}\""

            // 音频气泡宽度跟随时长变化，最大为屏幕宽度的一半，最小值避免气泡过窄。
            width = if (audioContent.duration >= 60) {
                getMaxAudioWidth()
            } else {
                // Width scales linearly with duration. A 30-second clip on a 1080-pixel screen
                // gives 30/60*540 = 270 px. A 1-second clip gives 9 px, which is below the 18dp
                // minimum, so the minimum is used.
                val scaledWidth = (audioContent.duration / 60f * getMaxAudioWidth())
                if (scaledWidth > getMinAudioWidth()) scaledWidth.toInt() else getMinAudioWidth()
            }
            // The bubble grows through the width of the duration text.
            binding.tvAudioDuration.layoutParams.width = width

            // Own messages use the right icon and start-aligned text, and never show the unread
            // dot. Other messages use the left icon and end-aligned text, and show the dot only
            // when `doctorUnread` is true; null counts as not unread.
            if (item.self()) {
                audioAnimationView = binding.ivAudioRight
                binding.ivAudioLeft.visibility = View.GONE
                binding.ivAudioRight.visibility = View.VISIBLE
                binding.tvAudioDuration.gravity = Gravity.START
                binding.viewUnreadDot.visibility = View.GONE
            } else {
                audioAnimationView = binding.ivAudioLeft
                binding.ivAudioLeft.visibility = View.VISIBLE
                binding.ivAudioRight.visibility = View.GONE
                binding.tvAudioDuration.gravity = Gravity.END
                if (ext.doctorUnread == true) {
                    binding.viewUnreadDot.visibility = View.VISIBLE
                } else {
                    binding.viewUnreadDot.visibility = View.GONE
                }
            }
            setBubbleAnimationBackground(item, audioAnimationView)


            // Listeners are registered anew on every tap, with the player configured first.
            binding.contentLayout.setOnClickListener { v ->
                val player = PlayerManager.player!!
                player.configure(200, false)
                player.setProgressListener(object : AudioProgressCallback {
                    override fun onProgress(currPos: Long, duration: Long) {
                        // Rounds the position up to whole seconds and adds one, capped at the clip
                        // length. For example, 1500 ms gives ceil(1.5)+1 = 3, but a 2-second clip
                        // shows 2.
                        var element = ceil(currPos.toDouble() / 1000).toInt() + 1
                        if (element > audioContent.duration) {
                            element = audioContent.duration.toInt()
                        }
                        binding.tvAudioDuration.text = "$element\""
                    }
                })
                // Registered under the message id, the same id used as `songId` below. Only the
                // `IDLE` stage is handled: it stops the animation and resets the text to the full
                // duration.
                player.addStateListener(object : AudioStateCallback {
                    override fun onStageChanged(stage: AudioStage) {
                        when (stage.name) {
                            "IDLE" -> {
                                stopBubbleAnimation(item, audioAnimationView)
                                binding.tvAudioDuration.text = "${audioContent.duration}\""
                            }
                        }
                    }
                }, item.id.toString())
                // Stops whatever is playing before this clip starts.
                if (player.isPlaying()) {
                    player.stop()
                }
                val mSelectSong = SongInfo()
                mSelectSong.songId = item.id.toString()
                mSelectSong.songUrl = audioContent.url
                // 使用现成的 url
                player.play(mSelectSong)
                
                // The animated drawable must be in place first, because `startBubbleAnimation`
                // starts only an `AnimationDrawable` background.
                setBubbleDrawableBackground(item, audioAnimationView)
                startBubbleAnimation(audioAnimationView)

                // Mark as read
                if (!item.self() && ext.doctorUnread == true) {
                    // Runs once per unread incoming message. It hides the dot, flips the flag on
                    // the parsed `ext` and passes it to `updateExt` under the message id.
                    binding.viewUnreadDot.visibility = View.GONE

                    ext.doctorUnread = false

                    GalaxyRepository.getInstance().updateExt(item.id.toString(), ext)
                }
            }
        }
    }

    private fun setBubbleDrawableBackground(messageEntity: MessageEntity, audioAnimationView: ImageView?) {
        if (audioAnimationView == null) return
        if (messageEntity.self()) {
            audioAnimationView.setBackgroundResource(R.drawable.im_audio_animation_list_right)
        } else {
            audioAnimationView.setBackgroundResource(R.drawable.im_audio_animation_list_left)
        }
    }

    private fun startBubbleAnimation(audioAnimationView: ImageView?) {
        val background = audioAnimationView?.background
        if (background is AnimationDrawable) {
            background.start()
        }
    }

    /**
     * Acts only if the icon currently holds an `AnimationDrawable`; otherwise the background is
     * left as it is.
     */
    private fun stopBubbleAnimation(messageEntity: MessageEntity, audioAnimationView: ImageView?) {
        val background = audioAnimationView?.background
        if (background is AnimationDrawable) {
            background.stop()
            setBubbleAnimationBackground(messageEntity, audioAnimationView)
        }
    }

    /**
     * Reading this before the first bind throws, because it is `lateinit`.
     */
    lateinit var mBinding: LayoutImMessageAudioBinding
}
