package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout layout_title_with_patient_info: a title bar with a back button
 * and a patient-info button.
 */
public abstract class LayoutTitleWithPatientInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPatientInfo;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    protected String mTitle;
    @Nullable
    protected SingleClickListener mClickListener;

    public LayoutTitleWithPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivPatientInfo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPatientInfo = ivPatientInfo;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public SingleClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setClickListener(@Nullable SingleClickListener clickListener);
}
