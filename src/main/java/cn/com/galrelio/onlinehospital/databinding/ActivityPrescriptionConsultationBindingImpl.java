/*
 * Connects the prescription consultation screen's views to a PrescriptionConsultationViewModel,
 * four list adapters, a click handler and a selected index. Setters and the callbacks for observed
 * sources only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, reads each dirty source from the view model, derives texts
 * and visibilities, and pushes them to the views. Three inverse listeners carry edits from the
 * three EditTexts back into the view model's LiveData fields, and those fields are observed again
 * under their own dirty bits. The constructor ends with invalidateAll, so the first pass also
 * installs backgrounds, text watchers, click handlers and adapters.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionConsultationViewModel;

import java.util.List;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

/**
 * Holds the bound views it receives from the superclass constructor, plus six views that have no
 * id and are reachable only through the mboundView fields. The bound variables it writes
 * (mViewModel, the adapters, mSelectedIndex, mClickHandler) are not declared here, so by the Java
 * rules they are inherited from ActivityPrescriptionConsultationBinding.
 */
public class ActivityPrescriptionConsultationBindingImpl extends ActivityPrescriptionConsultationBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null for the
     * included-layout table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression.
     * They take slots 31 to 45, after the tag-bound views in slots 0 to 30, which gives the
     * 46-slot array passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 31);
        sViewsWithIds.put(R.id.guideStart, 32);
        sViewsWithIds.put(R.id.guideEnd, 33);
        sViewsWithIds.put(R.id.groupPatientInfo, 34);
        sViewsWithIds.put(R.id.textView50, 35);
        sViewsWithIds.put(R.id.imgFold, 36);
        sViewsWithIds.put(R.id.flowTop, 37);
        sViewsWithIds.put(R.id.groupPrescriptionName, 38);
        sViewsWithIds.put(R.id.clPrescriptionName, 39);
        sViewsWithIds.put(R.id.tvPrescriptionName, 40);
        sViewsWithIds.put(R.id.tvPrescriptionNameSample, 41);
        sViewsWithIds.put(R.id.tvStepOne, 42);
        sViewsWithIds.put(R.id.tvStepTwo, 43);
        sViewsWithIds.put(R.id.tvMedicationSupplementTip, 44);
        sViewsWithIds.put(R.id.llBottomButton, 45);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View whose visibility follows the size of the selected-medications list, together
     * with recyclerThree and textFourteen.
     */
    @NonNull
    public final android.view.View mboundView12;
    /**
     * A plain View whose visibility follows the size of the drug list, together with recyclerTwo
     * and textTwo.
     */
    @NonNull
    public final android.view.View mboundView16;
    /**
     * A plain View that is VISIBLE only when both the selected-medications list and the drug list
     * are non-null and empty.
     */
    @NonNull
    public final android.view.View mboundView20;
    /**
     * A Group hidden when the title text is an empty string. It is grouped with the title counter
     * shown in textThirteen.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView23;
    /**
     * Shows the remark length counter, for example "5/200".
     */
    @NonNull
    public final android.widget.TextView mboundView29;
    // Inverse Binding Event Handlers
    public InverseBindingListener editOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.patientId
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editOne);
            // mViewModel is read when the event fires, not when the listener was built. If no view
            // model is set yet, or its field is null, the edit goes nowhere and only the EditText
            // holds it.
            PrescriptionConsultationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The write goes into consultationInputLiveData, which executeBindings observes as
                // local field 3. The change sets dirty bit 0x8 and writes the same text back into
                // editOne on the next pass.
                MutableLiveData viewModelPatientId = viewModel.consultationInputLiveData;
                if (viewModelPatientId != null) {
                    viewModelPatientId.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for editTwo. It is installed on the full-rebind pass by the text watcher on
     * editTwo.
     */
    public InverseBindingListener editTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTwo);
            PrescriptionConsultationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The write goes into remarkLiveData, observed as local field 4. The resulting
                // 0x10 pass also refreshes the length counter in mboundView29.
                MutableLiveData viewModelDescription = viewModel.remarkLiveData;
                if (viewModelDescription != null) {
                    viewModelDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for editThree. It is installed on the full-rebind pass by the text watcher
     * on editThree.
     */
    public InverseBindingListener editThreeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.consultationFormula
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editThree);
            PrescriptionConsultationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The write goes into titleLiveData, observed as local field 5. The resulting 0x20
                // pass updates the "/30" counter and the visibility of the mboundView23 group.
                MutableLiveData viewModelConsultationFormula = viewModel.titleLiveData;
                if (viewModelConsultationFormula != null) {
                    viewModelConsultationFormula.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per source. Bits 0x1 to 0x200 mark the ten observed sources in onFieldChange order.
     * Bits 0x400 to 0x8000 mark the selected index, diagnosis adapter, adapterTwo, adapterOne,
     * click handler and step adapter. 0x10000 marks the view model and 0x20000 a full rebind. It
     * starts with every bit set, and the constructor replaces that through invalidateAll. Every
     * access is synchronized on this.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 46-element array. Tag-bound views land by
     * their tag index and id-only views by sViewsWithIds. The array is then handed to the second
     * constructor.
     */
    public ActivityPrescriptionConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public ActivityPrescriptionConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable fields, ids 0 to 9, which matches the cases in
        // onFieldChange. Each bindings index is cast to the view type the superclass parameter
        // expects at that position.
        super(bindingComponent, root, 10
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[35]
            , (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[27]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[42]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[22]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views keep
        // no stale tag values once they are stored in fields.
        this.containerBottom.setTag(null);
        this.containerLower.setTag(null);
        this.containerMiddle.setTag(null);
        this.containerUpper.setTag(null);
        this.editOne.setTag(null);
        this.editThree.setTag(null);
        this.editTwo.setTag(null);
        this.linearLeft.setTag(null);
        this.llPatientInfoTop.setTag(null);
        this.recyclerOne.setTag(null);
        this.recyclerThree.setTag(null);
        this.recyclerTwo.setTag(null);
        this.btnFillDiagnosis.setTag(null);
        this.tvAddDrug.setTag(null);
        this.textThree.setTag(null);
        this.textTwo.setTag(null);
        this.btnConfirm.setTag(null);
        // The root and the five id-less views are stored here because the superclass exposes no
        // field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.Group) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.recyclerFour.setTag(null);
        this.tvStepThree.setTag(null);
        this.textFifteen.setTag(null);
        this.tvDeleteDrug.setTag(null);
        this.textFourteen.setTag(null);
        this.textNine.setTag(null);
        this.textSix.setTag(null);
        this.textThirteen.setTag(null);
        // Ties this binding to the root view so lookups from the root return this instance.
        setRootTag(root);
        // Schedules the first pass. It must come last so that every view field is already assigned
        // when executeBindings reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops the initial -1. 0x20000 is part of every source
        // mask tested in executeBindings, so a full pass recomputes and applies every text,
        // visibility, adapter and listener.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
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
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionConsultationViewModel) variable);
        }
        else if (51 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setStepAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (17 == variableId) {
            setAdapterOne((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (53 == variableId) {
            setAdapterTwo((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (81 == variableId) {
            setDiagnosisAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionConsultationViewModel ViewModel) {
        // Bit 0x10000 is in every view-model mask (0x3xxxx) but not in the adapter or click masks
        // (0x2x000). A new view model therefore makes the next pass re-read and re-register all
        // ten observed sources, while adapters and click handlers are left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners on this binding's own property 87, which is separate from the rebind
        // request that follows.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setStepAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter StepAdapter) {
        // Bit 0x8000 is tested only with 0x20000, and that check sets recyclerTwo's adapter.
        this.mStepAdapter = StepAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable SingleClickListener ClickHandler) {
        // Bit 0x4000 (mask 0x24000) re-binds the throttled click on seven views at once. A null
        // handler is passed on as it is.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapterOne(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter AdapterOne) {
        // Bit 0x2000 drives only recyclerOne's adapter.
        this.mAdapterOne = AdapterOne;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAdapterTwo(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter AdapterTwo) {
        // Bit 0x1000 drives only recyclerFour's adapter.
        this.mAdapterTwo = AdapterTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setDiagnosisAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter DiagnosisAdapter) {
        // Bit 0x800 drives only recyclerThree's adapter.
        this.mDiagnosisAdapter = DiagnosisAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatientInfoPatientInfo((NetLiveData) object, fieldId);
            case 1 :
                return onChangeStepOneFlagStepOneFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStepFourFlagStepFourFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPatientInfo((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelConsultationFormula((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPrescriptionName((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelMedicationList((NetLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedMedications((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeStepTwoFlagStepTwoFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Tracks local field 0, the patientLiveData. Only the BR._all field id marks bit 0x1, and any
     * other field id is ignored and returns false.
     */
    public final boolean onChangePatientInfoPatientInfo(NetLiveData ViewModelPatientInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 1, the submitFlag ObservableBoolean. Bit 0x2 later changes tvDeleteDrug's
     * text.
     */
    private boolean onChangeStepOneFlagStepOneFlag(ObservableBoolean StepOneFlagstepOneFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 2, the auditFlag. Bit 0x4 later drives containerLower and textNine.
     */
    public final boolean onChangeStepFourFlagStepFourFlag(ObservableBoolean StepFourFlagstepFourFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 3, the consultationInputLiveData shown in editOne. It sets bit 0x8.
     */
    public final boolean onChangeViewModelPatientInfo(MutableLiveData ViewModelPatientId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 4, the remarkLiveData shown in editTwo and counted in mboundView29. It
     * sets bit 0x10.
     */
    public final boolean onChangeViewModelDescription(MutableLiveData ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 5, the titleLiveData shown in editThree. It sets bit 0x20.
     */
    public final boolean onChangeViewModelConsultationFormula(MutableLiveData ViewModelConsultationFormula, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 6, the drugList LiveData. Bit 0x40 appears in the drug-list, tvAddDrug
     * and mboundView20 masks.
     */
    public final boolean onChangeViewModelPrescriptionName(MutableLiveData ViewModelDrugList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 7, the drugListLiveData network state. Bit 0x80 drives linearLeft's
     * visibility.
     */
    public final boolean onChangeViewModelMedicationList(NetLiveData ViewModelMedicationList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 9, the loadingFlag. Bit 0x200 drives tvDeleteDrug's visibility.
     */
    public final boolean onChangeStepTwoFlagStepTwoFlag(ObservableBoolean StepTwoFlagstepTwoFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Tracks local field 8, the drugSelection LiveData. Bit 0x100 drives the selected-medications
     * views.
     */
    public final boolean onChangeViewModelSelectedMedications(MutableLiveData ViewModelSelectedMedications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep one consistent set of values for the whole pass, even if a setter runs
        // concurrently.
        Integer selectedIndex = mSelectedIndex;
        CommonBindAdapter diagnosisAdapter = mDiagnosisAdapter;
        CommonBindAdapter adapterTwo = mAdapterTwo;
        CommonBindAdapter adapterOne = mAdapterOne;
        SingleClickListener clickHandler = mClickHandler;
        CommonBindAdapter stepAdapter = mStepAdapter;
        PrescriptionConsultationViewModel viewModel = mViewModel;
        int selectedIndexValue;
        // Unboxed only when a selected-index-related source is dirty. safeUnbox turns a null index
        // into 0, so with no index an empty drug list counts as "full".
        if ((dirtyFlags & 0x30540L) != 0L) {
            selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex);
        } else {
            selectedIndexValue = 0;
        }
        boolean patientAgeGt0;
        String consultationFormulaCount;
        boolean drugListFull;
        int drugListSize;
        List drugListValue;
        boolean selectedMedicationsEmpty;
        boolean selectedMedicationsFull;
        int stepTwoVisibility;
        String editButtonText;
        String patientPrefix;
        String supplementStepText;
        int drugListFullVisibility;
        List medicationListData;
        int selectedMedicationsFullVisibility;
        boolean medicationListNull;
        int consultationFormulaCountVisibility;
        String descriptionCount;
        String consultationFormulaValue;
        Integer patientAge;
        String descriptionValue;
        int stepFourVisibility;
        String patientIdValue;
        LiveData viewModelDrugList;
        int selectedMedicationsVisibility;
        int drugListVisibility;
        // 0x307ff covers the ten observed sources, the selected index, the view model and a full
        // rebind. If only adapters or the click handler changed, every derivation is skipped.
        if ((dirtyFlags & 0x307ffL) != 0L) {
            // Bits above 0x20000 that get ORed into the local dirtyFlags copy below only record
            // which branch was taken. They never reach mDirtyFlags, and later checks such as the
            // age text test them.
            long patientInfoDirty = dirtyFlags & 0x30001L;
            if (patientInfoDirty != 0L) {
                LiveData viewModelPatientInfo;
                if (viewModel != null) {
                    viewModelPatientInfo = viewModel.patientLiveData;
                } else {
                    viewModelPatientInfo = null;
                }
                // Registering on each pass moves the observer for local field 0 to whichever
                // patientLiveData the current view model holds, or drops it when the view model is
                // null.
                updateLiveDataRegistration(0, viewModelPatientInfo);
                NetCodeState patientInfoState;
                if (viewModelPatientInfo != null) {
                    patientInfoState = (NetCodeState) viewModelPatientInfo.getValue();
                } else {
                    patientInfoState = null;
                }
                PatientEntity patient;
                if (patientInfoState != null) {
                    // A missing view model, LiveData value or state leaves patient null, and then
                    // name, sex and age are all null.
                    patient = (PatientEntity) patientInfoState.getData();
                } else {
                    patient = null;
                }
                String patientSex;
                String patientName;
                if (patient != null) {
                    patientSex = patient.getSex();
                    patientName = patient.getName();
                    patientAge = patient.getAge();
                } else {
                    patientName = null;
                    patientAge = null;
                    patientSex = null;
                }
                // Builds the prefix as name, comma, sex, comma. For example, name "Li" and sex "F"
                // give "Li,F,".
                String patientNameComma = patientName + ",";
                int patientAgeValue = ViewDataBinding.safeUnbox(patientAge);
                String patientNameSex = patientNameComma + patientSex;
                // A null age unboxes to 0, so the age is shown only for a positive value.
                patientAgeGt0 = patientAgeValue > 0;
                if (patientInfoDirty != 0L) {
                    if (patientAgeGt0) {
                        // Bit 0x800000 marks a positive age. The age text further down is built
                        // only when this bit is set.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                patientPrefix = patientNameSex + ",";
            } else {
                patientPrefix = null;
                patientAgeGt0 = false;
                patientAge = null;
            }
            // The submitFlag is re-read only when it or the view model changed, or on a full
            // rebind.
            long stepOneDirty = dirtyFlags & 0x30002L;
            if (stepOneDirty != 0L) {
                ObservableBoolean viewModelStepOneFlag;
                if (viewModel != null) {
                    viewModelStepOneFlag = viewModel.submitFlag;
                } else {
                    viewModelStepOneFlag = null;
                }
                // Registering under id 1 lets a later set() on the flag reach
                // onChangeStepOneFlagStepOneFlag.
                updateRegistration(1, viewModelStepOneFlag);
                boolean stepOneFlagGet;
                if (viewModelStepOneFlag != null) {
                    stepOneFlagGet = viewModelStepOneFlag.get();
                } else {
                    stepOneFlagGet = false;
                }
                if (stepOneDirty != 0L) {
                    dirtyFlags |= stepOneFlagGet ? 134217728L : 67108864L;
                }
                // The tvDeleteDrug text follows stepOneFlag. A missing flag counts as false and picks
                // the second text.
                if (stepOneFlagGet) {
                    editButtonText = "\u5b8c\u6210";
                } else {
                    editButtonText = "\u5220\u9664";
                }
            } else {
                editButtonText = null;
            }
            // The auditFlag decides between two layouts of the remaining steps.
            long stepFourDirty = dirtyFlags & 0x30004L;
            if (stepFourDirty != 0L) {
                ObservableBoolean viewModelStepFourFlag;
                if (viewModel != null) {
                    viewModelStepFourFlag = viewModel.auditFlag;
                } else {
                    viewModelStepFourFlag = null;
                }
                updateRegistration(2, viewModelStepFourFlag);
                boolean stepFourFlagGet;
                if (viewModelStepFourFlag != null) {
                    stepFourFlagGet = viewModelStepFourFlag.get();
                } else {
                    stepFourFlagGet = false;
                }
                if (stepFourDirty != 0L) {
                    dirtyFlags |= stepFourFlagGet ? 562949955518464L : 281474977759232L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, auditFlag true shows
                // containerLower, and false or missing hides it.
                stepFourVisibility = stepFourFlagGet ? 0 : 8;
                // The flag picks one of two fixed step labels for textNine, and false takes the
                // second.
                if (stepFourFlagGet) {
                    supplementStepText = "\u7b2c\u56db\u6b65\uff1a\u8865\u5145\u8bf4\u660e\uff08\u9009\u586b\uff09";
                } else {
                    supplementStepText = "\u7b2c\u4e09\u6b65\uff1a\u8865\u5145\u8bf4\u660e\uff08\u9009\u586b\uff09";
                }
            } else {
                supplementStepText = null;
                stepFourVisibility = 0;
            }
            // Reads the text for editOne from consultationInputLiveData, which is local field 3.
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData viewModelPatientId;
                if (viewModel != null) {
                    viewModelPatientId = viewModel.consultationInputLiveData;
                } else {
                    viewModelPatientId = null;
                }
                updateLiveDataRegistration(3, viewModelPatientId);
                if (viewModelPatientId != null) {
                    patientIdValue = (String) viewModelPatientId.getValue();
                } else {
                    patientIdValue = null;
                }
            } else {
                patientIdValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.remarkLiveData;
                } else {
                    viewModelDescription = null;
                }
                updateLiveDataRegistration(4, viewModelDescription);
                if (viewModelDescription != null) {
                    descriptionValue = (String) viewModelDescription.getValue();
                } else {
                    descriptionValue = null;
                }
                int descriptionLength;
                if (descriptionValue != null) {
                    descriptionLength = descriptionValue.length();
                } else {
                    descriptionLength = 0;
                }
                // The counter is the character count over a fixed 200. For example, "hello" gives
                // "5/200", and a null remark gives "0/200".
                descriptionCount = descriptionLength + "/200";
            } else {
                descriptionValue = null;
                descriptionCount = null;
            }
            long consultationFormulaDirty = dirtyFlags & 0x30020L;
            if (consultationFormulaDirty != 0L) {
                LiveData viewModelConsultationFormula;
                if (viewModel != null) {
                    viewModelConsultationFormula = viewModel.titleLiveData;
                } else {
                    viewModelConsultationFormula = null;
                }
                updateLiveDataRegistration(5, viewModelConsultationFormula);
                if (viewModelConsultationFormula != null) {
                    consultationFormulaValue = (String) viewModelConsultationFormula.getValue();
                } else {
                    consultationFormulaValue = null;
                }
                int consultationFormulaLength;
                boolean consultationFormulaEmpty;
                if (consultationFormulaValue != null) {
                    consultationFormulaLength = consultationFormulaValue.length();
                    consultationFormulaEmpty = consultationFormulaValue.isEmpty();
                } else {
                    consultationFormulaLength = 0;
                    // A null title counts as not empty, so the counter group stays visible and
                    // shows "0/30". Only an actual empty string hides it.
                    consultationFormulaEmpty = false;
                }
                if (consultationFormulaDirty != 0L) {
                    dirtyFlags |= consultationFormulaEmpty ? 8796093022208L : 4398046511104L;
                }
                // For example, the title "abc" gives "3/30".
                consultationFormulaCount = consultationFormulaLength + "/30";
                // An empty title hides the mboundView23 group, and any other value, null included,
                // keeps it visible.
                consultationFormulaCountVisibility = consultationFormulaEmpty ? 8 : 0;
            } else {
                consultationFormulaCount = null;
                consultationFormulaCountVisibility = 0;
                consultationFormulaValue = null;
            }
            // Mask 0x30440 covers the drug list, the selected index, the view model and a full
            // rebind, so a change of index alone still recomputes drugListFull.
            long drugListDirty = dirtyFlags & 0x30440L;
            if (drugListDirty != 0L) {
                if (viewModel != null) {
                    // This reference is kept in a variable declared outside the block, because the
                    // re-read stage after this block reuses it.
                    viewModelDrugList = viewModel.drugList;
                } else {
                    viewModelDrugList = null;
                }
                updateLiveDataRegistration(6, viewModelDrugList);
                if (viewModelDrugList != null) {
                    drugListValue = (List) viewModelDrugList.getValue();
                } else {
                    drugListValue = null;
                }
                if (drugListValue != null) {
                    drugListSize = drugListValue.size();
                } else {
                    drugListSize = 0;
                }
                // "Full" means the drug list size equals the selected index. For example, index 3
                // with three drugs is full and shows textThree, while two drugs hide it.
                drugListFull = drugListSize == selectedIndexValue;
                if (drugListDirty != 0L) {
                    if (drugListFull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (drugListFull) {
                    drugListFullVisibility = 0;
                } else {
                    drugListFullVisibility = 8;
                }
                // Mask 0x30040 leaves out the selected index, so the size-based visibility is
                // recomputed only when the list itself, the view model or a full rebind is dirty.
                long drugListSizeDirty = dirtyFlags & 0x30040L;
                if (drugListSizeDirty != 0L) {
                    // A null list has size 0 and hides mboundView16, recyclerTwo and textTwo, the
                    // same as an empty list.
                    boolean drugListNotEmpty = drugListSize != 0;
                    if (drugListSizeDirty != 0L) {
                        dirtyFlags |= drugListNotEmpty ? 35184372088832L : 17592186044416L;
                    }
                    if (!drugListNotEmpty) {
                        drugListVisibility = 8;
                    } else {
                        drugListVisibility = 0;
                    }
                } else {
                    drugListVisibility = 0;
                }
            } else {
                drugListSize = 0;
                drugListValue = null;
                drugListFullVisibility = 0;
                viewModelDrugList = null;
                drugListFull = false;
                drugListVisibility = 0;
            }
            // The drugListLiveData value is a network state wrapper, and its data is the list that
            // decides linearLeft's visibility.
            long medicationListDirty = dirtyFlags & 0x30080L;
            if (medicationListDirty != 0L) {
                LiveData viewModelMedicationList;
                if (viewModel != null) {
                    viewModelMedicationList = viewModel.drugListLiveData;
                } else {
                    viewModelMedicationList = null;
                }
                updateLiveDataRegistration(7, viewModelMedicationList);
                NetCodeState medicationListState;
                if (viewModelMedicationList != null) {
                    medicationListState = (NetCodeState) viewModelMedicationList.getValue();
                } else {
                    medicationListState = null;
                }
                if (medicationListState != null) {
                    medicationListData = (List) medicationListState.getData();
                } else {
                    medicationListData = null;
                }
                // True when the LiveData, its state or its data is null. This later forces
                // linearLeft to GONE.
                medicationListNull = medicationListData == null;
                if (medicationListDirty != 0L) {
                    // Bit 0x1000000000 marks non-null data. The emptiness check right after this
                    // stage reads that bit.
                    dirtyFlags |= medicationListNull ? 137438953472L : 68719476736L;
                }
            } else {
                medicationListData = null;
                medicationListNull = false;
            }
            // Mask 0x30540 covers the selection, the drug list, the selected index, the view model
            // and a full rebind.
            if ((dirtyFlags & 0x30540L) != 0L) {
                LiveData viewModelSelectedMedications;
                if (viewModel != null) {
                    viewModelSelectedMedications = viewModel.drugSelection;
                } else {
                    viewModelSelectedMedications = null;
                }
                updateLiveDataRegistration(8, viewModelSelectedMedications);
                List selectedMedicationsValue;
                if (viewModelSelectedMedications != null) {
                    selectedMedicationsValue = (List) viewModelSelectedMedications.getValue();
                } else {
                    selectedMedicationsValue = null;
                }
                // Mask 0x30140 recomputes emptiness when the selection or the drug list changes. A
                // null selection counts as not empty, so only a real empty list qualifies.
                long selectedMedicationsEmptyDirty = dirtyFlags & 0x30140L;
                if (selectedMedicationsEmptyDirty != 0L) {
                    if (selectedMedicationsValue != null) {
                        selectedMedicationsEmpty = selectedMedicationsValue.isEmpty();
                    } else {
                        selectedMedicationsEmpty = false;
                    }
                    if (selectedMedicationsEmptyDirty != 0L) {
                        // Bit 0x20000000000 marks an empty selection and sends control into the
                        // drug-list re-read stage further down.
                        dirtyFlags |= selectedMedicationsEmpty ? 2199023255552L : 1099511627776L;
                    }
                } else {
                    selectedMedicationsEmpty = false;
                }
                int selectedMedicationsSize;
                if (selectedMedicationsValue != null) {
                    selectedMedicationsSize = selectedMedicationsValue.size();
                } else {
                    selectedMedicationsSize = 0;
                }
                // The same "full" rule as for the drug list. For example, index 2 with two
                // selected entries is full.
                selectedMedicationsFull = selectedMedicationsSize == selectedIndexValue;
                if ((dirtyFlags & 0x30500L) != 0L) {
                    dirtyFlags |= selectedMedicationsFull ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x30540L) != 0L) {
                    // Bit 0x80000000 marks a full selection, which makes the re-read stage
                    // recompute drugListFull for tvAddDrug.
                    dirtyFlags |= selectedMedicationsFull ? 2147483648L : 1073741824L;
                }
                // textFifteen is GONE when the selection is not full. For example, index 2 with
                // one selected is GONE, and with two selected it is VISIBLE.
                if ((dirtyFlags & 0x30500L) != 0L && !selectedMedicationsFull) {
                    selectedMedicationsFullVisibility = 8;
                } else {
                    selectedMedicationsFullVisibility = 0;
                }
                // Mask 0x30100 recomputes the size-based visibility only on selection, view-model
                // or full-rebind changes. A null or empty selection hides mboundView12,
                // recyclerThree and textFourteen.
                long selectedMedicationsSizeDirty = dirtyFlags & 0x30100L;
                if (selectedMedicationsSizeDirty != 0L) {
                    boolean selectedMedicationsNotEmpty = selectedMedicationsSize != 0;
                    if (selectedMedicationsSizeDirty != 0L) {
                        dirtyFlags |= selectedMedicationsNotEmpty ? 34359738368L : 17179869184L;
                    }
                    if (!selectedMedicationsNotEmpty) {
                        selectedMedicationsVisibility = 8;
                    } else {
                        selectedMedicationsVisibility = 0;
                    }
                } else {
                    selectedMedicationsVisibility = 0;
                }
            } else {
                selectedMedicationsVisibility = 0;
                selectedMedicationsEmpty = false;
                selectedMedicationsFull = false;
                selectedMedicationsFullVisibility = 0;
            }
            // The loadingFlag is registered as local field 9, so a set() on it reaches
            // onChangeStepTwoFlagStepTwoFlag.
            long stepTwoDirty = dirtyFlags & 0x30200L;
            if (stepTwoDirty != 0L) {
                ObservableBoolean viewModelStepTwoFlag;
                if (viewModel != null) {
                    viewModelStepTwoFlag = viewModel.loadingFlag;
                } else {
                    viewModelStepTwoFlag = null;
                }
                updateRegistration(9, viewModelStepTwoFlag);
                boolean stepTwoFlagGet;
                if (viewModelStepTwoFlag != null) {
                    stepTwoFlagGet = viewModelStepTwoFlag.get();
                } else {
                    stepTwoFlagGet = false;
                }
                if (stepTwoDirty != 0L) {
                    dirtyFlags |= stepTwoFlagGet ? 524288L : 262144L;
                }
                // tvDeleteDrug is GONE while stepTwoFlag is set. A null flag counts as false and keeps
                // it visible.
                stepTwoVisibility = stepTwoFlagGet ? 8 : 0;
            } else {
                stepTwoVisibility = 0;
            }
        } else {
            // These defaults are never applied to views, because every view update below sits
            // behind a mask that would have required this block to run.
            medicationListData = null;
            patientPrefix = null;
            descriptionCount = null;
            consultationFormulaCountVisibility = 0;
            patientAge = null;
            stepFourVisibility = 0;
            supplementStepText = null;
            descriptionValue = null;
            patientIdValue = null;
            consultationFormulaValue = null;
            medicationListNull = false;
            patientAgeGt0 = false;
            selectedMedicationsVisibility = 0;
            consultationFormulaCount = null;
            viewModelDrugList = null;
            drugListFull = false;
            drugListSize = 0;
            drugListValue = null;
            selectedMedicationsEmpty = false;
            selectedMedicationsFull = false;
            stepTwoVisibility = 0;
            editButtonText = null;
            drugListFullVisibility = 0;
            drugListVisibility = 0;
            selectedMedicationsFullVisibility = 0;
        }
        // Checks emptiness only when the data is non-null, marked by bit 0x1000000000. A null list
        // is forced to "empty" at the linearLeft step instead.
        boolean medicationListEmpty = (dirtyFlags & 0x1000000000L) != 0L && medicationListData != null ? medicationListData.isEmpty() : false;
        // Builds the age text only when bit 0x800000 marked a positive age, appending a fixed
        // suffix to the number.
        String patientAgeText = (dirtyFlags & 0x800000L) != 0L ? patientAge + "\u5c81" : null;
        boolean drugListEmpty;
        // Runs when the selected-medications list was found to be full or empty. In that case the
        // drug list may not have been read above, because its block runs only for drug-list,
        // selected-index, view-model or full changes. So it is read and registered again here for
        // the tvAddDrug and mboundView20 checks below.
        if ((dirtyFlags & 0x20080000000L) != 0L) {
            // With no view model, viewModelDrugList keeps the value from the earlier block, which
            // is null in that case or when that block was skipped.
            if (viewModel != null) {
                viewModelDrugList = viewModel.drugList;
            }
            // Registers local field 6 again, so the observer follows the same drug list the
            // earlier block would have used.
            updateLiveDataRegistration(6, viewModelDrugList);
            if (viewModelDrugList != null) {
                drugListValue = (List) viewModelDrugList.getValue();
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                // When the list is null it falls back to drugListSize, which is 0 if the earlier
                // block did not run. For example, a null list with index 0 counts as full.
                if ((drugListValue != null ? drugListValue.size() : drugListSize) == selectedIndexValue) {
                    drugListFull = true;
                } else {
                    drugListFull = false;
                }
                if ((dirtyFlags & 0x30440L) != 0L) {
                    if (drugListFull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // Only a non-null empty drug list counts as empty, and only when the selection was
            // found empty through bit 0x20000000000.
            if ((dirtyFlags & 0x20000000000L) != 0L && drugListValue != null) {
                drugListEmpty = drugListValue.isEmpty();
            } else {
                drugListEmpty = false;
            }
        } else {
            drugListEmpty = false;
        }
        String patientText;
        // The patient line is rebuilt only on patient, view-model or full-rebind changes.
        if ((dirtyFlags & 0x30001L) != 0L) {
            // For example, "Li,F," with age 30 gives "Li,F,30" followed by the age suffix. With
            // age 0 or null it stays "Li,F,".
            patientText = patientPrefix + (!patientAgeGt0 ? "" : patientAgeText);
        } else {
            patientText = null;
        }
        // Mask 0x30540 is shared with the selected-medications block, so selectedMedicationsFull
        // and drugListFull both come from the same pass.
        long tvAddDrugVisibilityDirty = dirtyFlags & 0x30540L;
        int tvAddDrugVisibility;
        if (tvAddDrugVisibilityDirty != 0L) {
            // tvAddDrug is hidden only when both the drug list and the selected medications have
            // exactly selectedIndex entries. Example: selectedIndex 3 with 3 drugs and 3 selected
            // gives GONE (8). With 2 selected it stays VISIBLE (0).
            if (!selectedMedicationsFull) {
                drugListFull = false;
            }
            if (tvAddDrugVisibilityDirty != 0L) {
                dirtyFlags |= drugListFull ? 549755813888L : 274877906944L;
            }
            if (drugListFull) {
                tvAddDrugVisibility = 8;
            } else {
                tvAddDrugVisibility = 0;
            }
        } else {
            tvAddDrugVisibility = 0;
        }
        // linearLeft depends only on the drugListLiveData data, mask 0x30080.
        long linearLeftVisibilityDirty = dirtyFlags & 0x30080L;
        int linearLeftVisibility;
        if (linearLeftVisibilityDirty != 0L) {
            // Null data is treated like an empty list, so linearLeft is GONE for null or empty
            // data and VISIBLE for a non-empty list.
            if (medicationListNull) {
                medicationListEmpty = true;
            }
            if (linearLeftVisibilityDirty != 0L) {
                dirtyFlags |= medicationListEmpty ? 140737488355328L : 70368744177664L;
            }
            if (medicationListEmpty) {
                linearLeftVisibility = 8;
            } else {
                linearLeftVisibility = 0;
            }
        } else {
            linearLeftVisibility = 0;
        }
        // mboundView20 is VISIBLE only when the selection and the drug list are both non-null and
        // empty. For example, [] and [] show it, while a null selection or one drug hides it.
        long mboundView20VisibilityDirty = dirtyFlags & 0x30140L;
        int mboundView20Visibility;
        if (mboundView20VisibilityDirty != 0L) {
            // A non-empty selection clears drugListEmpty, so the view cannot show just because the
            // drug list is empty.
            if (!selectedMedicationsEmpty) {
                drugListEmpty = false;
            }
            if (mboundView20VisibilityDirty != 0L) {
                dirtyFlags |= drugListEmpty ? 536870912L : 268435456L;
            }
            mboundView20Visibility = drugListEmpty ? 0 : 8;
        } else {
            mboundView20Visibility = 0;
        }
        // Mask 0x24000 re-binds clicks only when the handler changed or on a full rebind. A new
        // view model leaves the click bindings as they are.
        if ((dirtyFlags & 0x24000L) != 0L) {
            ViewBindings.bindThrottledClick(this.btnConfirm, clickHandler);
            ViewBindings.bindThrottledClick(this.btnFillDiagnosis, clickHandler);
            ViewBindings.bindThrottledClick(this.editOne, clickHandler);
            ViewBindings.bindThrottledClick(this.llPatientInfoTop, clickHandler);
            ViewBindings.bindThrottledClick(this.tvAddDrug, clickHandler);
            ViewBindings.bindThrottledClick(this.tvDeleteDrug, clickHandler);
            ViewBindings.bindThrottledClick(this.tvStepThree, clickHandler);
        }
        // Runs only on a full rebind, which happens on the first pass after the constructor and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Backgrounds are built by ShapeFactory from fixed numeric arguments, once per full
            // rebind.
            ViewBindingAdapter.setBackground(this.btnFillDiagnosis, ShapeFactory.getInstance().createStrokeDrawable(5, 1, -9396758, 3, 3, 0));
            ViewBindingAdapter.setBackground(this.containerUpper, ShapeFactory.getInstance().createSolidDrawable(5, -1));
            ViewBindingAdapter.setBackground(this.containerMiddle, ShapeFactory.getInstance().createSolidDrawable(5, -1));
            ViewBindingAdapter.setBackground(this.containerLower, ShapeFactory.getInstance().createSolidDrawable(5, -1));
            ViewBindingAdapter.setBackground(this.containerBottom, ShapeFactory.getInstance().createSolidDrawable(5, -1));
            // The text watchers join each EditText to its inverse listener. Without this step,
            // edits would never reach the view model.
            TextViewBindingAdapter.setTextWatcher(this.editOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editOneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTwoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editThreeandroidTextAttrChanged);
            // Item animators are turned off on recyclerTwo and recyclerThree.
            this.recyclerTwo.setItemAnimator(null);
            this.recyclerThree.setItemAnimator(null);
            ViewBindingAdapter.setBackground(this.tvAddDrug, ShapeFactory.getInstance().createStrokeDrawable(5, 1, -9396758, 3, 3, 0));
        }
        // containerLower's visibility and textNine's label both follow the auditFlag.
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.containerLower.setVisibility(stepFourVisibility);
            TextViewBindingAdapter.setText(this.textNine, supplementStepText);
        }
        // editOne shows consultationInputLiveData, so a value set in the view model replaces what
        // is typed.
        if ((dirtyFlags & 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(this.editOne, patientIdValue);
        }
        // The remark text and its "/200" counter are updated together from the same value.
        if ((dirtyFlags & 0x30010L) != 0L) {
            TextViewBindingAdapter.setText(this.editTwo, descriptionValue);
            TextViewBindingAdapter.setText(this.mboundView29, descriptionCount);
        }
        // The title text, its counter and the counter group's visibility are updated together.
        if ((dirtyFlags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(this.editThree, consultationFormulaValue);
            this.mboundView23.setVisibility(consultationFormulaCountVisibility);
            TextViewBindingAdapter.setText(this.textThirteen, consultationFormulaCount);
        }
        // linearLeft follows only the drugListLiveData data.
        if ((dirtyFlags & 0x30080L) != 0L) {
            this.linearLeft.setVisibility(linearLeftVisibility);
        }
        // These three views share one visibility, driven by the size of the selection.
        if ((dirtyFlags & 0x30100L) != 0L) {
            this.mboundView12.setVisibility(selectedMedicationsVisibility);
            this.recyclerThree.setVisibility(selectedMedicationsVisibility);
            this.textFourteen.setVisibility(selectedMedicationsVisibility);
        }
        // These three views share one visibility, driven by the size of the drug list.
        if ((dirtyFlags & 0x30040L) != 0L) {
            this.mboundView16.setVisibility(drugListVisibility);
            this.recyclerTwo.setVisibility(drugListVisibility);
            this.textTwo.setVisibility(drugListVisibility);
        }
        // Mask 0x30140 matches the one the mboundView20 value was computed under.
        if ((dirtyFlags & 0x30140L) != 0L) {
            this.mboundView20.setVisibility(mboundView20Visibility);
        }
        // Each adapter is set only when its own bit or a full rebind is dirty, so a recycler keeps
        // its adapter across view-model changes.
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.recyclerTwo.setAdapter(stepAdapter);
        }
        if ((dirtyFlags & 0x22000L) != 0L) {
            this.recyclerOne.setAdapter(adapterOne);
        }
        if ((dirtyFlags & 0x21000L) != 0L) {
            this.recyclerFour.setAdapter(adapterTwo);
        }
        if ((dirtyFlags & 0x20800L) != 0L) {
            this.recyclerThree.setAdapter(diagnosisAdapter);
        }
        // tvAddDrug's visibility is applied under mask 0x30540, the mask under which it was
        // computed.
        if ((dirtyFlags & 0x30540L) != 0L) {
            this.tvAddDrug.setVisibility(tvAddDrugVisibility);
        }
        // textThree is VISIBLE only when the drug list size equals the selected index.
        if ((dirtyFlags & 0x30440L) != 0L) {
            this.textThree.setVisibility(drugListFullVisibility);
        }
        // tvDeleteDrug's text follows stepOneFlag and its visibility follows stepTwoFlag, each under
        // its own mask.
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDeleteDrug, editButtonText);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            this.tvDeleteDrug.setVisibility(stepTwoVisibility);
        }
        // textSix shows the patient line built above and is updated only on patient, view-model or
        // full-rebind changes.
        if ((dirtyFlags & 0x30001L) != 0L) {
            TextViewBindingAdapter.setText(this.textSix, patientText);
        }
        // textFifteen follows the selection's "full" state and is refreshed when the selection,
        // the index or the view model changes.
        if ((dirtyFlags & 0x30500L) != 0L) {
            this.textFifteen.setVisibility(selectedMedicationsFullVisibility);
        }
    }
}
