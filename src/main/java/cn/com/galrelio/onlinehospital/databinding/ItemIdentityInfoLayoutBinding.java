/*
 * Keeps the views of the identity info section as public final fields. A SingleClickListener and a
 * CertificationViewModel are bound variables in protected fields that the getters return, null
 * until stored. The views include four groups, qualification, qualificationSecond, practice and
 * practiceSecond, each with an image, a clear button and an upload button, next to the submit
 * button, labels, hints and two tag views. The constructor passes the binding arguments to
 * ViewDataBinding and stores each view. Both setters are abstract and left to a subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout item_identity_info_layout: the views
 * ItemIdentityInfoLayoutBindingImpl hands in from its bindings array, and the variables it binds.
 */
public abstract class ItemIdentityInfoLayoutBinding extends ViewDataBinding {
    /**
     * Neither variable field has the m prefix. getClickListener and getViewModel return them as
     * stored.
     */
    protected SingleClickListener clickListener;
    protected CertificationViewModel viewModel;
    public final AppCompatTextView submitButton;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final Guideline guideline7;
    public final ImageView imageView98;
    public final ImageView imageView99;
    /**
     * The clear buttons, images and upload buttons are each declared in the order qualification,
     * qualificationSecond, practice, practiceSecond. The constructor takes them in that same
     * order.
     */
    public final ImageView qualificationClearButton;
    public final ImageView qualificationSecondClearButton;
    public final ImageView practiceClearButton;
    public final ImageView practiceSecondClearButton;
    public final ImageView qualificationImage;
    public final ImageView qualificationSecondImage;
    public final ImageView practiceImage;
    public final ImageView practiceSecondImage;
    public final ImageView qualificationUploadButton;
    public final ImageView qualificationSecondUploadButton;
    public final ImageView practiceUploadButton;
    public final ImageView practiceSecondUploadButton;
    /**
     * Views named only by a number, such as textView39 or imageView98, are kept as named. Only
     * their slot in the constructor says which view each one is.
     */
    public final FontTextView textView39;
    public final FontTextView textView43;
    public final TextView textView47;
    public final TextView textView48;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tvCertificateHint;
    public final TextView tvLicenseHint;
    /**
     * Plain Views rather than text or image views. They are the last two constructor arguments.
     */
    public final View qualificationTag;
    public final View practiceTag;
    /**
     * Thirty-one view arguments follow _localFieldCount, and long runs of them share ImageView or
     * TextView. A caller that shifts one argument still compiles and misplaces every view after
     * it.
     */
    public ItemIdentityInfoLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView submitButton, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, ImageView imageView98, ImageView imageView99, ImageView qualificationClearButton, ImageView qualificationSecondClearButton, ImageView practiceClearButton, ImageView practiceSecondClearButton, ImageView qualificationImage, ImageView qualificationSecondImage, ImageView practiceImage, ImageView practiceSecondImage, ImageView qualificationUploadButton, ImageView qualificationSecondUploadButton, ImageView practiceUploadButton, ImageView practiceSecondUploadButton, FontTextView textView39, FontTextView textView43, TextView textView47, TextView textView48, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvCertificate, TextView tvPhysician, View qualificationTag, View practiceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.imageView98 = imageView98;
        this.imageView99 = imageView99;
        this.qualificationClearButton = qualificationClearButton;
        this.qualificationSecondClearButton = qualificationSecondClearButton;
        this.practiceClearButton = practiceClearButton;
        this.practiceSecondClearButton = practiceSecondClearButton;
        this.qualificationImage = qualificationImage;
        this.qualificationSecondImage = qualificationSecondImage;
        this.practiceImage = practiceImage;
        this.practiceSecondImage = practiceSecondImage;
        this.qualificationUploadButton = qualificationUploadButton;
        this.qualificationSecondUploadButton = qualificationSecondUploadButton;
        this.practiceUploadButton = practiceUploadButton;
        this.practiceSecondUploadButton = practiceSecondUploadButton;
        this.textView39 = textView39;
        this.textView43 = textView43;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        // The parameter tvCertificate fills tvCertificateHint, and tvPhysician fills
        // tvLicenseHint. The parameter names do not match the field names.
        this.tvCertificateHint = tvCertificate;
        this.tvLicenseHint = tvPhysician;
        this.qualificationTag = qualificationTag;
        this.practiceTag = practiceTag;
    }
    public SingleClickListener getClickListener() {
        return clickListener;
    }
    public CertificationViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Abstract: a subclass stores the listener and decides when the views pick it up.
     */
    public abstract void setClickListener(SingleClickListener clickListener);
    public abstract void setViewModel(cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel viewModel);
}
