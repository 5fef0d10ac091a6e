/*
 * Holds typed references to the views of a consultation service card and its three variables: a
 * ConsultSettingEntity, a service name string and a SingleClickListener. ivServiceStatus is not a
 * view but a nested ViewLineBinding for an included layout, so its views are reached through that
 * binding. The constructor passes setup data to ViewDataBinding and fixes each reference once. The
 * getters only read the protected fields, and storing values and rebinding is left to the abstract
 * setters of a concrete subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout layout_consultation_service: the views
 * LayoutConsultationServiceBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class LayoutConsultationServiceBinding extends ViewDataBinding {
    protected ConsultSettingEntity mConsultSetting;
    /**
     * Null until set, so getServiceName returns null before the first setServiceName call.
     */
    protected String mServiceName;
    protected SingleClickListener mClickListener;
    public final ImageView ivServiceImage;
    public final FontTextView tvConsultFeePriceIn;
    public final TextView tvConsultFeePriceValue;
    public final TextView tvDefaultPriceIn;
    public final TextView tvConsultFeePriceInText;
    public final TextView tvPeriodValue;
    public final TextView tvPriceUnit;
    public final TextView tvPeriodUnit;
    public final TextView tvStatus;
    public final TextView viewBackground;
    public final ViewLineBinding ivServiceStatus;
    /**
     * Views arrive by position, and eight of them are plain TextViews, so swapping two still
     * compiles but binds names to the wrong views.
     */
    public LayoutConsultationServiceBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView ivServiceImage, FontTextView tvConsultFeePriceIn, TextView tvConsultFeePriceValue, TextView tvDefaultPriceIn, TextView tvConsultFeePriceInText, TextView tvPeriodValue, TextView tvPriceUnit, TextView tvPeriodUnit, TextView tvStatus, TextView viewBackground, ViewLineBinding ivServiceStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivServiceImage = ivServiceImage;
        this.tvConsultFeePriceIn = tvConsultFeePriceIn;
        this.tvConsultFeePriceValue = tvConsultFeePriceValue;
        this.tvDefaultPriceIn = tvDefaultPriceIn;
        this.tvConsultFeePriceInText = tvConsultFeePriceInText;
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
    public String getServiceName() {
        return mServiceName;
    }
    public SingleClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setConsultSetting(ConsultSettingEntity consultSetting);
    public abstract void setServiceName(String serviceName);
    public abstract void setClickListener(SingleClickListener clickListener);
}
