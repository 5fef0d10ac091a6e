/*
 * Declares the views of a screen with a title bar, an edit text, a shadow container and several
 * labels, plus a click handler and a view model variable. A subclass passes the views in through
 * the constructor and implements setHandler.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.MsgBatchSendViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

public abstract class ImActivityMsgBatchSendBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;
    public final ConstraintLayout clTop;
    public final AppCompatEditText etContent;
    public final ShadowLayout shadowLayout;
    public final TitleBarLayout titleBar;
    public final TextView tvCount;
    public final TextView tvHint;
    public final TextView tvLabel;
    public final FontTextView tvSend;
    public final TextView tvTip;
    public final TextView tvTitle;
    /**
     * handler changes through setHandler; this class declares no setter for viewModel.
     */
    public SingleClickListener handler;
    public MsgBatchSendViewModel viewModel;

    /**
     * The views arrive in the order shadowLayout, clTop, clContent and so on, which differs from
     * the field order, so a subclass must pass them by position in this order.
     */
    public ImActivityMsgBatchSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout shadowLayout
        , ConstraintLayout clTop
        , ConstraintLayout clContent
        , AppCompatEditText etContent
        , TitleBarLayout titleBar
        , TextView tvTitle
        , FontTextView tvSend
        , TextView tvCount
        , TextView tvHint
        , TextView tvTip
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.clTop = clTop;
        this.clContent = clContent;
        this.etContent = etContent;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvSend = tvSend;
        this.tvCount = tvCount;
        this.tvHint = tvHint;
        this.tvTip = tvTip;
        this.tvLabel = tvLabel;
    }
    /**
     * The only variable setter declared here; a subclass provides its body.
     */
    public abstract void setHandler(SingleClickListener Handler);
}
