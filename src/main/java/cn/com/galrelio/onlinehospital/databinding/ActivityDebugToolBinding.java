package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_debug_tool: the views ActivityDebugToolBindingImpl hands
 * in from its bindings array, and the variables it binds.
 */
public abstract class ActivityDebugToolBinding extends ViewDataBinding {
    protected SingleClickListener mClickPresenter;
    public final TextView tvApiEnvironment;
    public final TextView ninthOptionView;
    public final TextView thirdOptionView;
    public final TextView fifthOptionView;
    public final TextView sixthOptionView;
    public final TextView seventhOptionView;
    public final TextView secondOptionView;
    public final TextView fourthOptionView;
    public final TextView eighthOptionView;
    public ActivityDebugToolBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, TextView firstOptionView, TextView ninthOptionView, TextView thirdOptionView, TextView fifthOptionView, TextView sixthOptionView, TextView seventhOptionView, TextView secondOptionView, TextView fourthOptionView, TextView eighthOptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApiEnvironment = firstOptionView;
        this.ninthOptionView = ninthOptionView;
        this.thirdOptionView = thirdOptionView;
        this.fifthOptionView = fifthOptionView;
        this.sixthOptionView = sixthOptionView;
        this.seventhOptionView = seventhOptionView;
        this.secondOptionView = secondOptionView;
        this.fourthOptionView = fourthOptionView;
        this.eighthOptionView = eighthOptionView;
    }
    public SingleClickListener getClickPresenter() {
        return mClickPresenter;
    }
    public abstract void setClickPresenter(SingleClickListener clickPresenter);
}
