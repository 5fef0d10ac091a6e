/*
 * Binds the disease-progression image dialog and drives its included bottom title bar as a child
 * binding. The adapter feeds rvImages; the presenter becomes the click handler of the preview and
 * footer areas and is also handed to the title bar; a fixed title is pushed to the title bar on a
 * full rebind. Setters and the child-change callback mark bits in mDirtyFlags, and executeBindings
 * consumes them and then always runs the child's pending bindings, so the title bar updates in the
 * same pass. invalidateAll and hasPendingBindings both pass through to the child.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogTrasferDiseaseProgressionImageBindingImpl extends DialogTrasferDiseaseProgressionImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 6 slots, matching mapBindings; the root at index 0 includes
        // layout_dialog_bottom_title, and that child binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_bottom_title"},
            new int[] {4},
            new int[] {R.layout.layout_dialog_bottom_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // clContent has no binding tag, so it is found by id into slot 5.
        sViewsWithIds.put(R.id.clContent, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTrasferDiseaseProgressionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogTrasferDiseaseProgressionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats slot 0 as bottomTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.clPreview.setTag(null);
        this.clFooter.setTag(null);
        // Links the child binding to this one, so a rebind requested by the child is forwarded to
        // this binding.
        setContainedBinding(this.bottomTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is in every mask; the child is invalidated too, so its
                // own bindings also rerun.
                mDirtyFlags = 0x10L;
        }
        bottomTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (bottomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 50, 57 and 14 are accepted; any other id returns false.
        if (50 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (14 == variableId) {
            setDiseaseProgression((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiseaseProgression(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity DiseaseProgression) {
        this.mDiseaseProgression = DiseaseProgression;
    }
    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 reaches only the adapter block (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 reaches only the click and style block (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomTitleChanged((cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change notification, is handled: it sets bit 0x1 and returns
     * true so that a rebind is scheduled; any other fieldId returns false.
     */
    private boolean onBottomTitleChanged(cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding BottomTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = this.mAdapter;
        SingleClickListener presenter = this.mPresenter;

        // Example: after setPresenter alone the copied word is 0x4, and 0x4 & 0x14 is nonzero, so
        // clicks and the title style are rebound while the title text (0x10) and adapter (0x12)
        // blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.bindThrottledClick(this.clPreview, presenter);
            ViewBindings.bindThrottledClick(this.clFooter, presenter);
            this.bottomTitle.setStyle(presenter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title text depends on no variable, so it is set only on a full rebind.
            this.bottomTitle.setTitle("选择需要管理的照片");
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.rvImages.setAdapter(adapter);
        }
        // This runs after the setters above have reached bottomTitle, so the child applies the new
        // title and style within this same pass.
        executeBindingsOn(bottomTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so that the included title binding uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomTitle.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): bottomTitle
        flag 1 (0x2L): adapter
        flag 2 (0x4L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
