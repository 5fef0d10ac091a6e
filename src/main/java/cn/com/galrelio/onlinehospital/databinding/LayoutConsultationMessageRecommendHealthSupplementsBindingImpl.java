/*
 * Binds the supplements list card: an icon resource id, a RecyclerView adapter and one click
 * handler shared by the root, content and icon views. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose mask matches. Nothing is observed, so changes reach the views only
 * through the setters or invalidateAll. The rounded and gradient backgrounds are set only on the
 * pass after invalidateAll.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class LayoutConsultationMessageRecommendHealthSupplementsBindingImpl extends LayoutConsultationMessageRecommendHealthSupplementsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views in slots 6 to 8 carry no expressions but still need slots so the base
        // constructor receives them.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.slMore, 7);
        sViewsWithIds.put(R.id.tvMore, 8);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final View mboundView2;

    public LayoutConsultationMessageRecommendHealthSupplementsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutConsultationMessageRecommendHealthSupplementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable values are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ShadowLayout) bindings[7]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a plain View whose only binding is its gradient background.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass binds the backgrounds,
        // click listeners, icon and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 8 icon, 1 adapter, 57 handler
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setIcon((Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 triggers only the icon image update.
     */
    public void setIcon(Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Flag 0x2 triggers only the RecyclerView adapter assignment.
     */
    public void setAdapter(CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 0x4 rebinds the click handler on the three clickable views.
     */
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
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
            mDirtyFlags = 0;
        }
        Integer icon = mIcon;
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener handler = mHandler;
        // Mask 0x9 includes the initial flag, so the icon is set on the first pass even if setIcon
        // was never called. In that case a null mIcon unboxes to 0, and 0 is passed to
        // setImageResourceId.
        long iconDirty = dirtyFlags & 0x9L;
        int iconInt0 = iconDirty != 0L ? ViewDataBinding.safeUnbox(icon) : 0;
        long adapterDirty = dirtyFlags & 0xaL;

        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.bindThrottledClick(this.contentLayout, handler);
            ViewBindings.bindThrottledClick(this.rootLayout, handler);
            ViewBindings.bindThrottledClick(this.iconView, handler);
        }
        if (iconDirty != 0) {
            ViewBindings.setImageResourceId(this.iconView, iconInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, ShapeFactory.get().roundRect(15, -1));
            ViewBindingAdapter.setBackground(this.mboundView2,
                    ShapeFactory.get().gradientRoundRect(15.0F, GradientDrawable.Orientation.TOP_BOTTOM, -1051137, -1));
        }
        if (adapterDirty != 0) {
            // The adapter is handed to the RecyclerView again on each matching pass; a null
            // adapter detaches the current one.
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): adapter
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
