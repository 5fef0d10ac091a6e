/*
 * Binds a form layout to a CertificationViewModel and a SingleClickListener in both directions:
 * model values fill edit texts, text views, two radio buttons and one visibility, and edits in ten
 * of the text views are written back into the model. Setting the view model or the handler, or a
 * change in any of the twelve observed LiveData or observable fields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. The write-back listeners look up the view model only when text
 * changes, so they are installed once and keep working after a new view model is set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.JobTitleBean;
import cn.com.galrelio.onlinehospital.model.bean.SectionBean;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

/**
 * Holds the bound views that have no field in the superclass, the ten write-back listeners and the
 * dirty bits. Every write to mDirtyFlags after construction, and every read of it, happens inside
 * synchronized(this), because change callbacks and executeBindings can interleave.
 */
public class ItemBasicInfoLayoutBindingImpl extends ItemBasicInfoLayoutBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand into sub-bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * so mapBindings can find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here take slots 15 through 38. Slots 0 through 14 belong to the views that carry
        // bindings and are located through their tags, so both ranges together fill the 39 slots
        // allocated by the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.textView33, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.textView10, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.textView40, 21);
        sViewsWithIds.put(R.id.view9, 22);
        sViewsWithIds.put(R.id.textView41, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.textView34, 25);
        sViewsWithIds.put(R.id.sexRadioGroup, 26);
        sViewsWithIds.put(R.id.textView35, 27);
        sViewsWithIds.put(R.id.view5, 28);
        sViewsWithIds.put(R.id.textView37, 29);
        sViewsWithIds.put(R.id.view6, 30);
        sViewsWithIds.put(R.id.textView, 31);
        sViewsWithIds.put(R.id.view7, 32);
        sViewsWithIds.put(R.id.textView2, 33);
        sViewsWithIds.put(R.id.view8, 34);
        sViewsWithIds.put(R.id.textView4, 35);
        sViewsWithIds.put(R.id.flAreasExpertise, 36);
        sViewsWithIds.put(R.id.textView5, 37);
        sViewsWithIds.put(R.id.flExpertise, 38);
    }
    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor like the other bound
     * views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 12, cast to MaterialEditText; its text is tied to viewModel.specialtyField in both
     * directions.
     */
    @NonNull
    public final MaterialEditText vocotionEditText;
    /**
     * Slot 13, cast to MaterialEditText; its text is tied to viewModel.practiceExperience in both
     * directions.
     */
    @NonNull
    public final MaterialEditText theoryEditText;
    // writes idCardEditText back to viewModel.idCard
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the view. The view model and its LiveData are read at
            // call time, and a null at either level drops the edit with nothing stored.
            String firstTextVal = TextViewBindingAdapter.getTextString(idCardEditText);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelIdCard = viewModel.idCard;
                if (viewModelIdCard != null) {
                    viewModelIdCard.setValue(firstTextVal);
                }
            }
        }
    };
    // writes otherSectionEditText back to viewModel.otherSection
    public InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fifthTextVal = TextViewBindingAdapter.getTextString(otherSectionEditText);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtherSection = viewModel.otherSection;
                if (viewModelOtherSection != null) {
                    viewModelOtherSection.setValue(fifthTextVal);
                }
            }
        }
    };
    // writes nameEditText back to viewModel.name
    public InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The name is written with setValue, which notifies observers, including this
            // binding's slot 11, so the value comes back through executeBindings. The write to the
            // view is skipped when the text has not changed.
            String fourthTextVal = TextViewBindingAdapter.getTextString(nameEditText);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.setValue(fourthTextVal);
                }
            }
        }
    };
    // writes jobTitleTextView back to viewModel.jobTitle.getValue().position_name
    public InverseBindingListener positionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String positionTextVal = TextViewBindingAdapter.getTextString(jobTitleTextView);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Unlike the String fields, the job title is a bean held by a LiveData, so the
                // typed text goes into its position_name field.
                LiveData<JobTitleBean> viewModelJobTitle = viewModel.jobTitle;
                if (viewModelJobTitle != null) {
                    JobTitleBean viewModelJobTitleValue = viewModelJobTitle.getValue();
                    // If the LiveData holds no bean yet, the text is dropped. This method calls no
                    // setValue, so the edit itself sends nothing to the slot 1 registration.
                    if (viewModelJobTitleValue != null) {
                        viewModelJobTitleValue.setPosition_name(positionTextVal);
                    }
                }
            }
        }
    };
    // writes vocotionEditText back to viewModel.specialtyField
    public InverseBindingListener secondEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondEditTextVal = TextViewBindingAdapter.getTextString(vocotionEditText);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSpecialtyField = viewModel.specialtyField;
                if (viewModelSpecialtyField != null) {
                    viewModelSpecialtyField.setValue(secondEditTextVal);
                }
            }
        }
    };
    // writes emailEditText back to viewModel.email
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondTextVal = TextViewBindingAdapter.getTextString(emailEditText);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(secondTextVal);
                }
            }
        }
    };
    // writes sectionTextView back to viewModel.section.getValue().section
    public InverseBindingListener sectionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String sectionTextVal = TextViewBindingAdapter.getTextString(sectionTextView);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Same pattern as the job title: the text goes into the section field of the
                // SectionBean already held by the LiveData.
                LiveData<SectionBean> viewModelSection = viewModel.section;
                if (viewModelSection != null) {
                    SectionBean viewModelSectionValue = viewModelSection.getValue();
                    if (viewModelSectionValue != null) {
                        // Replaces the bean's section text in place. A null bean drops the edit,
                        // and without a setValue call the "其他科室" visibility check in
                        // executeBindings is not re-run by this edit alone.
                        viewModelSectionValue.setSection(sectionTextVal);
                    }
                }
            }
        }
    };
    // writes phoneEditText back to viewModel.phone
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdTextVal = TextViewBindingAdapter.getTextString(phoneEditText);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(thirdTextVal);
                }
            }
        }
    };
    // writes hospitalTextView back to viewModel.hospital
    public InverseBindingListener sixthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hospitalTextVal = TextViewBindingAdapter.getTextString(hospitalTextView);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelHospital = viewModel.hospital;
                if (viewModelHospital != null) {
                    viewModelHospital.setValue(hospitalTextVal);
                }
            }
        }
    };
    // writes theoryEditText back to viewModel.practiceExperience
    public InverseBindingListener thirdEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is named theoryEditText, but its text goes to practiceExperience, the same
            // LiveData that executeBindings reads back into it.
            String thirdEditTextVal = TextViewBindingAdapter.getTextString(theoryEditText);
            CertificationViewModel viewModel = ItemBasicInfoLayoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPracticeExperience = viewModel.practiceExperience;
                if (viewModelPracticeExperience != null) {
                    viewModelPracticeExperience.setValue(thirdEditTextVal);
                }
            }
        }
    };

    public ItemBasicInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 39 slots and fills them from the view tree: bound views come from their tags
        // and the rest from sViewsWithIds. The result goes to the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ItemBasicInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed fields and matches localFieldId 0 through 11 in
        // onFieldChange. The remaining arguments pass the superclass its view fields by slot
        // index, for example 14 for nextButton and 26 for the radio group.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[22]
            );
        // The binding tags on bound views have served their purpose once the array is built.
        // Clearing them leaves the views' tags free.
        this.nextButton.setTag(null);
        this.idCardEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.otherSectionEditText.setTag(null);
        // rootLayout and the two MaterialEditText fields are declared in this class, so they are
        // assigned here after the superclass has taken its own fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vocotionEditText = (MaterialEditText) bindings[12];
        this.vocotionEditText.setTag(null);
        this.theoryEditText = (MaterialEditText) bindings[13];
        this.theoryEditText.setTag(null);
        this.secondSexRadioButton.setTag(null);
        this.firstSexRadioButton.setTag(null);
        this.areaTextView.setTag(null);
        this.sectionTextView.setTag(null);
        this.hospitalTextView.setTag(null);
        this.jobTitleTextView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings reads every model field,
        // registers every observer and installs all ten text watchers.
        invalidateAll();
    }

    /**
     * Sets the bits to exactly 0x4000 instead of OR-ing. That bit alone is enough, because every
     * branch mask in executeBindings contains it; for example 0x6004 & 0x4000 is non-zero, so
     * email is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass cost one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so any set bit in this binding is the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets a caller set either variable through a numeric id without knowing the concrete setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here are the same values that setHandler and setViewModel pass to
        // notifyPropertyChanged.
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((CertificationViewModel) variable);
        }
        else {
            // Any other id is reported as not taken, and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is tested only by the click-binding mask 0x5000 and is absent from 0x6fff, so a
     * new handler rebinds the five click targets without re-reading any model field.
     */
    @Override
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 lies in every view-model mask (0x6001 through 0x6800). A new view model, or null,
     * therefore re-reads all twelve fields and moves every observer registration to the objects it
     * holds. Click bindings are left untouched because 0x2000 is not in 0x5000.
     */
    @Override
    public void setViewModel(@Nullable CertificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings; for example, slot 2 is
     * viewModel.email, and its handler sets 0x4. A true result asks for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChangeSection((MutableLiveData<SectionBean>) object, fieldId);
            case 1 :
                return onLiveDataChangeJobTitle((MutableLiveData<JobTitleBean>) object, fieldId);
            case 2 :
                return onLiveDataChangeEmail((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onLiveDataChangePhone((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onLiveDataChangeSpecialtyField((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableInt((ObservableInt) object, fieldId);
            case 7 :
                return onLiveDataChangeHospital((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onLiveDataChangeOtherSection((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onLiveDataChangeIdCard((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onLiveDataChangePracticeExperience((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onLiveDataChangeName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change id, marks bit 0x1 and reports true; any other id is
     * ignored. The handlers below follow the same shape, each with the bit that equals 1 shifted
     * by its slot number.
     */
    public final boolean onLiveDataChangeSection(MutableLiveData<SectionBean> viewModelSection, int fieldId) {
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
    public final boolean onLiveDataChangeJobTitle(MutableLiveData<JobTitleBean> viewModelJobTitle, int fieldId) {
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
    public final boolean onLiveDataChangeEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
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
    private boolean onLiveDataChangePhone(MutableLiveData<String> viewModelPhone, int fieldId) {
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
    public final boolean onLiveDataChangeSpecialtyField(MutableLiveData<String> viewModelSpecialtyField, int fieldId) {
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
    /**
     * Slot 5 holds viewModel.nextButtonText, an ObservableField, so this is fed through
     * updateRegistration and sets bit 0x20.
     */
    public final boolean onChangeViewModelObservableText(ObservableField<String> viewModelObservableText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.sex. Bit 0x40 drives only the two radio buttons.
     */
    public final boolean onChangeViewModelObservableInt(ObservableInt viewModelObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChangeHospital(MutableLiveData<String> viewModelHospital, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChangeOtherSection(MutableLiveData<String> viewModelOtherSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChangeIdCard(MutableLiveData<String> viewModelIdCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChangePracticeExperience(MutableLiveData<String> viewModelPracticeExperience, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChangeName(MutableLiveData<String> viewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. First, for each dirty group, it reads the current
     * value and re-registers the observer. Then it writes each group's value to its views under
     * the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so a setter called during this pass cannot mix two view
        // models or two handlers within one refresh.
        SingleClickListener handler = this.handler;
        CertificationViewModel viewModel = this.viewModel;
        // These locals keep their defaults unless their branch runs. Each write further down is
        // guarded by the same mask as its branch, so a default never overwrites a live value.
        String nextButtonTextValue = null;
        String viewModelSectionValueGetSection = null;
        String otherSectionValue = null;
        String practiceExperienceValue = null;
        String idCardValue = null;
        String nameValue = null;
        String specialtyFieldValue = null;
        String emailValue = null;
        String phoneValue = null;
        int otherSectionVisibility = 0;
        String viewModelJobTitleValuePositionName = null;
        boolean viewModelSexIsSecond = false;
        String hospitalValue = null;
        boolean viewModelSexIsFirst = false;

        // 0x6fff covers the twelve field bits plus the view-model and full-invalidation bits. A
        // handler-only change (0x1000) skips every read.
        if ((dirtyFlags & 0x6fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<SectionBean> viewModelSection = null;
                if (viewModel != null) {
                    // read viewModel.section
                    viewModelSection = viewModel.section;
                }
                // Points slot 0 at the current LiveData and replaces whatever was registered there
                // before. Null, when there is no view model, leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelSection);

                SectionBean viewModelSectionValue = null;
                if (viewModelSection != null) {
                    // read viewModel.section.getValue()
                    viewModelSectionValue = viewModelSection.getValue();
                }
                if (viewModelSectionValue != null) {
                    // read viewModel.section.getValue().getSection()
                    viewModelSectionValueGetSection = viewModelSectionValue.getSection();
                }

                // Example: a section of exactly "其他科室" makes this true and the other-section field
                // VISIBLE. Any other text, a null bean or a null view model leaves it false and
                // the field GONE.
                boolean viewModelSectionValueGetSectionIsOther = false;
                if (viewModelSectionValueGetSection != null) {
                    viewModelSectionValueGetSectionIsOther = viewModelSectionValueGetSection.equals("其他科室");
                }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelSectionValueGetSectionIsOther) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // the free-text section field is only shown for "其他科室"
                otherSectionVisibility = ((viewModelSectionValueGetSectionIsOther) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<JobTitleBean> viewModelJobTitle = null;
                if (viewModel != null) {
                    // read viewModel.jobTitle
                    viewModelJobTitle = viewModel.jobTitle;
                }
                // After a view model swap, the job-title observer moves to the new LiveData
                // through slot 1.
                updateLiveDataRegistration(1, viewModelJobTitle);

                JobTitleBean viewModelJobTitleValue = null;
                if (viewModelJobTitle != null) {
                    // read viewModel.jobTitle.getValue()
                    viewModelJobTitleValue = viewModelJobTitle.getValue();
                }
                // A missing view model, LiveData or bean leaves the job-title text null.
                if (viewModelJobTitleValue != null) {
                    // read viewModel.jobTitle.getValue().position_name
                    viewModelJobTitleValuePositionName = viewModelJobTitleValue.getPosition_name();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    emailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(3, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    phoneValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<String> viewModelSpecialtyField = null;
                if (viewModel != null) {
                    // read viewModel.specialtyField
                    viewModelSpecialtyField = viewModel.specialtyField;
                }
                updateLiveDataRegistration(4, viewModelSpecialtyField);

                if (viewModelSpecialtyField != null) {
                    // read viewModel.specialtyField.getValue()
                    specialtyFieldValue = viewModelSpecialtyField.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelNextButtonText = null;
                if (viewModel != null) {
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.nextButtonText;
                }
                // An ObservableField uses updateRegistration instead of the LiveData variant, but
                // shares the same slot numbering.
                updateRegistration(5, viewModelNextButtonText);

                if (viewModelNextButtonText != null) {
                    // read viewModel.nextButtonText.get()
                    nextButtonTextValue = viewModelNextButtonText.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableInt viewModelSex = null;
                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(6, viewModelSex);

                // A null ObservableInt reads as 0, which checks neither radio button.
                int viewModelSexGet = 0;
                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }

                // Only 1 and 2 check a button. For example, sex 2 checks secondSexRadioButton and
                // unchecks firstSexRadioButton, while 0 or any other value unchecks both.
                viewModelSexIsSecond = viewModelSexGet == 2;
                viewModelSexIsFirst = viewModelSexGet == 1;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> viewModelHospital = null;
                if (viewModel != null) {
                    // read viewModel.hospital
                    viewModelHospital = viewModel.hospital;
                }
                updateLiveDataRegistration(7, viewModelHospital);

                if (viewModelHospital != null) {
                    // read viewModel.hospital.getValue()
                    hospitalValue = viewModelHospital.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<String> viewModelOtherSection = null;
                if (viewModel != null) {
                    // read viewModel.otherSection
                    viewModelOtherSection = viewModel.otherSection;
                }
                updateLiveDataRegistration(8, viewModelOtherSection);

                if (viewModelOtherSection != null) {
                    // read viewModel.otherSection.getValue()
                    otherSectionValue = viewModelOtherSection.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> viewModelIdCard = null;
                if (viewModel != null) {
                    // read viewModel.idCard
                    viewModelIdCard = viewModel.idCard;
                }
                updateLiveDataRegistration(9, viewModelIdCard);

                if (viewModelIdCard != null) {
                    // read viewModel.idCard.getValue()
                    idCardValue = viewModelIdCard.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<String> viewModelPracticeExperience = null;
                if (viewModel != null) {
                    // read viewModel.practiceExperience
                    viewModelPracticeExperience = viewModel.practiceExperience;
                }
                updateLiveDataRegistration(10, viewModelPracticeExperience);

                if (viewModelPracticeExperience != null) {
                    // read viewModel.practiceExperience.getValue()
                    practiceExperienceValue = viewModelPracticeExperience.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Slot 11 is the last of the twelve declared in the constructor; adding a field
                // here would need a new slot and a matching case in onFieldChange.
                updateLiveDataRegistration(11, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    nameValue = viewModelName.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x5000L) != 0) {
            // Runs for a new handler or a full invalidation (0x5000 is 0x1000 combined with
            // 0x4000). The same handler, null included, goes to all five views.
            ViewBindings.bindThrottledClick(this.nextButton, handler);
            ViewBindings.bindThrottledClick(this.areaTextView, handler);
            ViewBindings.bindThrottledClick(this.sectionTextView, handler);
            ViewBindings.bindThrottledClick(this.hospitalTextView, handler);
            ViewBindings.bindThrottledClick(this.jobTitleTextView, handler);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Button text follows viewModel.nextButtonText and becomes null when the view model or
            // field is null.
            TextViewBindingAdapter.setText(this.nextButton, nextButtonTextValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Each text write is limited to its own dirty group. The adapter skips the write when
            // the content is unchanged, which keeps the watcher installed below from echoing the
            // same value back into the model.
            TextViewBindingAdapter.setText(this.idCardEditText, idCardValue);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Watchers are installed only on a full invalidation (bit 0x4000), which the
            // constructor triggers. They resolve this.viewModel when they fire, so setViewModel
            // needs no reinstall. The three null callbacks mean only the InverseBindingListener is
            // invoked.
            TextViewBindingAdapter.setTextWatcher(this.idCardEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.otherSectionEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.vocotionEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,secondEditTextListener);
            TextViewBindingAdapter.setTextWatcher(this.theoryEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,thirdEditTextListener);
            // sectionTextView and jobTitleTextView are TextViews, so their watchers fire when
            // executeBindings sets their text, and that text is written back into the same bean.
            TextViewBindingAdapter.setTextWatcher(this.sectionTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,sectionTextListener);
            TextViewBindingAdapter.setTextWatcher(this.hospitalTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,sixthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.jobTitleTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,positionTextListener);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, emailValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, phoneValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, nameValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.otherSectionEditText, otherSectionValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Visibility and section text share bit 0x1, so they always update together when the
            // section LiveData changes or the view model is replaced.
            this.otherSectionEditText.setVisibility(otherSectionVisibility);
            TextViewBindingAdapter.setText(this.sectionTextView, viewModelSectionValueGetSection);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.vocotionEditText, specialtyFieldValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.theoryEditText, practiceExperienceValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Both buttons are set on each pass of this group, so a model value other than 1 or 2
            // clears any earlier check.
            CompoundButtonBindingAdapter.setChecked(this.secondSexRadioButton, viewModelSexIsSecond);
            CompoundButtonBindingAdapter.setChecked(this.firstSexRadioButton, viewModelSexIsFirst);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.hospitalTextView, hospitalValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The job-title text is the bean's position_name; areaTextView gets no text here and
            // only takes part in the click binding.
            TextViewBindingAdapter.setText(this.jobTitleTextView, viewModelJobTitleValuePositionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.section
        flag 1 (0x2L): viewModel.jobTitle
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.specialtyField
        flag 5 (0x20L): viewModel.nextButtonText
        flag 6 (0x40L): viewModel.sex
        flag 7 (0x80L): viewModel.hospital
        flag 8 (0x100L): viewModel.otherSection
        flag 9 (0x200L): viewModel.idCard
        flag 10 (0x400L): viewModel.practiceExperience
        flag 11 (0x800L): viewModel.name
        flag 12 (0x1000L): handler
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): section equals "其他科室" ? View.VISIBLE : View.GONE (false)
        flag 16 (0x10000L): section equals "其他科室" ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
