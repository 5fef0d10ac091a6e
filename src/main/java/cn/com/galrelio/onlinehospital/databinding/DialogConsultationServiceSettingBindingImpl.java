/*
 * Binds the consultation-service settings dialog and its three included layouts: a bottom title
 * and two fee inputs. Title and presenter are pushed into the title include. Each ObservableField
 * fee flows both ways: changes in the field mark it dirty so executeBindings hands it to its
 * input, and an inverse listener copies an edited value from the input back into the field.
 * Setters, field callbacks and executeBindings share mDirtyFlags under this binding's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each extend to the
 * three includes.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public class DialogConsultationServiceSettingBindingImpl extends DialogConsultationServiceSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots, matching the count passed to mapBindings. Slot 0, the root bottomLayout,
        // contains the title include at slot 2. Slot 1, contentLayout, contains both fee inputs at
        // slots 3 and 4, built from the same layout file.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_dialog_bottom_title"}
            , new int[] {2}
            , new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_dialog_bottom_title});
        sIncludes.setIncludes(1
            , new String[] {"layout_input_fee", "layout_input_fee"}
            , new int[] {3, 4}
            , new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_input_fee,
                cn.com.galrelio.onlinehospital.R.layout.layout_input_fee});
        // Plain id views take slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSuggestText, 5);
        sViewsWithIds.put(R.id.rgTime, 6);
        sViewsWithIds.put(R.id.rb12Hour, 7);
        sViewsWithIds.put(R.id.rb24Hour, 8);
        sViewsWithIds.put(R.id.rb48Hour, 9);
    }
    // Listeners last registered on the included inputs, replaced on the next full rebind
    public androidx.databinding.InverseBindingListener oldFeeInputInputValueAttrChanged;
    public androidx.databinding.InverseBindingListener oldFollowUpInputInputValueAttrChanged;
    // Inverse Binding Event Handlers
    public androidx.databinding.ViewDataBinding.PropertyChangedInverseListener feeInputInputValueAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(39) {
        @Override
        public void onChange() {
            // Copies the value entered in the included layout back into fee
            androidx.databinding.ObservableField<java.lang.String> callbackArg_0 = feeInput.getInputValue();
            // When no fee field has been set, the edit is dropped. Otherwise the field takes the
            // input's current string, and if that changes the field, the registration made in
            // setFee brings it to onFeeChanged and bit 0x8.
            androidx.databinding.ObservableField<java.lang.String> fee = mFee;
            if (fee != null) {
                fee.set((java.lang.String) callbackArg_0.get());
            }
        }
    };
    /**
     * Built like the fee listener, firing on property id 39 of the included binding. It copies the
     * follow-up input's string into followUpFee, and drops the edit when no field is set.
     */
    public androidx.databinding.ViewDataBinding.PropertyChangedInverseListener followUpInputInputValueAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(39) {
        @Override
        public void onChange() {
            // Copies the value entered in the included layout back into followUpFee
            androidx.databinding.ObservableField<java.lang.String> callbackArg_0 = followUpInput.getInputValue();
            androidx.databinding.ObservableField<java.lang.String> followUpFee = mFollowUpFee;
            if (followUpFee != null) {
                followUpFee.set((java.lang.String) callbackArg_0.get());
            }
        }
    };

    public DialogConsultationServiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot, 9, as sized in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogConsultationServiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields are observed: the three includes as ids 0 to 2 and the two fee fields as
        // ids 3 and 4, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding) bindings[3]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding) bindings[4]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Makes each include a child of this binding, so its rebinds run through executeBindingsOn
        // here rather than on their own.
        setContainedBinding(this.feeInput);
        setContainedBinding(this.followUpInput);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the next pass sets every value, label and listener. The includes are invalidated
                // too, so they redraw in that same pass.
                mDirtyFlags = 0x80L;
        }
        titleLayout.invalidateAll();
        feeInput.invalidateAll();
        followUpInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs the includes as
        // well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (feeInput.hasPendingBindings()) {
            return true;
        }
        if (followUpInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80, 57, 10 and 11 map to title, presenter, fee and follow-up fee; any other id
        // returns false.
        if (80 == variableId) {
            setTitle((String) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (10 == variableId) {
            setFee((androidx.databinding.ObservableField) variable);
        }
        else if (11 == variableId) {
            setFollowUpFee((androidx.databinding.ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 marks the title as changed; executeBindings tests it with mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPresenter(@Nullable SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 marks the presenter as changed; executeBindings tests it with mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setFee(@Nullable androidx.databinding.ObservableField Fee) {
        // Watches Fee as local field 3 and drops any watch on the previously set field; passing
        // null just stops watching.
        updateRegistration(3, Fee);
        this.mFee = Fee;
        synchronized(this) {
            // onFeeChanged sets the same bit, so replacing the field and changing its value both
            // lead to the same rebind of the fee input.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFollowUpFee(@Nullable androidx.databinding.ObservableField followUpFee) {
        // Local field 4 and bit 0x10, the same scheme as setFee.
        updateRegistration(4, followUpFee);
        this.mFollowUpFee = followUpFee;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes receive the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        feeInput.setLifecycleOwner(lifecycleOwner);
        followUpInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots: 0 to 2 are the includes, and 3 and 4 are the
        // fee fields registered by updateRegistration. Returning true tells the binding library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFollowUpFeeBindingChanged((cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding) object, fieldId);
            case 1 :
                return onFeeBindingChanged((cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding) object, fieldId);
            case 2 :
                return onTitleBindingChanged((cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding) object, fieldId);
            case 3 :
                return onFeeChanged((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onFollowUpFeeChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBindingChanged(cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets a bit. Any other property id returns
        // false and causes no rebind; the same holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFeeBindingChanged(cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding FeeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowUpFeeBindingChanged(cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBinding FollowUpFeeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFeeChanged(androidx.databinding.ObservableField Fee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowUpFeeChanged(androidx.databinding.ObservableField followUpFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a fee change that arrives during binding keep its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        SingleClickListener presenter = mPresenter;
        java.lang.String feeValue = null;
        androidx.databinding.ObservableField fee = mFee;
        java.lang.String followUpFeeValue = null;
        androidx.databinding.ObservableField followUpFee = mFollowUpFee;

        if ((dirtyFlags & 0x88L) != 0 && fee != null) {
            feeValue = (java.lang.String) fee.get();
        }
        if ((dirtyFlags & 0x90L) != 0 && followUpFee != null) {
            followUpFeeValue = (java.lang.String) followUpFee.get();
        }
        // 0x88 is fee bit 0x8 or full bit 0x80. After fee.set the flags hold 0x8, so only the fee
        // input gets the field again, while the follow-up input, masked by 0x90, is left as it is.
        if ((dirtyFlags & 0x88L) != 0) {
            this.feeInput.setInputValue(fee);
        }
        // On a full rebind only, each inverse listener is swapped: the old one is removed and the
        // new one added, with old being null on the first pass. The fixed title and suffix texts
        // of both inputs are also set here.
        if ((dirtyFlags & 0x80L) != 0) {
            setBindingInverseListener(this.feeInput, oldFeeInputInputValueAttrChanged, feeInputInputValueAttrChanged);
            this.feeInput.setTitleText("诊费");
            this.feeInput.setSuffixText("元/单");
            setBindingInverseListener(this.followUpInput, oldFollowUpInputInputValueAttrChanged, followUpInputInputValueAttrChanged);
            this.followUpInput.setTitleText("接诊时效");
            this.followUpInput.setSuffixText("小时内接诊");
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.followUpInput.setInputValue(followUpFee);
        }
        // 0xc0 is presenter bit 0x40 or full; the presenter is handed to the title include's
        // setStyle.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleLayout.setStyle(presenter);
        }
        // 0xa0 is title bit 0x20 or full.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Records the listeners just installed, so the next full rebind removes exactly these
        // before adding again. This has to come after the setBindingInverseListener calls above.
        if ((dirtyFlags & 0x80L) != 0) {
            this.oldFeeInputInputValueAttrChanged = feeInputInputValueAttrChanged;
            this.oldFollowUpInputInputValueAttrChanged = followUpInputInputValueAttrChanged;
        }
        // The includes run last, so they render the values this pass has just pushed into them.
        executeBindingsOn(titleLayout);
        executeBindingsOn(feeInput);
        executeBindingsOn(followUpInput);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
