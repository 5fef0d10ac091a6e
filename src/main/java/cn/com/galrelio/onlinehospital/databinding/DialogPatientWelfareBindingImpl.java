/*
 * Binds the patient welfare dialog, whose only variable is the presenter. The presenter is
 * forwarded to the included bottom title binding as its style, and on full invalidation that
 * title's text is set to a fixed string. The included binding is registered as observed local
 * field 0, so its invalidation, pending state and lifecycle owner follow this one. executeBindings
 * ends every pass by running the included binding's own pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DialogPatientWelfareBindingImpl extends DialogPatientWelfareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots; the entry for the root view at index 0 places the layout_dialog_bottom_title
        // include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_bottom_title"},
            new int[] {1},
            new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_dialog_bottom_title});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id fill slots 2 to 9; none gets a binding expression, so their tags are
        // not cleared.
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.clContent, 2);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvText, 3);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.mHorizontalScrollView, 4);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.rgTime, 5);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.rb1Time, 6);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.rb3Time, 7);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.rb5Time, 8);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.rb10Time, 9);
    }
    // views
    public final ConstraintLayout mboundView0;

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public DialogPatientWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogPatientWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included bottom title at id 0, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers this binding as the container of the included one, so rebind requests from it
        // pass through here.
        setContainedBinding(this.bottomTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well so its own expressions rerun in the same pass.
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
        // A pending change in the included binding counts as pending here, because
        // executeBindingsOn runs it as part of this pass.
        if (bottomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setPresenter((app.binding.SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(app.binding.SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 reruns only the setStyle step, under mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomTitle.setLifecycleOwner(lifecycleOwner);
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
        // Only the catch-all property id marks bit 0x1; other property changes from the included
        // binding return false. No step in executeBindings tests 0x1, but a set bit still makes
        // hasPendingBindings true.
        if (fieldId == cn.com.galrelio.onlinehospital.BR._all) {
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
        app.binding.SingleClickListener presenter = mPresenter;

        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomTitle.setStyle(presenter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title is written only when 0x4 is set, which in this class comes from
            // invalidateAll.
            this.bottomTitle.setTitle("患者福利");
        }
        // Runs the included binding's pending pass after this one has given it its style and
        // title.
        executeBindingsOn(bottomTitle);
    }
}
