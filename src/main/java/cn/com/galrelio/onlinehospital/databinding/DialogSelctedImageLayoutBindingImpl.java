/*
 * Binds a dialog layout that holds four text actions and a selection indicator to two variables: a
 * Boolean that switches visibility and a SingleClickListener used as the click handler. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock, then touches only the views whose inputs changed.
 * setVariable routes integer variable ids to the typed setters, so callers can set a value either
 * by id or directly.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogSelctedImageLayoutBindingImpl extends DialogSelctedImageLayoutBinding {

    /**
     * Both tables are null, so mapBindings finds every view only through the binding tags in the
     * layout: no view is located by id and no layout is included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public DialogSelctedImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 6 slots; the casts in the next constructor rely on slot 0
        // being the root LinearLayout and slots 1 to 5 being the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogSelctedImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The binding tags that mapBindings matched on are cleared once the views have been
        // mapped.
        this.tvCancel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOtherAction.setTag(null);
        this.selectionIndicator.setTag(null);
        this.tvPhotoAlbum.setTag(null);
        this.tvTakePictures.setTag(null);
        setRootTag(root);
        // The initial all-ones flag word is replaced by 0x4, which every mask in executeBindings
        // includes, so the first pass binds both visibility and clicks even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no observable fields or child bindings, so pending work means exactly a
            // nonzero dirty word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare. The value is cast without a check,
        // so a wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (58 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 reaches only the click block (mask 0x6), so the visibility of the views is
            // left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsChecked(java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 reaches only the visibility block (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically, so a setter that runs during the binding pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        SingleClickListener presenter = this.mPresenter;
        int isCheckedViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null isChecked into false, so an unset variable hides both
                // tvOtherAction and selectionIndicator.
                boolean safeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxIsChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read isChecked ? View.VISIBLE : View.GONE
                isCheckedViewVisibleViewGone = ((safeUnboxIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setPresenter alone the copied word is 0x2, and 0x2 & 0x6 is nonzero, so
        // all four text views get the presenter (null included) while the visibility block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.bindThrottledClick(this.tvCancel, presenter);
            ViewBindings.bindThrottledClick(this.tvOtherAction, presenter);
            ViewBindings.bindThrottledClick(this.tvPhotoAlbum, presenter);
            ViewBindings.bindThrottledClick(this.tvTakePictures, presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvOtherAction and selectionIndicator share one visibility: VISIBLE when isChecked is
            // true, GONE otherwise.
            this.tvOtherAction.setVisibility(isCheckedViewVisibleViewGone);
            this.selectionIndicator.setVisibility(isCheckedViewVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): isChecked is false
        flag 4 (0x10L): isChecked is true
    flag mapping end*/
}
