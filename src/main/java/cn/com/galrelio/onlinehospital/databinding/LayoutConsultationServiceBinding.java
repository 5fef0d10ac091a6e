package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import binding.ConsultationViewModel;

/**
 * Data-binding base for layout layout_consultation_service: the views LayoutConsultationServiceBindingImpl
 * hands in from its bindings array, and the variables it binds.
 */
public abstract class LayoutConsultationServiceBinding extends ViewDataBinding {
    protected ConsultSettingEntity mConsultSetting;
    protected java.lang.String mPriceText;
    protected ConsultationViewModel mViewModel;
    public final ImageView ivServiceImage;
    public final FontTextView tvConsultFeePriceIn;
    public final TextView tvConsultFeePriceValue;
    public final TextView tvDefaultPriceIn;
    public final TextView tvConsultFeePriceIn;
    public final TextView tvPeriodValue;
    public final TextView tvPriceUnit;
    public final TextView tvPeriodUnit;
    public final TextView tvStatus;
    public final TextView viewBackground;
    public final ViewLineBinding ivServiceStatus;
    public LayoutConsultationServiceBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView ivServiceImage, FontTextView tvConsultFeePriceIn, TextView tvConsultFeePriceValue, TextView tvDefaultPriceIn, TextView tvConsultFeePriceIn, TextView tvPeriodValue, TextView tvPriceUnit, TextView tvPeriodUnit, TextView tvStatus, TextView viewBackground, ViewLineBinding ivServiceStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivServiceImage = ivServiceImage;
        this.tvConsultFeePriceIn = tvConsultFeePriceIn;
        this.tvConsultFeePriceValue = tvConsultFeePriceValue;
        this.tvDefaultPriceIn = tvDefaultPriceIn;
        this.tvConsultFeePriceIn = tvConsultFeePriceIn;
        this.tvPeriodValue = tvPeriodValue;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPeriodUnit = tvPeriodUnit;
        this.tvStatus = tvStatus;
        this.viewBackground = viewBackground;
        this.ivServiceStatus = ivServiceStatus;
    }
    public ConsultSettingEntity getConsultSetting() {
        return mConsultSetting;
    }
    public java.lang.String getPriceText() {
        return mPriceText;
    }
    public ConsultationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setConsultSetting(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity consultSetting);
    public abstract void setPriceText(java.lang.String priceText);
    public abstract void setViewModel(ConsultationViewModel viewModel);
}
