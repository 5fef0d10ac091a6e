/*
 * Shows the phone number, the user id and whether a password is set, all taken from an
 * AccountSecurityViewModel. It also attaches a click handler to the password-status and
 * cancellation views. Each of the three observables has a local field id and a dirty bit: 0x1 for
 * phoneText, 0x2 for hasPasswordFlag and 0x4 for userIdText. The handler uses 0x8, the view model
 * 0x10 and a full invalidation 0x20. executeBindings rereads only the values whose bits are set
 * and writes only the views those values affect.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.user.account.AccountSecurityViewModel;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView136, 6);
        // Ids without binding expressions take slots 6 and 7. Slots 0 to 5 hold the root and the
        // views that have binding expressions.
        sViewsWithIds.put(R.id.textView137, 7);
    }
    public final LinearLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, covering indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: phoneText, hasPasswordFlag and userIdText, with ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberText.setTag(null);
        this.userIdText.setTag(null);
        this.passwordStatusText.setTag(null);
        this.userIdLabel.setTag(null);
        this.tvCancellation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings (0x31, 0x32, 0x34, 0x28,
                // 0x20), so a full pass sets all texts, listeners and the background.
                mDirtyFlags = 0x20L;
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

    // variable ids: 57 = handler, 87 = viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(SingleClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Only the 0x28 mask includes 0x8, so a new handler rebinds the two click listeners
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(AccountSecurityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new view model rereads all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPasswordFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeViewModelModelPhoneNumber(ObservableField<String> ViewModelModelPhoneNumber, int fieldId) {
        // Only a whole-value change marks its bit; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasPasswordFlag(ObservableBoolean ViewModelHasPasswordFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserId(ObservableField<String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so changes made during this pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = this.handler;
        AccountSecurityViewModel viewModel = this.viewModel;
        String viewModelUserIdGet = null;
        String viewModelModelPhoneNumberGet = null;
        String passwordStatus = null;
        // 0x37 is the union of the three masks below. If none of those bits is set, no value is
        // read.
        if ((dirtyFlags & 0x37L) != 0) {

                // 0x31 = 0x1 | 0x10 | 0x20, meaning the phone observable changed, the view model
                // changed, or this is a full pass.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.modelPhoneNumber
                        ObservableField<String> viewModelModelPhoneNumber = null;
                    if (viewModel != null) {
                        viewModelModelPhoneNumber = viewModel.phoneText;
                    }
                    // Registering in slot 0 routes later phone changes to
                    // onChangeViewModelModelPhoneNumber.
                    updateRegistration(0, viewModelModelPhoneNumber);

                    if (viewModelModelPhoneNumber != null) {
                        viewModelModelPhoneNumberGet = viewModelModelPhoneNumber.get();
                    }
                }


            // 0x32 = 0x2 | 0x10 | 0x20.
            if((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.hasPasswordFlag
                    ObservableBoolean viewModelHasPasswordFlag = null;
                if (viewModel != null) {
                    viewModelHasPasswordFlag = viewModel.hasPasswordFlag;
                }
                updateRegistration(1, viewModelHasPasswordFlag);

                boolean viewModelHasPasswordFlagGet = false;
                if (viewModelHasPasswordFlag != null) {
                    viewModelHasPasswordFlagGet = viewModelHasPasswordFlag.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelHasPasswordFlagGet ? 0x80L : 0x40L;
                }

                // read viewModel.hasPasswordFlag.get() ? 已设置 : 未设置
                passwordStatus = viewModelHasPasswordFlagGet ? "已设置" : "未设置";
            }
            // 0x34 = 0x4 | 0x10 | 0x20.
            if((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.userId
                    ObservableField<String> viewModelUserId = null;
                if (viewModel != null) {
                    viewModelUserId = viewModel.userIdText;
                }
                updateRegistration(2, viewModelUserId);

                if (viewModelUserId != null) {
                    viewModelUserIdGet = viewModelUserId.get();
                }
            }
        }
        // Each view is written only under the mask that read its value, so a handler change alone
        // leaves the texts as they were.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.userIdText, viewModelUserIdGet);
        }
        // 0x28 = 0x8 | 0x20, meaning a new handler or a full pass.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.bindThrottledClick(this.passwordStatusText, handler);
            ViewBindings.bindThrottledClick(this.tvCancellation, handler);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.passwordStatusText, passwordStatus);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The constant label text and the background depend on no variable, so they are set
            // only on a full pass.
            TextViewBindingAdapter.setText(this.userIdLabel, "医生ID");
            ViewBindingAdapter.setBackground(this.tvCancellation, ShapeFactory.getInstance().createShape(2, -1052689));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
