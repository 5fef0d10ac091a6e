/*
 * Binds a consultation-service settings card from three variables: a consult setting entity, a
 * service name string and a throttled click listener. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock and uses them to decide which views to refresh. The setting drives the status
 * icon, status text, price text, period text and the visibility of the price row. The name fills
 * one text view, and the listener is attached to four views. invalidateAll sets bit 0x8, which
 * every refresh branch tests, so it redraws everything, including the rounded background.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;
import app.drawable.ShapeFactory;

public class LayoutConsultationServiceBindingImpl extends LayoutConsultationServiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five views that have ids but no binding expression to slots 8 through 12 of the
        // bindings array, so that the super constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_service_status, 8);
        sViewsWithIds.put(R.id.tv_consult_fee_price_in, 9);
        sViewsWithIds.put(R.id.tv_default_price_in, 10);
        sViewsWithIds.put(R.id.tv_period_unit, 11);
        sViewsWithIds.put(R.id.tv_price_unit, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public LayoutConsultationServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array, slots 0 through 12, from the layout tags and
        // sViewsWithIds; the second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutConsultationServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of the parent binding's constructor. Slot
        // 8 is an included line layout that is bound only when that view was found; otherwise its
        // field is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , bindings[8] != null ? ViewLineBinding.bind((View) bindings[8]) : null
            );
        // The tags used to locate the bound views are cleared once each view is held in a field.
        this.ivServiceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConsultFeePriceIn.setTag(null);
        this.tvConsultFeePriceValue.setTag(null);
        this.tvPeriodValue.setTag(null);
        this.tvStatus.setTag(null);
        this.viewBackground.setTag(null);
        setRootTag(root);
        // Requests a full pass, so the first executeBindings sets every view, including the
        // background that only bit 0x8 updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending setter bits are replaced by 0x8.
                // That is enough because every branch in executeBindings also tests 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the one its setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (67 == variableId) {
            setConsultSetting((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity) variable);
        }
        else if (80 == variableId) {
            setServiceName((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsultSetting(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity ConsultSetting) {
        // Only the dirty bit is written inside the lock. executeBindings copies the field later,
        // so the last value assigned before a pass is the one that gets bound.
        this.mConsultSetting = ConsultSetting;
        synchronized(this) {
            // Bit 0x1 reaches only the setting-driven views, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setServiceName(@Nullable java.lang.String ServiceName) {
        this.mServiceName = ServiceName;
        synchronized(this) {
            // Bit 0x2 reaches only the tvConsultFeePriceIn text branch. For example, after this
            // setter alone, 0x2 & 0x9 and 0x2 & 0xc are both zero, so the icon, status and click
            // bindings are left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable SingleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 reaches only the click-listener branch, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter that runs during this
            // pass sets a fresh bit and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity consultSetting = mConsultSetting;
        java.lang.String serviceName = mServiceName;
        SingleClickListener clickListener = mClickListener;
        // consultSetting.active ? active icon : inactive icon
        int consultSettingActiveIcon = 0;
        java.lang.String consultSettingPriceStr = null;
        java.lang.String consultSettingPeriodToString = null;
        java.lang.String consultSettingActiveStatusText = null;
        // consultSetting.price != null ? View.VISIBLE : View.GONE
        int consultSettingPriceVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            boolean consultSettingActive = false;
            java.lang.Integer consultSettingPeriod = null;
            java.math.BigDecimal consultSettingPrice = null;

            // With a null setting the defaults stand: inactive icon and text, null price and
            // period text, and the price row hidden.
            if (consultSetting != null) {
                consultSettingPeriod = consultSetting.getPeriod();
                consultSettingPriceStr = consultSetting.getPriceStr();
                consultSettingActive = consultSetting.isActive();
                consultSettingPrice = consultSetting.getPrice();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(consultSettingActive) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // A null period leaves the text null rather than the string "null"; a period of 30
            // becomes "30".
            if (consultSettingPeriod != null) {
                consultSettingPeriodToString = consultSettingPeriod.toString();
            }

            consultSettingActiveIcon = consultSettingActive ? 2131624130 : 2131624129;
            consultSettingActiveStatusText = consultSettingActive ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed";

            // Row visibility depends on the BigDecimal price, not on the price string shown inside
            // the row. A null price gives GONE, so the row takes no layout space.
            boolean consultSettingPriceNotNull = consultSettingPrice != null;
            if((dirtyFlags & 0x9L) != 0) {
                if(consultSettingPriceNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            consultSettingPriceVisibility = consultSettingPriceNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All five setting-driven views are written together whenever 0x1 or 0x8 is present,
            // using the values computed above.
            ViewBindings.setImageResourceId(this.ivServiceImage, consultSettingActiveIcon);
            this.mboundView4.setVisibility(consultSettingPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsultFeePriceValue, consultSettingPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodValue, consultSettingPeriodToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, consultSettingActiveStatusText);
        }
        // 0xc means clickListener changed (0x4) or a full invalidation; a null listener is still
        // passed to every view.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.bindThrottledClick(this.ivServiceImage, clickListener);
            ViewBindings.bindThrottledClick(this.tvConsultFeePriceIn, clickListener);
            ViewBindings.bindThrottledClick(this.tvStatus, clickListener);
            ViewBindings.bindThrottledClick(this.viewBackground, clickListener);
        }
        // 0xa means serviceName changed (0x2) or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsultFeePriceIn, serviceName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No variable feeds this background, so it is built only on a full pass, and a new
            // drawable is created each time that happens.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBackground, ShapeFactory.getInstance().createRounded(15, -460552));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consultSetting
        flag 1 (0x2L): serviceName
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): consultSetting.price != null
        flag 5 (0x20L): consultSetting.price != null
        flag 6 (0x40L): consultSetting.active
        flag 7 (0x80L): consultSetting.active
        flag 8 (0x100L): consultSetting.active
        flag 9 (0x200L): consultSetting.active
    flag mapping end*/
}
