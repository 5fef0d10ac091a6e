/*
 * Keeps the certification screen's views in step with a presenter, a CertificationViewModel and
 * that model's canGoNext LiveData, and drives two included layouts (basic info and identity info).
 * Setters and change callbacks only set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes a snapshot of those bits, reads the variables and updates only the
 * views whose mask overlaps the snapshot. Both included bindings receive the same presenter and
 * view model and are then flushed with executeBindingsOn. A lifecycle owner must be set through
 * setLifecycleOwner for the LiveData to deliver updates, and it is forwarded to both included
 * bindings.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class ActivityEditCertificationBindingImpl extends ActivityEditCertificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total; slot 1, the ConstraintLayout, hosts the two
        // included layouts, which land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_basic_info_layout", "item_identity_info_layout"},
            new int[] {3, 4},
            new int[] {R.layout.item_basic_info_layout, R.layout.item_identity_info_layout});
        // Views that carry only an id and no expression are mapped to slots 5 to 8, which the
        // constructor casts into the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.mNestedScrollView, 8);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityEditCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and fills a nine-element array indexed by
        // the slot numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityEditCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (cn.com.galrelio.onlinehospital.databinding.ItemBasicInfoLayoutBinding) bindings[3]
            , (cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.btnBackHome.setTag(null);
        // Registers each included binding as a child of this one; executeBindings later flushes
        // them with executeBindingsOn.
        setContainedBinding(this.basicInfoBinding);
        setContainedBinding(this.identityInfoBinding);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone overlaps every mask in executeBindings
                // (0x31, 0x28, 0x30), so this one bit forces the full pass.
                mDirtyFlags = 0x20L;
        }
        basicInfoBinding.invalidateAll();
        identityInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or if either included
        // binding still has work; the own-flag check uses the same lock as the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basicInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (identityInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the two variable ids this layout declares to their setters; any other id returns
        // false so the caller knows the variable does not belong here. A value of the wrong type
        // fails with a ClassCastException at the cast.
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 overlaps only the 0x28 mask, so a new presenter re-binds the click handlers
            // but leaves visibility and the view model untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 overlaps 0x31 and 0x30, so a new view model re-reads canGoNext and hands
            // the model to both includes, but skips the click block (0x28).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        basicInfoBinding.setLifecycleOwner(lifecycleOwner);
        identityInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the canGoNext LiveData registered in executeBindings,
        // and 1 and 2 are the included layouts. Returning true signals that a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeIdentityInfoLayout((cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBasicInfoLayout((cn.com.galrelio.onlinehospital.databinding.ItemBasicInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        // Only field id 0 counts as a change; bit 0x1 then overlaps just the 0x31 mask, so only
        // the canGoNext visibility block runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdentityInfoLayout(cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding IdentityInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBasicInfoLayout(cn.com.galrelio.onlinehospital.databinding.ItemBasicInfoLayoutBinding BasicInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCanGoNextGetValue = null;
        int viewModelCanGoNextViewVISIBLEViewGONE = 0;
        int viewModelCanGoNextViewGONEViewVISIBLE = 0;
        SingleClickListener presenter = mPresenter;
        cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelCanGoNext = null;
        boolean viewModelCanGoNextGetValueBoolean = false;

        // 0x31 covers canGoNext (0x1), viewModel (0x10) and full invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canGoNext
                    viewModelCanGoNext = viewModel.canGoNext;
                }
                // Points local field 0 at the current canGoNext LiveData, so its later changes
                // come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelCanGoNext);


                // safeUnbox turns a null view model, a null LiveData or a null value into false.
                if (viewModelCanGoNext != null) {
                    // read viewModel.canGoNext.getValue()
                    viewModelCanGoNextGetValue = (java.lang.Boolean) viewModelCanGoNext.getValue();
                }


                // read safeUnbox(viewModel.canGoNext.getValue())
                viewModelCanGoNextGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGoNextGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelCanGoNextGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.canGoNext.getValue()) ? View.GONE : View.VISIBLE
                viewModelCanGoNextViewVISIBLEViewGONE = ((viewModelCanGoNextGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.canGoNext.getValue()) ? View.VISIBLE : View.GONE
                viewModelCanGoNextViewGONEViewVISIBLE = ((viewModelCanGoNextGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 is presenter (0x8) or full invalidation (0x20). The same listener goes to the
        // back-home button through a throttled click binding and to both included layouts.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindings.bindThrottledClick(this.btnBackHome, presenter);
            this.basicInfoBinding.setHandler(presenter);
            this.identityInfoBinding.setClickListener(presenter);
        }
        // Example: when canGoNext is true, basic info becomes GONE and identity info VISIBLE;
        // false or null gives the reverse, so exactly one of the two sections shows.
        if ((dirtyFlags & 0x31L) != 0) {

            this.basicInfoBinding.getRoot().setVisibility(viewModelCanGoNextViewVISIBLEViewGONE);
            this.identityInfoBinding.getRoot().setVisibility(viewModelCanGoNextViewGONEViewVISIBLE);
        }
        // 0x30 is viewModel (0x10) or full invalidation; both includes receive the same model
        // instance.
        if ((dirtyFlags & 0x30L) != 0) {

            this.basicInfoBinding.setViewModel(viewModel);
            this.identityInfoBinding.setViewModel(viewModel);
        }
        // This runs after the variables are set above, so the included bindings bind with the new
        // presenter and model in this same pass.
        executeBindingsOn(basicInfoBinding);
        executeBindingsOn(identityInfoBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canGoNext
        flag 1 (0x2L): identityInfoLayout
        flag 2 (0x4L): basicInfoLayout
        flag 3 (0x8L): presenter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
