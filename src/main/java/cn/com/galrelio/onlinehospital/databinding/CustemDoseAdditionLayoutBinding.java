/*
 * Declares the views and the three variables of a row with a text label, two add images, a minus
 * image and a Flow helper. It inflates that layout into its implementing subclass through the data
 * binding runtime. The subclass stores values in the m-fields and pushes them to the view fields
 * when it binds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class CustemDoseAdditionLayoutBinding extends ViewDataBinding {
    public SingleClickListener mClickHandler;
    public ObservableBoolean mExpanded;
    public ObservableField mDoseText;
    public final ImageView addIcon;
    public final TextView doseLabel;
    public final Flow flowHelper;
    public final ImageView imgDefaultAdd;
    public final ImageView imgLess;

    /**
     * Views arrive in the order flowHelper, addIcon, imgDefaultAdd, imgLess, doseLabel, and the
     * subclass passes its bindings entries in that same order.
     */
    public CustemDoseAdditionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flowHelper,
                                           ImageView addIcon, ImageView imgDefaultAdd, ImageView imgLess, TextView doseLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowHelper = flowHelper;
        this.addIcon = addIcon;
        this.imgDefaultAdd = imgDefaultAdd;
        this.imgLess = imgLess;
        this.doseLabel = doseLabel;
    }

    /**
     * Uses the app's default binding component, which is null when none has been set.
     */
    public static CustemDoseAdditionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    public static CustemDoseAdditionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CustemDoseAdditionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custem_dose_addition_layout, root, attachToRoot, component);
    }
}
