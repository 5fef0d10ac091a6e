package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for layout layout_im_message_audio: the views LayoutImMessageAudioBindingImpl
 * hands in from its bindings array, and the variables it binds.
 */
public abstract class LayoutImMessageAudioBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView ivAudioLeft;
    public final ImageView ivAudioRight;
    public final ImageView viewUnreadDot;
    public final TextView tvAudioDuration;
    public LayoutImMessageAudioBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView ivLeftAnimation, ImageView ivRightAnimation, ImageView ivUnread, TextView tvAudioDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.ivAudioLeft = ivLeftAnimation;
        this.ivAudioRight = ivRightAnimation;
        this.viewUnreadDot = ivUnread;
        this.tvAudioDuration = tvAudioDuration;
    }
}
