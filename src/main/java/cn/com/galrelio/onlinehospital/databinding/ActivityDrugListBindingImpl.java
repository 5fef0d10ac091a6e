/*
 * Binds the drug list screen to a DrugListModel and a click presenter. Setters and the drugCount
 * listener only set bits in mDirtyFlags: 0x1 for drugCount, 0x2 for the presenter, 0x4 for the
 * list model and 0x8 for a full refresh. executeBindings then takes and clears the bits under the
 * lock and writes only the parts they cover, which are the count text and its visibility and the
 * click listeners on the back text and textView184.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugListModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivityDrugListBindingImpl extends ActivityDrugListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids of the four views with no binding expression map to slots 4 to 7; slots 0 to 3 are
        // found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout3, 4);
        sViewsWithIds.put(R.id.prescribeViewPager, 5);
        sViewsWithIds.put(R.id.view11, 6);
        sViewsWithIds.put(R.id.flow, 7);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final TextView countText;

    public ActivityDrugListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 8 slots, numbered 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0, the list model's drugCount. Only a whole-object change, fieldId 0, sets bit
     * 0x1 and returns true.
     */
    public final boolean onChangeListModelDrugCount(ObservableInt listModelDrugCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 appears only in the 0xa mask, so a new presenter only re-attaches the two click
     * listeners. Id 57 matches setVariable.
     */
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under one lock keeps a change that arrives mid-pass flagged for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SingleClickListener presenter = mPresenter;
        DrugListModel listModel = mListModel;
        ObservableInt listModelDrugCount = null;
        String countString = null;
        int countVisibility = 0;
        // 0xd is full refresh, list model or drugCount.
        long countFlags = dirtyFlags & 0xdL;
        if (countFlags != 0L) {
            if (listModel != null) {
                listModelDrugCount = listModel.drugCount;
            }
            // Registering on each pass moves the listener to the current list model's counter; a
            // null model registers nothing.
            updateRegistration(0, listModelDrugCount);
            int count;
            if (listModelDrugCount != null) {
                count = listModelDrugCount.get();
            } else {
                count = 0;
            }
            // Example: count 5 gives "5" and VISIBLE (0); count 0, or no list model, gives "0".
            countString = "" + count;
            boolean noCount = count == 0;
            if (countFlags != 0L) {
                dirtyFlags |= noCount ? 32L : 16L;
            }
            // the count is hidden while it is zero
            if (noCount) {
                countVisibility = 8;
            }
        }
        // 0xa is full refresh or presenter. The same presenter serves both views.
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindings.bindThrottledClick(this.backText, presenter);
            ViewBindings.bindThrottledClick(this.textView184, presenter);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countString);
            this.countText.setVisibility(countVisibility);
        }
    }

    /**
     * Bit 0x4 is in the 0xd mask only, so a new model re-reads and re-registers drugCount without
     * touching the click listeners. Id 87 matches setVariable.
     */
    public void setListModel(DrugListModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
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
     * 0x8 is part of both masks, so the next pass rewrites the count and the clicks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListModelDrugCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than 57 and 87 return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setListModel((DrugListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityDrugListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, drugCount. Views are passed in the parent's parameter order
        // from their mapped slots.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (ViewPager2) bindings[5]
            , (ToolbarLayout) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        this.backText.setTag(null);
        // Slot 0 is the root; the count text sits in slot 2.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.textView184.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

}
