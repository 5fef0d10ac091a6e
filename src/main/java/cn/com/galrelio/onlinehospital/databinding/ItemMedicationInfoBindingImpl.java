/*
 * Shows a medication history group as a titled list row: the group's time string plus a fixed
 * escaped suffix goes into the title, and the adapter is attached to the RecyclerView. Each setter
 * ORs its own bit (0x1 for the group, 0x2 for the adapter) and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings applies only the parts whose own bit or the full-rebind
 * bit is pending. Construction ends with invalidateAll, so both parts are applied on the first
 * pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class ItemMedicationInfoBindingImpl extends ItemMedicationInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 holds the included line view, located through its ID; it carries no expressions
        // here.
        sViewsWithIds.put(R.id.viewLine, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMedicationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the list and the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMedicationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (FontTextView) bindings[1]
            , bindings[3] != null ? ViewLineBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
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
        // Ids 45 and 46 map to the group and the adapter; any other id reports false.
        if (45 == variableId) {
            setMedicationHistoryGroup((MedicationHistoryGroupBean) variable);
        }
        else if (46 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicationHistoryGroup(@Nullable MedicationHistoryGroupBean MedicationHistoryGroup) {
        this.mMedicationHistoryGroup = MedicationHistoryGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CommonBindAdapter Adapter) {
        // Only bit 0x2 is set, so the next pass reattaches the adapter without rebuilding the
        // title.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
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
            // Copy-and-clear under the lock keeps bits set by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean medicationHistoryGroup = mMedicationHistoryGroup;
        java.lang.String timeStr = null;
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        java.lang.String medicationHistoryGroupTimeStrXy = null;

        // Example: flags of 0x2 from setAdapter alone give 0x2 & 0x5 = 0, so the title is skipped,
        // while 0x2 & 0x6 is nonzero and the adapter is set.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null group timeStr stays null and the title becomes the text "null"
                // followed by the suffix.
                if (medicationHistoryGroup != null) {
                    // read medicationHistoryGroup.timeStr()
                    timeStr = medicationHistoryGroup.timeStr();
                }


                // read medicationHistoryGroup.timeStr() + "\u586B\u5199"
                medicationHistoryGroupTimeStrXy = timeStr + "\u586B\u5199";
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // A null adapter is passed straight through, which detaches any previous adapter
                // from the list.
                this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, medicationHistoryGroupTimeStrXy);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicationHistoryGroup
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
