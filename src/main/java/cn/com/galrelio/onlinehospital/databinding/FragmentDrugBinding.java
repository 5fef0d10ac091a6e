/*
 * Holds fifteen view references and five bindable variables for the drug layout, including two
 * RecyclerViews, a SwipeRefreshLayout and a RadioGroup with three RadioButtons. The constructor
 * stores each view in a final field exactly as passed, while the variable fields stay mutable and
 * start as null. The only setters declared are the abstract setListener and setAdapter, so a
 * concrete subclass decides which fields they write and which views they update.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugViewModel;

import app.binding.SingleClickListener;

public abstract class FragmentDrugBinding extends ViewDataBinding {
    public final ConstraintLayout
        rootLayout;
    public final ConstraintLayout
        clEditText;
    public final TextView
        editText;
    public final ImageView
        ivClearSearch;
    public final SwipeRefreshLayout
        refreshLayout;
    public final RadioButton
        rbAll;
    public final RadioButton
        rbOtc;
    public final RadioButton
        rbPrescription;
    public final RecyclerView
        rvDrugs;
    public final RadioGroup
        rgTabs;
    public final RecyclerView
        rvCategories;
    public final LinearLayout
        topClassRadioGroup;
    public final TextView
        tvOtc;
    public final TextView
        tvPrescription;
    public final View
        divider;
    public CommonBindAdapter
        listAdapter;
    public SingleClickListener
        clickHandler;
    /**
     * Nothing in this class assigns categoryListAdapter, drugListAdapter or mViewModel, so each
     * stays null until it is set from outside the constructor.
     */
    public BaseBindAdapter
        categoryListAdapter;
    public BaseBindAdapter
        drugListAdapter;
    public DrugViewModel
        mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed data slots. The views are
     * matched by position with no null checks, so a subclass must pass them in exactly this order.
     */
    public FragmentDrugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout clEditText
        , TextView editText
        , ImageView ivClearSearch
        , SwipeRefreshLayout refreshLayout
        , RadioButton rbAll
        , RadioButton rbOtc
        , RadioButton rbPrescription
        , RecyclerView rvDrugs
        , RadioGroup rgTabs
        , RecyclerView rvCategories
        , LinearLayout topClassRadioGroup
        , TextView tvOtc
        , TextView tvPrescription
        , View divider
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.clEditText = clEditText;
            this.editText = editText;
            this.ivClearSearch = ivClearSearch;
            this.refreshLayout = refreshLayout;
            this.rbAll = rbAll;
            this.rbOtc = rbOtc;
            this.rbPrescription = rbPrescription;
            this.rvDrugs = rvDrugs;
            this.rgTabs = rgTabs;
            this.rvCategories = rvCategories;
            this.topClassRadioGroup = topClassRadioGroup;
            this.tvOtc = tvOtc;
            this.tvPrescription = tvPrescription;
            this.divider = divider;
        }

    /**
     * Declared abstract with no body here, so nothing in this class writes clickHandler or
     * listAdapter; the implementing subclass defines how the listener and the adapter are stored
     * and bound.
     */
    public abstract void setListener(SingleClickListener listener);
    public abstract void setAdapter(CommonBindAdapter adapter);
}
