/*
 * Fills in the marks dialog binding: it maps the views, keeps the included title as a child
 * binding and passes the click handler to both the title and the cancel TextView. The title text
 * and visibility flags go to the title on the first pass only. The handler is applied again each
 * time setClickHandler raises its bit. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included title.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public class DialogPatientManagementMarksBindingImpl extends DialogPatientManagementMarksBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the title container, which holds the include placed in
        // slot 3; slot 2 is the cancel TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_dialog_bottom_title"}, new int[] {3}, new int[] { R.layout.layout_dialog_bottom_title});
        sViewsWithIds = new SparseIntArray();
        // rvMarks and viewLine are found by id into slots 4 and 5.
        sViewsWithIds.put(R.id.rvMarks, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
    }
    // dirty bits: 0x1 titleBinding, 0x2 clickHandler, 0x4 initial bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout titleContainer;

    public DialogPatientManagementMarksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogPatientManagementMarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the included title as id 0.
        super(bindingComponent, root, 1
            , (LayoutDialogBottomTitleBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // rootLayout and titleContainer are kept here because the base class exposes neither.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleContainer = (ConstraintLayout) bindings[1];
        this.titleContainer.setTag(null);
        this.tvCancel.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives both blocks in executeBindings, since it sits in both the 0x4
                // and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted; any other id stores nothing and returns false.
        if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(SingleClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutDialogBottomTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutDialogBottomTitleBinding TitleBinding, int fieldId) {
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
        // Snapshot and clear under the lock, so bits raised during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        SingleClickListener clickHandler = this.clickHandler;
        // Runs on the first pass only: shows both title elements and sets the title text.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBinding.setFirstVisible(true);
            this.titleBinding.setSecondVisible(true);
            this.titleBinding.setTitle("选择组别");
        }
        // 0x6 means the handler changed or this is the first pass. The cancel view gets the
        // handler through setOnClickListener, so SingleClickListener must implement
        // View.OnClickListener, and a null handler clears the listener.
        if ((dirtyFlags & 0x6L) != 0) {
                this.titleBinding.setStyle(clickHandler);
                this.tvCancel.setOnClickListener(clickHandler);
        }
        // Flushes the title after the setters above queued their changes.
        executeBindingsOn(titleBinding);
    }
}
