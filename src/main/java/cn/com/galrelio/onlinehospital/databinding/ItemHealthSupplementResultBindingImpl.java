/*
 * Binds a health-supplement entity, a dose listener and a boxed position onto a result card with a
 * dose control, picture, prices, title and two optional tag labels in a horizontal scroller. The
 * setters set bits 0x1 (entity), 0x2 (listener) and 0x4 (position) and request a rebind;
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits, derives visibilities,
 * texts and a card background from the entity, then applies each group of updates under its own
 * mask. The masks are 0x9 for entity views, 0xc for position, 0xa for the listener and 0x8 for
 * fixed tag backgrounds and enabling doseView.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemHealthSupplementResultBindingImpl extends ItemHealthSupplementResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // clPrice and tvPriceLine take slots 10 and 11. The base class receives them as rootLayout
        // and divider, and executeBindings never writes to them.
        sViewsWithIds.put(R.id.clPrice, 10);
        sViewsWithIds.put(R.id.tvPriceLine, 11);
    }
    /**
     * cardRoot is slot 0 and gets a background chosen by count. priceGroup is slot 4, efficacyView
     * is slot 7 and compositionView is slot 8.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cardRoot;
    public final androidx.constraintlayout.widget.Group priceGroup;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView efficacyView;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView compositionView;

    public ItemHealthSupplementResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots, and the other constructor reads indices 0 to 11 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemHealthSupplementResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (cn.com.galrelio.onlinehospital.widget.DoseAdditionView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            );
        this.doseView.setTag(null);
        this.scrollView.setTag(null);
        this.picView.setTag(null);
        this.cardRoot =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardRoot.setTag(null);
        this.priceGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.priceGroup.setTag(null);
        this.efficacyView = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[7];
        this.efficacyView.setTag(null);
        this.compositionView = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[8];
        this.compositionView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0xc, 0xa and 0x8), so it
                // reruns all of them.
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

    /**
     * Ids 45, 68 and 61 route to entity, doseCallback and position; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setEntity((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity) variable);
        }
        else if (68 == variableId) {
            setDoseCallback((cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener) variable);
        }
        else if (61 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setDoseCallback(cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener doseCallback) {
        this.doseCallback = doseCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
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
            // The bits are copied and cleared under the lock, so setter calls made during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        // The three variables are read once, so the whole pass uses one consistent set of values.
        HealthSupplementEntity entity = this.entity;
        DoseAdditionView.DoseListener doseCallback = this.doseCallback;
        java.lang.Integer positionInt = this.position;
        boolean entityHasEfficacy = false;
        String entityProductTitle = null;
        boolean entityHasComposition = false;
        String efficacyTitle = null;
        int priceGroupVisibility = 0;
        String originalPriceText = null;
        int efficacyVisibility = 0;
        int compositionVisibility = 0;
        GradientDrawable cardBackground = null;
        String compositionTitle = null;
        boolean countIsZero = false;
        String priceText = null;
        String entityPicUrl = null;
        int count = 0;

        // This block runs for a new entity (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            TitleBean entityEfficacy = null;
            boolean entityDiscounted = false;
            TitleBean entityComposition = null;
            String entityOriginalPriceStr = null;
            String entityPriceStr = null;
                // With a null entity there are no tags, no discount and a count of 0. The result
                // is a white card with doseView in its default state and all tag labels hidden.
                if (entity != null) {
                    entityEfficacy = entity.getEfficacy();
                    entityDiscounted = entity.isDiscounted();
                    entityPicUrl = entity.getPicUrl();
                    entityOriginalPriceStr = entity.getOriginalPriceStr();
                    entityHasEfficacy = entity.hasEfficacy();
                    entityProductTitle = entity.getProductTitle();
                    entityHasComposition = entity.hasComposition();
                    count = entity.getCount();
                    entityPriceStr = entity.getPriceStr();
                    entityComposition = entity.getComposition();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityDiscounted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityHasEfficacy) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityHasComposition) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The null check covers a missing TitleBean. Visibility comes from hasEfficacy,
                // not from whether this title is null.
                efficacyTitle = (entityEfficacy != null) ? entityEfficacy.getTitle() : null;
                priceGroupVisibility = ((entityDiscounted) ? (View.VISIBLE) : (View.GONE));
                originalPriceText = ("¥") + (entityOriginalPriceStr);
                efficacyVisibility = ((entityHasEfficacy) ? (View.VISIBLE) : (View.GONE));
                compositionVisibility = ((entityHasComposition) ? (View.VISIBLE) : (View.GONE));
                // Example: a count of 0 sets countIsZero true, giving the white card and
                // doseView.setDefault(true). A count of 1 gives the tinted card and
                // setDefault(false).
                countIsZero = (count) == (0);
                priceText = ("¥") + (entityPriceStr);
            if((dirtyFlags & 0x9L) != 0) {
                if(countIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                compositionTitle = (entityComposition != null) ? entityComposition.getTitle() : null;
                // white card when nothing is selected, tinted card otherwise
                ShapeFactory shapeFactory;
                int cardColor;
                if (countIsZero) {
                    shapeFactory = ShapeFactory.getInstance();
                    cardColor = 0xffffffff;
                } else {
                    shapeFactory = ShapeFactory.getInstance();
                    cardColor = 0x1aff9384;
                }
                // A new background drawable is built on every entity pass and applied to cardRoot
                // further down.
                cardBackground = shapeFactory.createRoundRect(0, cardColor);
        }
        int position = 0;
        if ((dirtyFlags & 0xcL) != 0) {
                // position stays 0 unless bit 0x4 or 0x8 is set. safeUnbox turns a null Integer
                // into 0.
                position = ViewDataBinding.safeUnbox(positionInt);
        }
        int scrollVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
                // the tag row is shown when either tag is present
                if (entityHasEfficacy) {
                    // This overwrites entityHasComposition after compositionVisibility was already
                    // derived from it. Moving the overwrite earlier would show the composition
                    // label whenever efficacy exists. Example: efficacy true and composition false
                    // give compositionView GONE and scrollView VISIBLE.
                    entityHasComposition = true;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityHasComposition) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                scrollVisibility = ((entityHasComposition) ? (View.VISIBLE) : (View.GONE));
        }
        // Every entity-driven view is written here under the same 0x9 mask, including the three
        // doseView setters.
        if ((dirtyFlags & 0x9L) != 0) {
            this.doseView.setCount(count);
            this.doseView.setDefault(countIsZero);
            this.doseView.setGoods(entity);
            this.scrollView.setVisibility(scrollVisibility);
            ViewBindings.loadImageWithRadius(this.picView, entityPicUrl, 0);
            ViewBindingAdapter.setBackground(this.cardRoot, cardBackground);
            this.priceGroup.setVisibility(priceGroupVisibility);
            TextViewBindingAdapter.setText(this.efficacyView, efficacyTitle);
            this.efficacyView.setVisibility(efficacyVisibility);
            TextViewBindingAdapter.setText(this.compositionView, compositionTitle);
            this.compositionView.setVisibility(compositionVisibility);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.originalPriceView, originalPriceText);
            TextViewBindingAdapter.setText(this.titleView, entityProductTitle);
        }
        // This runs only on full invalidation: the tag outlines never depend on the entity.
        // setEnabled(true) is not repeated on later entity changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doseView.setEnabled(true);
            ViewBindingAdapter.setBackground(this.efficacyView,
                ShapeFactory.getInstance().createStrokeRoundRect(2.0F, 1.0F, 0xffff9384, 0));
            ViewBindingAdapter.setBackground(this.compositionView,
                ShapeFactory.getInstance().createStrokeRoundRect(2.0F, 1.0F, 0xff93c0ff, 0));
        }
        // The position is pushed to doseView when it changes or on full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.doseView.setPosition(position);
        }
        // The listener is reapplied only when it changes or on full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            this.doseView.setShowDoseCall(doseCallback);
        }
    }
    /**
     * This starts at all ones, and the constructor's invalidateAll then replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
