/*
 * Keeps the system-message screen's views in step with two binding variables through bit flags in
 * mDirtyFlags. Setters and the LiveData callback only set bits and request a rebind.
 * executeBindings later takes the bits under the object lock, clears them, and rewrites just the
 * view groups whose inputs changed. The view model's unreadCount LiveData is observed as local
 * field 0, so a new value re-runs the badge pass without the view model being set again. The
 * constructor must map every view before its closing invalidateAll, which schedules the first full
 * pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.UnreadMsgCountBean;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.SystemMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Binds the unread badges to SystemMessageViewModel.unreadCount (a badge shows when its count is
 * above 0) and hands the clicks of every row view to clickListenerHandler. The views carry the
 * ids named after their fields.
 */
public class ActivitySystemMessageBindingImpl extends ActivitySystemMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvMsgSystem, 2);
        sViewsWithIds.put(R.id.tvUnreadMsgSystem, 3);
        sViewsWithIds.put(R.id.ivMsgSystemArrow, 4);
        sViewsWithIds.put(R.id.tvMsgPatient, 5);
        sViewsWithIds.put(R.id.tvUnreadMsgPatient, 6);
        sViewsWithIds.put(R.id.ivMsgPatientArrow, 7);
        sViewsWithIds.put(R.id.tvMsgPrescription, 8);
        sViewsWithIds.put(R.id.tvUnreadMsgPrescription, 9);
        sViewsWithIds.put(R.id.ivMsgPrescriptionArrow, 10);
        sViewsWithIds.put(R.id.clClearMsg, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The 12 slots are the root plus the 11 ids in sViewsWithIds; the filled array goes to the
     * array constructor below.
     */
    public ActivitySystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/activity_system_message_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only the unreadCount LiveData at
        // slot 0. The casts follow the slot numbers, so reordering sViewsWithIds means reordering
        // these arguments.
        super(bindingComponent, root, 1
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setRootTag then tags the root with this binding, so the binding can be looked up from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must stay last: it marks everything dirty and schedules the pass that fills the badges
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks in executeBindings contain it, so
                // every view block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings here, so any set bit alone means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 57 and 87 are not variables of this layout, and the false return tells
        // the caller so.
        if (57 == variableId) {
            setClickListenerHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((SystemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListenerHandler(@Nullable SingleClickListener ClickListenerHandler) {
        this.mClickListenerHandler = ClickListenerHandler;
        synchronized(this) {
            // Bit 0x2 is only in the click mask 0xa, so a new handler reattaches listeners without
            // touching the badges.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SystemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the badge mask 0xd, so a new view model re-reads unreadCount and moves
            // the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (field id 0) marks viewModelUnreadCount dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // A true return makes the base class schedule a rebind.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a bit set while this pass runs survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener clickListenerHandler = mClickListenerHandler;
        SystemMessageViewModel viewModel = mViewModel;
        int systemCount = 0;
        int patientCount = 0;
        int prescriptionCount = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData value changed, the view model was replaced, or
        // invalidateAll ran.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelUnreadCount = null;
                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.unreadCount;
                }
                // Re-registering on every badge pass follows a replaced view model to its new
                // LiveData. A null view model passes null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelUnreadCount);
                // A null anywhere along view model, LiveData, value or data leaves all three
                // counts at 0. A non-null value must be a NetCodeState whose data is an
                // UnreadMsgCountBean, or the casts throw ClassCastException.
                NetCodeState unreadState = viewModelUnreadCount != null ? (NetCodeState) viewModelUnreadCount.getValue() : null;
                UnreadMsgCountBean unread = unreadState != null ? (UnreadMsgCountBean) unreadState.getData() : null;
                if (unread != null) {
                    systemCount = unread.getDoctorumersystem();
                    patientCount = unread.getDoctorhuanzhemsg();
                    prescriptionCount = unread.getDoctorchufangmsg();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A count of 0 still writes "0" but hides its badge, and so does a negative count.
            // Example: counts 3, 0 and 12 show "3" and "12" and hide the patient badge.
            TextViewBindingAdapter.setText(this.tvUnreadMsgSystem, String.valueOf(systemCount));
            this.tvUnreadMsgSystem.setVisibility(systemCount > 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvUnreadMsgPatient, String.valueOf(patientCount));
            this.tvUnreadMsgPatient.setVisibility(patientCount > 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvUnreadMsgPrescription, String.valueOf(prescriptionCount));
            this.tvUnreadMsgPrescription.setVisibility(prescriptionCount > 0 ? View.VISIBLE : View.GONE);
        }
        // 0xa is 0x2 | 0x8: the handler changed or invalidateAll ran. The badge views get the
        // handler too, so tapping a badge reaches the same handler as its row.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.bindThrottledClick(this.tvMsgSystem, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.tvUnreadMsgSystem, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.ivMsgSystemArrow, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.tvMsgPatient, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.tvUnreadMsgPatient, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.ivMsgPatientArrow, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.tvMsgPrescription, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.tvUnreadMsgPrescription, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.ivMsgPrescriptionArrow, clickListenerHandler);
            ViewBindings.bindThrottledClick(this.clClearMsg, clickListenerHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelUnreadCount
        flag 1 (0x2L): mClickListenerHandler
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
