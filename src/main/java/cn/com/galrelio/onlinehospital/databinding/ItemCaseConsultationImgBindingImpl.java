/*
 * Binds one tile of an image list. Depending on the ImageBean, the tile shows either a loaded
 * picture with a delete button or, when the bean's add flag is true, a dashed add tile in their
 * place. setImageBean marks bit 0x1 and invalidateAll marks 0x2. executeBindings swaps the bits
 * out under the lock and applies visibility and the image for either bit, adding the constant
 * dashed background only on 0x2.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean;
import cn.com.galrelio.onlinehospital.widget.DrawableTextView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemCaseConsultationImgBindingImpl extends ItemCaseConsultationImgBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills its four slots
        // purely from the layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final DrawableTextView mboundView1;

    public ItemCaseConsultationImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCaseConsultationImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is watched, and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.ivDelete.setTag(null);
        this.leftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DrawableTextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 45 maps to the image bean; any other id is reported as unhandled.
        if (45 == variableId) {
            setImageBean((ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageBean(ImageBean ImageBean) {
        this.mImageBean = ImageBean;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageBean imageBean = mImageBean;
        Boolean addFlag = null;
        String url = null;
        int imageVisibility = 0;
        long beanDirty = dirtyFlags & 0x3L;
        int addVisibility;

        if (beanDirty != 0L) {
            if (imageBean != null) {
                url = imageBean.getUrl();
                addFlag = imageBean.getAddFlag();
            } else {
                url = null;
            }
            // A null bean or a null flag unboxes to false, so that case is shown as an image tile
            // with a null url.
            boolean isAdd = ViewDataBinding.safeUnbox(addFlag);
            if (beanDirty != 0L) {
                dirtyFlags |= isAdd ? 40L : 20L;
            }
            // Traced: isAdd true gives the add tile 0 and the image and delete button 8; isAdd
            // false gives the add tile 8 and the image and delete button 0. Exactly one side is
            // visible (0 is VISIBLE, 8 is GONE).
            int hiddenWhenAdd = isAdd ? 8 : 0;
            // imageVisibility briefly holds the add button's visibility
            if (!isAdd) {
                imageVisibility = 8;
            }
            addVisibility = imageVisibility;
            imageVisibility = hiddenWhenAdd;
        } else {
            addVisibility = 0;
        }

        if ((0x3L & dirtyFlags) != 0L) {
            // The delete button and the image share one visibility value, and the image is loaded
            // even when that value hides it.
            this.ivDelete.setVisibility(imageVisibility);
            ViewBindings.loadImage(this.leftImage, url);
            this.leftImage.setVisibility(imageVisibility);
            this.mboundView1.setVisibility(addVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The dashed outline uses only constants, so it is rebuilt only on a full
            // invalidation.
            ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.getInstance().createDashShape(0, 1, -3421237, 1, 1, 0));
        }
    }
}
