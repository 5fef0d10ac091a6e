/*
 * Binds the main screen's counter views to a MainViewModel: an unread-count badge, a
 * total-elements badge and a message dot. Changes to the three observed ObservableInt fields set
 * dirty bits 0x1, 0x2 and 0x4. A new model sets 0x10 and a full invalidate sets 0x20.
 * executeBindings takes and clears these bits and refreshes only the views whose masks they hit.
 * Each badge shows its count as text and is hidden at 0, and the dot shows only when the unread
 * count is 0 and the service message count is above 0.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SingleClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots 4–10, so mapBindings still returns
     * them to the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.mainViewPager, 4);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.line, 5);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.mainNavigationView, 6);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.radioHome, 7);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.radioMsg, 8);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.radioTask, 9);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.radioMini, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (0–10) from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0–2. The slot casts follow the base
        // class's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.unreadCountView.setTag(null);
        this.totalElementsView.setTag(null);
        this.msgDotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone forces a full
                // refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 goes to setHandler and 87 to setViewModel; other ids return false, and a wrong type
        // fails its cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable SingleClickListener Handler) {
        // Stores the handler without setting a dirty bit or requesting a rebind.
        this.mHandler = Handler;
    }
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three view masks, so a new model rereads every counter and moves
            // each registration. With null, every count reads 0, which hides both badges and the
            // dot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0–2 are serviceMsgCount, totalUnreadCount and totalElements, as registered in
        // executeBindings. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onMsgCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onUnreadCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onTaskCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onMsgCountChanged(androidx.databinding.ObservableInt ViewModelServiceMsgCount, int fieldId) {
        // Accepts only fieldId 0, the whole-value change an ObservableInt reports. Each of the
        // three handlers sets its own field's bit: 0x1, 0x2 or 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUnreadCountChanged(androidx.databinding.ObservableInt ViewModelTotalUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTaskCountChanged(androidx.databinding.ObservableInt ViewModelTotalElements, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.ui.MainViewModel viewModel = mViewModel;
        int viewModelServiceMsgCountVisibility = 0;
        java.lang.String javaLangStringViewModelTotalUnreadCount = null;
        boolean viewModelTotalUnreadCountInt0 = false;
        int viewModelTotalUnreadCountInt0ViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringViewModelTotalElements = null;
        int viewModelTotalElementsInt0ViewGONEViewVISIBLE = 0;

        // 0x37 covers all three field bits, the model and invalidate.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x33 adds the service-count bit because the dot also depends on the unread count. A
            // change to the service count alone therefore rereads unread here.
            if ((dirtyFlags & 0x33L) != 0) {
                androidx.databinding.ObservableInt viewModelTotalUnreadCount = null;
                    if (viewModel != null) {
                        // read viewModel.totalUnreadCount
                        viewModelTotalUnreadCount = viewModel.totalUnreadCount;
                }
                updateRegistration(1, viewModelTotalUnreadCount);


                int viewModelTotalUnreadCountGet = 0;
                if (viewModelTotalUnreadCount != null) {
                    // read viewModel.totalUnreadCount.get()
                    viewModelTotalUnreadCountGet = viewModelTotalUnreadCount.get();
                }
                // The text is built only under 0x32, that is, when unread itself, the model or
                // invalidate changed. Example: 5 gives "5".
                if ((dirtyFlags & 0x32L) != 0) {
                    // read "" + viewModel.totalUnreadCount.get()
                    javaLangStringViewModelTotalUnreadCount = ("" + viewModelTotalUnreadCountGet);
                }
                // read viewModel.totalUnreadCount.get() == 0
                viewModelTotalUnreadCountInt0 = (viewModelTotalUnreadCountGet) == (0);
                // 0x200 marks unread == 0, the only case in which the service count is read below;
                // 0x100 marks the rest.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelTotalUnreadCountInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTotalUnreadCountInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.totalUnreadCount.get() == 0 ? View.GONE : View.VISIBLE
                    if (((dirtyFlags & 0x32L) != 0) && viewModelTotalUnreadCountInt0) {
                        // Unread 0 hides the badge. The VISIBLE branch also covers a pass without
                        // 0x32, where the value is computed but not applied.
                        viewModelTotalUnreadCountInt0ViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                        viewModelTotalUnreadCountInt0ViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableInt viewModelTotalElements = null;
                    if (viewModel != null) {
                        // read viewModel.totalElements
                        viewModelTotalElements = viewModel.totalElements;
                }
                updateRegistration(2, viewModelTotalElements);


                int viewModelTotalElementsGet = 0;
                if (viewModelTotalElements != null) {
                    // read viewModel.totalElements.get()
                    viewModelTotalElementsGet = viewModelTotalElements.get();
                }


                // read "" + viewModel.totalElements.get()
                javaLangStringViewModelTotalElements = (""+viewModelTotalElementsGet);
                // read viewModel.totalElements.get() == 0
                boolean viewModelTotalElementsInt0 = (viewModelTotalElementsGet) == (0);
                // Example: 0 gives text "0" and GONE; 12 gives "12" and VISIBLE.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTotalElementsInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.totalElements.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelTotalElementsInt0ViewGONEViewVISIBLE = ((viewModelTotalElementsInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        boolean viewModelServiceMsgCountInt0 = false;
        // Entered only when unread is 0 on this pass. With a non-zero unread count, the service
        // count isn't read and field 0 keeps whatever registration it already had.
        if ((dirtyFlags & 0x200L) != 0) {
                androidx.databinding.ObservableInt viewModelServiceMsgCount = null;
                if ((viewModel) != (null)) {
                    // read viewModel.serviceMsgCount
                    viewModelServiceMsgCount = viewModel.serviceMsgCount;
                }
                updateRegistration(0, viewModelServiceMsgCount);


                // read viewModel.serviceMsgCount.get() > 0
                viewModelServiceMsgCountInt0 = ((viewModelServiceMsgCount != null) ? viewModelServiceMsgCount.get() : 0) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.totalUnreadCount.get() == 0 && viewModel.serviceMsgCount.get() > 0
                if (!viewModelTotalUnreadCountInt0) {
                    // Forces the dot off whenever unread is non-zero. Example: unread 0 and
                    // service 3 shows the dot; unread 2 hides it whatever the service count;
                    // unread 0 and service 0 hides it.
                    viewModelServiceMsgCountInt0 = false;
                }
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelServiceMsgCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelServiceMsgCountVisibility = ((viewModelServiceMsgCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountView, javaLangStringViewModelTotalUnreadCount);
            this.unreadCountView.setVisibility(viewModelTotalUnreadCountInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalElementsView, javaLangStringViewModelTotalElements);
            this.totalElementsView.setVisibility(viewModelTotalElementsInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The dot's visibility is applied under 0x33, so a change to either count, the model
            // or invalidate refreshes it.
            this.msgDotView.setVisibility(viewModelServiceMsgCountVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
