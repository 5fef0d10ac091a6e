/*
 * Binds the fee input layout: the title and suffix strings go into two TextViews, and an
 * ObservableField's value goes into an EditText, with edits flowing back into that field through
 * inputChangeListener. Each setter stores its value, ORs one bit into mDirtyFlags (0x1 input, 0x2
 * title, 0x4 suffix) and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * snapshots and clears the flags under the lock, then updates only the views whose mask matches;
 * each mask combines that view's own bit with 0x8. The observable is registered as local field 0,
 * so its changes reach onFieldChange and mark bit 0x1 again.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.drawable.ShapeFactory;

public class LayoutInputFeeBindingImpl extends LayoutInputFeeBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    /**
     * Suffix view, filled from suffixText under mask 0xc.
     */
    public final TextView tvRmbSuff;

    // Writes text typed into the edit field back into the observable input value
    public InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            ObservableField inputValueGet = mInputValue;

            // With no observable set, typed text is dropped rather than stored anywhere.
            if ((inputValueGet) != (null)) {
                inputValueGet.set(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before any binding pass.
     */
    public long mDirtyFlags = -1L;

    public LayoutInputFeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 title view, 2 edit field, 3 suffix view, as the second constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutInputFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the input value.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.inputEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRmbSuff = (TextView) bindings[3];
        this.tvRmbSuff.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id makes
        // the call return false and changes nothing. A value of the wrong type fails its cast with
        // a ClassCastException.
        if (49 == variableId) {
            setTitleText((String) variable);
        }
        else if (65 == variableId) {
            setSuffixText((String) variable);
        }
        else if (39 == variableId) {
            setInputValue((ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputValue(ObservableField InputValue) {
        // Registering slot 0 replaces the listener on any earlier observable, so changes to the
        // old one no longer mark this binding dirty.
        updateRegistration(0, InputValue);
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSuffixText(String SuffixText) {
        this.mSuffixText = SuffixText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputValueChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onInputValueChanged(ObservableField InputValue, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField.set reports for a whole-value change; returning
            // true lets the base class schedule a rebind.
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
            // Reading and clearing under one lock means a bit set by a setter during this pass
            // stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = mTitleText;
        String suffixText = mSuffixText;
        String inputValueGet = null;
        ObservableField inputValue = mInputValue;

        // Mask 0x9 is bit 0x1 or 0x8: after the constructor the flags are 8, and 8 & 9 = 8, so the
        // first pass reads the input even though no setter ran. A null observable leaves the text
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (inputValue != null) {
                    inputValueGet = (String) inputValue.get();
                }
        }

        // bit 0x8 is only set by invalidateAll()
        if ((dirtyFlags & 0x8L) != 0) {
            // The background and text watcher depend on no variable, so they are set only on a
            // full invalidation.
            ViewBindingAdapter.setBackground(this.inputEdit, ShapeFactory.getInstance().createStrokeDrawable(1.0f, 1.0f, -3421237, 0));
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // echoing the user's own edit back through the observable does not reset the field.
            TextViewBindingAdapter.setText(this.inputEdit, inputValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the suffix bit 0x4 or 0x8.
            TextViewBindingAdapter.setText(this.tvRmbSuff, suffixText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the title bit 0x2 or 0x8.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
