/*
 * Declares the consultation-service settings dialog and builds it from
 * dialog_consultation_service_setting through the static inflate methods. It holds two
 * ConstraintLayouts, a title include, two fee-input includes, a radio group of three time choices
 * and a suggestion text. Its variables are a title, a presenter and two ObservableField fees. The
 * two fee setters are abstract; the subclass implements them and also registers each field for
 * change tracking.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

public abstract class DialogConsultationServiceSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public String mTitle;
    /**
     * Raw ObservableField; the subclass reads and writes its value as a String.
     */
    public androidx.databinding.ObservableField mFee;
    public androidx.databinding.ObservableField mFollowUpFee;
    /**
     * Binding of an included layout; the subclass makes it a child, so its rebinds and lifecycle
     * owner come from this binding.
     */
    @NonNull
    public final cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding feeInput;
    @NonNull
    public final cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding followUpInput;
    @NonNull
    public final cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding titleLayout;
    @NonNull
    public final android.widget.RadioButton rb12Hour;
    @NonNull
    public final android.widget.RadioButton rb24Hour;
    @NonNull
    public final android.widget.RadioButton rb48Hour;
    @NonNull
    public final android.widget.RadioGroup rgTime;
    @NonNull
    public final android.widget.TextView tvSuggest;

    public DialogConsultationServiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding feeInput
        , cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding followUpInput
        , cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding titleLayout
        , android.widget.RadioButton rb12Hour
        , android.widget.RadioButton rb24Hour
        , android.widget.RadioButton rb48Hour
        , android.widget.RadioGroup rgTime
        , android.widget.TextView tvSuggest
) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.feeInput = feeInput;
        this.followUpInput = followUpInput;
        this.titleLayout = titleLayout;
        this.rb12Hour = rb12Hour;
        this.rb24Hour = rb24Hour;
        this.rb48Hour = rb48Hour;
        this.rgTime = rgTime;
        this.tvSuggest = tvSuggest;
    }
    /**
     * Written by the subclass's setPresenter, which also requests a rebind that passes it to the
     * title include.
     */
    public SingleClickListener mPresenter;

    /**
     * The implementation watches Fee as local field 3, so later value changes mark it dirty and
     * trigger a rebind.
     */
    public abstract void setFee(@Nullable androidx.databinding.ObservableField Fee);

    /**
     * Same scheme as setFee, using local field 4 and dirty bit 0x10 in the implementation.
     */
    public abstract void setFollowUpFee(@Nullable androidx.databinding.ObservableField followUpFee);

    @NonNull
    public static DialogConsultationServiceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConsultationServiceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and without attaching; the caller places the root view.
        return (DialogConsultationServiceSettingBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_consultation_service_setting, null, false, bindingComponent);
    }
}
