/*
 * Base binding for the prescription consultation screen. It holds the layout's views as final
 * fields and declares the variables the layout binds. Each view arrives once through the
 * constructor, in a fixed positional order, and is never reassigned. A subclass fills the variable
 * fields and writes them to the views. Of the seven variable fields, only three get abstract
 * setters here: the first adapter, the second adapter and the selected index.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

abstract public class ActivityPrescriptionConsultationBinding extends ViewDataBinding {
    // views
    public final cn.com.galrelio.onlinehospital.widget.FontTextView btnConfirm;
    public final androidx.appcompat.widget.AppCompatTextView btnFillDiagnosis;
    public final androidx.constraintlayout.widget.ConstraintLayout clPrescriptionName;
    public final androidx.constraintlayout.widget.ConstraintLayout containerUpper;
    public final androidx.constraintlayout.widget.ConstraintLayout containerMiddle;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLower;
    public final androidx.constraintlayout.widget.ConstraintLayout containerBottom;
    public final android.widget.EditText editOne;
    public final android.widget.EditText editTwo;
    public final android.widget.EditText editThree;
    public final android.widget.LinearLayout flowTop;
    /**
     * Both fields are ConstraintLayout Groups. Setting a group's visibility applies it to every
     * view the group references, so those views are shown or hidden together through it.
     */
    public final androidx.constraintlayout.widget.Group groupPatientInfo;
    public final androidx.constraintlayout.widget.Group groupPrescriptionName;
    /**
     * Guidelines only position other views and draw nothing themselves.
     */
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    public final androidx.constraintlayout.widget.Guideline guideStart;
    public final android.widget.ImageView imgFold;
    public final android.widget.FrameLayout llBottomButton;
    public final android.widget.LinearLayout linearLeft;
    public final android.widget.LinearLayout llPatientInfoTop;
    /**
     * Four list views. Which adapter each one shows is decided by the code that binds the adapter
     * variables.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerOne;
    public final androidx.recyclerview.widget.RecyclerView recyclerTwo;
    public final androidx.recyclerview.widget.RecyclerView recyclerThree;
    public final androidx.recyclerview.widget.RecyclerView recyclerFour;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textRight;
    public final cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbar;
    public final android.widget.TextView tvAddDrug;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.TextView tvDeleteDrug;
    public final android.widget.TextView tvMedicationSupplementTip;
    public final android.widget.TextView textSix;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvPrescriptionName;
    public final android.widget.TextView tvPrescriptionNameSample;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textNine;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvStepOne;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvStepThree;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvStepTwo;
    public final android.widget.TextView textThirteen;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textFourteen;
    public final android.widget.TextView textFifteen;
    // variables
    public SingleClickListener mClickHandler;
    /**
     * The first of four adapter variables, all of the same adapter type; this one has an abstract
     * setter declared below.
     */
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mAdapterOne;
    /**
     * A boxed Integer, so it can be null as well as an index; unboxing it without a null check
     * throws NullPointerException.
     */
    public java.lang.Integer mSelectedIndex;
    /**
     * The screen's view model; no setter for it is declared in this class.
     */
    public cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionConsultationViewModel mViewModel;
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mAdapterTwo;
    /**
     * The step and diagnosis adapters share the adapter type with the other two, but have no
     * abstract setters here.
     */
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mStepAdapter;
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mDiagnosisAdapter;

    /**
     * Views must be passed in exactly this parameter order. Each is stored unchecked in the field
     * of the same name, so a swapped argument of the same type would bind silently to the wrong
     * field.
     */
    public ActivityPrescriptionConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.galrelio.onlinehospital.widget.FontTextView btnConfirm
        , androidx.appcompat.widget.AppCompatTextView btnFillDiagnosis
        , androidx.constraintlayout.widget.ConstraintLayout clPrescriptionName
        , androidx.constraintlayout.widget.ConstraintLayout containerUpper
        , androidx.constraintlayout.widget.ConstraintLayout containerMiddle
        , androidx.constraintlayout.widget.ConstraintLayout containerLower
        , androidx.constraintlayout.widget.ConstraintLayout containerBottom
        , android.widget.EditText editOne
        , android.widget.EditText editTwo
        , android.widget.EditText editThree
        , android.widget.LinearLayout flowTop
        , androidx.constraintlayout.widget.Group groupPatientInfo
        , androidx.constraintlayout.widget.Group groupPrescriptionName
        , androidx.constraintlayout.widget.Guideline guideEnd
        , androidx.constraintlayout.widget.Guideline guideStart
        , android.widget.ImageView imgFold
        , android.widget.FrameLayout llBottomButton
        , android.widget.LinearLayout linearLeft
        , android.widget.LinearLayout llPatientInfoTop
        , androidx.recyclerview.widget.RecyclerView recyclerOne
        , androidx.recyclerview.widget.RecyclerView recyclerTwo
        , androidx.recyclerview.widget.RecyclerView recyclerThree
        , androidx.recyclerview.widget.RecyclerView recyclerFour
        , cn.com.galrelio.onlinehospital.widget.FontTextView textRight
        , cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbar
        , android.widget.TextView tvAddDrug
        , cn.com.galrelio.onlinehospital.widget.FontTextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView tvDeleteDrug
        , android.widget.TextView tvMedicationSupplementTip
        , android.widget.TextView textSix
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvPrescriptionName
        , android.widget.TextView tvPrescriptionNameSample
        , cn.com.galrelio.onlinehospital.widget.FontTextView textNine
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvStepOne
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvStepThree
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvStepTwo
        , android.widget.TextView textThirteen
        , cn.com.galrelio.onlinehospital.widget.FontTextView textFourteen
        , android.widget.TextView textFifteen
        ) {
        // _localFieldCount tells the base class how many observable sources the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnFillDiagnosis = btnFillDiagnosis;
        this.clPrescriptionName = clPrescriptionName;
        this.containerUpper = containerUpper;
        this.containerMiddle = containerMiddle;
        this.containerLower = containerLower;
        this.containerBottom = containerBottom;
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.flowTop = flowTop;
        this.groupPatientInfo = groupPatientInfo;
        this.groupPrescriptionName = groupPrescriptionName;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imgFold = imgFold;
        this.llBottomButton = llBottomButton;
        this.linearLeft = linearLeft;
        this.llPatientInfoTop = llPatientInfoTop;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.textRight = textRight;
        this.toolbar = toolbar;
        this.tvAddDrug = tvAddDrug;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.tvDeleteDrug = tvDeleteDrug;
        this.tvMedicationSupplementTip = tvMedicationSupplementTip;
        this.textSix = textSix;
        this.tvPrescriptionName = tvPrescriptionName;
        this.tvPrescriptionNameSample = tvPrescriptionNameSample;
        this.textNine = textNine;
        this.tvStepOne = tvStepOne;
        this.tvStepThree = tvStepThree;
        this.tvStepTwo = tvStepTwo;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
    }
    /**
     * Stores the first adapter for the subclass to bind.
     */
    public abstract void setAdapterOne(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter AdapterOne);
    /**
     * Accepts null as well as an index, because the parameter is a boxed Integer.
     */
    public abstract void setSelectedIndex(java.lang.Integer SelectedIndex);
    /**
     * Stores the second adapter for the subclass to bind.
     */
    public abstract void setAdapterTwo(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter AdapterTwo);
}
