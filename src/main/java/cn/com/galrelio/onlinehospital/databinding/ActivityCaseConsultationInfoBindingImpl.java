/*
 * Keeps the case consultation form in step with CaseConsultationInfoViewModel in both directions.
 * executeBindings reads the brief case, question and examination LiveData into three EditTexts
 * with character counters, and reads the consultation result into a fail-reason card, a countdown
 * label and an included patient layout. Three InverseBindingListeners write typed text back into
 * the matching LiveData. Setters and observer callbacks only set bits in mDirtyFlags under the
 * object lock; executeBindings snapshots and clears them, adds derived emptiness bits and updates
 * only the views whose mask matches. The step layout and patient layout bindings share
 * invalidation, pending state, lifecycle owner and execution with this one.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationInfoViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ActivityCaseConsultationInfoBindingImpl extends ActivityCaseConsultationInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 30 binding slots: 0 to 17 are tagged views, 18 and 19 are included layouts, and 20 to 29
        // are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The root view (slot 0) directly contains the step layout, whose binding lands in slot
        // 18.
        sIncludes.setIncludes(0, 
            new String[] {"layout_case_consultation_step"},
            new int[] {18},
            new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_case_consultation_step});
        // The LinearLayout in slot 2 hosts the patient layout, whose binding lands in slot 19 and
        // becomes mboundView19.
        sIncludes.setIncludes(2, 
            new String[] {"layout_patientv2"},
            new int[] {19},
            new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_patientv2});
        // Views listed here carry no binding tag and are matched by resource id, which is why
        // slots 20 to 29 are never cleared with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.mTitleLayout, 20);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.clTime, 21);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvAssistantLeaveMessageText, 22);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvCaseRequired, 23);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvCaseText, 24);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvQuestionRequired, 25);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvQuestionText, 26);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvSkinLesionText, 27);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvCheckResultText, 28);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.clBottom, 29);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Countdown label filled from editCountDownStr of the consultation.
     */
    public final FontTextView mboundView1;
    /**
     * Counter label for the text held in questionContent, shown as length/200.
     */
    public final TextView mboundView10;
    /**
     * Counter label for the text held in examinationContent, shown as length/200.
     */
    public final TextView mboundView15;
    public final LinearLayout mboundView2;
    /**
     * Nested patient binding; executeBindings passes it the consultation's patient.
     */
    public final LayoutPatientv2Binding mboundView19;
    /**
     * Counter label for briefCase, shown as length/500.
     */
    public final TextView mboundView7;
    // Inverse Binding Event Handlers
    public InverseBindingListener etCaseTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.briefCase.getValue()
            //         is mViewModel.briefCase.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaseText);
            CaseConsultationInfoViewModel viewModel = mViewModel;
            // viewModel.briefCase
            MutableLiveData<String> viewModelBriefCase = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no LiveData the typed text is dropped silently rather than
            // throwing.
            if (viewModelJavaLangObjectNull) {

                viewModelBriefCase = viewModel.getBriefCase();

                boolean viewModelBriefCaseJavaLangObjectNull = false;
                viewModelBriefCaseJavaLangObjectNull = (viewModelBriefCase) != (null);
                if (viewModelBriefCaseJavaLangObjectNull) {

                    viewModelBriefCase.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etQuestionText into examinationContent; a null view model or LiveData drops the edit.
     */
    public InverseBindingListener etQuestionTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.examinationContent.getValue()
            //         is mViewModel.examinationContent.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etQuestionText);
            CaseConsultationInfoViewModel viewModel = mViewModel;
            // viewModel.examinationContent
            MutableLiveData<String> viewModelExaminationContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelExaminationContent = viewModel.getExaminationContent();

                boolean viewModelExaminationContentJavaLangObjectNull = false;
                viewModelExaminationContentJavaLangObjectNull = (viewModelExaminationContent) != (null);
                if (viewModelExaminationContentJavaLangObjectNull) {

                    viewModelExaminationContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Despite the view's name, this copies etSkinLesionText into questionContent, the same
     * LiveData whose value is bound back into etSkinLesionText.
     */
    public InverseBindingListener etSkinLesionTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.questionContent.getValue()
            //         is mViewModel.questionContent.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSkinLesionText);
            CaseConsultationInfoViewModel viewModel = mViewModel;
            // viewModel.questionContent
            MutableLiveData<String> viewModelQuestionContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQuestionContent = viewModel.getQuestionContent();

                boolean viewModelQuestionContentJavaLangObjectNull = false;
                viewModelQuestionContentJavaLangObjectNull = (viewModelQuestionContent) != (null);
                if (viewModelQuestionContentJavaLangObjectNull) {

                    viewModelQuestionContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCaseConsultationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps all 30 slots described in the static block before the second constructor casts
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityCaseConsultationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: questionContent, the step layout, briefCase, consultationLiveData
        // and examinationContent, in the order onFieldChange switches on.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[3]
            , (ShadowLayout) bindings[29]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (EditText) bindings[6]
            , (EditText) bindings[14]
            , (EditText) bindings[9]
            , (LayoutCaseConsultationStepBinding) bindings[18]
            , (TitleBarLayout) bindings[20]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[4]
            , (FontTextView) bindings[22]
            , (TextView) bindings[23]
            , (FontTextView) bindings[24]
            , (FontTextView) bindings[28]
            , (FontTextView) bindings[17]
            , (TextView) bindings[25]
            , (FontTextView) bindings[26]
            , (FontTextView) bindings[27]
            );
        this.clFailReason.setTag(null);
        this.clCase.setTag(null);
        this.clQuestion.setTag(null);
        this.clSkin.setTag(null);
        this.clCheck.setTag(null);
        this.etCaseText.setTag(null);
        this.etQuestionText.setTag(null);
        this.etSkinLesionText.setTag(null);
        // Links the nested binding so that its rebinds and lifecycle follow this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView19 = (LayoutPatientv2Binding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvPrimary.setTag(null);
        this.rvSecondary.setTag(null);
        this.tvFailReason.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watchers; until it runs,
        // typing is not copied back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is assigned, yet every mask tested later (0x31d, 0x301, 0x304,
                // 0x308, 0x310, 0x220, 0x280, 0x240) contains it, so the next pass rebinds
                // everything and runs the one-time setup.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated as well, so a full refresh reaches the step and
        // patient layouts.
        include.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts too, because executeBindings runs them at
        // its end.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the four known ids (6, 57, 70, 87) to their typed setters; any other id returns
        // false.
        if (6 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setListener((SingleClickListener) variable);
        }
        else if (70 == variableId) {
            setSecondAdapter((CommonBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((CaseConsultationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x220, so a new adapter touches rvPrimary and nothing
            // else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSecondAdapter(CommonBindAdapter SecondAdapter) {
        this.mSecondAdapter = SecondAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setListener(SingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(CaseConsultationInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every LiveData mask but not in the adapter or listener masks, so a
            // new view model rereads all four LiveData and re-registers their observers while
            // leaving the RecyclerViews and click binding alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so that any LiveData they observe is tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkinLesionTextLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeStepLayout((LayoutCaseConsultationStepBinding) object, fieldId);
            case 2 :
                return onChangeCaseTextLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeSubmitLiveData((NetLiveData) object, fieldId);
            case 4 :
                return onChangeQuestionTextLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSkinLesionTextLiveData(MutableLiveData<String> SkinLesionTextLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a dirty bit; any other id returns
        // false and skips the rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStepLayout(LayoutCaseConsultationStepBinding StepLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCaseTextLiveData(MutableLiveData<String> CaseTextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSubmitLiveData(NetLiveData SubmitLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeQuestionTextLiveData(MutableLiveData<String> QuestionTextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed under the lock, so changes that arrive during the pass
        // set bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that the whole pass works on one consistent
        // set even if a setter runs meanwhile.
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener listener = mListener;
        CommonBindAdapter secondAdapter = mSecondAdapter;
        CaseConsultationInfoViewModel viewModel = mViewModel;
        boolean questionContentNotEmpty;
        String briefCaseValue;
        boolean briefCaseNotEmpty;
        String failReason;
        String countDownText;
        int failReasonVisibility;
        boolean examinationContentNotEmpty;
        PatientEntity patient;
        String questionContentValue;
        String examinationContentValue;

        // 0x31d is questionContent (0x1), briefCase (0x4), consultation (0x8), examination (0x10),
        // view model (0x100) and full invalidate (0x200). Only adapter or listener bits skip all
        // LiveData reads.
        if ((dirtyFlags & 0x31dL) != 0) {

                // 0x301 is questionContent, view model or full invalidate. For example, typing
                // into etSkinLesionText sets only 0x1 and enters this branch alone.
                long questionContentDirty = dirtyFlags & 0x301L;
                if (questionContentDirty != 0) {

                        // read viewModel.questionContent
                        LiveData questionContent = (viewModel != null) ? viewModel.getQuestionContent() : null;
                        updateLiveDataRegistration(0, questionContent);

                        questionContentValue = (questionContent != null) ? (String) questionContent.getValue() : null;

                        questionContentNotEmpty = StringUtils.isNotEmpty(questionContentValue);
                        // The emptiness result is stored as its own bit (0x20000 or 0x10000), so
                        // the counter step below needs only one bit test.
                        if (questionContentDirty != 0) {
                            if (questionContentNotEmpty) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                } else {
                        questionContentValue = null;
                        questionContentNotEmpty = false;
                }
                // 0x304 is briefCase, view model or full invalidate.
                long briefCaseDirty = dirtyFlags & 0x304L;
                if (briefCaseDirty != 0) {

                        // read viewModel.briefCase
                        LiveData briefCase = (viewModel != null) ? viewModel.getBriefCase() : null;
                        updateLiveDataRegistration(2, briefCase);

                        briefCaseValue = (briefCase != null) ? (String) briefCase.getValue() : null;

                        briefCaseNotEmpty = StringUtils.isNotEmpty(briefCaseValue);
                        if (briefCaseDirty != 0) {
                            if (briefCaseNotEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                } else {
                        briefCaseValue = null;
                        briefCaseNotEmpty = false;
                }
                // 0x308 is consultation, view model or full invalidate.
                long consultationDirty = dirtyFlags & 0x308L;
                if (consultationDirty != 0) {

                        // read viewModel.consultationLiveData
                        LiveData consultationLiveData = (viewModel != null) ? viewModel.getConsultationLiveData() : null;
                        updateLiveDataRegistration(3, consultationLiveData);

                        // A missing LiveData, value or data all lead to the null branch, which
                        // hides the fail-reason card and clears the countdown, reason and patient.
                        NetCodeState consultationState = (consultationLiveData != null) ? (NetCodeState) consultationLiveData.getValue() : null;
                        CaseConsultationEntity consultation = (consultationState != null) ? (CaseConsultationEntity) consultationState.getData() : null;

                        boolean auditFail;
                        if (consultation != null) {
                            auditFail = consultation.isAuditFail();
                            failReason = consultation.getFailReason();
                            patient = consultation.getPatient();
                            countDownText = consultation.editCountDownStr();
                        } else {
                            countDownText = null;
                            auditFail = false;
                            failReason = null;
                            patient = null;
                        }
                        if (consultationDirty != 0) {
                            if (auditFail) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // the fail reason card is only shown for a failed audit
                        failReasonVisibility = auditFail ? View.VISIBLE : View.GONE;
                } else {
                        countDownText = null;
                        // These placeholders are never applied, because the views that use them
                        // are written only under the same 0x308 mask.
                        failReasonVisibility = 0;
                        failReason = null;
                        patient = null;
                }
                // 0x310 is examination, view model or full invalidate.
                long examinationContentDirty = dirtyFlags & 0x310L;
                if (examinationContentDirty != 0) {

                        // read viewModel.examinationContent
                        LiveData examinationContent = (viewModel != null) ? viewModel.getExaminationContent() : null;
                        updateLiveDataRegistration(4, examinationContent);

                        examinationContentValue = (examinationContent != null) ? (String) examinationContent.getValue() : null;

                        examinationContentNotEmpty = StringUtils.isNotEmpty(examinationContentValue);
                        if (examinationContentDirty != 0) {
                            if (examinationContentNotEmpty) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                } else {
                        examinationContentValue = null;
                        examinationContentNotEmpty = false;
                }
        } else {
                // Nothing in the view model changed, so these defaults stay unused; every setter
                // below them is gated by a mask that was zero here.
                countDownText = null;
                failReasonVisibility = 0;
                examinationContentValue = null;
                questionContentValue = null;
                questionContentNotEmpty = false;
                briefCaseValue = null;
                briefCaseNotEmpty = false;
                examinationContentNotEmpty = false;
                patient = null;
                failReason = null;
        }

        String briefCaseCount;
        // Built only for a non-empty value; for example "abc" has length 3 and gives "3/500".
        if ((dirtyFlags & 0x800L) != 0) {
                int length = (briefCaseValue != null) ? briefCaseValue.length() : 0;
                briefCaseCount = length + "/500";
        } else {
                briefCaseCount = null;
        }
        String examinationContentCount;
        if ((dirtyFlags & 0x2000L) != 0) {
                int length = (examinationContentValue != null) ? examinationContentValue.length() : 0;
                examinationContentCount = length + "/200";
        } else {
                examinationContentCount = null;
        }
        String questionContentCount;
        if ((dirtyFlags & 0x20000L) != 0) {
                int length = (questionContentValue != null) ? questionContentValue.length() : 0;
                questionContentCount = length + "/200";
        } else {
                questionContentCount = null;
        }
        long briefCaseFlags = dirtyFlags & 0x304L;
        // An empty or null briefCase shows the literal "0/500" instead of the computed count, and
        // when its mask is clear the label is left untouched.
        String briefCaseCountText = (briefCaseFlags != 0) ? (!briefCaseNotEmpty ? "0/500" : briefCaseCount) : null;
        long examinationContentFlags = dirtyFlags & 0x310L;
        String examinationContentCountText;
        if (examinationContentFlags != 0) {
                // Same rule with a 200 limit: empty gives "0/200", while for example 12 characters
                // give "12/200".
                examinationContentCountText = !examinationContentNotEmpty ? "0/200" : examinationContentCount;
        } else {
                examinationContentCountText = null;
        }
        long questionContentFlags = dirtyFlags & 0x301L;
        // questionContentCount is reused as the final label text, with "0/200" replacing it when
        // the value is empty.
        if (questionContentFlags != 0) {
                if (!questionContentNotEmpty) {
                        questionContentCount = "0/200";
                }
        } else {
                questionContentCount = null;
        }
        // Runs only on a full invalidate: fixed backgrounds from ShapeFactory, the three text
        // watchers that feed the inverse listeners, and the selected state of the step layout.
        // Running it again would only reinstall the same watchers.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindingAdapter.setBackground(this.clFailReason, ShapeFactory.builder()
            .solid(6, 0xffffffff));
            ViewBindingAdapter.setBackground(this.clCase, ShapeFactory.builder()
            .solid(6, 0xffffffff));
            ViewBindingAdapter.setBackground(this.clQuestion, ShapeFactory.builder()
            .solid(6, 0xffffffff));
            ViewBindingAdapter.setBackground(this.clSkin, ShapeFactory.builder()
            .solid(6, 0xffffffff));
            ViewBindingAdapter.setBackground(this.clCheck, ShapeFactory.builder()
            .solid(6, 0xffffffff));
            ViewBindingAdapter.setBackground(this.etCaseText, ShapeFactory.builder()
            .solid(5, 0xfffafafa));
            TextViewBindingAdapter.setTextWatcher(this.etCaseText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaseTextandroidTextAttrChanged);
            ViewBindingAdapter.setBackground(this.etQuestionText, ShapeFactory.builder()
            .solid(5, 0xfffafafa));
            TextViewBindingAdapter.setTextWatcher(this.etQuestionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etQuestionTextandroidTextAttrChanged);
            ViewBindingAdapter.setBackground(this.etSkinLesionText, ShapeFactory.builder()
            .solid(5, 0xfffafafa));
            TextViewBindingAdapter.setTextWatcher(this.etSkinLesionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSkinLesionTextandroidTextAttrChanged);
            this.include.setSelected(Boolean.TRUE);
                this.mboundView19.setBackgroundDrawable(ShapeFactory.builder()
            .solid(6, 0xffffffff));
            ViewBindingAdapter.setBackground(this.tvFailReason, ShapeFactory.builder()
            .bordered(5f, 1f,  0xffff9384,  0xfffffafa));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The card, countdown, patient and fail reason are all refreshed together whenever the
            // consultation result or the view model changes.
            this.clFailReason.setVisibility(failReasonVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, countDownText);
                this.mboundView19.setPatient(patient);
            TextViewBindingAdapter.setText(this.tvFailReason, failReason);
        }
        if (briefCaseFlags != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // the round trip from typing to briefCase and back here does not rewrite the field.
            TextViewBindingAdapter.setText(this.etCaseText, briefCaseValue);
            TextViewBindingAdapter.setText(this.mboundView7, briefCaseCountText);
        }
        if (examinationContentFlags != 0) {
            TextViewBindingAdapter.setText(this.etQuestionText, examinationContentValue);
            TextViewBindingAdapter.setText(this.mboundView15, examinationContentCountText);
        }
        if (questionContentFlags != 0) {
            TextViewBindingAdapter.setText(this.etSkinLesionText, questionContentValue);
            TextViewBindingAdapter.setText(this.mboundView10, questionContentCount);
        }
        // 0x220 is the adapter bit or a full invalidate.
        if ((dirtyFlags & 0x220L) != 0) {
            this.rvPrimary.setAdapter(adapter);
        }
        // 0x280 is the second adapter bit or a full invalidate.
        if ((dirtyFlags & 0x280L) != 0) {
            this.rvSecondary.setAdapter(secondAdapter);
        }
        // 0x240 is the listener bit or a full invalidate; a null listener is passed through as it
        // is.
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindings.bindThrottledClick(this.tvAction, listener);
        }
        // The nested bindings run after this one, so the patient set just above is applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(include);
        ViewDataBinding.executeBindingsOn(mboundView19);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionContent
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.briefCase
        flag 3 (0x8L): viewModel.consultationLiveData
        flag 4 (0x10L): viewModel.examinationContent
        flag 5 (0x20L): adapter
        flag 6 (0x40L): listener
        flag 7 (0x80L): secondAdapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): briefCase is empty
        flag 11 (0x800L): briefCase is not empty
        flag 12 (0x1000L): examinationContent is empty
        flag 13 (0x2000L): examinationContent is not empty
        flag 14 (0x4000L): audit not failed
        flag 15 (0x8000L): audit failed
        flag 16 (0x10000L): questionContent is empty
        flag 17 (0x20000L): questionContent is not empty
    flag mapping end*/
}
