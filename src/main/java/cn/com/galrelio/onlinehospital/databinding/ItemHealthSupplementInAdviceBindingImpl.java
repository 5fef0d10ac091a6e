/*
 * Binds one health-supplement entity onto an advice list item: its picture, product title, a count
 * label, a price and an old price inside a group that shows only for discounted items, and a usage
 * label that hides when the usage remark is empty. setEntity stores the entity, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears
 * the bits, then writes only the views whose mask overlaps them. The fixed tag background is
 * applied only on the full-invalidation bit.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ItemHealthSupplementInAdviceBindingImpl extends ItemHealthSupplementInAdviceBinding {

    /**
     * No layouts are included, so mapBindings gets null here. sViewsWithIds gives the clPrice and
     * tvPriceLine views slots 8 and 9 of the bindings array; executeBindings never writes to them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPrice, 8);
        sViewsWithIds.put(R.id.tvPriceLine, 9);
    }
    /**
     * rootLayout9 is slot 0, the layout root. priceGroup is slot 5, and its visibility follows the
     * discount flag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
    public final androidx.constraintlayout.widget.Group priceGroup;

    public ItemHealthSupplementInAdviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the root view tree; the other constructor casts
        // slots 0 to 9 by these fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHealthSupplementInAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's binding tag is cleared once the view has been captured from the array.
        this.imageView.setTag(null);
        this.rootLayout9 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.priceGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.priceGroup.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even if setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x2 remains and it replaces the
                // all-ones start value. Bit 0x2 alone still passes both the entity mask 0x3 and
                // the background mask 0x2, so one pass rewrites everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any dirty bit is set, meaning a setter or invalidateAll has run
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 45 is the only variable this layout accepts. Any other id returns false, so the caller
     * can tell that the variable is not declared here.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setEntity((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity Entity) {
        // This writes goods, a field of the parent binding, and executeBindings reads that same
        // field. Bit 0x1 makes the next pass refresh every entity-driven view.
        this.goods = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter running during this pass
            // then marks bits for a later pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthSupplementEntity entity = goods;
        String entityPicUrl = null;
        String entityProductTitle3 = null;
        String usageText = null;
        String countText = null;
        int usageVisibility = 0;
        int priceGroupVisibility = 0;
        String priceText = null;
        String originalPriceText = null;

        // Mask 0x3 runs this block for a new entity (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            String entityOriginalPriceStr = null;
            String entityUsage = null;
            int entityCount = 0;
            boolean entityDiscounted = false;
            String entityPriceStr = null;
                // With a null entity the locals keep their defaults: count 0, not discounted, and
                // null strings.
                if (entity != null) {
                    entityOriginalPriceStr = entity.getOriginalPriceStr();
                    entityUsage = entity.getRemark();
                    entityProductTitle3 = entity.getProductTitle();
                    entityCount = entity.getCount();
                    entityDiscounted = entity.isDiscounted();
                    entityPriceStr = entity.getPriceStr();
                    entityPicUrl = entity.getPicUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityDiscounted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: an original price string "39.90" gives "¥39.90". A null string gives
                // "¥null", because Java string concatenation prints null.
                originalPriceText = ("¥") + (entityOriginalPriceStr);
                usageText = ("用法：") + (entityUsage);
                boolean usageEmpty = StringUtils.isEmpty(entityUsage);
                // A count of 2 gives "x2". A null entity gives "x0".
                countText = ("x") + (entityCount);
                // the price group is only shown for discounted items
                priceGroupVisibility = ((entityDiscounted) ? (View.VISIBLE) : (View.GONE));
                priceText = ("¥") + (entityPriceStr);
            if((dirtyFlags & 0x3L) != 0) {
                if(usageEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // An empty remark makes tagView GONE rather than showing the usage prefix with
                // nothing after it.
                usageVisibility = ((usageEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // All entity-driven views are written under the same mask, so they always reflect the same
        // snapshot of the entity.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageWithRadius(this.imageView, entityPicUrl, 0);
            this.priceGroup.setVisibility(priceGroupVisibility);
            // titleView receives the count text, and subtitleView receives the product title.
            TextViewBindingAdapter.setText(this.titleView, countText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.originalPriceView, originalPriceText);
            TextViewBindingAdapter.setText(this.subtitleView, entityProductTitle3);
            TextViewBindingAdapter.setText(this.tagView, usageText);
            this.tagView.setVisibility(usageVisibility);
        }
        // The tag background does not depend on the entity. It is set only on the
        // full-invalidation bit, not on every entity change.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.setBackground(this.tagView,
                    ShapeFactory.getInstance().createRoundRect(5, 0xfff8f8f8));
        }
    }
    /**
     * The field starts at all ones; the constructor's invalidateAll then overwrites it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
