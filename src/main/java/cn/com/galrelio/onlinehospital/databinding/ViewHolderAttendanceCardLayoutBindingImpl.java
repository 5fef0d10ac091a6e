package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.com.galrelio.onlinehospital.model.attachment.history.HealthInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import java.util.List;

/**
 * Binds a HealthInfoAttachment: patient, disease, main complaint, liver, kidney and drug
 * notes, the disease picture (id ivConsultImg) and the description pictures. The three
 * "show pictures" views (ids tvShowImage, tvShowKidneyImage, tvShowDrugImg) show only when
 * their picture list is not empty; they and the disease picture hand clicks to the listener.
 */
public class ViewHolderAttendanceCardLayoutBindingImpl extends ViewHolderAttendanceCardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ViewHolderAttendanceCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 13 are the views tagged "binding_1" to "binding_13", in this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewHolderAttendanceCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FontTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPatientInfo.setTag(null);
        this.tvDiseaseName.setTag(null);
        this.tvMainInfo.setTag(null);
        this.ivConsultImg.setTag(null);
        this.tvLiverInfo.setTag(null);
        this.tvShowImage.setTag(null);
        this.tvKidneyInfo.setTag(null);
        this.tvShowKidneyImage.setTag(null);
        this.tvDrugInfo.setTag(null);
        this.tvShowDrugImg.setTag(null);
        this.descImageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAttachment((HealthInfoAttachment) variable);
        }
        else if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(@Nullable HealthInfoAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable SingleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthInfoAttachment attachment = mAttachment;
        SingleClickListener clickListener = mClickListener;
        BaseQuickAdapter adapter = mAdapter;
        String patientInfo = null;
        String diseaseName = null;
        String mainInfo = null;
        String diseaseImg = null;
        String liverInfo = null;
        String kidneyInfo = null;
        String drugInfo = null;
        int liverImagesVisibility = View.GONE;
        int kidneyImagesVisibility = View.GONE;
        int drugImagesVisibility = View.GONE;

        if ((dirtyFlags & 0x9L) != 0) {
                if (attachment != null) {
                    patientInfo = attachment.getName() + "  " + attachment.getSex() + "  " + attachment.getAge();
                    diseaseName = attachment.getDiseaseName();
                    mainInfo = attachment.getMainInfo();
                    diseaseImg = attachment.getDiseaseImg();
                    liverInfo = attachment.getLiverExceptionInfo();
                    kidneyInfo = attachment.getKidneyExceptionInfo();
                    drugInfo = attachment.getUseDrugsInfo();
                    List<String> liverImages = attachment.getLiverExceptionImgList();
                    List<String> kidneyImages = attachment.getKidneyExceptionImgList();
                    List<String> drugImages = attachment.getUseDrugsImgList();
                    liverImagesVisibility = (liverImages != null && !liverImages.isEmpty()) ? View.VISIBLE : View.GONE;
                    kidneyImagesVisibility = (kidneyImages != null && !kidneyImages.isEmpty()) ? View.VISIBLE : View.GONE;
                    drugImagesVisibility = (drugImages != null && !drugImages.isEmpty()) ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvPatientInfo, patientInfo);
            TextViewBindingAdapter.setText(this.tvDiseaseName, diseaseName);
            TextViewBindingAdapter.setText(this.tvMainInfo, mainInfo);
            ViewBindings.loadImageWithRadius(this.ivConsultImg, diseaseImg, 5);
            TextViewBindingAdapter.setText(this.tvLiverInfo, liverInfo);
            this.tvShowImage.setVisibility(liverImagesVisibility);
            TextViewBindingAdapter.setText(this.tvKidneyInfo, kidneyInfo);
            this.tvShowKidneyImage.setVisibility(kidneyImagesVisibility);
            TextViewBindingAdapter.setText(this.tvDrugInfo, drugInfo);
            this.tvShowDrugImg.setVisibility(drugImagesVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.bindThrottledClick(this.ivConsultImg, clickListener);
            ViewBindings.bindThrottledClick(this.tvShowImage, clickListener);
            ViewBindings.bindThrottledClick(this.tvShowKidneyImage, clickListener);
            ViewBindings.bindThrottledClick(this.tvShowDrugImg, clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.descImageList.setAdapter(adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAttachment
        flag 1 (0x2L): mClickListener
        flag 2 (0x4L): mAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
