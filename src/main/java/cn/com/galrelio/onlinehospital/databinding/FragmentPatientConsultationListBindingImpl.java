/*
 * Binds a patient consultation list screen from three inputs: a list adapter, one shared click
 * listener, and a view model whose five ObservableBoolean values pick the sort icons and two
 * filter text colors. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * inputs changed. Bits 0x1 to 0x10 track the five observables, 0x20 to 0x80 the three variables,
 * and 0x100 a full rebind. Higher bits are added inside executeBindings to record which branch
 * each boolean took, so only the needed icon resources are looked up.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.PatientConsultationListViewModel;

public class FragmentPatientConsultationListBindingImpl extends FragmentPatientConsultationListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * clScreen takes slot 9, the last of the ten slots read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clScreen, 9);
    }
    /**
     * Comes from slot 0 of the bindings array; slot 0 is not passed to the superclass constructor,
     * so this subclass keeps its own reference.
     */
    public final ConstraintLayout rootLayout;

    public FragmentPatientConsultationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped from the view tree: 0 is the root, 1 to 8 are the bound views and 9
        // is clScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    public FragmentPatientConsultationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange;
        // each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Bound views have their tags reset once they are mapped; clScreen, found by id only, is
        // left as is.
        this.ivSortThirdAsc.setTag(null);
        this.ivSortFirst.setTag(null);
        this.ivSortSecond.setTag(null);
        this.ivSortThirdDesc.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvConsultStatusScreen.setTag(null);
        this.tvConsultTypeScreen.setTag(null);
        this.tvSortThird.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first executeBindings pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending flags rather than adding to them; 0x100 is part of every mask that
        // guards a view update in executeBindings, so each view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (50 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setListener((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((PatientConsultationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommonBindAdapter Adapter) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies observers
        // of this binding and requests a rebind; setting the same value again still triggers a
        // pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 guards only the recyclerView adapter update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setListener(SingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x40 guards rebinding the throttled click listener on the five clickable views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(PatientConsultationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view model mask, so a new view model rereads all five observables,
            // moves each registration to the new objects, and updates icons and colors.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onRadioFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSortFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onLoadingFlagChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onSelectedFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledFlagChanged(ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, which tells the data binding
        // runtime to schedule a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 drives only the ivSortSecond icon.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRadioFlagChanged(ObservableBoolean ViewModelRadioFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 drives both ivSortThirdAsc and ivSortThirdDesc.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortFlagChanged(ObservableBoolean ViewModelSortFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 drives only the ivSortFirst icon.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingFlagChanged(ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 drives only the tvConsultStatusScreen text color.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedFlagChanged(ObservableBoolean ViewModelSelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 drives only the tvConsultTypeScreen text color.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of
        // references even if a setter runs meanwhile.
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener listener = mListener;
        PatientConsultationListViewModel viewModel = mViewModel;
        boolean viewModelEnabledFlagGet;
        boolean viewModelRadioFlagGet;
        boolean viewModelSortFlagGet;
        int viewModelSelectedTextColor;
        int viewModelRefreshTextColor;

        // the extra bits set below decide which icon resources are resolved afterwards
        if ((dirtyFlags & 0x19fL) != 0) {
            // Entered for a getShowError change, a new view model or a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelEnabledFlag = null;
                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.getShowError();
                }
                // Registers the current object under slot 0 so its later changes reach
                // onFieldChange; with no view model, null is registered and the value stays false.
                updateRegistration(0, viewModelEnabledFlag);
                viewModelEnabledFlagGet = false;
                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelEnabledFlagGet) {
                        // 0x100000 requests the selected ascending icon and 0x80000 the unselected
                        // descending one, used for ivSortSecond below.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelEnabledFlagGet = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean viewModelRadioFlag = null;
                if (viewModel != null) {
                    viewModelRadioFlag = viewModel.getReverseSort();
                }
                updateRegistration(1, viewModelRadioFlag);
                viewModelRadioFlagGet = false;
                if (viewModelRadioFlag != null) {
                    viewModelRadioFlagGet = viewModelRadioFlag.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelRadioFlagGet) {
                        // A true reverse sort asks for ascUnselectIcon (0x40000) and
                        // descSelectedIcon (0x10000); false asks for ascSelectedIcon (0x20000) and
                        // descUnselectIcon (0x8000).
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelRadioFlagGet = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelSortFlag = null;
                if (viewModel != null) {
                    viewModelSortFlag = viewModel.getShowLoadMore();
                }
                updateRegistration(2, viewModelSortFlag);
                viewModelSortFlagGet = false;
                if (viewModelSortFlag != null) {
                    viewModelSortFlagGet = viewModelSortFlag.get();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelSortFlagGet) {
                        // getShowLoadMore true asks for ascSelectedIcon through 0x1000; false asks
                        // for descUnselectIcon through 0x800.
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelSortFlagGet = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelLoadingFlag = null;
                if (viewModel != null) {
                    viewModelLoadingFlag = viewModel.getShowEmptyHint();
                }
                updateRegistration(3, viewModelLoadingFlag);
                boolean viewModelLoadingFlagGet = false;
                if (viewModelLoadingFlag != null) {
                    viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelLoadingFlagGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // For example, when getShowEmptyHint is true, tvConsultStatusScreen gets color_639ef0, and
                // otherwise color_666666. A null view model also gives color_666666.
                viewModelSelectedTextColor = ViewDataBinding.getColorFromResource(tvConsultStatusScreen,
                        viewModelLoadingFlagGet ? R.color.color_639ef0 : R.color.color_666666);
            } else {
                viewModelSelectedTextColor = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean viewModelSelectedFlag = null;
                if (viewModel != null) {
                    viewModelSelectedFlag = viewModel.getShowRefreshing();
                }
                updateRegistration(4, viewModelSelectedFlag);
                boolean viewModelSelectedFlagGet = false;
                if (viewModelSelectedFlag != null) {
                    viewModelSelectedFlagGet = viewModelSelectedFlag.get();
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelSelectedFlagGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // tvConsultTypeScreen follows getShowRefreshing the same way: color_639ef0 when true,
                // color_666666 when false or with no view model.
                viewModelRefreshTextColor = ViewDataBinding.getColorFromResource(tvConsultTypeScreen,
                        viewModelSelectedFlagGet ? R.color.color_639ef0 : R.color.color_666666);
            } else {
                viewModelRefreshTextColor = 0;
            }
        } else {
            // These defaults are never applied: with no observable or view model bit set, every
            // color and icon mask below is clear as well.
            viewModelRefreshTextColor = 0;
            viewModelEnabledFlagGet = false;
            viewModelSelectedTextColor = 0;
            viewModelRadioFlagGet = false;
            viewModelSortFlagGet = false;
        }

        // Each icon id stays 0 unless a branch bit asked for it, so one resource can serve several
        // views: ascSelectedIcon is looked up when showError is true (0x100000), reverse sort is
        // false (0x20000) or load more is true (0x1000).
        int ascSelectedIcon = 0;
        if ((dirtyFlags & 0x121000L) != 0) {
            ascSelectedIcon = R.mipmap.icon_asc_selected;
        }
        // descUnselectIcon covers the opposite cases: showError false (0x80000), reverse sort
        // false (0x8000) or load more false (0x800).
        int descUnselectIcon = 0;
        if ((dirtyFlags & 0x88800L) != 0) {
            descUnselectIcon = R.mipmap.icon_desc_unselect;
        }
        int ascUnselectIcon = (dirtyFlags & 0x40000L) != 0 ? R.mipmap.icon_asc_unselect : 0;
        int descSelectedIcon = (dirtyFlags & 0x10000L) != 0 ? R.mipmap.icon_desc_selected : 0;
        // For example, getShowLoadMore true sets 0x1000, so ascSelectedIcon is non-zero and
        // ivSortFirst shows icon_asc_selected; false sets 0x800 and it shows icon_desc_unselect.
        int viewModelSortIcon = (dirtyFlags & 0x184L) != 0
                ? (viewModelSortFlagGet ? ascSelectedIcon : descUnselectIcon) : 0;
        int viewModelAscIcon;
        int viewModelDescIcon;
        if ((dirtyFlags & 0x182L) != 0) {
            // For example, getReverseSort false sets 0x20000 and 0x8000, so ivSortThirdAsc gets
            // icon_asc_selected and ivSortThirdDesc gets icon_desc_unselect; true sets 0x40000 and
            // 0x10000, giving icon_asc_unselect and icon_desc_selected.
            viewModelAscIcon = !viewModelRadioFlagGet ? ascSelectedIcon : ascUnselectIcon;
            viewModelDescIcon = !viewModelRadioFlagGet ? descUnselectIcon : descSelectedIcon;
        } else {
            viewModelAscIcon = 0;
            viewModelDescIcon = 0;
        }
        int viewModelSelectedIcon;
        if ((dirtyFlags & 0x181L) != 0) {
            // ivSortSecond follows getShowError: icon_asc_selected when true, and
            // icon_desc_unselect when false or when there is no view model.
            viewModelSelectedIcon = viewModelEnabledFlagGet ? ascSelectedIcon : descUnselectIcon;
        } else {
            viewModelSelectedIcon = 0;
        }

        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindings.setImageResourceId(this.ivSortThirdAsc, viewModelAscIcon);
            ViewBindings.setImageResourceId(this.ivSortThirdDesc, viewModelDescIcon);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The same listener instance goes to all five of these views; ivSortFirst,
            // ivSortSecond and the recycler view get no click binding here.
            ViewBindings.bindThrottledClick(this.ivSortThirdAsc, listener);
            ViewBindings.bindThrottledClick(this.ivSortThirdDesc, listener);
            ViewBindings.bindThrottledClick(this.tvConsultStatusScreen, listener);
            ViewBindings.bindThrottledClick(this.tvConsultTypeScreen, listener);
            ViewBindings.bindThrottledClick(this.tvSortThird, listener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindings.setImageResourceId(this.ivSortFirst, viewModelSortIcon);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindings.setImageResourceId(this.ivSortSecond, viewModelSelectedIcon);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Runs on an adapter change or a full rebind.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The color was already resolved against the view's context above, so only the int is
            // applied here.
            this.tvConsultStatusScreen.setTextColor(viewModelSelectedTextColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.tvConsultTypeScreen.setTextColor(viewModelRefreshTextColor);
        }
    }
    /**
     * Starts as all ones, but the constructor body runs after this initializer and its
     * invalidateAll leaves only 0x100; every access is guarded by synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
