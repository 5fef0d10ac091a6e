/*
 * Pushes four inputs into the dialog header's views: a click listener onto both text buttons, two
 * Booleans onto their visibility, and a string onto the title. Each setter stores its field, ORs
 * in its own dirty bit and requests a rebind, and invalidateAll sets 0x10, which every mask in
 * executeBindings contains. executeBindings copies and clears the bits under the lock, then
 * updates only the views whose input changed.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class LayoutDialogBottomTitleBindingImpl extends LayoutDialogBottomTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutDialogBottomTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, tvCancel 1, titleView 2, tvConfirm 3, matching the casts below. With
        // no id map, every view is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutDialogBottomTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            );
        // Clears the lookup tags of all four views now that the array has been read; setRootTag
        // then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because each mask below (0x18, 0x11, 0x12, 0x14, 0x10)
                // includes it, so a full invalidate redoes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 80, 32 and 57 are the ids the matching setters pass to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        if (31 == variableId) {
            setFirstVisible((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setSecondVisible((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setStyle((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondVisible(@Nullable Boolean SecondVisible) {
        this.secondVisible = SecondVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setFirstVisible(@Nullable Boolean FirstVisible) {
        this.firstVisible = FirstVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable SingleClickListener Style) {
        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean firstVisible = this.firstVisible;
        java.lang.String title = this.title;
        java.lang.Boolean secondVisible = this.secondVisible;
        SingleClickListener style = this.style;
        // 0x18 is style (0x8) or a full invalidate (0x10); the same listener, which may be null,
        // goes to both buttons through bindThrottledClick.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.bindThrottledClick(this.tvCancel, style);
            ViewBindings.bindThrottledClick(this.tvConfirm, style);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox maps null to false, so a null firstVisible leaves tvCancel VISIBLE; only
            // true makes it INVISIBLE, which keeps its space in the layout.
            this.tvCancel.setVisibility(((ViewDataBinding.safeUnbox(firstVisible)) ? View.INVISIBLE : View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // tvConfirm follows the same rule on secondVisible: dirty 0x4 after
            // setSecondVisible(true) passes mask 0x14 and sets INVISIBLE.
            this.tvConfirm.setVisibility(((ViewDataBinding.safeUnbox(secondVisible)) ? View.INVISIBLE : View.VISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The background takes no input, so it is built only on a full invalidate; a
            // setter-only pass such as dirty 0x2 skips it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, ShapeFactory.getInstance().getDrawableNoStroke(5, 0xfff5f5f5));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstVisible
        flag 1 (0x2L): title
        flag 2 (0x4L): secondVisible
        flag 3 (0x8L): style
        flag 4 (0x10L): null
    flag mapping end*/
}
