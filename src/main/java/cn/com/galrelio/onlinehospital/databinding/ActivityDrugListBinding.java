/*
 * Declares the drug list screen's binding: two variables, a click presenter and a DrugListModel,
 * plus the layout views that code reaches by field, which ActivityDrugListBindingImpl fills in.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugListModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityDrugListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setPresenter, which also flags a rebind; assigning the field
     * directly does not.
     */
    public SingleClickListener mPresenter;

    public DrugListModel mListModel;

    public final AppCompatTextView backText;

    public final LinearLayout flow;

    public final ViewPager2 prescribeViewPager;

    public final TextView textView184;

    public final ToolbarLayout toolbarLayout3;

    public final View view11;

    /**
     * The parameters put toolbarLayout3 before textView184, so callers must follow this order
     * rather than the field order.
     */
    public ActivityDrugListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView backText, LinearLayout flow, ViewPager2 prescribeViewPager
        , ToolbarLayout toolbarLayout3, TextView textView184
        , View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.flow = flow;
        this.prescribeViewPager = prescribeViewPager;
        this.toolbarLayout3 = toolbarLayout3;
        this.textView184 = textView184;
        this.view11 = view11;
    }

}
