/*
 * Holds typed references to the views of a recommended health-supplement card, a header layout
 * plus a ShadowLayout product block. It binds a SingleClickListener and a
 * TeamConsultationMessageViewModel to the card. The constructor passes setup data to
 * ViewDataBinding and fixes each view once. The getters only read the protected fields, and
 * storing values and rebinding is left to the abstract setters of a concrete subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.AlwaysMarqueeTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import com.lihang.ShadowLayout;

/**
 * Data-binding base for layout layout_consultation_message_recommend_health_supplement: the views
 * LayoutConsultationMessageRecommendHealthSupplementBindingImpl hands in from its bindings array,
 * and the variables it binds.
 */
public abstract class LayoutConsultationMessageRecommendHealthSupplementBinding extends ViewDataBinding {
    protected SingleClickListener mHandler;
    protected TeamConsultationMessageViewModel mViewModel;
    public final ConstraintLayout headerLayout;
    public final ShadowLayout productLayout;
    /**
     * Named clPutAdvice but typed as a Barrier, a ConstraintLayout helper that draws nothing and
     * only marks the outermost edge of the views it references for others to constrain against.
     */
    public final Barrier clPutAdvice;
    public final ConstraintLayout clTitle;
    /**
     * ivDismiss and ivPostAdvice are FontTextViews despite their names, so text calls, not image
     * calls, apply to them.
     */
    public final FontTextView ivDismiss;
    public final ImageView moreIcon;
    public final ImageView productImage;
    public final FontTextView ivPostAdvice;
    public final FontTextView tv1;
    public final FontTextView tv2;
    public final FontTextView diseasesTitle;
    public final FontTextView efficacy;
    public final FontTextView price;
    public final AlwaysMarqueeTextView productTitle;
    /**
     * Views arrive by position, and seven of them are FontTextViews, so moving one by a place
     * still compiles and shifts names onto the wrong views.
     */
    public LayoutConsultationMessageRecommendHealthSupplementBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, ShadowLayout productLayout, Barrier clPutAdvice, ConstraintLayout clTitle, FontTextView ivDismiss, ImageView moreIcon, ImageView productImage, FontTextView ivPostAdvice, FontTextView tv1, FontTextView tv2, FontTextView diseasesTitle, FontTextView efficacy, FontTextView price, AlwaysMarqueeTextView productTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.productLayout = productLayout;
        this.clPutAdvice = clPutAdvice;
        this.clTitle = clTitle;
        this.ivDismiss = ivDismiss;
        this.moreIcon = moreIcon;
        this.productImage = productImage;
        this.ivPostAdvice = ivPostAdvice;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.diseasesTitle = diseasesTitle;
        this.efficacy = efficacy;
        this.price = price;
        this.productTitle = productTitle;
    }
    public SingleClickListener getHandler() {
        return mHandler;
    }
    public TeamConsultationMessageViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(SingleClickListener handler);
    public abstract void setViewModel(TeamConsultationMessageViewModel viewModel);
}
