/*
 * Binds the disease progression image layout to its view model and click handler with a dirty-bit
 * scheme. Setters and the observed description LiveData each set their own bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * they cover. The title text follows the view model's description, and the delete and transfer
 * texts share the one handler. The constructor must run invalidateAll so that the first pass binds
 * everything.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import cn.com.galrelio.onlinehospital.R;

public class ActivityDiseaseProgressionImageBindingImpl extends ActivityDiseaseProgressionImageBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the title bar at 4 and the image viewer at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 4);
        sViewsWithIds.put(R.id.mImageViewer, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDiseaseProgressionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array: slot 0 is the root, slots
        // 1 to 3 are the views with expressions, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDiseaseProgressionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast by array index, so the order must match the superclass parameters:
        // 5 image viewer, 4 title bar, 2 delete, 1 title text, 3 transfer.
        super(bindingComponent, root, 1
            , (indi.liyi.viewer.ImageViewer) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.DrawableTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags the layout placed on bound views; setRootTag then ties the root
        // view to this binding.
        this.tvDeleteImage.setTag(null);
        this.titleText.setTag(null);
        this.tvTransferImage.setTag(null);
        setRootTag(root);
        // Marks every block dirty so the first executeBindings sets the text and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks (0xd and 0xa), so one full invalidation reruns every
                // block in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 0x4, which falls only in mask 0xd: the description is
            // re-read and re-observed, and the click listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot filled by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change to the description's value sets bit 0x1. Returning true tells
                    // ViewDataBinding a rebind is needed, and in executeBindings 0x1 matches only
                    // 0xd, so only the title text updates.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes that arrive while binding set
            // fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = mHandler;
        java.lang.String viewModelDescription = null;
        cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionImageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription1 = null;

        // 0xd covers the description (0x1), the view model (0x4) and full invalidation (0x8). For
        // example, setHandler alone gives 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription1 = viewModel.getDescription();
                }
                // Runs even when the view model is null, which re-points slot 0 at the new
                // LiveData or null so the old view model's description is no longer the one
                // watched.
                updateLiveDataRegistration(0, viewModelDescription1);


                if (viewModelDescription1 != null) {
                    // read viewModel.description.getValue()
                    viewModelDescription = viewModelDescription1.getValue();
                }
        }
        // 0xa covers the handler (0x2) and full invalidation (0x8). Both action texts get the same
        // handler, so it must tell them apart by view.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.bindThrottledClick(this.tvDeleteImage, handler);
            ViewBindings.bindThrottledClick(this.tvTransferImage, handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelDescription is null when there is no view model, no LiveData or no value
            // yet, and that null is what goes to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
