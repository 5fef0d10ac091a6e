/*
 * Binds the consultation fee screen: it maps the inflated views into fields, tracks changes in a
 * bitmask of dirty flags, and in executeBindings reads four LiveData values and the listeners to
 * set images, texts, visibilities, click handlers and two included service layouts. Setters and
 * LiveData callbacks only set bits and request a rebind; executeBindings snapshots and clears the
 * mask, then recomputes only the groups whose bits are set. Bit 0x800 marks a full refresh and
 * every group mask contains it. Higher bits are set during a pass to choose which image constants
 * get loaded.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyConsultationFeeViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;

public class ActivityMyConsultationFeeBindingImpl extends ActivityMyConsultationFeeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 hosts two layout_consultation_service includes at indices 18 and 19;
        // sViewsWithIds maps the views found by id to indices 16, 17 and 20 to 27 of the 28-slot
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_consultation_service", "layout_consultation_service"},
            new int[] {18, 19},
            new int[] {R.layout.layout_consultation_service, R.layout.layout_consultation_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLineCaseConsultation, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.mTitleBar, 20);
        sViewsWithIds.put(R.id.guideStart, 21);
        sViewsWithIds.put(R.id.guideEnd, 22);
        sViewsWithIds.put(R.id.tvConsultationText, 23);
        sViewsWithIds.put(R.id.tvExpertServiceText, 24);
        sViewsWithIds.put(R.id.tvCaseConsultation, 25);
        sViewsWithIds.put(R.id.tvPatientWelfareText, 26);
        sViewsWithIds.put(R.id.tvPatientWelfare, 27);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final LinearLayout mboundView14;
    public final Group mboundView2;
    public final Group mboundView3;
    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces it with
     * 0x800 alone.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyConsultationFeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 28-slot array by binding tag, include
        // and id, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityMyConsultationFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots match the local field ids 0 to 5 handled in onFieldChange.
        // medicineServiceLayout comes from slot 19 and consultServiceLayout from slot 18;
        // caseConsultationLine comes from the viewLine id and titleLine from
        // viewLineCaseConsultation.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (Guideline) bindings[22]
            , (Guideline) bindings[21]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (LayoutConsultationServiceBinding) bindings[19]
            , (LayoutConsultationServiceBinding) bindings[18]
            , (TitleBarLayout) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[6]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[23]
            , (FontTextView) bindings[15]
            , (FontTextView) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (FontTextView) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , bindings[17] != null ? ViewLineBinding.bind((View) bindings[17]) : null
            , bindings[16] != null ? ViewLineBinding.bind((View) bindings[16]) : null
            );
        // Views found through their binding tag get that tag cleared once they are mapped.
        this.feeStatusLayout.setTag(null);
        this.serviceBoxLayout.setTag(null);
        this.serviceIconOne.setTag(null);
        this.serviceIconTwo.setTag(null);
        // Registering the includes as contained bindings routes a rebind they request through this
        // binding.
        setContainedBinding(this.medicineServiceLayout);
        setContainedBinding(this.consultServiceLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceStatusText.setTag(null);
        this.feeLabelText.setTag(null);
        this.feeValueText.setTag(null);
        this.expertLabelText.setTag(null);
        this.serviceNoteText.setTag(null);
        this.openStatusText.setTag(null);
        this.closeStatusText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ends construction with a full refresh scheduled, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, but every group mask contains it, so the next pass recomputes
                // everything, including the constant texts and backgrounds that only a full
                // refresh applies.
                mDirtyFlags = 2048L;
        }
        // The includes hold their own dirty flags, so they are invalidated separately.
        consultServiceLayout.invalidateAll();
        medicineServiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this mask or either include has bits set; child flags are never
            // copied into this mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consultServiceLayout.hasPendingBindings()) {
            return true;
        }
        if (medicineServiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; an unknown id leaves variableSet false so the
        // caller learns the layout lacks that variable, and a value of the wrong type fails at the
        // cast.
        if (29 == variableId) {
            setFeeListener((SingleClickListener) variable);
        }
        else if (26 == variableId) {
            setCancelListener((SingleClickListener) variable);
        }
        else if (57 == variableId) {
            setServiceListener((SingleClickListener) variable);
        }
        else if (30 == variableId) {
            setDoctorListener((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((MyConsultationFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeeListener(SingleClickListener FeeListener) {
        this.mFeeListener = FeeListener;
        synchronized(this) {
            // 0x40 is read only by the 0x840 group, which hands the listener to
            // medicineServiceLayout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCancelListener(SingleClickListener CancelListener) {
        this.mCancelListener = CancelListener;
    }
    @Override
    public void setServiceListener(SingleClickListener ServiceListener) {
        this.mServiceListener = ServiceListener;
        synchronized(this) {
            // 0x100 drives the 0x900 group, which attaches this listener to nine views.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDoctorListener(SingleClickListener DoctorListener) {
        this.mDoctorListener = DoctorListener;
        synchronized(this) {
            // 0x200 drives the 0xa00 group, which hands the listener to consultServiceLayout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setViewModel(MyConsultationFeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData group mask includes 0x400, so a new view model makes the next pass
            // re-read and re-register all four LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the includes observe their own LiveData under the same lifecycle owner.
        consultServiceLayout.setLifecycleOwner(lifecycleOwner);
        medicineServiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration or held by the
        // includes; an id without a case returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onFeeChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onMedicineServiceChanged((LayoutConsultationServiceBinding) object, fieldId);
            case 2 :
                return onStatusChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onConsultServiceChanged((LayoutConsultationServiceBinding) object, fieldId);
            case 4 :
                return onConsultFeeChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onNetStateChanged((NetLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onFeeChanged(MutableLiveData ViewModelC, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMedicineServiceChanged(LayoutConsultationServiceBinding MedicineServiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which reaches the normal consult group through the 0xc04 mask.
     */
    public final boolean onStatusChanged(MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConsultServiceChanged(LayoutConsultationServiceBinding ConsultServiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, read by the 0xc10 group that feeds consultServiceLayout.
     */
    public final boolean onConsultFeeChanged(MutableLiveData ViewModelD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which reruns the answer-service group through the 0xc20 mask.
     */
    public final boolean onNetStateChanged(NetLiveData ViewModelAnswerServiceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // pass instead of being wiped at its end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once so the whole pass uses one consistent set of listeners and view
        // model.
        SingleClickListener feeListener = mFeeListener;
        SingleClickListener serviceListener = mServiceListener;
        SingleClickListener doctorListener = mDoctorListener;
        MyConsultationFeeViewModel viewModel = mViewModel;
        // 8 is the value of View.GONE, used when the no-permission row is hidden.
        int goneVisibility = 8;
        // a missing status setting is shown as open
        boolean normalOpen = true;
        ConsultSettingEntity feeSetting = null;
        ConsultSettingEntity statusSetting = null;
        boolean statusSettingMissing = false;
        ConsultSettingEntity consultFeeSetting = null;
        boolean permission = false;
        boolean serviceOpen = false;
        boolean consultClosed = false;
        int consultVisibility = 0;
        int permissionVisibility = 0;
        String serviceStatus = null;

        // 0xc35 covers the four LiveData bits, the view model bit and the full-refresh bit, so a
        // change to a listener alone skips every LiveData read.
        if ((dirtyFlags & 0xc35L) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData feeSettingData = viewModel != null ? viewModel.getFurtherConsultLiveData() : null;
                // Re-registers slot 0 to the current LiveData so its changes reach onFeeChanged;
                // with a null view model, null is passed and feeSetting stays null.
                updateLiveDataRegistration(0, feeSettingData);
                if (feeSettingData != null) {
                    feeSetting = (ConsultSettingEntity) feeSettingData.getValue();
                }
            }
            long statusFlags = dirtyFlags & 0xc04L;
            if (statusFlags != 0L) {
                LiveData statusSettingData = viewModel != null ? viewModel.getNormalConsultLiveData() : null;
                updateLiveDataRegistration(2, statusSettingData);
                if (statusSettingData != null) {
                    statusSetting = (ConsultSettingEntity) statusSettingData.getValue();
                }
                // Sets one of two branch bits, 0x8000 when the setting is absent and 0x4000 when
                // present; only 0x4000 lets normalActive be read.
                statusSettingMissing = statusSetting == null;
                if (statusSettingMissing) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData consultFeeSettingData = viewModel != null ? viewModel.getGraphicConsultLiveData() : null;
                updateLiveDataRegistration(4, consultFeeSettingData);
                if (consultFeeSettingData != null) {
                    consultFeeSetting = (ConsultSettingEntity) consultFeeSettingData.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData answerServiceData = viewModel != null ? viewModel.getAnswerServiceLiveData() : null;
                updateLiveDataRegistration(5, answerServiceData);
                // A null anywhere along LiveData, NetCodeState and its data leaves all three
                // Booleans null, and safeUnbox turns them into false: consult off, no permission,
                // service closed.
                NetCodeState answerState = answerServiceData != null ? (NetCodeState) answerServiceData.getValue() : null;
                AnswerServiceBean answerService = answerState != null ? (AnswerServiceBean) answerState.getData() : null;
                Boolean consult = null;
                Boolean permissionValue = null;
                Boolean status = null;
                if (answerService != null) {
                    consult = answerService.getConsult();
                    permissionValue = answerService.getPermission();
                    status = answerService.getStatus();
                }
                boolean consultEnabled = ViewDataBinding.safeUnbox(consult);
                permission = ViewDataBinding.safeUnbox(permissionValue);
                serviceOpen = ViewDataBinding.safeUnbox(status);
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= consultEnabled ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= permission ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    // 8396800 carries 0x800000, which loads the open image, and 4198400 carries
                    // 0x400000, which loads the close image; the other two pairs work the same way
                    // for consult and permission.
                    dirtyFlags |= serviceOpen ? 8396800L : 4198400L;
                }
                consultClosed = !consultEnabled;
                consultVisibility = consultEnabled ? View.VISIBLE : View.GONE;
                permissionVisibility = permission ? View.VISIBLE : View.GONE;
                // serviceOpen picks one of two constant strings; the same pair is reused for the
                // normal consult status.
                serviceStatus = serviceOpen ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed";
                if ((dirtyFlags & 0xc20L) != 0L) {
                    // 0x80000 is set only when consult is disabled, and it is the bit that lets
                    // noPermission be taken from permission.
                    if (!consultEnabled) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // Each image constant is loaded only when its branch bit was set above, otherwise it stays
        // 0 until a later bit assigns it.
        int closeImage = (dirtyFlags & 0x400000L) != 0L ? R.mipmap.img_consultation_service_close : 0;
        boolean normalActive = (dirtyFlags & 0x4000L) != 0L && statusSetting != null ? statusSetting.isNormalActive() : false;
        int openImage = (dirtyFlags & 0x800000L) != 0L ? R.mipmap.img_consultation_service_open : 0;
        // Example: consult false and permission false set 0x80000, so noPermission is true and the
        // row in mboundView14 shows; with consult true, 0x40000 is set instead and noPermission
        // stays false.
        boolean noPermission = (dirtyFlags & 0x80000L) != 0L ? !permission : false;
        long statusDirty = dirtyFlags & 0xc04L;
        String normalStatus;
        if (statusDirty != 0L) {
            // With a setting present, normalOpen takes isNormalActive: false gives the second
            // status string and branch value 16842752, which carries 0x10000 so the close image is
            // loaded.
            if (!statusSettingMissing) {
                normalOpen = normalActive;
            }
            dirtyFlags |= normalOpen ? 33685504L : 16842752L;
            normalStatus = normalOpen ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed";
        } else {
            // These placeholders are never applied, because the status views are updated under the
            // same mask.
            normalStatus = null;
            normalOpen = false;
        }
        long answerDirty = dirtyFlags & 0xc20L;
        int serviceImage;
        int noPermissionVisibility;
        if (answerDirty != 0L) {
            if (!consultClosed) {
                noPermission = false;
            }
            // serviceImage takes the open or close image loaded through 0x800000 or 0x400000
            // above.
            serviceImage = serviceOpen ? openImage : closeImage;
            dirtyFlags |= noPermission ? 134217728L : 67108864L;
            noPermissionVisibility = noPermission ? View.VISIBLE : goneVisibility;
        } else {
            // Placeholders only: the answer-service view updates are skipped when its bits are
            // clear.
            serviceImage = 0;
            noPermissionVisibility = 0;
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            closeImage = R.mipmap.img_consultation_service_close;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            openImage = R.mipmap.img_consultation_service_open;
        }
        long normalDirty = dirtyFlags & 0xc04L;
        // For serviceIconTwo, openImage keeps the open image when normalOpen set 0x20000;
        // otherwise it takes the close image loaded through 0x10000.
        if (normalDirty != 0L) {
            if (!normalOpen) {
                openImage = closeImage;
            }
        } else {
            openImage = 0;
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // serviceIconOne, the no-permission row, both groups and the service status text
            // depend only on the answer-service data.
            ViewBindings.setImageResourceId(this.serviceIconOne, serviceImage);
            this.mboundView14.setVisibility(noPermissionVisibility);
            this.mboundView2.setVisibility(consultVisibility);
            this.mboundView3.setVisibility(permissionVisibility);
            TextViewBindingAdapter.setText(this.serviceStatusText, serviceStatus);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // All nine views share serviceListener, so a tap on any icon, fee label, fee value or
            // status text runs the same handler.
            ViewBindings.bindThrottledClick(this.serviceIconOne, serviceListener);
            ViewBindings.bindThrottledClick(this.serviceIconTwo, serviceListener);
            ViewBindings.bindThrottledClick(this.serviceStatusText, serviceListener);
            ViewBindings.bindThrottledClick(this.feeLabelText, serviceListener);
            ViewBindings.bindThrottledClick(this.feeValueText, serviceListener);
            ViewBindings.bindThrottledClick(this.expertLabelText, serviceListener);
            ViewBindings.bindThrottledClick(this.serviceNoteText, serviceListener);
            ViewBindings.bindThrottledClick(this.openStatusText, serviceListener);
            ViewBindings.bindThrottledClick(this.closeStatusText, serviceListener);
        }
        if (normalDirty != 0L) {
            ViewBindings.setImageResourceId(this.serviceIconTwo, openImage);
            TextViewBindingAdapter.setText(this.serviceNoteText, normalStatus);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            // medicineServiceLayout takes the fee listener and the further-consult setting, while
            // consultServiceLayout takes the doctor listener and the graphic-consult setting.
            this.medicineServiceLayout.setClickListener(feeListener);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.medicineServiceLayout.setConsultSetting(feeSetting);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // Constant service names and rounded backgrounds are set only on a full refresh, since
            // no variable feeds them.
            this.medicineServiceLayout.setServiceName("\u5f00\u836f");
            this.consultServiceLayout.setServiceName("\u95ee\u8bca");
            ViewBindingAdapter.setBackground(this.expertLabelText, ShapeFactory.builder().roundSolid(24, -10248464));
            ViewBindingAdapter.setBackground(this.openStatusText, ShapeFactory.builder().roundStroke(15, -460552));
            ViewBindingAdapter.setBackground(this.closeStatusText, ShapeFactory.builder().roundStroke(15, -460552));
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.consultServiceLayout.setClickListener(doctorListener);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.consultServiceLayout.setConsultSetting(consultFeeSetting);
        }
        // Runs the includes' pending bindings after their variables were set above, so they render
        // this pass's values.
        executeBindingsOn(consultServiceLayout);
        executeBindingsOn(medicineServiceLayout);
    }
}
