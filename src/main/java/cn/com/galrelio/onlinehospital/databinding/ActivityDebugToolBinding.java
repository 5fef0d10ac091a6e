/*
 * Holds the nine TextViews of the debug tool screen and one click-presenter variable; a subclass
 * builds it from an inflated layout, passes the views to the constructor by position and
 * implements the abstract setter.
 */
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
    /**
     * Null until something assigns it, and getClickPresenter returns it unchanged, so callers must
     * handle null before the setter has run.
     */
    protected SingleClickListener mClickPresenter;
    public final TextView tvApiEnvironment;
    public final TextView tvToCaseConsult;
    public final TextView tvToDrugList;
    public final TextView tvToFace;
    public final TextView tvToHealthSupplement;
    public final TextView tvToHealthSupplementTest;
    public final TextView tvToPatientDetail;
    public final TextView tvToPrescriptAssociated;
    public final TextView tvToRecommendHealthAdvice;
    /**
     * The views arrive by position, so the argument order must match the order in which the
     * subclass reads them; _localFieldCount goes to ViewDataBinding as the number of observable
     * fields the binding tracks.
     */
    public ActivityDebugToolBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, TextView tvApiEnvironment, TextView tvToCaseConsult, TextView tvToDrugList, TextView tvToFace, TextView tvToHealthSupplement, TextView tvToHealthSupplementTest, TextView tvToPatientDetail, TextView tvToPrescriptAssociated, TextView tvToRecommendHealthAdvice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApiEnvironment = tvApiEnvironment;
        this.tvToCaseConsult = tvToCaseConsult;
        this.tvToDrugList = tvToDrugList;
        this.tvToFace = tvToFace;
        this.tvToHealthSupplement = tvToHealthSupplement;
        this.tvToHealthSupplementTest = tvToHealthSupplementTest;
        this.tvToPatientDetail = tvToPatientDetail;
        this.tvToPrescriptAssociated = tvToPrescriptAssociated;
        this.tvToRecommendHealthAdvice = tvToRecommendHealthAdvice;
    }
    public SingleClickListener getClickPresenter() {
        return mClickPresenter;
    }
    public abstract void setClickPresenter(SingleClickListener clickPresenter);
}
