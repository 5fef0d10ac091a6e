/*
 * Binds one DrugEntity to a prescription-template drug row, switching between a collapsed and an
 * expanded group of views and greying out inactive drugs. setDrugEntity sets bit 0x1 and
 * invalidateAll sets 0x4; executeBindings reads the entity once, derives every text, colour and
 * visibility, and applies them together when either bit is pending. Higher bits ORed into the
 * local dirtyFlags record which branch each boolean took, and the checks against 0x4010000 and
 * 0x4000 read them back. The adapter variable is stored but never triggers a rebind, and the fixed
 * rounded backgrounds are applied only on a full invalidate.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemMedicationInPriscriptionTempleteBindingImpl extends ItemMedicationInPriscriptionTempleteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 16 and 17 hold views that have IDs but no expressions; mapBindings fills them so
        // they can be handed to the superclass, giving 18 slots in all.
        sViewsWithIds.put(R.id.clPrice, 16);
        sViewsWithIds.put(R.id.tvPriceLine, 17);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Group mboundView11;
    @NonNull
    public final View mboundView14;

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemMedicationInPriscriptionTempleteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ItemMedicationInPriscriptionTempleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its slot index holding a view of that type; a wrong index would
        // throw ClassCastException during construction.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[16], (Group) bindings[1], (Group) bindings[5], (ImageView) bindings[6], (TextView) bindings[9], (TextView) bindings[13], (FontTextView) bindings[10], (DrugTitleTextView) bindings[3], (DrugTitleTextView) bindings[7], (TextView) bindings[12], (TextView) bindings[4], (View) bindings[17], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[8]);

        this.groupCollapsed.setTag(null);
        this.groupExpanded.setTag(null);
        this.ivDrugPic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.tvDoctorAdvice.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitleCollapsed.setTag(null);
        this.tvTitleExpanded.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPriceCount.setTag(null);
        this.tvInactiveExpanded.setTag(null);
        this.tvInactiveCollapsed.setTag(null);
        this.tvUseMethod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both the 0x5 mask for entity-derived values
            // and the 0x4 mask for the constant backgrounds accept.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 45 takes the drug entity and id 1 the adapter; an object of the wrong type for either
        // throws ClassCastException at the cast.
        if (45 == variableId) {
            setDrugEntity((DrugEntity) variable);
        } else if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        // Only stores the adapter: no dirty bit, no property notification and no rebind, and
        // executeBindings never reads it.
        this.mAdapter = Adapter;
    }

    public void setDrugEntity(@Nullable DrugEntity DrugEntity) {
        this.mDrugEntity = DrugEntity;
        synchronized (this) {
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
        synchronized (this) {
            // Taken and cleared under the lock so a setter called during this pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugEntity drugEntity = mDrugEntity;
        // Nonzero for a new entity (0x1) or a full invalidate (0x4); every derived value below is
        // computed only in that case.
        long drugEntityDirty = dirtyFlags & 0x5L;
        boolean drugEntityIsSpread;
        String priceText;
        int titleCollapsedColor;
        int titleExpandedColor;
        String useMethodText;
        String drugEntityPictureUrl;
        int collapsedVisibility;
        boolean drugEntityIsActive;
        boolean notSpread;
        String countText;
        int discountVisibility;
        int expandedVisibility;
        int priceCountColor;
        String originalPriceText;
        String priceCountText;
        String doctorAdvice;
        String doctorAdviceText;
        int countColor;
        if (drugEntityDirty != 0) {
            boolean drugEntityIsDiscounted;
            DrugEntity.DrugAdviceDTO drugAdvice;
            String drugEntityOriginalPriceStr;
            int drugEntityCount;
            String drugEntityPriceStr;
            if (drugEntity != null) {
                drugEntityIsSpread = drugEntity.isSpread();
                drugEntityPictureUrl = drugEntity.getBigPicUrl();
                drugEntityIsDiscounted = drugEntity.isDiscounted();
                drugAdvice = drugEntity.getDrugAdvice();
                drugEntityOriginalPriceStr = drugEntity.getOriginalPriceStr();
                drugEntityCount = drugEntity.getCount();
                drugEntityPriceStr = drugEntity.getPriceStr();
                drugEntityIsActive = drugEntity.isActive();
            } else {
                // A null entity reads as collapsed, inactive and not discounted with count 0, so
                // the collapsed group shows in grey and the string concatenations below render
                // null as the text "null".
                drugEntityIsSpread = false;
                drugEntityPictureUrl = null;
                drugEntityOriginalPriceStr = null;
                drugEntityCount = 0;
                drugEntityPriceStr = null;
                drugEntityIsDiscounted = false;
                drugAdvice = null;
                drugEntityIsActive = false;
            }
            if (drugEntityDirty != 0) {
                // 0x415000 contains 0x10000 and 0x4000, the bits that later let notActive and
                // hasDoctorAdvice be computed for a spread entity.
                dirtyFlags |= drugEntityIsSpread ? 0x415000L : 0x20A800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= drugEntityIsDiscounted ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= drugEntityIsActive ? 0x10000150L : 0x80000A8L;
            }
            notSpread = !drugEntityIsSpread;
            expandedVisibility = drugEntityIsSpread ? View.VISIBLE : View.GONE;
            collapsedVisibility = drugEntityIsSpread ? View.GONE : View.VISIBLE;
            discountVisibility = drugEntityIsDiscounted ? View.VISIBLE : View.GONE;
            // Worked example: price string "12.50" and count 2 give priceText as the escaped
            // prefix plus "12.50", countText "x2", and priceCountText as the prefix plus
            // "12.50x2".
            originalPriceText = "\u00a5" + drugEntityOriginalPriceStr;
            countText = "x" + drugEntityCount;
            priceText = "\u00a5" + drugEntityPriceStr;
            // Title colours use color_333333 for an active drug and color_999999 otherwise; the
            // price-count and count colours below follow the same rule.
            titleCollapsedColor = ViewDataBinding.getColorFromResource(this.tvTitleCollapsed,
                    drugEntityIsActive ? R.color.color_333333 : R.color.color_999999);
            titleExpandedColor = ViewDataBinding.getColorFromResource(this.tvTitleExpanded,
                    drugEntityIsActive ? R.color.color_333333 : R.color.color_999999);
            if (drugEntityIsActive) {
                priceCountColor = ViewDataBinding.getColorFromResource(this.tvPriceCount, R.color.color_333333);
            } else {
                priceCountColor = ViewDataBinding.getColorFromResource(this.tvPriceCount, R.color.color_999999);
            }
            if (drugEntityIsActive) {
                countColor = ViewDataBinding.getColorFromResource(this.tvCount, R.color.color_333333);
            } else {
                countColor = ViewDataBinding.getColorFromResource(this.tvCount, R.color.color_999999);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x4000000 marks the collapsed case, so notActive is still computed when the
                // entity is not spread.
                dirtyFlags |= notSpread ? 0x4000000L : 0x2000000L;
            }
            String drugAdviceUseMethod;
            if (drugAdvice != null) {
                drugAdviceUseMethod = drugAdvice.getUseMethod();
                doctorAdvice = drugAdvice.getDoctorAdvice();
            } else {
                drugAdviceUseMethod = null;
                doctorAdvice = null;
            }
            String priceTextX = priceText + "x";
            // Both texts get a fixed escaped prefix; when the advice object or its field is null,
            // the rest of the text becomes "null".
            useMethodText = "\u7528\u6cd5\uff1a" + drugAdviceUseMethod;
            doctorAdviceText = "\u533b\u5631\uff1a" + doctorAdvice;
            priceCountText = priceTextX + drugEntityCount;
        } else {
            // Without a pending entity every value gets a zero default, but none is applied
            // because the 0x5 check below fails too.
            countColor = 0;
            discountVisibility = 0;
            priceText = null;
            titleCollapsedColor = 0;
            drugEntityIsSpread = false;
            collapsedVisibility = 0;
            titleExpandedColor = 0;
            doctorAdvice = null;
            drugEntityPictureUrl = null;
            countText = null;
            expandedVisibility = 0;
            doctorAdviceText = null;
            useMethodText = null;
            notSpread = false;
            priceCountColor = 0;
            drugEntityIsActive = false;
            priceCountText = null;
            originalPriceText = null;
        }

        boolean notActive;
        // After an entity change one of 0x4000000 (collapsed) or 0x10000 (spread) is always set,
        // so notActive always becomes the negation of isActive there.
        if ((dirtyFlags & 0x4010000L) != 0) {
            notActive = !drugEntityIsActive;
        } else {
            notActive = false;
        }
        boolean hasDoctorAdvice;
        // Bit 0x4000 is set only for a spread entity; a collapsed one skips the empty check and
        // gets false.
        if ((dirtyFlags & 0x4000L) != 0) {
            // Advice counts as present unless it is null or an empty string.
            hasDoctorAdvice = !(doctorAdvice != null ? doctorAdvice.isEmpty() : true);
        } else {
            hasDoctorAdvice = false;
        }
        long visibilityDirty = dirtyFlags & 0x5L;
        int doctorAdviceVisibility;
        int expandedInactiveVisibility;
        int collapsedInactiveVisibility;
        if (visibilityDirty != 0) {
            // Advice text is shown only in the expanded state, even when advice exists.
            if (!drugEntityIsSpread) {
                hasDoctorAdvice = false;
            }
            boolean expandedInactive;
            // For example, a spread inactive drug gets expandedInactive true, which shows both the
            // overlay view and the expanded inactive label.
            if (drugEntityIsSpread) {
                expandedInactive = notActive;
            } else {
                expandedInactive = false;
            }
            // from here on notActive only holds for the collapsed state
            if (!notSpread) {
                notActive = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= hasDoctorAdvice ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= expandedInactive ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= notActive ? 0x400L : 0x200L;
            }
            // Advice is visible only when the entity is spread and the advice string is non-empty;
            // the collapsed inactive label only when not spread and inactive.
            doctorAdviceVisibility = hasDoctorAdvice ? View.VISIBLE : View.GONE;
            if (expandedInactive) {
                expandedInactiveVisibility = View.VISIBLE;
            } else {
                expandedInactiveVisibility = View.GONE;
            }
            collapsedInactiveVisibility = notActive ? View.VISIBLE : View.GONE;
        } else {
            expandedInactiveVisibility = 0;
            doctorAdviceVisibility = 0;
            collapsedInactiveVisibility = 0;
        }

        // All entity-derived values are written in one block whenever the entity or a full
        // invalidate is pending, so every view reflects the same entity.
        if ((dirtyFlags & 0x5L) != 0) {
            this.groupCollapsed.setVisibility(collapsedVisibility);
            this.groupExpanded.setVisibility(expandedVisibility);
            // The URL comes from getBigPicUrl and is null for a null entity.
            ViewBindings.loadImageWithRadius(this.ivDrugPic, drugEntityPictureUrl, 0);
            this.mboundView11.setVisibility(discountVisibility);
            this.mboundView14.setVisibility(expandedInactiveVisibility);
            TextViewBindingAdapter.setText(this.tvDoctorAdvice, doctorAdviceText);
            this.tvDoctorAdvice.setVisibility(doctorAdviceVisibility);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            this.tvCount.setTextColor(countColor);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            this.tvTitleCollapsed.setTextColor(titleCollapsedColor);
            // The title views receive the whole entity, possibly null, rather than a derived
            // string.
            this.tvTitleCollapsed.setTitle(drugEntity);
            this.tvTitleExpanded.setTextColor(titleExpandedColor);
            this.tvTitleExpanded.setTitle(drugEntity);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, originalPriceText);
            TextViewBindingAdapter.setText(this.tvPriceCount, priceCountText);
            this.tvPriceCount.setTextColor(priceCountColor);
            this.tvInactiveExpanded.setVisibility(expandedInactiveVisibility);
            this.tvInactiveCollapsed.setVisibility(collapsedInactiveVisibility);
            TextViewBindingAdapter.setText(this.tvUseMethod, useMethodText);
        }
        // These backgrounds don't depend on the entity, so they are built only on a full
        // invalidate (bit 0x4), the first time from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView14, ShapeFactory.getInstance().createRoundedDrawable(5, 0x80ffffff));
            ViewBindingAdapter.setBackground(this.tvInactiveExpanded, ShapeFactory.getInstance().createRoundedDrawable(40, 0x66000000));
            ViewBindingAdapter.setBackground(this.tvInactiveCollapsed, ShapeFactory.getInstance().createRoundedDrawable(10, 0x80000000));
        }
    }
}
