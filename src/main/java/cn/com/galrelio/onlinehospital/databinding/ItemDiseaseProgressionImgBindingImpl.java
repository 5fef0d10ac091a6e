/*
 * Binds one image cell from an Image whose addFlag picks between two states: when false, the photo
 * and its remove icon are visible and the DrawableTextView is gone; when true, the reverse.
 * setImage marks bit 0x1, and invalidateAll, called by the constructor, sets 0x2. executeBindings
 * takes and clears the bits under the lock and applies the image state for either bit, while the
 * text view's background is set only on the 0x2 full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemDiseaseProgressionImgBindingImpl extends ItemDiseaseProgressionImgBinding  {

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
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.DrawableTextView mboundView1;

    public ItemDiseaseProgressionImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the text view, 2 the photo and 3 the remove icon; no view
        // is kept by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDiseaseProgressionImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivRemove.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.com.galrelio.onlinehospital.widget.DrawableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which the 0x3 masks below also match.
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
        // Only id 45 is accepted; any other id returns false, and a non-Image value throws
        // ClassCastException.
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
        int imageAddFlagViewGONEViewVISIBLE = 0;
        int imageAddFlagViewVISIBLEViewGONE = 0;
        java.lang.String imageUrl = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image image = mImage;
        boolean imageAddFlag = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null image leaves url null and addFlag false, so the cell shows the photo
                // state and loadImage is given null.
                if (image != null) {
                    // read image.url
                    imageUrl = image.getUrl();
                    // read image.addFlag
                    imageAddFlag = image.getAddFlag();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x28 and 0x14 only mark the chosen branch on the local copy.
                if(imageAddFlag) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read image.addFlag ? View.GONE:View.VISIBLE
                imageAddFlagViewGONEViewVISIBLE = ((imageAddFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read image.addFlag ? View.VISIBLE:View.GONE
                imageAddFlagViewVISIBLEViewGONE = ((imageAddFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivRemove.setVisibility(imageAddFlagViewGONEViewVISIBLE);
            // The url is passed on every image update, even when addFlag hides the photo.
            ViewBindings.loadImage(this.ivPhoto, imageUrl);
            this.ivPhoto.setVisibility(imageAddFlagViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(imageAddFlagViewVISIBLEViewGONE);
        }
        // The text view's background is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.builder().gradientDrawable(0, 1, 0xffcbcbcb, 1, 1, 0));
        }
    }
    // dirty flag: 0x1 image, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
