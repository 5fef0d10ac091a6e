/*
 * Declares the views and bindable variables for a drug-usage adjustment screen. The constructor
 * sets the final view fields once: a root ConstraintLayout, two CountLayouts, two EditTexts, four
 * RecyclerViews, two Guidelines, a ToolbarLayout, a DrugTitleTextView, an ImageView, fourteen
 * labels and seven dividers. The non-final variables are the view model, drug advice, handler,
 * four adapters and two GridLayoutManagers. They are public, so any code holding the binding can
 * read or replace them. setDrugAdvice is left abstract, so a subclass decides how a new drug
 * advice updates the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.AdjustDrugUsageViewModel;
import cn.com.galrelio.onlinehospital.widget.CountLayout;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityAdjustUsageBinding extends ViewDataBinding {
    public AdjustDrugUsageViewModel viewModel;
    public DrugEntity.DrugAdviceDTO drugAdvice;
    public SingleClickListener handler;
    /**
     * Unlike the route and dosage adapters, the usage and time adapters have no paired
     * GridLayoutManager field here.
     */
    public BaseBindAdapter usageAdapter;
    public BaseBindAdapter routeAdapter;
    /**
     * Kept beside routeAdapter as a separate variable, so each one can be set on its own.
     */
    public GridLayoutManager routeLayoutManager;
    public BaseBindAdapter dosageAdapter;
    public GridLayoutManager dosageLayoutManager;
    public BaseBindAdapter timeAdapter;
    public final ConstraintLayout rootLayout;
    public final CountLayout dayCount;
    public final CountLayout timesCount;
    public final EditText amountInput;
    public final Guideline guideStart;
    public final EditText noteInput;
    public final ImageView drugImage;
    public final RecyclerView routeList;
    public final RecyclerView dosageList;
    public final RecyclerView usageList;
    public final RecyclerView timeList;
    public final Guideline guideEnd;
    public final ToolbarLayout toolbar;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final DrugTitleTextView drugTitle;
    public final FontTextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final FontTextView label9;
    public final TextView label10;
    public final FontTextView label11;
    public final FontTextView label12;
    public final FontTextView label13;
    public final FontTextView label14;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    /**
     * Every view arrives in this positional order and is stored unchanged. Many parameters share a
     * type (TextView, FontTextView, View), so a swapped argument compiles yet binds the wrong
     * view. _localFieldCount is passed through as the number of observables tracked.
     */
    public ActivityAdjustUsageBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CountLayout dayCount, CountLayout timesCount, EditText amountInput, Guideline guideStart, EditText noteInput, ImageView drugImage, RecyclerView routeList, RecyclerView dosageList, RecyclerView usageList, RecyclerView timeList, Guideline guideEnd, ToolbarLayout toolbar, TextView label1, TextView label2, TextView label3, TextView label4, DrugTitleTextView drugTitle, FontTextView label5, TextView label6, TextView label7, TextView label8, FontTextView label9, TextView label10, FontTextView label11, FontTextView label12, FontTextView label13, FontTextView label14, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dayCount = dayCount;
        this.timesCount = timesCount;
        this.amountInput = amountInput;
        this.guideStart = guideStart;
        this.noteInput = noteInput;
        this.drugImage = drugImage;
        this.routeList = routeList;
        this.dosageList = dosageList;
        this.usageList = usageList;
        this.timeList = timeList;
        this.guideEnd = guideEnd;
        this.toolbar = toolbar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.drugTitle = drugTitle;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
    }
    /**
     * This is the only abstract setter here. The view model, handler, adapters and layout managers
     * have none, so assigning one of those fields directly does not by itself request a rebind.
     */
    public abstract void setDrugAdvice(DrugEntity.DrugAdviceDTO drugAdvice);
}
