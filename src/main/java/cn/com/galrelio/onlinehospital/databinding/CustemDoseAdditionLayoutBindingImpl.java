/*
 * Implements the row binding: a text observable fills the label, an expanded flag swaps the Flow
 * row for a single add image, and one click handler serves four views. Setters and observable
 * changes set dirty bits (1 text, 2 expanded, 4 handler, 8 full rebind) and request a rebind.
 * executeBindings takes and clears the bits under the lock, then touches only the views whose own
 * bit or bit 8 is set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class CustemDoseAdditionLayoutBindingImpl extends CustemDoseAdditionLayoutBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids 12, 41 and 57 select the text, the expanded flag and the handler. Any other id
        // returns false.
        if (12 == variableId) {
            setDoseText((ObservableField) variable);
            return true;
        } else if (41 == variableId) {
            setExpanded((ObservableBoolean) variable);
            return true;
        } else if (57 != variableId) {
            return false;
        } else {
            setClickHandler((SingleClickListener) variable);
            return true;
        }
    }

    public void setDoseText(ObservableField DoseText) {
        // Slot 0 watches the text observable so its later changes arrive in onChangeDoseText;
        // setExpanded uses slot 1 the same way for the flag.
        updateRegistration(0, DoseText);
        this.mDoseText = DoseText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setExpanded(ObservableBoolean Expanded) {
        updateRegistration(1, Expanded);
        this.mExpanded = Expanded;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * The handler is not observable, so only calling this setter again changes the listeners.
     */
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return onChangeDoseText((ObservableField) object, fieldId);
    }

    private boolean onChangeDoseText(ObservableField DoseTextField, int fieldId) {
        // Only field id 0 marks the label dirty; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField doseText = this.mDoseText;
        ObservableBoolean expanded = this.mExpanded;
        SingleClickListener clickHandler = this.mClickHandler;
        // Mask 9 is text bit 1 or full-rebind bit 8. With no observable, the label gets null text.
        String doseTextGet = (dirtyFlags & 9L) != 0L && doseText != null ? (String) doseText.get() : null;
        int flowHelperVisibility = 0;
        long expandedDirty = dirtyFlags & 0xaL;
        int imgDefaultAddVisibility;
        if (expandedDirty != 0L) {
            boolean expandedGet;
            if (expanded != null) {
                // A null expanded observable counts as collapsed: the flow row is shown and the
                // default add icon is hidden.
                expandedGet = expanded.get();
            } else {
                expandedGet = false;
            }
            if (expandedDirty != 0L) {
                dirtyFlags |= expandedGet ? 160L : 80L;
            }
            // while expanded the flow row is gone and the default add icon is shown
            flowHelperVisibility = expandedGet ? View.GONE : View.VISIBLE;
            imgDefaultAddVisibility = expandedGet ? View.VISIBLE : View.GONE;
        } else {
            imgDefaultAddVisibility = 0;
        }
        // Mask 0xc means the handler changed or a full rebind is due.
        long clickHandlerDirty = 0xcL & dirtyFlags;
        if ((0xaL & dirtyFlags) != 0L) {
            this.flowHelper.setVisibility(flowHelperVisibility);
            this.imgDefaultAdd.setVisibility(imgDefaultAddVisibility);
        }
        if (clickHandlerDirty != 0L) {
            // The three images take the handler directly as their click listener, while the label
            // goes through ViewBindings.bindThrottledClick. A null handler is passed to all four.
            this.addIcon.setOnClickListener(clickHandler);
            this.imgDefaultAdd.setOnClickListener(clickHandler);
            this.imgLess.setOnClickListener(clickHandler);
            ViewBindings.bindThrottledClick(this.doseLabel, clickHandler);
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.doseLabel, doseTextGet);
        }
    }

    public CustemDoseAdditionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. Indices: [2] Flow, [5] addIcon, [1] imgDefaultAdd,
        // [3] imgLess, [4] doseLabel, [0] root.
        super(bindingComponent, root, 2, (Flow) bindings[2], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4]);
        // The field is all ones until invalidateAll below replaces it with bit 8.
        this.mDirtyFlags = -1L;
        this.flowHelper.setTag(null);
        this.addIcon.setTag(null);
        this.imgDefaultAdd.setTag(null);
        this.imgLess.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.doseLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone refreshes everything because each mask tested in executeBindings
            // includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public CustemDoseAdditionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The six tagged views land at indices 0 to 5. sIncludes and sViewsWithIds are null, so
        // none are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
}
