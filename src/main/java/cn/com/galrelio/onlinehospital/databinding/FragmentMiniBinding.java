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
    protected SingleClickListener listener;
    protected MiniViewModel viewModel;
    public final ImageView imageView14;
    public final ImageView ivHead;
    public final LayoutMiniWorkOrderItemBinding caseConsultItem;
    public final LayoutMiniWorkOrderItemBinding caseGuidanceItem;
    public final LayoutMiniWorkOrderItemBinding inquiryRequestItem;
    public final FontTextView textView;
    public final FontTextView textView2;
    public final TextView tvPositionName;
    public final CerifitaionStatusTextView tvCertificationStatus;
    public final TextView tvHospital;
    public final TextView tvSection;
    public final FontTextView textView62;
    public final TextView tvIpLocation;
    public final TextView tvEntry12;
    public final TextView tvEntry13;
    public final TextView tvEntry17;
    public final TextView tvEditProfile;
    public final TextView tvEntry16;
    public final TextView tvEntry15;
    public final TextView tvEntry14;
    public final TextView tvDoctorName;
    public final TextView tvEntry10;
    public final TextView tvEntry18;
    public final TextView tvEntry11;
    public FragmentMiniBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView14, ImageView ivHead, LayoutMiniWorkOrderItemBinding caseConsultItem, LayoutMiniWorkOrderItemBinding caseGuidanceItem, LayoutMiniWorkOrderItemBinding inquiryRequestItem, FontTextView textView, FontTextView textView2, TextView tvPositionName, CerifitaionStatusTextView tvCertificationStatus, TextView tvHospital, TextView tvSection, FontTextView textView62, TextView tvIpLocation, TextView tvEntry12, TextView tvEntry13, TextView tvEntry17, TextView tvEditProfile, TextView tvEntry16, TextView tvEntry15, TextView tvEntry14, TextView tvDoctorName, TextView tvEntry10, TextView tvEntry18, TextView tvEntry11) {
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
        this.tvEntry12 = tvEntry12;
        this.tvEntry13 = tvEntry13;
        this.tvEntry17 = tvEntry17;
        this.tvEditProfile = tvEditProfile;
        this.tvEntry16 = tvEntry16;
        this.tvEntry15 = tvEntry15;
        this.tvEntry14 = tvEntry14;
        this.tvDoctorName = tvDoctorName;
        this.tvEntry10 = tvEntry10;
        this.tvEntry18 = tvEntry18;
        this.tvEntry11 = tvEntry11;
    }
    public SingleClickListener getListener() {
        return listener;
    }
    public MiniViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setListener(SingleClickListener listener);
    public abstract void setViewModel(MiniViewModel viewModel);
}
