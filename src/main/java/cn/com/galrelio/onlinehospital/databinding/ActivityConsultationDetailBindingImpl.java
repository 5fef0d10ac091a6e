/*
 * Tracks changes as bits in mDirtyFlags and rebinds only what they mark. Setters set bits 0x2 to
 * 0x10, detailLiveData emitting sets 0x1, and countDownText changing sets 0x40. invalidateAll sets
 * 0x20, which every mask in executeBindings contains. The included patient header is a child
 * binding: invalidation, pending checks, the lifecycle owner and each binding pass are forwarded
 * to it, and each detail pass hands it the detail's patient. executeBindings reads the detail
 * once, works out the texts, status colour and button visibilities from it, and then writes them
 * to the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationDetailsViewModel;
import cn.com.galrelio.onlinehospital.widget.CopyTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Binds the consultation detail screen to ConsultationDetailsViewModel.detailLiveData: patient
 * header, type, status, times, complaint and items, the two picture grids, and the action
 * buttons (the btn* views) shown for the consultation's status, which hand their clicks, and
 * the toolbar's right view's, to the click presenter; the view model's countDownText shows
 * under the status.
 */
public class ActivityConsultationDetailBindingImpl extends ActivityConsultationDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 64 slots: the root at slot 0, the header include at slot 19, and 62 id-mapped
        // views. Slot 19 is absent from sViewsWithIds because the include fills it.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The included layouts sit under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"layout_patient_header"},
            new int[] {19},
            new int[] {R.layout.layout_patient_header});
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.ageView, 3);
        sViewsWithIds.put(R.id.genderView, 4);
        sViewsWithIds.put(R.id.departmentView, 5);
        sViewsWithIds.put(R.id.doctorView, 6);
        sViewsWithIds.put(R.id.timeView, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(R.id.numberView, 10);
        sViewsWithIds.put(R.id.startGuideline, 11);
        sViewsWithIds.put(R.id.endGuideline, 12);
        sViewsWithIds.put(R.id.avatarView, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.infoLayout, 15);
        sViewsWithIds.put(R.id.imageLayout, 16);
        sViewsWithIds.put(R.id.actionLayout, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.imageList, 20);
        sViewsWithIds.put(R.id.tagList, 21);
        sViewsWithIds.put(R.id.consultTimeView, 22);
        sViewsWithIds.put(R.id.descriptionView, 23);
        sViewsWithIds.put(R.id.priceView, 24);
        sViewsWithIds.put(R.id.payStatusView, 25);
        sViewsWithIds.put(R.id.orderNoView, 26);
        sViewsWithIds.put(R.id.createTimeView, 27);
        sViewsWithIds.put(R.id.payTimeView, 28);
        sViewsWithIds.put(R.id.doctorNameView, 29);
        sViewsWithIds.put(R.id.hospitalView, 30);
        sViewsWithIds.put(R.id.diseaseView, 31);
        sViewsWithIds.put(R.id.symptomView, 32);
        sViewsWithIds.put(R.id.adviceView, 33);
        sViewsWithIds.put(R.id.medicineView, 34);
        sViewsWithIds.put(R.id.reasonView, 35);
        sViewsWithIds.put(R.id.remarkView, 36);
        sViewsWithIds.put(R.id.replyView, 37);
        sViewsWithIds.put(R.id.refuseView, 38);
        sViewsWithIds.put(R.id.copyText, 39);
        sViewsWithIds.put(R.id.feeView, 40);
        sViewsWithIds.put(R.id.discountView, 41);
        sViewsWithIds.put(R.id.totalView, 42);
        sViewsWithIds.put(R.id.actualPayView, 43);
        sViewsWithIds.put(R.id.toolbar, 44);
        sViewsWithIds.put(R.id.cancelView, 45);
        sViewsWithIds.put(R.id.confirmView, 46);
        sViewsWithIds.put(R.id.deleteView, 47);
        sViewsWithIds.put(R.id.copyHintView, 48);
        sViewsWithIds.put(R.id.footerView, 49);
        sViewsWithIds.put(R.id.bottomLayout, 50);
        sViewsWithIds.put(R.id.topDivider, 51);
        sViewsWithIds.put(R.id.bottomDivider, 52);
        sViewsWithIds.put(R.id.btnRefuseConsultation, 53);
        sViewsWithIds.put(R.id.btnAcceptConsultation, 54);
        sViewsWithIds.put(R.id.btnConsultationCommunicating, 55);
        sViewsWithIds.put(R.id.btnOverConsultation, 56);
        sViewsWithIds.put(R.id.btnConsultationPrescription, 57);
        sViewsWithIds.put(R.id.btnConsultationHealthAdvice, 58);
        sViewsWithIds.put(R.id.btnConsultationRecord, 59);
        sViewsWithIds.put(R.id.btnConsultationDetail, 60);
        sViewsWithIds.put(R.id.btnConsultationPrescription1, 61);
        sViewsWithIds.put(R.id.btnConsultationHealthAdvice1, 62);
        sViewsWithIds.put(R.id.countDownView, 63);
    }
    // views
    @NonNull
    public final TextView btnRefuseConsultation;
    @NonNull
    public final TextView btnAcceptConsultation;
    @NonNull
    public final TextView btnConsultationCommunicating;
    @NonNull
    public final TextView btnOverConsultation;
    @NonNull
    public final TextView btnConsultationPrescription;
    @NonNull
    public final TextView btnConsultationHealthAdvice;
    @NonNull
    public final TextView btnConsultationRecord;
    @NonNull
    public final TextView btnConsultationDetail;
    @NonNull
    public final TextView btnConsultationPrescription1;
    @NonNull
    public final TextView btnConsultationHealthAdvice1;
    @NonNull
    public final TextView countDownView;

    public ActivityConsultationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/activity_consultation_detail_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 counts the observed fields: detailLiveData at local id 0 and countDownText at local id
     * 1. Slots 0 to 52 go to the parent's fields in this order, while slots 53 to 63, the ten
     * action buttons and the countdown view, are kept in this class.
     */
    public ActivityConsultationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (ImageView) bindings[13]
            , (View) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (NestedScrollView) bindings[18]
            , (LayoutPatientHeaderBinding) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[22]
            , (FontTextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (FontTextView) bindings[31]
            , (TextView) bindings[32]
            , (FontTextView) bindings[33]
            , (TextView) bindings[34]
            , (FontTextView) bindings[35]
            , (FontTextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (CopyTextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (ToolbarLayout) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (FontTextView) bindings[48]
            , (FontTextView) bindings[49]
            , (ConstraintLayout) bindings[50]
            , (View) bindings[51]
            , (View) bindings[52]
            );
        // The root's layout tag is cleared once slot 0 holds the root.
        this.rootLayout.setTag(null);
        // Links the header binding to this one as its container before the first binding pass.
        setContainedBinding(this.patientHeader);
        this.btnRefuseConsultation = (TextView) bindings[53];
        this.btnAcceptConsultation = (TextView) bindings[54];
        this.btnConsultationCommunicating = (TextView) bindings[55];
        this.btnOverConsultation = (TextView) bindings[56];
        this.btnConsultationPrescription = (TextView) bindings[57];
        this.btnConsultationHealthAdvice = (TextView) bindings[58];
        this.btnConsultationRecord = (TextView) bindings[59];
        this.btnConsultationDetail = (TextView) bindings[60];
        this.btnConsultationPrescription1 = (TextView) bindings[61];
        this.btnConsultationHealthAdvice1 = (TextView) bindings[62];
        this.countDownView = (TextView) bindings[63];
        setRootTag(root);
        // Field initializers have already run, so this call replaces the all-ones starting value
        // of mDirtyFlags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own forces a full rebind, since every mask here includes it. The
                // header keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending when this binding has bits set or the header has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match the notifyPropertyChanged calls in the setters; for example, 1 reaches
        // setItemAdapter. An unknown id stores nothing and returns false, and a value of the wrong
        // type fails at its cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((ConsultationDetailsViewModel) variable);
        }
        else if (1 == variableId) {
            setItemAdapter((CommonBindAdapter) variable);
        }
        else if (71 == variableId) {
            setImageAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 reruns both the detail block (0x23) and the countdown block (0x62), because both
     * read from the view model.
     */
    public void setViewModel(@Nullable ConsultationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0x24, which sets imageList's adapter.
     */
    public void setItemAdapter(@Nullable CommonBindAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x28, which sets tagList's adapter.
     */
    public void setImageAdapter(@Nullable CommonBindAdapter ImageAdapter) {
        this.mImageAdapter = ImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches mask 0x30, which rebinds the toolbar's right view and all ten action
     * buttons to the new presenter.
     */
    public void setClickPresenter(@Nullable SingleClickListener ClickPresenter) {
        this.mClickPresenter = ClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Forwarded so that the header observes with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 is detailLiveData (bit 0x1) and
        // 1 is countDownText (bit 0x40). A true return asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (field id 0) marks viewModelDetailLiveData dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModelCountDownText: each tick of the countdown
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and zeroed in one locked step, so changes that arrive while this pass
        // runs set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so all blocks of this pass see the same view model,
        // adapters and presenter.
        ConsultationDetailsViewModel viewModel = mViewModel;
        CommonBindAdapter itemAdapter = mItemAdapter;
        CommonBindAdapter imageAdapter = mImageAdapter;
        SingleClickListener clickPresenter = mClickPresenter;
        // These are the defaults when there is no detail: all texts null, status colour 0, and
        // every action button and the reason view GONE.
        ConsultationEntity detail = null;
        PatientEntity detailPatient = null;
        String typeTitle = null;
        String statusTitle = null;
        int statusTextColor = 0;
        String orderTime = null;
        String orderNo = null;
        String complaintText = null;
        String itemsContent = null;
        String reason = null;
        int waitConsultVisibility = View.GONE;
        int consultingVisibility = View.GONE;
        int recordVisibility = View.GONE;
        int completedVisibility = View.GONE;
        int reasonVisibility = View.GONE;

        // Mask 0x23 covers a new detail value, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x23L) != 0) {
                LiveData viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.detailLiveData
                    viewModelDetail = viewModel.detailLiveData;
                }
                // Registering on every run moves the observation to the current view model's
                // detailLiveData; with a null view model, null is registered at id 0.
                updateLiveDataRegistration(0, viewModelDetail);
                NetCodeState detailState = viewModelDetail != null ? (NetCodeState) viewModelDetail.getValue() : null;
                if (detailState != null) {
                    // read viewModel.detailLiveData.getValue().getData()
                    detail = (ConsultationEntity) detailState.getData();
                }
                // The type enum, status enum and complaint are each null-checked on their own, so
                // a detail that lacks one of them still fills the other fields.
                if (detail != null) {
                    detailPatient = detail.getPatient();
                    orderTime = detail.getOrderTime();
                    orderNo = detail.getOrderNo();
                    reason = detail.getReason();
                    ConsultationEntity.ConsultTypeEnum consultTypeEnum = detail.getConsultTypeEnum();
                    if (consultTypeEnum != null) {
                        typeTitle = consultTypeEnum.getTitle();
                    }
                    ConsultationEntity.ConsultStatusEnum consultStatusEnum = detail.getConsultStatusEnum();
                    if (consultStatusEnum != null) {
                        statusTitle = consultStatusEnum.getTitle();
                        statusTextColor = consultStatusEnum.getTextColor();
                    }
                    ConsultationEntity.ComplaintVisitDTO complaintVisit = detail.getComplaintVisit();
                    if (complaintVisit != null) {
                        complaintText = complaintVisit.getComplaintText();
                        itemsContent = complaintVisit.getItemsContent();
                    }
                    // Refuse and accept wait for the doctor; chat, finish, prescription and advice belong
                    // to a running consultation; the record opens for every other status.
                    boolean waitConsult = consultStatusEnum == ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT;
                    boolean consulting = consultStatusEnum == ConsultationEntity.ConsultStatusEnum.CONSULTING;
                    waitConsultVisibility = waitConsult ? View.VISIBLE : View.GONE;
                    consultingVisibility = consulting ? View.VISIBLE : View.GONE;
                    // A null status is neither waiting nor consulting, so it shows the record and
                    // detail buttons. For example, CONSULTING shows the communicating, over,
                    // prescription and health advice buttons and hides the rest. COMPLETED shows
                    // record and detail together with prescription1 and health advice1.
                    recordVisibility = (!waitConsult && !consulting) ? View.VISIBLE : View.GONE;
                    completedVisibility = consultStatusEnum == ConsultationEntity.ConsultStatusEnum.COMPLETED ? View.VISIBLE : View.GONE;
                    // An empty reason counts as no reason: "" hides reasonView, and any other text
                    // shows it.
                    reasonVisibility = (reason != null && !reason.isEmpty()) ? View.VISIBLE : View.GONE;
                }
        }
        // Mask 0x62 covers a countdown change, a new view model, or a full invalidate. Registering
        // at local id 1 follows the view model's current countDownText, and with no field or no
        // view model the view gets null.
        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.countDownText (本次问诊将于… or the status text)
            ObservableField viewModelCountDownText = viewModel != null ? viewModel.countDownText : null;
            updateRegistration(1, viewModelCountDownText);
            TextViewBindingAdapter.setText(this.countDownView, viewModelCountDownText != null ? (String) viewModelCountDownText.get() : null);
        }
        // These writes run even when the detail is null, so a cleared value writes null texts and
        // sets every status button and the reason view to GONE.
        if ((dirtyFlags & 0x23L) != 0) {
            this.patientHeader.setPatient(detailPatient);
            TextViewBindingAdapter.setText(this.titleView, typeTitle);
            TextViewBindingAdapter.setText(this.statusView, statusTitle);
            // The colour comes from the status enum; with no status it stays 0.
            this.statusView.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.timeView, orderTime);
            TextViewBindingAdapter.setText(this.orderNoView, orderNo);
            TextViewBindingAdapter.setText(this.contentView, complaintText);
            TextViewBindingAdapter.setText(this.descriptionView, itemsContent);
            TextViewBindingAdapter.setText(this.reasonView, reason);
            this.reasonView.setVisibility(reasonVisibility);
            this.btnRefuseConsultation.setVisibility(waitConsultVisibility);
            this.btnAcceptConsultation.setVisibility(waitConsultVisibility);
            this.btnConsultationCommunicating.setVisibility(consultingVisibility);
            this.btnOverConsultation.setVisibility(consultingVisibility);
            this.btnConsultationPrescription.setVisibility(consultingVisibility);
            this.btnConsultationHealthAdvice.setVisibility(consultingVisibility);
            this.btnConsultationRecord.setVisibility(recordVisibility);
            this.btnConsultationDetail.setVisibility(recordVisibility);
            this.btnConsultationPrescription1.setVisibility(completedVisibility);
            this.btnConsultationHealthAdvice1.setVisibility(completedVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.imageList.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tagList.setAdapter(imageAdapter);
        }
        // One presenter receives clicks from the toolbar's right view and all ten action buttons,
        // whether or not a button is visible, and a presenter change rebinds them all.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setRightClickListener(this.toolbar, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnRefuseConsultation, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnAcceptConsultation, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnConsultationCommunicating, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnOverConsultation, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnConsultationPrescription, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnConsultationHealthAdvice, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnConsultationRecord, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnConsultationDetail, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnConsultationPrescription1, clickPresenter);
            ViewBindings.bindThrottledClick(this.btnConsultationHealthAdvice1, clickPresenter);
        }
        // Runs on every pass, after setPatient above, so the header binds the patient set in this
        // pass; the header's own flags decide what it redoes.
        executeBindingsOn(patientHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDetailLiveData
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): mItemAdapter
        flag 3 (0x8L): mImageAdapter
        flag 4 (0x10L): mClickPresenter
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelCountDownText
    flag mapping end*/
}
