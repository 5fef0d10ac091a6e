/*
 * Binds the disease-progression list layout to a DiseaseProgressionListViewModel, a
 * CommonBindAdapter and a SingleClickListener. Each setter records a dirty bit under the object
 * lock and requests a rebind, and the view model's initialLoad LiveData does the same through
 * onFieldChange. executeBindings then takes the bits and updates only the affected views.
 * initialLoad picks which of the ascending and descending icons shows as selected, one click
 * handler is shared by five views, and the add-note backgrounds are drawn only on a full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionListViewModel;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class FragmentDiseaseProgressionListBindingImpl extends FragmentDiseaseProgressionListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clEmpty, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
    }
    public final ConstraintLayout mRootLayout;

    public FragmentDiseaseProgressionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the layout into a 9-slot array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentDiseaseProgressionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The actual root is bindings[0], kept in mRootLayout.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        // Clears the markers that mapBindings used to find the bound views.
        this.ivAscending.setTag(null);
        this.ivDescending.setTag(null);
        this.rvList.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAddNoteCase.setTag(null);
        this.tvAddNoteCaseEmpty.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit. Every mask tested in
                // executeBindings (0x19, 0x14, 0x12, 0x10) includes 0x10, so the next pass runs
                // every step.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 50, 57 and 87 route to setAdapter, setClickHandler and setViewModel. Any other id
        // returns false and changes nothing.
        if (50 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((DiseaseProgressionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommonBindAdapter Adapter) {
        this.adapter = Adapter;
        // Bit 0x2 is read only by the rvList step (mask 0x12).
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        // Bit 0x4 is read only by the click step (mask 0x14), which rebinds all five clickable
        // views.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(DiseaseProgressionListViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x8 falls in mask 0x19, so a new view model re-registers initialLoad and recomputes
        // both icons.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(MutableLiveData LiveDataChanged, int fieldId) {
        // Only field id 0 marks initialLoad dirty (bit 0x1) and reports that a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBindAdapter adapter = this.adapter;
        SingleClickListener clickHandler = this.clickHandler;
        DiseaseProgressionListViewModel viewModel = this.viewModel;
        int ascendingIcon = 0;
        // Mask 0x19 covers initialLoad, viewModel and full rebind.
        long initialLoadFlags = dirtyFlags & 0x19L;
        boolean initialLoad;
        if (initialLoadFlags != 0) {
            Boolean initialLoadValue = null;
            LiveData viewModelInitialLoad;
            if (viewModel != null) {
                // read viewModel.initialLoad
                viewModelInitialLoad = viewModel.getInitialLoad();
            } else {
                viewModelInitialLoad = null;
            }
            // Observes the current initialLoad in slot 0 even when it is null, so later value
            // changes come back through onFieldChange with local field id 0.
            updateLiveDataRegistration(0, viewModelInitialLoad);
            if (viewModelInitialLoad != null) {
                // read viewModel.initialLoad.getValue()
                initialLoadValue = (Boolean) viewModelInitialLoad.getValue();
            }
            // A null view model, null LiveData or null value all count as false.
            if (initialLoadValue != null) {
                initialLoad = initialLoadValue;
            } else {
                initialLoad = false;
            }
            if (initialLoadFlags != 0) {
                // Sets the icon selector bits: true adds 0x40 and 0x100, false adds 0x20 and 0x80.
                // Only the two resource ids whose bits are set below come out nonzero.
                dirtyFlags |= initialLoad ? 0x140L : 0xa0L;
            }
        } else {
            initialLoad = false;
        }
        // Each icon holds its resource id only when its selector bit is set, otherwise 0.
        int ascSelectedIcon = (dirtyFlags & 0x80L) != 0 ? R.mipmap.icon_asc_selected : 0;
        int descUnselectIcon = (dirtyFlags & 0x20L) != 0 ? R.mipmap.icon_desc_unselect : 0;
        int ascUnselectIcon = (dirtyFlags & 0x100L) != 0 ? R.mipmap.icon_asc_unselect : 0;
        int descSelectedIcon = (dirtyFlags & 0x40L) != 0 ? R.mipmap.icon_desc_selected : 0;
        long iconFlags = dirtyFlags & 0x19L;
        int descendingIcon;
        // For example, initialLoad true puts icon_desc_selected on ivDescending and
        // icon_asc_unselect on ivAscending. False, including null, gives icon_desc_unselect and
        // icon_asc_selected.
        if (iconFlags != 0) {
            descendingIcon = initialLoad ? descSelectedIcon : descUnselectIcon;
            ascendingIcon = initialLoad ? ascUnselectIcon : ascSelectedIcon;
        } else {
            descendingIcon = 0;
        }
        // Skipped when none of initialLoad, the view model or a full rebind is dirty, so the icons
        // keep what was last set.
        if (iconFlags != 0) {
            ViewBindings.setImageResourceId(this.ivAscending, ascendingIcon);
            ViewBindings.setImageResourceId(this.ivDescending, descendingIcon);
        }
        // The same listener goes to all five views, so all of them are rebound whenever
        // clickHandler changes.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.bindThrottledClick(this.ivAscending, clickHandler);
            ViewBindings.bindThrottledClick(this.ivDescending, clickHandler);
            ViewBindings.bindThrottledClick(this.tvAddNoteCase, clickHandler);
            ViewBindings.bindThrottledClick(this.tvAddNoteCaseEmpty, clickHandler);
            ViewBindings.bindThrottledClick(this.tvSort, clickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rvList.setAdapter(adapter);
        }
        // The shape backgrounds depend on no variable, so they are built only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setBackground(this.tvAddNoteCase, ShapeFactory.getInstance().createShape(5, 1, -9396758, 3, 3, 0));
            ViewBindingAdapter.setBackground(this.tvAddNoteCaseEmpty, ShapeFactory.getInstance().createShape(5, 1, -9396758, 3, 3, 0));
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.initialLoad
        0x2L: adapter
        0x4L: clickHandler
        0x8L: viewModel
        0x10L: full rebind
        0x20L / 0x80L: initialLoad is false
        0x40L / 0x100L: initialLoad is true
    */
}
