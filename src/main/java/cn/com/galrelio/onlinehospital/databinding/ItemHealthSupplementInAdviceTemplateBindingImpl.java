/*
 * Binds a health-supplement entity, a dose listener and a boxed flag onto an advice template item.
 * Each setter except setAdapter stores its value, sets its own dirty bit (entity 0x1, doseCallback
 * 0x2, defaultFlag 0x4) and requests a rebind; invalidateAll sets 0x10. executeBindings snapshots
 * and clears the bits, then applies each group of view updates only when its mask overlaps them.
 * The masks are 0x11 for entity views, 0x14 for the badge, 0x12 for the listener, and 0x10 for
 * fixed backgrounds and enabling doseView.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemHealthSupplementInAdviceTemplateBindingImpl extends ItemHealthSupplementInAdviceTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvPriceLine is an id-only slot, number 10. The base class receives it as divider,
        // and executeBindings never writes to it.
        sViewsWithIds.put(R.id.tvPriceLine, 10);
    }
    /**
     * rootLayout is slot 0. divider9 is slot 3, which is shown only for inactive items and gets a
     * fixed background. priceGroup is slot 7.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Group priceGroup;
    public final android.view.View divider9;

    public ItemHealthSupplementInAdviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots, and the other constructor reads indices 0 to 10 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHealthSupplementInAdviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.galrelio.onlinehospital.widget.DoseAdditionView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[6]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.doseView.setTag(null);
        this.discountBadge.setTag(null);
        this.picView.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider9 = (android.view.View) bindings[3];
        this.divider9.setTag(null);
        this.priceGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.priceGroup.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used in executeBindings includes bit 0x10, so this single bit reruns
                // every group of view updates.
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 45, 68, 43 and 1 route to entity, doseCallback, defaultFlag and adapter respectively;
     * any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setEntity((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity) variable);
        }
        else if (68 == variableId) {
            setDoseCallback((cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener) variable);
        }
        else if (43 == variableId) {
            setDefaultFlag((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns every entity-driven view, including all three doseView setters.
     */
    public void setEntity(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDoseCallback(cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener doseCallback) {
        this.doseCallback = doseCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x4 touches only discountBadge's visibility.
     */
    public void setDefaultFlag(java.lang.Boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this sets no dirty bit and requests no rebind, so assigning an
     * adapter changes nothing on screen.
     */
    public void setAdapter(BaseBindAdapter adapter) {
        this.adapter = adapter;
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
            // The bits are copied and cleared under the lock, so setter calls made during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a single pass uses one consistent set of
        // values.
        HealthSupplementEntity entity = this.entity;
        DoseAdditionView.DoseListener doseCallback = this.doseCallback;
        java.lang.Boolean defaultFlag = this.defaultFlag;
        int entityCount = 0;
        boolean countIsZero = false;
        int priceGroupVisibility = 0;
        String priceText = null;
        int inactiveVisibility = 0;
        String originalPriceText = null;
        String entityProductTitle = null;
        String entityPicUrl = null;
        int discountBadgeVisibility = 0;

        // This block runs for a new entity (0x1) or a full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            String entityOriginalPriceStr = null;
            boolean entityDiscounted = false;
            String entityPriceStr = null;
            boolean entityActive = false;
                    // With a null entity, count stays 0, so countIsZero becomes true. Active stays
                    // false, so the inactive overlay becomes VISIBLE.
                    if (entity != null) {
                        entityOriginalPriceStr = entity.getOriginalPriceStr();
                        entityCount = entity.getCount();
                        entityDiscounted = entity.isDiscounted();
                        entityPriceStr = entity.getPriceStr();
                        entityPicUrl = entity.getPicUrl();
                        entityProductTitle = entity.getProductTitle();
                        entityActive = entity.isActive();
                    }
            if((dirtyFlags & 0x11L) != 0) {
                if(entityDiscounted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                originalPriceText = ("¥") + (entityOriginalPriceStr);
                // Example: a count of 0 calls doseView.setDefault(true); a count of 3 calls
                // setDefault(false).
                countIsZero = entityCount == 0;
                priceGroupVisibility = ((entityDiscounted) ? (View.VISIBLE) : (View.GONE));
                priceText = ("¥") + (entityPriceStr);
            if((dirtyFlags & 0x11L) != 0) {
                if(!entityActive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the overlay and its label are shown only for inactive items
                inactiveVisibility = ((entityActive) ? (View.GONE) : (View.VISIBLE));
        }
        // This block runs for a defaultFlag change (0x4) or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns a null Boolean into false, so the badge stays GONE until true is
                // set.
                boolean defaultFlagValue = ViewDataBinding.safeUnbox(defaultFlag);
            if((dirtyFlags & 0x14L) != 0) {
                if(defaultFlagValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                discountBadgeVisibility = ((defaultFlagValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // doseView receives the count, the zero-count flag and the entity itself on every
            // entity pass.
            this.doseView.setCount(entityCount);
            this.doseView.setDefault(countIsZero);
            this.doseView.setGoods(entity);
            ViewBindings.loadImageWithRadius(this.picView, entityPicUrl, 0);
            // The same inactiveVisibility drives both divider9 and actionView, so those two always
            // appear together.
            this.divider9.setVisibility(inactiveVisibility);
            this.priceGroup.setVisibility(priceGroupVisibility);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.titleView, entityProductTitle);
            // countView receives the "¥"-prefixed original price, not the count.
            TextViewBindingAdapter.setText(this.countView, originalPriceText);
            this.actionView.setVisibility(inactiveVisibility);
        }
        // This runs only on full invalidation. Because setEnabled(true) is not repeated on entity
        // changes, a doseView that is disabled later stays disabled until invalidateAll runs.
        if ((dirtyFlags & 0x10L) != 0) {
            this.doseView.setEnabled(true);
            ViewBindingAdapter.setBackground(this.divider9,
                ShapeFactory.getInstance().createRoundRect(5, 0x80ffffff));
            ViewBindingAdapter.setBackground(this.actionView,
                ShapeFactory.getInstance().createRoundRect(14, 0x66000000));
        }
        // The listener is reapplied only when it changes or on full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            this.doseView.setShowDoseCall(doseCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.discountBadge.setVisibility(discountBadgeVisibility);
        }
    }
    /**
     * This starts at all ones, and the constructor's invalidateAll then replaces it with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
