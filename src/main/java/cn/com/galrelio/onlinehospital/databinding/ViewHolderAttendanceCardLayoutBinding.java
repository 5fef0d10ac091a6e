package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.com.galrelio.onlinehospital.model.attachment.history.HealthInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout view_holder_attendance_card_layout: the patient's health-info
 * card in the chat.
 */
public abstract class ViewHolderAttendanceCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final TextView tvPatientInfo;
    @NonNull
    public final TextView tvDiseaseName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView ivConsultImg;
    @NonNull
    public final TextView tvShowImage;
    @NonNull
    public final TextView tvShowKidneyImage;
    @NonNull
    public final TextView tvShowDrugImg;
    @NonNull
    public final RecyclerView rvImages;
    @Nullable
    protected HealthInfoAttachment mAttachment;
    @Nullable
    protected SingleClickListener mClickListener;
    @Nullable
    protected BaseQuickAdapter mAdapter;

    public ViewHolderAttendanceCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView tvTitle, TextView tvPatientInfo, TextView tvDiseaseName, TextView tvDesc, ImageView ivConsultImg, TextView tvShowImage, TextView tvShowKidneyImage, TextView tvShowDrugImg, RecyclerView rvImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvPatientInfo = tvPatientInfo;
        this.tvDiseaseName = tvDiseaseName;
        this.tvDesc = tvDesc;
        this.ivConsultImg = ivConsultImg;
        this.tvShowImage = tvShowImage;
        this.tvShowKidneyImage = tvShowKidneyImage;
        this.tvShowDrugImg = tvShowDrugImg;
        this.rvImages = rvImages;
    }

    @Nullable
    public HealthInfoAttachment getAttachment() {
        return mAttachment;
    }
    public abstract void setAttachment(@Nullable HealthInfoAttachment attachment);

    @Nullable
    public SingleClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setClickListener(@Nullable SingleClickListener clickListener);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);
}
