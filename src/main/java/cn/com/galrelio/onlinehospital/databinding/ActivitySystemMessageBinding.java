/*
 * Exposes the system message screen's views and two variables, a click handler and the view model.
 * The views are the title bar, then a text view, an unread text view and an arrow for each of the
 * system, patient and prescription accounts, then the clear-messages row. A subclass passes all
 * eleven views to the constructor and implements both setters. The getters return what those
 * setters stored, or null before any set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.SystemMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_system_message: three message accounts with their
 * unread badges, and the clear-all row.
 */
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;
    /**
     * The nine fields from here come as three triples of a text view, its unread text view and an
     * arrow image, one triple per account.
     */
    @NonNull
    public final TextView tvMsgSystem;
    @NonNull
    public final TextView tvUnreadMsgSystem;
    @NonNull
    public final ImageView ivMsgSystemArrow;
    @NonNull
    public final TextView tvMsgPatient;
    @NonNull
    public final TextView tvUnreadMsgPatient;
    @NonNull
    public final ImageView ivMsgPatientArrow;
    @NonNull
    public final TextView tvMsgPrescription;
    @NonNull
    public final TextView tvUnreadMsgPrescription;
    @NonNull
    public final ImageView ivMsgPrescriptionArrow;
    @NonNull
    public final ConstraintLayout clClearMsg;
    /**
     * Stored by the subclass setter and returned by getClickListenerHandler.
     */
    @Nullable
    protected SingleClickListener mClickListenerHandler;
    @Nullable
    protected SystemMessageViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive already found and are
     * only kept, in declaration order.
     */
    public ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarLayout titleBar, TextView tvMsgSystem, TextView tvUnreadMsgSystem, ImageView ivMsgSystemArrow, TextView tvMsgPatient, TextView tvUnreadMsgPatient, ImageView ivMsgPatientArrow, TextView tvMsgPrescription, TextView tvUnreadMsgPrescription, ImageView ivMsgPrescriptionArrow, ConstraintLayout clClearMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvMsgSystem = tvMsgSystem;
        this.tvUnreadMsgSystem = tvUnreadMsgSystem;
        this.ivMsgSystemArrow = ivMsgSystemArrow;
        this.tvMsgPatient = tvMsgPatient;
        this.tvUnreadMsgPatient = tvUnreadMsgPatient;
        this.ivMsgPatientArrow = ivMsgPatientArrow;
        this.tvMsgPrescription = tvMsgPrescription;
        this.tvUnreadMsgPrescription = tvUnreadMsgPrescription;
        this.ivMsgPrescriptionArrow = ivMsgPrescriptionArrow;
        this.clClearMsg = clClearMsg;
    }

    @Nullable
    public SingleClickListener getClickListenerHandler() {
        return mClickListenerHandler;
    }
    public abstract void setClickListenerHandler(@Nullable SingleClickListener clickListenerHandler);

    @Nullable
    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations keep the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);
}
