/*
 * Binds one selectable image cell in a disease-progression picker. setImage, or setVariable with
 * id 45, stores an ImageBean, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads the url and the select flag. From select it
 * derives the icon resource for iconView and a ShapeFactory background for the plain View at index
 * 2. It passes the url to loadImage for imageView. All three writes happen together whenever
 * either low bit is dirty.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemSelectDiseaseProgressionImagesBindingImpl extends ItemSelectDiseaseProgressionImagesBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View mboundView2;

    public ItemSelectDiseaseProgressionImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0, imageView at 1, the plain View at 2 and iconView at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSelectDiseaseProgressionImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass loads the image,
        // sets the icon and sets the background even before an ImageBean arrives.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setImage((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean Image) {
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
        int iconUnselected = 0;
        boolean selected = false;
        int iconSelected = 0;
        int icon = 0;
        java.lang.String url = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean image = mImage;
        android.graphics.drawable.GradientDrawable background = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null image, selected stays false and url stays null. The unselected icon and
            // background are then used, and null is passed to loadImage.
            if (image != null) {
                // read image.select
                selected = image.getSelect();
                // read image.url
                url = image.getUrl();
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // These bits go only into the local copy and decide which icon resource is
                    // read below. When selected, 0x28 is added so the 0x8 test passes; otherwise
                    // 0x14 is added so the 0x4 test passes. For example, 0x1 with selected true
                    // becomes 0x29: iconSelected is read and iconUnselected stays 0.
                    if(selected) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

            // read ShapeFactory.getInstance()
            ShapeFactory shapeFactory = ShapeFactory.getInstance();
            // read (selected) ? (dimmed background) : (transparent background)
            background = (selected) ? (shapeFactory.createRoundRect(0, 855638016)) : (shapeFactory.createRoundRect(0, 0));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read R.mipmap.icon_disease_progression_img_unselect
            iconUnselected = R.mipmap.icon_disease_progression_img_unselect;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read R.mipmap.icon_disease_progression_img_select
            iconSelected = R.mipmap.icon_disease_progression_img_select;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only one of the two resource ids was loaded above, and the other stays 0, but the
            // same selected flag that loaded it picks it here, so the 0 is never used.
            icon = (selected) ? (iconSelected) : (iconUnselected);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.imageView, url);
            ViewBindings.setImageResourceId(this.iconView, icon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, background);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
        flag 2 (0x4L): unselected icon
        flag 3 (0x8L): selected icon
        flag 4 (0x10L): unselected background
        flag 5 (0x20L): selected background
    flag mapping end*/
}
