/*
 * Binds the count-entry dialog: a rounded, stroked background on the input container, plus a fixed
 * title and a click listener for the included bottom-title binding. mapBindings fills seven slots,
 * with the include at slot 2 and four views located by id, and setContainedBinding registers the
 * include as local field 0. setHandler stores the listener, raises bit 0x2 and requests a rebind.
 * executeBindings compares the dirty snapshot against masks, sets the include's variables and then
 * runs the include. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the
 * include.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;

public class DialogExpertGuideCountBindingImpl extends DialogExpertGuideCountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven equals the slot count given to mapBindings. The include hangs off the root, slot
        // 0, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_dialog_bottom_title"}
            , new int[] {2}
            , new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_dialog_bottom_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 have no binding tag and are looked up by id. Slot 1, the input container,
        // carries a tag and is found that way.
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.clContent, 3);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tv1, 4);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.etCount, 5);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tv2, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogExpertGuideCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogExpertGuideCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is the content
        // container and slot 1 is the input container.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only views mapped by tag get their tag cleared; views found by id are left alone.
        this.inputLayout.setTag(null);
        setContainedBinding(this.bottomTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that triggers the background and the title, so both are set
                // once per full invalidation.
                mDirtyFlags = 0x4L;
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
        if (bottomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomTitle((cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomTitle(cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding BottomTitle, int fieldId) {
        // Only field id 0 raises 0x1. No mask in executeBindings tests it, but it keeps
        // hasPendingBindings true until the next pass, which still runs the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = mHandler;
        if ((dirtyFlags & 0x4L) != 0) {
            // A new shape is built on every full invalidation and set as the input container's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputLayout, ShapeFactory.builder().roundedStroke(2f, 1f, 0xffcbcbcb, 0));
            this.bottomTitle.setTitle("疑难病例指导");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 = handler | invalidate. For example, setHandler gives 0x2: 0x2 & 0x4 = 0 skips
            // the background and title, while 0x2 & 0x6 = 2 passes the listener to the include.
            this.bottomTitle.setStyle(handler);
        }
        // Runs the include after its variables are set above, so the title and style show up in
        // this same pass.
        executeBindingsOn(bottomTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
