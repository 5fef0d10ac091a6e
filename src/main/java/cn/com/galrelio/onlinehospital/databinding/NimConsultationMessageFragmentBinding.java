package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageMemberInfoBinding;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageOperateBinding;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageRecommendHealthSupplementBinding;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageTitlebarBinding;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageUsefulExpressionBinding;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;

import app.binding.SingleClickListener;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

/**
 * Data-binding base for layout nim_consultation_message_fragment: the views
 * NimConsultationMessageFragmentBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class NimConsultationMessageFragmentBinding extends ViewDataBinding {
    protected SingleClickListener mClickListener;
    protected ObservableBoolean mExpressionVisible;
    protected TeamConsultationMessageViewModel mViewModel;
    public final LayoutConsultationMessageOperateBinding operateBinding;
    public final LayoutConsultationMessageMemberInfoBinding memberInfoBinding;
    public final LayoutConsultationMessageRecommendHealthSupplementBinding recommendSupplementBinding;
    public final LayoutConsultationMessageTitlebarBinding titlebarBinding;
    public final LayoutConsultationMessageUsefulExpressionBinding usefulExpressionBinding;
    public final MsgBkImageView messageActivityBackground;
    public final LinearLayout rootContainer;
    public final FrameLayout messageActivityListViewContainer;
    public final RecyclerView messageListView;
    public final TextView mboundView1;
    public NimConsultationMessageFragmentBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, LayoutConsultationMessageOperateBinding operateBinding, LayoutConsultationMessageMemberInfoBinding memberInfoBinding, LayoutConsultationMessageRecommendHealthSupplementBinding recommendSupplementBinding, LayoutConsultationMessageTitlebarBinding titlebarBinding, LayoutConsultationMessageUsefulExpressionBinding usefulExpressionBinding, MsgBkImageView messageActivityBackground, LinearLayout rootContainer, FrameLayout messageActivityListViewContainer, RecyclerView messageListView, TextView mboundView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operateBinding = operateBinding;
        this.memberInfoBinding = memberInfoBinding;
        this.recommendSupplementBinding = recommendSupplementBinding;
        this.titlebarBinding = titlebarBinding;
        this.usefulExpressionBinding = usefulExpressionBinding;
        this.messageActivityBackground = messageActivityBackground;
        this.rootContainer = rootContainer;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.mboundView1 = mboundView1;
    }
    public SingleClickListener getClickListener() {
        return mClickListener;
    }
    public ObservableBoolean getExpressionVisible() {
        return mExpressionVisible;
    }
    public TeamConsultationMessageViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setExpressionVisible(androidx.databinding.ObservableBoolean expressionVisible);
    public abstract void setClickListener(SingleClickListener clickListener);
    public abstract void setViewModel(cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel viewModel);
}
