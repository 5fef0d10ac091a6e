/*
 * Binds the face-verification screen, whose only bound content is one included layout; the
 * presenter and a FaceVerifyViewModel are passed into that include, which updates the views.
 * Setters set dirty bits and request a rebind. executeBindings takes a snapshot of the bits,
 * forwards only the changed variables and then flushes the include with executeBindingsOn. The
 * lifecycle owner is forwarded to the include as well.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public class ActivityFaceVerifyBindingImpl extends ActivityFaceVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root (slot 0) hosts the included layout in slot 1, and the
        // title bar is found by id in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_certification_face_verify"},
                new int[]{1},
                new int[]{R.layout.layout_certification_face_verify});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBarLayout, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8.
     */
    public long mDirtyFlags = -1L;

    public ActivityFaceVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityFaceVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (id 0), matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.com.galrelio.onlinehospital.databinding.LayoutCertificationFaceVerifyBinding) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[2]
            );
        setContainedBinding(this.layoutCertificationFaceVerify);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 overlaps both masks in executeBindings (0xa for the presenter, 0xc for the
            // view model), so a full pass re-sends both variables.
            mDirtyFlags = 8;
        }
        layoutCertificationFaceVerify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCertificationFaceVerify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Same variable ids as the other bindings here: 57 for the presenter and 87 for the view
        // model; other ids report false.
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCertificationFaceVerify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is picked up by mask 0xa in executeBindings, which re-sends only the click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setViewModel(cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is picked up by mask 0xc, which re-sends only the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutCertification((cn.com.galrelio.onlinehospital.databinding.LayoutCertificationFaceVerifyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutCertification(cn.com.galrelio.onlinehospital.databinding.LayoutCertificationFaceVerifyBinding LayoutCertification, int fieldId) {
        // Sets bit 0x1, which neither mask in executeBindings tests, so the pass that follows only
        // calls executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so setters that run in the meantime mark the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener presenter = mPresenter;
        cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutCertificationFaceVerify.setClickHandler(presenter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutCertificationFaceVerify.setViewModel(viewModel);
        }
        // Runs on every pass, after the variables are handed over, so the include binds with the
        // values set in this pass.
        executeBindingsOn(layoutCertificationFaceVerify);
    }

}
