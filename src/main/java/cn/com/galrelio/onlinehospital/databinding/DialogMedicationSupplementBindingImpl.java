/*
 * Binds a bottom-sheet dialog to an adapter, an ObservableBoolean and a click listener. The dialog
 * is made of an included title layout, a RecyclerView and two FontTextView buttons. Each setter
 * stores its value, raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks match. The ObservableBoolean is
 * watched as local field 1 and the included title as field 0, so changes to either reach the same
 * bits through onFieldChange. The title binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class DialogMedicationSupplementBindingImpl extends DialogMedicationSupplementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: slot 0 is the root ConstraintLayout, and the
        // layout_dialog_bottom_title include inside it lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_dialog_bottom_title"}, new int[] {4}, new int[] { R.layout.layout_dialog_bottom_title});
        sViewsWithIds = new SparseIntArray();
        // clContent is found by id into slot 5; slots 1 to 3 hold the recycler and the two
        // FontTextViews read in the constructor.
        sViewsWithIds.put(R.id.clContent, 5);
    }
    // dirty bits: 0x1 title, 0x2 completed, 0x4 adapter, 0x8 presenter, 0x10 initial bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DialogMedicationSupplementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogMedicationSupplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the included title as id 0 and the
        // completed ObservableBoolean as id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[5]
            , (LayoutDialogBottomTitleBinding) bindings[4]
            , (RecyclerView) bindings[1]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        // Registers the included title as a child binding, so its invalidation and pending state
        // are tied to this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Starts from a full refresh, so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the first-pass bit is set, yet 0x10 is part of every mask in executeBindings (0x12,
        // 0x14, 0x18 and 0x10), so one pass rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, since executeBindings flushes it too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the three ids its setters also pass to notifyPropertyChanged; any other id
     * stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (15 == variableId) {
            setCompleted((ObservableBoolean) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommonBindAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The value is stored in mLoadingState, which is the field executeBindings reads as the
     * completed state.
     */
    public void setCompleted(ObservableBoolean completed) {
        // Moves the observer on local field 1 to this ObservableBoolean, so later set() calls on
        // it reach onChangeCompleted.
        updateRegistration(1, completed);
        this.mLoadingState = completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SingleClickListener presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by the local field ids fixed in the constructor; returning true
     * tells the base class the change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutDialogBottomTitleBinding) object, fieldId);
            case 1 :
                return onChangeCompleted((ObservableBoolean) object, fieldId);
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
    /**
     * fieldId 0 is the whole-object change an ObservableBoolean reports on set(); it raises the
     * same 0x2 bit as setCompleted.
     */
    public final boolean onChangeCompleted(ObservableBoolean Completed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        CommonBindAdapter adapter = mAdapter;
        // completed
        ObservableBoolean completed = mLoadingState;
        int colorCompletedCancelCompletedColorColor639ef0Color999999 = 0;
        String completedCancelCompletedConfirmDel = null;
        boolean completedBoolean = false;
        GradientDrawable cancelBackground = null;
        // presenter
        SingleClickListener presenter = mPresenter;

        // Runs when completed changed (0x2) or on the first pass (0x10); a null completed is read
        // as false.
        if ((dirtyFlags & 0x12L) != 0) {

                if (completed != null) {
                    // read completed.get()
                    completedBoolean = completed.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(completedBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // The color is resolved through the cancel view's resources: true picks color_639ef0
            // and false picks color_999999.
            if((dirtyFlags & 0x12L) != 0) {
                    // read completed.get() ? @color/color_639ef0 : @color/color_999999
                    colorCompletedCancelCompletedColorColor639ef0Color999999 = completedBoolean ? getColorFromResource(cancel, R.color.color_639ef0) : getColorFromResource(cancel, R.color.color_999999);
            }
            if((dirtyFlags & 0x12L) != 0) {
                    // read completed.get() ? "完成" : "删除"
                    completedCancelCompletedConfirmDel = completedBoolean ? "完成" : "删除";
                    // For example, completed true gives text 完成 on a 0xFFEFF5FF shape, while false
                    // or null gives 删除 on 0xFFEFEFEF; the shape is rebuilt on each change.
                    cancelBackground = ShapeFactory.getInstance().createRoundDrawable(2, completedBoolean ? 0xFFEFF5FF : 0xFFEFEFEF);
            }
        }

        // These fixed values are set on the first pass only: the title text, the title's second
        // element shown, and the confirm background.
        if ((dirtyFlags & 0x10L) != 0) {
                this.title.setSecondVisible(true);
                this.title.setTitle("选择用药说明");
                ViewBindingAdapter.setBackground(this.confirm, ShapeFactory.getInstance().createRoundDrawable(2, 0xFF639EF0));
        }
        // A new presenter (0x8) becomes the title's style and the click handler of both buttons,
        // attached through ViewBindings.bindThrottledClick.
        if ((dirtyFlags & 0x18L) != 0) {
                this.title.setStyle(presenter);
                ViewBindings.bindThrottledClick(this.confirm, presenter);
                ViewBindings.bindThrottledClick(this.cancel, presenter);
        }
        // The adapter is attached only when it changed (0x4) or on the first pass.
        if ((dirtyFlags & 0x14L) != 0) {
                this.recycler.setAdapter(adapter);
        }
        // Applies the text, color and background computed above; they are filled only under the
        // same 0x12 mask, so this guard must match it.
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.cancel, completedCancelCompletedConfirmDel);
                this.cancel.setTextColor(colorCompletedCancelCompletedColorColor639ef0Color999999);
                ViewBindingAdapter.setBackground(this.cancel, cancelBackground);
        }
        // Flushes the included title last, after the setters above have queued its changes.
        executeBindingsOn(title);
    }
}
