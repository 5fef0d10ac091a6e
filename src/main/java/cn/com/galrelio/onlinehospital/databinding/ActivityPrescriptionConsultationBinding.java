package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

/**
 * Binding for the prescription consultation screen: 40 views and seven variables, all held as
 * public fields.
 */
abstract public class ActivityPrescriptionConsultationBinding extends ViewDataBinding {
    // views
    public final cn.com.galrelio.onlinehospital.widget.FontTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.constraintlayout.widget.ConstraintLayout containerTop;
    public final androidx.constraintlayout.widget.ConstraintLayout containerUpper;
    public final androidx.constraintlayout.widget.ConstraintLayout containerMiddle;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLower;
    public final androidx.constraintlayout.widget.ConstraintLayout containerBottom;
    public final android.widget.EditText editOne;
    public final android.widget.EditText editTwo;
    public final android.widget.EditText editThree;
    public final android.widget.LinearLayout linearContainer;
    public final androidx.constraintlayout.widget.Group groupOne;
    public final androidx.constraintlayout.widget.Group groupTwo;
    public final androidx.constraintlayout.widget.Guideline guidelineOne;
    public final androidx.constraintlayout.widget.Guideline guidelineTwo;
    public final android.widget.ImageView imageIcon;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.LinearLayout linearLeft;
    public final android.widget.LinearLayout linearRight;
    public final androidx.recyclerview.widget.RecyclerView recyclerOne;
    public final androidx.recyclerview.widget.RecyclerView recyclerTwo;
    public final androidx.recyclerview.widget.RecyclerView recyclerThree;
    public final androidx.recyclerview.widget.RecyclerView recyclerFour;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textRight;
    public final cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbar;
    public final android.widget.TextView textOne;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;
    public final android.widget.TextView textSix;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textSeven;
    public final android.widget.TextView textEight;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textNine;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textTen;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textEleven;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textTwelve;
    public final android.widget.TextView textThirteen;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView textFourteen;
    public final android.widget.TextView textFifteen;
    // variables
    public SingleClickListener mClickHandler;
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mAdapterOne;
    /**
     * Boxed, so null is a valid value, distinct from any index.
     */
    public java.lang.Integer mSelectedIndex;
    public cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionConsultationViewModel mViewModel;
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mAdapterTwo;
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mStepAdapter;
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mDiagnosisAdapter;

    /**
     * Views arrive in the same order as the fields. Many share a type, so a caller that swaps two
     * of them still compiles and binds the wrong view.
     */
    public ActivityPrescriptionConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.galrelio.onlinehospital.widget.FontTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout containerTop
        , androidx.constraintlayout.widget.ConstraintLayout containerUpper
        , androidx.constraintlayout.widget.ConstraintLayout containerMiddle
        , androidx.constraintlayout.widget.ConstraintLayout containerLower
        , androidx.constraintlayout.widget.ConstraintLayout containerBottom
        , android.widget.EditText editOne
        , android.widget.EditText editTwo
        , android.widget.EditText editThree
        , android.widget.LinearLayout linearContainer
        , androidx.constraintlayout.widget.Group groupOne
        , androidx.constraintlayout.widget.Group groupTwo
        , androidx.constraintlayout.widget.Guideline guidelineOne
        , androidx.constraintlayout.widget.Guideline guidelineTwo
        , android.widget.ImageView imageIcon
        , android.widget.FrameLayout frameContainer
        , android.widget.LinearLayout linearLeft
        , android.widget.LinearLayout linearRight
        , androidx.recyclerview.widget.RecyclerView recyclerOne
        , androidx.recyclerview.widget.RecyclerView recyclerTwo
        , androidx.recyclerview.widget.RecyclerView recyclerThree
        , androidx.recyclerview.widget.RecyclerView recyclerFour
        , cn.com.galrelio.onlinehospital.widget.FontTextView textRight
        , cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbar
        , android.widget.TextView textOne
        , cn.com.galrelio.onlinehospital.widget.FontTextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , cn.com.galrelio.onlinehospital.widget.FontTextView textSeven
        , android.widget.TextView textEight
        , cn.com.galrelio.onlinehospital.widget.FontTextView textNine
        , cn.com.galrelio.onlinehospital.widget.FontTextView textTen
        , cn.com.galrelio.onlinehospital.widget.FontTextView textEleven
        , cn.com.galrelio.onlinehospital.widget.FontTextView textTwelve
        , android.widget.TextView textThirteen
        , cn.com.galrelio.onlinehospital.widget.FontTextView textFourteen
        , android.widget.TextView textFifteen
        ) {
        // The local field count is the number of observed fields that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerTop = containerTop;
        this.containerUpper = containerUpper;
        this.containerMiddle = containerMiddle;
        this.containerLower = containerLower;
        this.containerBottom = containerBottom;
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.linearContainer = linearContainer;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.imageIcon = imageIcon;
        this.frameContainer = frameContainer;
        this.linearLeft = linearLeft;
        this.linearRight = linearRight;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.textRight = textRight;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
    }
    public abstract void setAdapterOne(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter AdapterOne);
    public abstract void setSelectedIndex(java.lang.Integer SelectedIndex);
    public abstract void setAdapterTwo(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter AdapterTwo);
}
