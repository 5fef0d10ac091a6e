/*
 * Holds the views of the basic-information step in doctor certification. These are text inputs for
 * name, ID card, email, phone and other section, a sex RadioGroup with two buttons, picker text
 * views for area, section, hospital and job title, and a next button. It also holds the handler
 * and view model variables. A subclass passes 36 views through the constructor, and the getters
 * read the protected fields that the abstract setters are left to fill.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout item_basic_info_layout: the views ItemBasicInfoLayoutBindingImpl
 * hands in from its bindings array, and the variables it binds.
 */
public abstract class ItemBasicInfoLayoutBinding extends ViewDataBinding {
    protected SingleClickListener handler;
    protected CertificationViewModel viewModel;
    /**
     * nextButton is an AppCompatTextView, not a Button, so it takes clicks like any view.
     */
    public final AppCompatTextView nextButton;
    public final EditText idCardEditText;
    public final EditText emailEditText;
    public final EditText phoneEditText;
    public final EditText nameEditText;
    public final EditText otherSectionEditText;
    public final FrameLayout flAreasExpertise;
    public final FrameLayout flExpertise;
    /**
     * The two Guidelines are ConstraintLayout positioning helpers and draw nothing themselves.
     */
    public final Guideline guideline;
    public final Guideline guideline3;
    /**
     * Both sex buttons sit in sexRadioGroup, which keeps at most one of them checked.
     */
    public final RadioButton secondSexRadioButton;
    public final RadioButton firstSexRadioButton;
    public final RadioGroup sexRadioGroup;
    public final TextView textView;
    public final TextView tvIdCardTitle;
    public final TextView textView2;
    public final TextView tvNameTitle;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView37;
    public final TextView textView4;
    public final TextView textView40;
    public final TextView textView41;
    public final TextView textView5;
    public final TextView areaTextView;
    public final TextView sectionTextView;
    public final TextView hospitalTextView;
    public final TextView jobTitleTextView;
    /**
     * Plain View fields, numbered 1, 2 and 4 to 9, with no view3.
     */
    public final View view1;
    public final View view2;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    /**
     * The 36 view arguments must come in this order. Two are renamed on storage: textView10
     * becomes tvIdCardTitle and textView33 becomes tvNameTitle.
     */
    public ItemBasicInfoLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nextButton, EditText idCardEditText, EditText emailEditText, EditText phoneEditText, EditText nameEditText, EditText otherSectionEditText, FrameLayout flAreasExpertise, FrameLayout flExpertise, Guideline guideline, Guideline guideline3, RadioButton secondSexRadioButton, RadioButton firstSexRadioButton, RadioGroup sexRadioGroup, TextView textView, TextView textView10, TextView textView2, TextView textView33, TextView textView34, TextView textView35, TextView textView37, TextView textView4, TextView textView40, TextView textView41, TextView textView5, TextView areaTextView, TextView sectionTextView, TextView hospitalTextView, TextView jobTitleTextView, View view1, View view2, View view4, View view5, View view6, View view7, View view8, View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.idCardEditText = idCardEditText;
        this.emailEditText = emailEditText;
        this.phoneEditText = phoneEditText;
        this.nameEditText = nameEditText;
        this.otherSectionEditText = otherSectionEditText;
        this.flAreasExpertise = flAreasExpertise;
        this.flExpertise = flExpertise;
        this.guideline = guideline;
        this.guideline3 = guideline3;
        this.secondSexRadioButton = secondSexRadioButton;
        this.firstSexRadioButton = firstSexRadioButton;
        this.sexRadioGroup = sexRadioGroup;
        this.textView = textView;
        this.tvIdCardTitle = textView10;
        this.textView2 = textView2;
        this.tvNameTitle = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView37 = textView37;
        this.textView4 = textView4;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView5 = textView5;
        this.areaTextView = areaTextView;
        this.sectionTextView = sectionTextView;
        this.hospitalTextView = hospitalTextView;
        this.jobTitleTextView = jobTitleTextView;
        this.view1 = view1;
        this.view2 = view2;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
    public SingleClickListener getHandler() {
        return handler;
    }
    public CertificationViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Only the setter signatures are fixed here; how a new handler or view model reaches the views
     * is up to the subclass.
     */
    public abstract void setHandler(SingleClickListener handler);
    public abstract void setViewModel(CertificationViewModel viewModel);
}
