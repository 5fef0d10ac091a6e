/*
 * Binds a health-advice template row that expands and collapses: a HealthAdviceEntity supplies the
 * name, the price and an isSpread flag, and a BaseBindAdapter feeds the nested RecyclerView.
 * Setters OR a bit into mDirtyFlags (0x1 for the advice, 0x2 for the adapter) and request a
 * rebind, while invalidateAll sets 0x4. executeBindings clears the flags and writes only the views
 * whose mask matches. isSpread drives three views together: the arrow rotation, statusView and the
 * price view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class ItemHealthAdviceTemplateBindingImpl extends ItemHealthAdviceTemplateBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; three id-only views take slots 6 to 8 of the 9-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.line, 6);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvEdit, 7);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvDelete, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView statusView;

    public ItemHealthAdviceTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemHealthAdviceTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5]
            );
        this.arrowView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusView is held here rather than in the base class, and its visibility is the only
        // thing bound to it.
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten with 0x4, which masks 0x5, 0x6 and 0x4 all include,
                // so the next pass writes every view.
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
        // Any id other than these two returns false; a value of the wrong type fails the cast.
        if (45 == variableId) {
            setHealthAdvice((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity) variable);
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
     * Bit 0x1 is tested by mask 0x5, together with the full-invalidate bit.
     */
    public void setHealthAdvice(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity HealthAdvice) {
        this.mHealthAdvice = HealthAdvice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by mask 0x6, so a new adapter rebinds only the RecyclerView.
     */
    public void setAdapter(cn.com.galrelio.onlinehospital.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity healthAdvice = mHealthAdvice;
        int statusViewVisibility = 0;
        int arrowViewAndroidRotation = 0;
        boolean healthAdviceIsSpread = false;
        java.lang.String stringValueOfHealthAdviceTotalMoneyStr = null;
        java.lang.String healthAdviceName = null;
        cn.com.galrelio.onlinehospital.base.BaseBindAdapter adapter = mAdapter;

        // A null healthAdvice leaves isSpread false, so the row renders collapsed with a null
        // title; the price text becomes "¥null" but stays hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                if (healthAdvice != null) {
                    // read healthAdvice.isSpread
                    healthAdviceIsSpread = healthAdvice.isSpread();
                    // read healthAdvice.totalMoneyStr
                    stringValueOfHealthAdviceTotalMoneyStr = healthAdvice.getTotalMoneyStr();
                    // read healthAdvice.name
                    healthAdviceName = healthAdvice.getName();
                }
        // The branch bits go into the local copy only: 0x50 for expanded and 0x28 for collapsed.
        if((dirtyFlags & 0x5L) != 0) {
            if(healthAdviceIsSpread) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
        }


            // read healthAdvice.isSpread ? 0 : -90
            arrowViewAndroidRotation = ((healthAdviceIsSpread) ? (0) : (-90));
            // read healthAdvice.isSpread ? View.VISIBLE : View.GONE
            statusViewVisibility = ((healthAdviceIsSpread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read "¥" + healthAdvice.totalMoneyStr
            stringValueOfHealthAdviceTotalMoneyStr = "\u00a5" + stringValueOfHealthAdviceTotalMoneyStr;
        }
        // Example: isSpread true gives rotation 0 and shows both statusView and the price.
        // isSpread false turns the arrow to -90 degrees and sets both views to GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // setRotation is guarded to API level 11 and above, where the View method exists.
            if (getBuildSdkInt() >= 11) {
                this.arrowView.setRotation(arrowViewAndroidRotation);
            }
            this.statusView.setVisibility(statusViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, healthAdviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stringValueOfHealthAdviceTotalMoneyStr);
            // The price shares statusView's visibility, so it appears only when the row is
            // expanded.
            this.subtitleView.setVisibility(statusViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // The item animator is cleared only on a full invalidate, after the adapter has been set
        // in the same pass.
        if ((dirtyFlags & 0x4L) != 0) {
            recyclerView.setItemAnimator(null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
