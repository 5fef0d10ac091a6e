/*
 * Binds one health-advice template card: the name, a ¥-prefixed total price, an expand arrow, and
 * a RecyclerView whose adapter is supplied from outside. Setting the advice marks bit 0x1, setting
 * the adapter marks 0x2, and invalidateAll marks 0x4. executeBindings copies and clears the bits
 * under the lock, then refreshes the advice views for 0x1 or 0x4 and the adapter for 0x2 or 0x4.
 * Item animation is turned off only on 0x4. The advice's spread flag decides both the arrow angle
 * and whether the price and the slot-4 view are shown.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

public class ItemChooseHealthAdviceTemplateBindingImpl extends ItemChooseHealthAdviceTemplateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and the use and edit buttons have ids but no expressions; together with the
        // bound views the array needs nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvUse, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
    }
    public long mDirtyFlags = -1L;
    public final ShadowLayout mboundView0;
    public final TextView mboundView4;

    public ItemChooseHealthAdviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemChooseHealthAdviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so neither variable is observed for field changes, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (FontTextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.arrowView.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 45 takes the advice and id 1 the adapter; any other id is reported as unhandled.
        if (45 == variableId) {
            setHealthAdvice((HealthAdviceEntity) variable);
        }
        else if (1 == variableId) {
            setBindAdapter((BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealthAdvice(HealthAdviceEntity HealthAdvice) {
        this.mHealthAdvice = HealthAdvice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setBindAdapter(BaseBindAdapter BindAdapter) {
        // Stored as given; the RecyclerView receives it on the next executeBindings, not here.
        this.mBindAdapter = BindAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        HealthAdviceEntity healthAdvice = mHealthAdvice;
        BaseBindAdapter bindAdapter = mBindAdapter;
        int arrowRotation = 0;
        // The advice views depend on bit 0x1 (new advice) or 0x4 (full invalidation).
        long adviceDirty = dirtyFlags & 0x5L;
        String name;
        String priceText;
        int spreadVisibility;

        if (adviceDirty != 0L) {
            boolean spread;
            String totalMoneyStr;
            // A null advice counts as not spread, so its price and slot-4 view are hidden and the
            // arrow is turned.
            if (healthAdvice != null) {
                spread = healthAdvice.isSpread();
                totalMoneyStr = healthAdvice.getTotalMoneyStr();
                name = healthAdvice.getName();
            } else {
                name = null;
                totalMoneyStr = null;
                spread = false;
            }
            if (adviceDirty != 0L) {
                dirtyFlags |= spread ? 80L : 40L;
            }
            // Traced: spread true gives rotation 0 and visibility 0 (VISIBLE); spread false gives
            // rotation -90 and visibility 8 (GONE).
            int spreadRotation = spread ? 0 : -90;
            // arrowRotation briefly holds the visibility before it takes the rotation
            if (!spread) {
                arrowRotation = 8;
            }
            // Example: a total string of 12.50 is shown as ¥12.50.
            priceText = "¥" + totalMoneyStr;
            spreadVisibility = arrowRotation;
            arrowRotation = spreadRotation;
        } else {
            name = null;
            priceText = null;
            spreadVisibility = 0;
        }

        long adapterDirty = 0x6L & dirtyFlags;
        if ((0x5L & dirtyFlags) != 0L) {
            // View.setRotation exists only from API 11, hence the build check before the arrow is
            // turned.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.arrowView.setRotation(arrowRotation);
            }
            this.mboundView4.setVisibility(spreadVisibility);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            this.tvPrice.setVisibility(spreadVisibility);
        }
        // The adapter is set again whenever it changes or on a full invalidation, even when the
        // advice did not change.
        if (adapterDirty != 0L) {
            this.recyclerView.setAdapter(bindAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Item animation is turned off once per full invalidation, and nothing in this class
            // turns it back on.
            this.recyclerView.setItemAnimator(null);
        }
    }
}
