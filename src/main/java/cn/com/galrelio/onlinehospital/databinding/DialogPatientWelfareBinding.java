/*
 * Declares the view fields and presenter slot of the patient welfare dialog binding and provides
 * inflate helpers for its layout. A subclass fills the final fields from its bindings array and
 * implements setPresenter. Callers reach it through inflate, which creates the
 * dialog_patient_welfare layout without a parent.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPatientWelfareBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included bottom title layout, which the subclass treats as its observed local
     * field 0.
     */
    public final cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding bottomTitle;
    public final android.widget.HorizontalScrollView scrollView;
    public final android.widget.RadioButton rb10Time;
    public final android.widget.RadioButton rb1Time;
    public final android.widget.RadioButton rb3Time;
    public final android.widget.RadioButton rb5Time;
    public final android.widget.RadioGroup rgTime;
    public final android.widget.TextView tvText;
    /**
     * Read by the subclass's executeBindings and written by its setPresenter, which also schedules
     * the rebind.
     */
    public app.binding.SingleClickListener mPresenter;

    public DialogPatientWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding bottomTitle
        , android.widget.HorizontalScrollView scrollView
        , android.widget.RadioButton rb10Time
        , android.widget.RadioButton rb1Time
        , android.widget.RadioButton rb3Time
        , android.widget.RadioButton rb5Time
        , android.widget.RadioGroup rgTime
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomTitle = bottomTitle;
        this.scrollView = scrollView;
        this.rb10Time = rb10Time;
        this.rb1Time = rb1Time;
        this.rb3Time = rb3Time;
        this.rb5Time = rb5Time;
        this.rgTime = rgTime;
        this.tvText = tvText;
    }
    public abstract void setPresenter(app.binding.SingleClickListener Presenter);

    public static DialogPatientWelfareBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPatientWelfareBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent and false for attach leave the root unattached, so the caller must add it
        // to a dialog or container.
        return (DialogPatientWelfareBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_patient_welfare, null, false, component);
    }
}
