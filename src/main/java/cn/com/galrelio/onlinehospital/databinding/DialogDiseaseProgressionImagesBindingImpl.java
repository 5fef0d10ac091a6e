/*
 * Binds the photo-list dialog: an adapter for the RecyclerView, plus a click listener and a fixed
 * title for the included bottom-title binding. mapBindings fills five slots, with the include at
 * slot 2 and two views located by id. setContainedBinding registers the include as local field 0,
 * so its changes come back through onFieldChange. Setters store a value, raise their bit and
 * request a rebind; executeBindings tests the snapshot against masks, pushes values into the
 * include and finally runs the include's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the include as well, so the two bindings stay in step.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.SingleClickListener;

public class DialogDiseaseProgressionImagesBindingImpl extends DialogDiseaseProgressionImagesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five matches the slot count passed to mapBindings. The include is declared on slot 0,
        // the root, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_dialog_bottom_title"}
            , new int[] {2}
            , new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_dialog_bottom_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 have no binding tag, so they are found by id; slot 1, the list, is found
        // by its tag.
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.clContent, 3);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvEmpty, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDiseaseProgressionImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogDiseaseProgressionImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Without this call, changes inside the include would not reach onFieldChange, and the
        // include would not follow this binding's lifecycle.
        setContainedBinding(this.bottomTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so one call redraws both.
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
        // A pass is pending if either binding has dirty bits, because executeBindings also runs
        // the include.
        if (bottomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Only field id 0 raises bit 0x1. No mask in executeBindings tests 0x1, but the bit keeps
        // hasPendingBindings true until the next pass, and that pass still runs the include
        // through executeBindingsOn.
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
        // Forwarded so that LiveData expressions inside the include observe the same owner.
        bottomTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        SingleClickListener handler = mHandler;
        // 0xc = handler | invalidate, so setStyle runs on the first pass and after each
        // setHandler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.bottomTitle.setStyle(handler);
        }
        // Only invalidateAll sets 0x8, so the fixed title is pushed once per full invalidation,
        // not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bottomTitle.setTitle("选择照片");
        }
        // 0xa = adapter | invalidate. For example, setAdapter gives 0x2: 0x2 & 0xa = 2 rebinds the
        // list, while 0x2 & 0xc and 0x2 & 0x8 are both 0, so the title and style are not touched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageList.setAdapter(adapter);
        }
        // Runs last so the include applies the title and style values set just above in the same
        // pass.
        executeBindingsOn(bottomTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomTitle
        flag 1 (0x2L): adapter
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
