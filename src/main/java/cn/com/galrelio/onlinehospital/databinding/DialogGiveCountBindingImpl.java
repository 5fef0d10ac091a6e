/*
 * Binds a dialog with four count options and two buttons to an observable integer and one click
 * listener. The setters and the observable callback record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits under the lock and updates
 * only the views those bits affect. The count decides which option view is shown as selected, and
 * the listener is attached with throttling to all six clickable views. The constructor maps the
 * views before invalidateAll schedules the first full bind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogGiveCountBindingImpl extends DialogGiveCountBinding {

    /**
     * No included layouts are used, so this stays null when passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 hold the card, the title and two text views, which the constructor passes
        // to the superclass by these indices.
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvGiveText, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogGiveCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 11 slots, one more than the
        // highest slot index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogGiveCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setCount registers at
        // index 0. Each cast index must match the layout's slot; for example, bindings[7] is the
        // card view registered in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[8]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv10Time.setTag(null);
        this.tv1Time.setTag(null);
        this.tv3Time.setTag(null);
        this.tv5Time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks tested in executeBindings, 0x5 and
                // 0x6, include it, so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by a setter whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id selects the setter. A mismatched object type fails the cast with
        // ClassCastException, and an unknown id returns false.
        if (13 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(androidx.databinding.ObservableInt Count) {
        // Moves the change listener in slot 0 from the previous ObservableInt to this one, so
        // later set() calls on it reach onFieldChange.
        updateRegistration(0, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SingleClickListener Presenter) {
        // The listener is not observable, so it is only stored and flagged with bit 0x2, with no
        // registration.
        this.mHandler = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableInt Count, int fieldId) {
        // ObservableInt.set reports field id 0 for a whole-value change. Returning true lets the
        // base class schedule the rebind that picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean countTen = false;
        androidx.databinding.ObservableInt count = mCount;
        boolean countOne = false;
        SingleClickListener presenter = mHandler;
        boolean countThree = false;
        boolean countFive = false;

        // Mask 0x5 matches a count change or invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null count leaves all four comparisons false, so no option is selected.
                if (count != null) {
                    // read count.get()
                    countOne = count.get() == 1;
                    countThree = count.get() == 3;
                    countTen = count.get() == 10;
                    countFive = count.get() == 5;
                }
            // Each comparison sets one of its two branch bits, as recorded in the flag mapping
            // below.
            if((dirtyFlags & 0x5L) != 0) {
                if(countTen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(countOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(countThree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(countFive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Mask 0x6 matches a presenter change or invalidate-all. All six views get the same
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.bindThrottledClick(this.cancelButton, presenter);
            ViewBindings.bindThrottledClick(this.confirmButton, presenter);
            ViewBindings.bindThrottledClick(this.tv10Time, presenter);
            ViewBindings.bindThrottledClick(this.tv1Time, presenter);
            ViewBindings.bindThrottledClick(this.tv3Time, presenter);
            ViewBindings.bindThrottledClick(this.tv5Time, presenter);
        }
        // At most one view is selected. For example, count 5 selects only tv5Time, and count 2
        // selects none.
        if ((dirtyFlags & 0x5L) != 0) {
            // All four views are written together, so the old selection is cleared. For example,
            // changing count from 3 to 10 unselects tv3Time and selects tv10Time.
            ViewBindings.setSelectedState(this.tv10Time, countTen);
            ViewBindings.setSelectedState(this.tv1Time, countOne);
            ViewBindings.setSelectedState(this.tv3Time, countThree);
            ViewBindings.setSelectedState(this.tv5Time, countFive);
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): count.get() == 10 ? 16L : 8L
        flag 4 (0x10L): count.get() == 10 ? 16L : 8L
        flag 5 (0x20L): count.get() == 1 ? 64L : 32L
        flag 6 (0x40L): count.get() == 1 ? 64L : 32L
        flag 7 (0x80L): count.get() == 3 ? 256L : 128L
        flag 8 (0x100L): count.get() == 3 ? 256L : 128L
        flag 9 (0x200L): count.get() == 5 ? 1024L : 512L
        flag 10 (0x400L): count.get() == 5 ? 1024L : 512L
    flag mapping end*/
}
