/*
 * Holds the views of the doctor's "mini" profile fragment: head image, name, position, hospital,
 * section, certification status and a column of menu text views. It also holds three child
 * bindings for work-order items, and the listener and view model variables. A subclass passes
 * every view and child binding up through the constructor, and the getters read the protected
 * fields that the abstract setters are left to fill.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MiniViewModel;
import cn.com.galrelio.onlinehospital.widget.CerifitaionStatusTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout fragment_mini: the views FragmentMiniBindingImpl hands in from its
 * bindings array, and the variables it binds.
 */
public abstract class FragmentMiniBinding extends ViewDataBinding {
    /**
     * Both variables start null and are filled only through the subclass's setters.
     */
    protected SingleClickListener listener;
    protected MiniViewModel viewModel;
    public final ImageView imageView14;
    public final ImageView ivHead;
    /**
     * These three are child bindings rather than views; each wraps its own view tree and is
     * reached through its own fields.
     */
    public final LayoutMiniWorkOrderItemBinding caseConsultItem;
    public final LayoutMiniWorkOrderItemBinding caseGuidanceItem;
    public final LayoutMiniWorkOrderItemBinding inquiryRequestItem;
    public final FontTextView textView;
    public final FontTextView textView2;
    public final TextView tvPositionName;
    /**
     * CerifitaionStatusTextView is a widget of the app, kept apart from the plain TextViews.
     */
    public final CerifitaionStatusTextView tvCertificationStatus;
    public final TextView tvHospital;
    public final TextView tvSection;
    public final FontTextView textView62;
    public final TextView tvIpLocation;
    public final TextView tvCommonPrescription;
    public final TextView tvCommonSuggestions;
    public final TextView tvCustomerService;
    public final TextView tvEditProfile;
    public final TextView tvMyConsultationFee;
    public final TextView tvMyFans;
    public final TextView tvMyPatient;
    public final TextView tvDoctorName;
    public final TextView tvPrescribed;
    public final TextView tvSettings;
    public final TextView tvSkinCareAdvice;
    /**
     * Each argument is stored under the field of the same name, so the subclass must pass the
     * views in exactly this order.
     */
    public FragmentMiniBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView14, ImageView ivHead, LayoutMiniWorkOrderItemBinding caseConsultItem, LayoutMiniWorkOrderItemBinding caseGuidanceItem, LayoutMiniWorkOrderItemBinding inquiryRequestItem, FontTextView textView, FontTextView textView2, TextView tvPositionName, CerifitaionStatusTextView tvCertificationStatus, TextView tvHospital, TextView tvSection, FontTextView textView62, TextView tvIpLocation, TextView tvCommonPrescription, TextView tvCommonSuggestions, TextView tvCustomerService, TextView tvEditProfile, TextView tvMyConsultationFee, TextView tvMyFans, TextView tvMyPatient, TextView tvDoctorName, TextView tvPrescribed, TextView tvSettings, TextView tvSkinCareAdvice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView14 = imageView14;
        this.ivHead = ivHead;
        this.caseConsultItem = caseConsultItem;
        this.caseGuidanceItem = caseGuidanceItem;
        this.inquiryRequestItem = inquiryRequestItem;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvPositionName = tvPositionName;
        this.tvCertificationStatus = tvCertificationStatus;
        this.tvHospital = tvHospital;
        this.tvSection = tvSection;
        this.textView62 = textView62;
        this.tvIpLocation = tvIpLocation;
        this.tvCommonPrescription = tvCommonPrescription;
        this.tvCommonSuggestions = tvCommonSuggestions;
        this.tvCustomerService = tvCustomerService;
        this.tvEditProfile = tvEditProfile;
        this.tvMyConsultationFee = tvMyConsultationFee;
        this.tvMyFans = tvMyFans;
        this.tvMyPatient = tvMyPatient;
        this.tvDoctorName = tvDoctorName;
        this.tvPrescribed = tvPrescribed;
        this.tvSettings = tvSettings;
        this.tvSkinCareAdvice = tvSkinCareAdvice;
    }
    public SingleClickListener getListener() {
        return listener;
    }
    public MiniViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Only the setter signatures are fixed here; how a new value reaches the views is up to the
     * subclass.
     */
    public abstract void setListener(SingleClickListener listener);
    public abstract void setViewModel(MiniViewModel viewModel);
}
