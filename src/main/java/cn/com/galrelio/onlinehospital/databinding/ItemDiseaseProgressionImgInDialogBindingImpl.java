/*
 * Binds a selectable image cell from an Image: the url is loaded into ivPhoto, and ivSelect gets
 * one of two mipmap icons depending on the select flag. setImage sets bit 0x1, and invalidateAll,
 * called from the constructor, sets 0x2; executeBindings takes and clears both under the lock,
 * then rebinds when either is present. The icon choice passes through the local branch bits 0x4
 * and 0x8, which must be set before the icon resource ids are read.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindings;

public class ItemDiseaseProgressionImgInDialogBindingImpl extends ItemDiseaseProgressionImgInDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiseaseProgressionImgInDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the photo and 2 the select icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDiseaseProgressionImgInDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivPhoto.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 45 is the only one accepted; other ids return false.
        if (45 == variableId) {
            setImage((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
        java.lang.String imageUrl = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image image = mImage;
        int imageSelectIconRes = 0;
        boolean imageSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null image binds as unselected with a null url.
                if (image != null) {
                    // read image.url
                    imageUrl = image.getUrl();
                    // read image.select
                    imageSelect = image.getSelect();
                }
            // Exactly one of 0x8 (selected) or 0x4 (unselected) is set on the local copy whenever
            // the image bits are dirty, and the next two lines read those bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Each resource id is nonzero only when its bit was set above: select true sets 0x8, so
        // the selected id is loaded and the unselected one stays 0; run before the branch, both
        // would stay 0.
        int imageUnselectedIconRes = ((dirtyFlags & 0x4L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.icon_disease_progression_img_unselect : 0;
        int imageSelectedIconRes = ((dirtyFlags & 0x8L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.icon_disease_progression_img_select : 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // read image.select ? selected icon : unselected icon
                imageSelectIconRes = imageSelect ? imageSelectedIconRes : imageUnselectedIconRes;
        }
        // Without the 0x3 bits both icon ids are 0, so this block stays guarded by the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(this.ivPhoto, imageUrl);
            ViewBindings.setImageResourceId(this.ivSelect, imageSelectIconRes);
        }
    }
    // dirty flag: 0x1 image, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
