/*
 * Binds the case consultation order detail into the screen. It finds views by slot index, watches
 * the view model's detail LiveData and two included layouts, and writes the status, case text,
 * order number, creation time, role label and the doctor and patient cards from the latest
 * response. Change callbacks and setters only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and redraws the main views when
 * 0x2, 0x10 or 0x20 is set. Bits 0x1 and 0x4 from the child layouts leave the main views alone;
 * the children still run their own bindings at the end of each pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationOrderViewModel;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class ActivityCaseConsultationOrderBindingImpl extends ActivityCaseConsultationOrderBinding {

    /**
     * Maps container slots to included layouts: slot 3 hosts layout_patientv2, whose binding lands
     * in slot 15, and slot 7 hosts layout_doctor_card in slot 16; the constructor reads those two
     * slots as nested bindings.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count; it must match the count given to mapBindings and cover the
        // largest index read, 41.
        sIncludes = new IncludedLayouts(42);
        sIncludes.setIncludes(3, 
            new String[] {"layout_patientv2"},
            new int[] {15},
            new int[] {R.layout.layout_patientv2});
        sIncludes.setIncludes(7, 
            new String[] {"layout_doctor_card"},
            new int[] {16},
            new int[] {R.layout.layout_doctor_card});
        // Views with ids but no expressions get slots 13, 14 and 17–41. The constructor reads them
        // back by these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineDoctor, 13);
        sViewsWithIds.put(R.id.lineDoctorBindingImpl, 14);
        sViewsWithIds.put(R.id.mTitleBar, 17);
        sViewsWithIds.put(R.id.clStatus, 18);
        sViewsWithIds.put(R.id.tvDesc, 19);
        sViewsWithIds.put(R.id.tvPatientInfoText, 20);
        sViewsWithIds.put(R.id.tvCaseInfo, 21);
        sViewsWithIds.put(R.id.tvCaseDescText, 22);
        sViewsWithIds.put(R.id.tvCaseQuestionText, 23);
        sViewsWithIds.put(R.id.tvCasePicTitle, 24);
        sViewsWithIds.put(R.id.rvCasePic, 25);
        sViewsWithIds.put(R.id.tvInspectTitle, 26);
        sViewsWithIds.put(R.id.rvInspectPic, 27);
        sViewsWithIds.put(R.id.view1, 28);
        sViewsWithIds.put(R.id.clOrderInfo, 29);
        sViewsWithIds.put(R.id.tvOrderInfo, 30);
        sViewsWithIds.put(R.id.clOrderTimeTitle, 31);
        sViewsWithIds.put(R.id.tvOrderNumText, 32);
        sViewsWithIds.put(R.id.tvCreateTimeText, 33);
        sViewsWithIds.put(R.id.tvTimeText1, 34);
        sViewsWithIds.put(R.id.tvTimeText2, 35);
        sViewsWithIds.put(R.id.clOrderTime, 36);
        sViewsWithIds.put(R.id.tvTime1, 37);
        sViewsWithIds.put(R.id.tvTime2, 38);
        sViewsWithIds.put(R.id.tvAction1, 39);
        sViewsWithIds.put(R.id.tvAction2, 40);
        sViewsWithIds.put(R.id.tvAction3, 41);
    }
    /**
     * Slot 0, the outermost ConstraintLayout, kept here because the base class has no field for
     * it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Line binding from slot 14, null when that view is missing, built the same way as
     * lineDoctorBinding from slot 13.
     */
    public final ViewLineBinding lineDoctorBindingImpl;
    /**
     * Bits of pending work: 0x1 doctor card, 0x2 detail LiveData, 0x4 patient info, 0x10 view
     * model, 0x20 full invalidate. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1;

    // Field id 0 is BR._all
    private boolean onLiveDataChanged(NetLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0: a doctor card change sets 0x1, which is outside the 0x32 mask, so the next
     * pass leaves the main views as they are and just runs the nested bindings.
     */
    public final boolean onDoctorCardChanged(LayoutDoctorCardBinding DoctorCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2: a patient info change sets 0x4, likewise outside the 0x32 mask, so only the
     * nested bindings are run for it.
     */
    public final boolean onPatientInfoChanged(LayoutPatientv2Binding PatientInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Finds the views under root by id and binding tag and puts them into a 42-slot array, then
     * hands it to the other constructor.
     */
    public ActivityCaseConsultationOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityCaseConsultationOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching the three cases in onFieldChange;
        // each cast must fit the view type that the layout puts at that slot.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutDoctorCardBinding) bindings[16]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutPatientv2Binding) bindings[15]
            , bindings[13] != null ? ViewLineBinding.bind((android.view.View) bindings[13]) : null
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[22]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[21]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[23]
            , (cn.com.galrelio.onlinehospital.widget.CopyTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[26]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[20]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[28]
            );
        // Views that carry binding expressions have the tags used to find them cleared once they
        // are held in fields.
        this.clCase.setTag(null);
        this.clQuestion.setTag(null);
        this.clPatientInfo.setTag(null);
        this.ivStatusIcon.setTag(null);
        // Links both nested bindings to this one as their container.
        setContainedBinding(this.doctorCardLayout);
        setContainedBinding(this.patientInfoLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineDoctorBindingImpl = bindings[14] != null ? ViewLineBinding.bind((android.view.View) bindings[14]) : null;
        this.tvBriefCase.setTag(null);
        this.tvQuestionContent.setTag(null);
        this.tvOrderNoCopy.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvRoleLabel.setTag(null);
        this.tvExamContent.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvStatusTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass, so the views are filled even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; 0x20 alone lies in the
                // 0x32 mask, so the next pass redraws every main view.
                dirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their views are rebuilt in the same pass.
        patientInfoLayout.invalidateAll();
        doctorCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own bits under the same lock every setter uses, then asks each child; any
        // non-zero bit or pending child means a pass is still due.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (patientInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (doctorCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 57 and 87 are the BR ids of the handler and viewModel variables
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((CaseConsultationOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, reports BR id 87 as changed and schedules a pass; executeBindings then reads the
     * detail LiveData from this model, so a null model leaves every bound value at its null, false
     * or 0 default.
     */
    public void setViewModel(CaseConsultationOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Unlike setViewModel, sets no dirty bit and schedules no pass.
     */
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both nested bindings so any LiveData they observe follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        patientInfoLayout.setLifecycleOwner(lifecycleOwner);
        doctorCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 doctor card, 1 detail LiveData
        // (registered in executeBindings), 2 patient info; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onDoctorCardChanged((LayoutDoctorCardBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged((NetLiveData) object, fieldId);
            case 2 :
                return onPatientInfoChanged((LayoutPatientv2Binding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock; a change arriving while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String liveDatumSnapshotOrderNo = null;
        cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationOrderViewModel viewModel = mViewModel;
        boolean liveDatumSnapshotIsQuestion = false;
        int viewModelResInt = 0;
        java.lang.String liveDatumSnapshotCreateTime = null;
        java.lang.String liveDatumSnapshotCaseInfoExaminationContent = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity liveDatumSnapshotPatient = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity liveDatumSnapshotAnswerer = null;
        java.lang.String liveDatumSnapshotCaseInfoBriefCase = null;
        java.lang.String stringLiveDatumSnapshotIsQuestionRole1StringLiveDatumSnapshotIsQuestionRole2 = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity liveDatumSnapshot = null;
        java.lang.String liveDatumSnapshotCaseInfoQuestionContent = null;
        LiveData liveDatum = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity liveDatumSnapshotQuestioner = null;

        // 0x32 groups full invalidate, view model and LiveData changes; any one of them reloads
        // the detail snapshot.
        long dirtyFlags32 = dirtyFlags & 0x32L;
        if (dirtyFlags32 != 0) {

                if (viewModel != null) {
                    liveDatum = viewModel.getDetailData();
                }
                // Registers in slot 1 on every pass, so after a new view model is set its LiveData
                // takes over the slot.
                updateLiveDataRegistration(1, liveDatum);

                // Each step tolerates null: no view model, no value yet or no data leaves
                // liveDatumSnapshot null and every derived value at its default.
                NetCodeState liveDatumValue = null;
                if (liveDatum != null) {
                    liveDatumValue = (NetCodeState) liveDatum.getValue();
                }
                if (liveDatumValue != null) {
                    liveDatumSnapshot = (CaseConsultationEntity) liveDatumValue.getData();
                }

                if (liveDatumSnapshot != null) {
                    liveDatumSnapshotCreateTime = liveDatumSnapshot.getCreateTime();
                    CaseConsultationEntity.Status liveDatumSnapshotStatus = liveDatumSnapshot.statusEnum();
                    liveDatumSnapshotOrderNo = liveDatumSnapshot.getOrderNo();
                    liveDatumSnapshotIsQuestion = liveDatumSnapshot.isQuestion();
                    liveDatumSnapshotPatient = liveDatumSnapshot.getPatient();
                    cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity liveDatumSnapshotCaseInfo = liveDatumSnapshot.getCaseInfo();

                    // With no status, the icon resource stays 0 and the title stays null.
                    if (liveDatumSnapshotStatus != null) {
                        viewModelTitle = liveDatumSnapshotStatus.getTitle();
                        viewModelResInt = liveDatumSnapshotStatus.getResInt();
                    }
                    if(liveDatumSnapshotCaseInfo != null) {
                        liveDatumSnapshotCaseInfoBriefCase = liveDatumSnapshotCaseInfo.getBriefCase();
                        liveDatumSnapshotCaseInfoQuestionContent = liveDatumSnapshotCaseInfo.getQuestionContent();
                        liveDatumSnapshotCaseInfoExaminationContent = liveDatumSnapshotCaseInfo.getExaminationContent();
                    }
                }

                // Picks which doctor is fetched below: a question sets 0x200 for the answerer,
                // otherwise 0x100 for the questioner. With a null snapshot isQuestion stays false,
                // so 0x100 is set but the fetch finds nothing.
                if((dirtyFlags32 & 0x32L) != 0) {
                    if(liveDatumSnapshotIsQuestion) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                    }
                }

                    // The first label is used when the order is a question and the second
                    // otherwise; a missing snapshot also gives the second.
                    stringLiveDatumSnapshotIsQuestionRole1StringLiveDatumSnapshotIsQuestionRole2 = liveDatumSnapshotIsQuestion ? "接收人" : "发起人";
            }

        // Only one of the two getters runs per pass; for example, isQuestion true sets 0x200, so
        // the answerer is read and liveDatumSnapshotQuestioner stays null.
        if ((dirtyFlags & 0x100L) != 0) {
                if (liveDatumSnapshot != null) {
                    liveDatumSnapshotQuestioner = liveDatumSnapshot.getQuestioner();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (liveDatumSnapshot != null) {
                    liveDatumSnapshotAnswerer = liveDatumSnapshot.getAnswerer();
                }
        }
        if ((dirtyFlags32 & 0x32L) != 0) {
            // A question shows its answerer, otherwise the questioner is shown
            DoctorEntity shownDoctor = liveDatumSnapshotIsQuestion ? liveDatumSnapshotAnswerer : liveDatumSnapshotQuestioner;

            // Views are written only inside this mask; when just 0x1 or 0x4 were set, this block
            // is skipped and the values already shown stay.
            ViewBindings.setImageResourceId(this.ivStatusIcon, viewModelResInt);
            this.doctorCardLayout.setDoctor(shownDoctor);
            this.patientInfoLayout.setPatient(liveDatumSnapshotPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBriefCase, liveDatumSnapshotCaseInfoBriefCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionContent, liveDatumSnapshotCaseInfoQuestionContent);
            // The same order number feeds the copy text here and the plain text of tvOrderNo
            // below.
            this.tvOrderNoCopy.setCopyText(liveDatumSnapshotOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, liveDatumSnapshotCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleLabel, stringLiveDatumSnapshotIsQuestionRole1StringLiveDatumSnapshotIsQuestionRole2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamContent, liveDatumSnapshotCaseInfoExaminationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, liveDatumSnapshotOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTitle, viewModelTitle);
        }
        // Runs on every pass whatever the bits, so the cards apply the doctor and patient just set
        // and any changes of their own.
        executeBindingsOn(patientInfoLayout);
        executeBindingsOn(doctorCardLayout);
    }
}
