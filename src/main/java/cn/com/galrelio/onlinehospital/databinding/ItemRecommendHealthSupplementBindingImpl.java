/*
 * Binds a recommended-supplement row from a HealthSupplementEntity: the picture URL goes to ivPic
 * through ViewBindings.loadImageWithRadius, and the product title goes to the text view at slot 2.
 * setHealthSupplement sets bit 0x1 and invalidateAll sets 0x2; either bit makes executeBindings
 * rewrite both views after taking and clearing the flags. A null supplement writes a null URL and
 * a null title.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;

import app.binding.ViewBindings;

public class ItemRecommendHealthSupplementBindingImpl extends ItemRecommendHealthSupplementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because all three views (slots 0 to 2) are located by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemRecommendHealthSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecommendHealthSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes the picture and the title.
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
        // Accepts only id 45, cast to HealthSupplementEntity; any other id returns false.
        boolean variableSet = true;
        if (45 == variableId) {
            setHealthSupplement((HealthSupplementEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the supplement, ORs bit 0x1 under the lock, notifies id 45 and requests a pass.
     */
    public void setHealthSupplement(@Nullable HealthSupplementEntity HealthSupplement) {
        this.mHealthSupplement = HealthSupplement;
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
        java.lang.String supplementPicUrl = null;
        java.lang.String supplementProductTitle = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity supplement = mHealthSupplement;

        // Mask 0x3 covers both a new supplement and a full rebind; with a null supplement, both
        // values stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (supplement != null) {
                    // read supplement.picUrl
                    supplementPicUrl = supplement.getPicUrl();
                    // read supplement.productTitle
                    supplementProductTitle = supplement.getProductTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageWithRadius(this.ivPic, supplementPicUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, supplementProductTitle);
        }
    }
    // dirty flag: bit 0 healthSupplement, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
