/*
 * Keeps an Android data-binding layout for a disease progression screen in step with a
 * DiseaseProgressionViewModel, a click handler and a RecyclerView adapter. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings
 * then reads the flags once, works out texts and visibilities from the view model's mode, image
 * count, role and text values, and writes only to the views whose inputs changed. Two EditTexts
 * also write user input back into view model LiveData through inverse listeners. Four included
 * title layouts are refreshed and rebound along with this binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionActivity;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

import util.StringUtils;

/**
 * Binding for the disease progression activity layout, holding typed references to its views and
 * four included title bindings.
 */
public class ActivityDiseaseProgressionBindingImpl extends ActivityDiseaseProgressionBinding  {

    /**
     * Holds 32 view slots, which is the same count passed to mapBindings, so every index used in
     * the constructor must stay below 32.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Maps view ids to slots 16 to 31 for views that have an id but no binding expression, so
     * mapBindings finds them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Slot 1 is the container that sIncludes lists as the parent of the four included title
     * layouts.
     */
    public final ConstraintLayout mboundView1;
    // Dirty flag bits: 0x1..0x100 observed fields, 0x200 adapter, 0x400 handler,
    // 0x800 view model, 0x1000 invalidate all
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text typed in nameInput into the view model's doctor record LiveData, and
            // does nothing if the view model or that LiveData is null; executeBindings writes the
            // same LiveData back into nameInput, so the field works both ways.
            String textString = TextViewBindingAdapter.getTextString(ActivityDiseaseProgressionBindingImpl.this.nameInput);
            DiseaseProgressionViewModel viewModel = ActivityDiseaseProgressionBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData titleData = viewModel.getDoctorRecord();
                if (titleData != null) {
                    titleData.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener descriptionInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies descriptionInput text into the patient record LiveData, the same LiveData
            // that executeBindings shows in descriptionInput and counts for tvMax3.
            String textString = TextViewBindingAdapter.getTextString(ActivityDiseaseProgressionBindingImpl.this.descriptionInput);
            DiseaseProgressionViewModel viewModel = ActivityDiseaseProgressionBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData remarkData = viewModel.getPatientRecord();
                if (remarkData != null) {
                    remarkData.setValue(textString);
                }
            }
        }
    };

    static {
        // Places four copies of the same title layout under slot 1, at slots 19 to 22; the
        // constructor passes slots 22, 21, 20 and 19 to the superclass in that order.
        sIncludes.setIncludes(1,
            new String[] {"layout_title_in_disease_progression", "layout_title_in_disease_progression",
                "layout_title_in_disease_progression", "layout_title_in_disease_progression"},
            new int[] {19, 20, 21, 22},
            new int[] {R.layout.layout_title_in_disease_progression,
                R.layout.layout_title_in_disease_progression,
                R.layout.layout_title_in_disease_progression,
                R.layout.layout_title_in_disease_progression});
        // Slots 16 to 18 hold plain views that the constructor wraps with ViewLineBinding.bind,
        // but only when mapBindings found them; otherwise null is passed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.mTitleBar, 23);
        sViewsWithIds.put(R.id.tvDraftText, 24);
        sViewsWithIds.put(R.id.startGuide, 25);
        sViewsWithIds.put(R.id.endGuide, 26);
        sViewsWithIds.put(R.id.clDiseaseContent, 27);
        sViewsWithIds.put(R.id.clDiseasePhotos, 28);
        sViewsWithIds.put(R.id.groupDisease, 29);
        sViewsWithIds.put(R.id.clMyRecord, 30);
        sViewsWithIds.put(R.id.diseaseTagFlow, 31);
    }

    public ActivityDiseaseProgressionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 32-slot array using sIncludes and
        // sViewsWithIds; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityDiseaseProgressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, matching onFieldChange cases 0 to 8; the
        // casts must follow the superclass constructor's parameter order exactly, or a view lands
        // in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[30]
            , (TagFlowLayout) bindings[31]
            , (Guideline) bindings[26]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (Group) bindings[29]
            , (ImageView) bindings[3]
            , (LayoutTitleInDiseaseProgressionBinding) bindings[22]
            , (LayoutTitleInDiseaseProgressionBinding) bindings[21]
            , (LayoutTitleInDiseaseProgressionBinding) bindings[20]
            , (LayoutTitleInDiseaseProgressionBinding) bindings[19]
            , bindings[16] != null ? ViewLineBinding.bind((View) bindings[16]) : null
            , bindings[17] != null ? ViewLineBinding.bind((View) bindings[17]) : null
            , bindings[18] != null ? ViewLineBinding.bind((View) bindings[18]) : null
            , (TitleBarLayout) bindings[23]
            , (Group) bindings[10]
            , (RecyclerView) bindings[7]
            , (Guideline) bindings[25]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (FontTextView) bindings[15]
            );
        // Clears the tags mapBindings used to find views bound by expressions, so these views'
        // tags are free for other use.
        this.nameInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.imageView.setTag(null);
        // Links each included title binding to this binding before any rebind, so later calls on
        // this binding can reach them.
        setContainedBinding(this.titleLayout1);
        setContainedBinding(this.titleLayout2);
        setContainedBinding(this.titleLayout3);
        setContainedBinding(this.titleLayout4);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.group2.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvDraftSubmit.setTag(null);
        this.tvMax3.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        // Tags the root with this binding and then marks everything dirty, so the first
        // executeBindings sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, dropping any pending bits; that is enough because 0x1000 is
        // part of every mask checked in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated too, before a
        // single rebind request for the whole tree.
        titleLayout4.invalidateAll();
        titleLayout3.invalidateAll();
        titleLayout2.invalidateAll();
        titleLayout1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any pending bit or any included title binding has
        // pending work; own flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout4.hasPendingBindings()) {
            return true;
        }
        if (titleLayout3.hasPendingBindings()) {
            return true;
        }
        if (titleLayout2.hasPendingBindings()) {
            return true;
        }
        if (titleLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id so the caller knows the variable was not taken; ids 34,
        // 57 and 87 are the same ids each setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (34 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((DiseaseProgressionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommonBindAdapter Adapter) {
        // The field is stored before the flag is set; 0x200 gates only the recyclerView.setAdapter
        // call in executeBindings.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHandler(SingleClickListener Handler) {
        // Bit 0x400 gates only the click bindings, so a new handler rebinds the seven clickable
        // views and nothing else.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(DiseaseProgressionViewModel ViewModel) {
        // Bit 0x800 is in every view-model-derived mask (0x18xx), so a new view model recomputes
        // and re-registers all of its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bindings so LiveData they observe follows the
        // activity lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout4.setLifecycleOwner(lifecycleOwner);
        titleLayout3.setLifecycleOwner(lifecycleOwner);
        titleLayout2.setLifecycleOwner(lifecycleOwner);
        titleLayout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 to 0x1, 1 image count to 0x2, 2 patient
        // record to 0x4, 3 detail state to 0x8, 4 disease time to 0x10, 5 doctor record to 0x20, 6
        // to 0x40, 7 to 0x80, 8 to 0x100; ids 1 to 5 match the updateLiveDataRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBindingA((LayoutTitleInDiseaseProgressionBinding) object, fieldId);
            case 1 :
                return onChangeImageCount((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeRemarkText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeRoleState((NetLiveData) object, fieldId);
            case 4 :
                return onChangeTagText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeTitleBindingC((LayoutTitleInDiseaseProgressionBinding) object, fieldId);
            case 7 :
                return onChangeTitleBindingD((LayoutTitleInDiseaseProgressionBinding) object, fieldId);
            case 8 :
                return onChangeTitleBindingB((LayoutTitleInDiseaseProgressionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBindingA(LayoutTitleInDiseaseProgressionBinding TitleBindingA, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, marks the binding dirty; any
        // other fieldId returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeImageCount(MutableLiveData imageCount, int fieldId) {
        // Marks the image count dirty, which affects recyclerView, tvDraftSubmit and valueText2
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRemarkText(MutableLiveData remarkText, int fieldId) {
        // Marks the patient record dirty, which refreshes descriptionInput and its character
        // counter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRoleState(NetLiveData roleState, int fieldId) {
        // Marks the detail state dirty, which can change the record title and valueText2
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTagText(MutableLiveData tagText, int fieldId) {
        // Marks the disease time dirty; only valueText3's text reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleText(MutableLiveData titleText, int fieldId) {
        // Marks the doctor record dirty, which refreshes nameInput and subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleBindingC(LayoutTitleInDiseaseProgressionBinding TitleBindingC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleBindingD(LayoutTitleInDiseaseProgressionBinding TitleBindingD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleBindingB(LayoutTitleInDiseaseProgressionBinding TitleBindingB, int fieldId) {
        if (fieldId == 0) {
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
        // Reads and clears the flags in one locked step; any change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener handler = mHandler;
        DiseaseProgressionViewModel viewModel = mViewModel;
        long editModeFlag = 1099511627776L;
        // 8 is View.GONE; the visibility results below use 0 (View.VISIBLE) or 8.
        int viewGone = 8;
        int imageCountIsZero;
        int notEditVisibility;
        String remarkValue;
        boolean titleValueNotEmpty;
        String tagValue;
        int isAddMode;
        int recyclerVisibility;
        DiseaseProgressionActivity.Action mode;
        int imageCount;
        boolean remarkValueNotEmpty;
        String titleValue;
        int isEditMode;
        int addVisibility;
        int editVisibility;
        // Mask 0x183e covers the image, patient record, detail state, disease time and doctor
        // record bits plus view model and invalidate-all; without any of them the view model is
        // not read at all.
        if ((0x183eL & dirtyFlags) != 0L) {
            long imageOrStateDirty = dirtyFlags & 0x180aL;
            if (imageOrStateDirty != 0L) {
                LiveData imageCountData;
                if (viewModel != null) {
                    imageCountData = viewModel.getImageCount();
                    mode = viewModel.getMode();
                } else {
                    imageCountData = null;
                    mode = null;
                }
                // Registering under id 1 makes later image count changes call onChangeImageCount;
                // passing null drops any earlier observer.
                updateLiveDataRegistration(1, imageCountData);
                // A null LiveData or null value unboxes to 0, so a missing image count is treated
                // as no images.
                imageCount = ViewDataBinding.safeUnbox(imageCountData != null ? (Integer) imageCountData.getValue() : null);
                if (imageCount == 0) {
                    imageCountIsZero = 1;
                } else {
                    imageCountIsZero = 0;
                }
                if (imageOrStateDirty != 0L) {
                    if (imageCountIsZero != 0) {
                        // Records whether the count is zero in a high branch bit; later blocks use
                        // that bit to decide whether to work out the role and the entry
                        // visibility.
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                long imageDirty = dirtyFlags & 0x1802L;
                if (imageDirty != 0L) {
                    int hasImages;
                    // recyclerView is hidden when the count is 0 or below; for example 2 images
                    // gives visibility 0 and 0 images gives 8.
                    if (imageCount > 0) {
                        hasImages = 1;
                    } else {
                        hasImages = 0;
                    }
                    if (imageDirty != 0L) {
                        dirtyFlags |= hasImages != 0 ? 67108864L : 33554432L;
                    }
                    if (hasImages == 0) {
                        recyclerVisibility = 8;
                    } else {
                        recyclerVisibility = 0;
                    }
                } else {
                    recyclerVisibility = 0;
                }
                if ((dirtyFlags & 0x1808L) != 0L) {
                    // A null mode (no view model) counts as not ADD.
                    if (mode == DiseaseProgressionActivity.Action.ADD) {
                        isAddMode = 1;
                    } else {
                        isAddMode = 0;
                    }
                    if ((dirtyFlags & 0x1800L) != 0L) {
                        dirtyFlags |= isAddMode != 0 ? 4299161600L : 2149580800L;
                    }
                    if ((dirtyFlags & 0x1808L) != 0L) {
                        if (isAddMode != 0) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }
                    // valueText1 is shown only in ADD mode; when the view model bits are not dirty
                    // the value stays 0 and is not applied anyway.
                    if ((dirtyFlags & 0x1800L) != 0L && isAddMode == 0) {
                        addVisibility = 8;
                    } else {
                        addVisibility = 0;
                    }
                } else {
                    isAddMode = 0;
                    addVisibility = 0;
                }
                long imageDirtyForEdit = dirtyFlags & 0x1802L;
                if (imageDirtyForEdit != 0L) {
                    if (mode == DiseaseProgressionActivity.Action.EDIT) {
                        isEditMode = 1;
                    } else {
                        isEditMode = 0;
                    }
                    if (imageDirtyForEdit != 0L) {
                        if (isEditMode != 0) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x4000000000L) != 0L) {
                        if (isEditMode != 0) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1800L) != 0L) {
                        if (isEditMode != 0) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    // titleText and valueText4 are shown only in EDIT mode.
                    if ((dirtyFlags & 0x1800L) != 0L && isEditMode == 0) {
                        editVisibility = 8;
                    } else {
                        editVisibility = 0;
                    }
                } else {
                    isEditMode = 0;
                    editVisibility = 0;
                }
                long viewModelDirty = dirtyFlags & 0x1800L;
                if (viewModelDirty != 0L) {
                    int notEditMode;
                    // title is the opposite of titleText: shown in every mode except EDIT,
                    // including a null mode.
                    if (mode != DiseaseProgressionActivity.Action.EDIT) {
                        notEditMode = 1;
                    } else {
                        notEditMode = 0;
                    }
                    if (viewModelDirty != 0L) {
                        dirtyFlags |= notEditMode != 0 ? 17179869184L : 8589934592L;
                    }
                    if (notEditMode == 0) {
                        notEditVisibility = 8;
                    } else {
                        notEditVisibility = 0;
                    }
                } else {
                    notEditVisibility = 0;
                }
            } else {
                imageCount = 0;
                mode = null;
                isEditMode = 0;
                isAddMode = 0;
                notEditVisibility = 0;
                recyclerVisibility = 0;
                imageCountIsZero = 0;
                addVisibility = 0;
                editVisibility = 0;
            }
            // Patient record text feeds descriptionInput and the counter; registering id 2 ties
            // later changes to onChangeRemarkText.
            long remarkDirty = dirtyFlags & 0x1804L;
            if (remarkDirty != 0L) {
                LiveData remarkData;
                if (viewModel != null) {
                    remarkData = viewModel.getPatientRecord();
                } else {
                    remarkData = null;
                }
                updateLiveDataRegistration(2, remarkData);
                if (remarkData != null) {
                    remarkValue = (String) remarkData.getValue();
                } else {
                    remarkValue = null;
                }
                remarkValueNotEmpty = StringUtils.isNotEmpty(remarkValue);
                if (remarkDirty != 0L) {
                    if (remarkValueNotEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                remarkValue = null;
                remarkValueNotEmpty = false;
            }
            // Disease time text is read without any check and goes to valueText3 as is, null
            // included.
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData tagData;
                if (viewModel != null) {
                    tagData = viewModel.getDiseaseTime();
                } else {
                    tagData = null;
                }
                updateLiveDataRegistration(4, tagData);
                if (tagData != null) {
                    tagValue = (String) tagData.getValue();
                } else {
                    tagValue = null;
                }
            } else {
                tagValue = null;
            }
            long titleDirty = dirtyFlags & 0x1820L;
            if (titleDirty != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getDoctorRecord();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
                titleValueNotEmpty = StringUtils.isNotEmpty(titleValue);
                if (titleDirty != 0L) {
                    dirtyFlags |= titleValueNotEmpty ? 65536L : 32768L;
                }
            } else {
                titleValueNotEmpty = false;
                titleValue = null;
            }
        } else {
            remarkValue = null;
            titleValue = null;
            remarkValueNotEmpty = false;
            imageCount = 0;
            mode = null;
            editVisibility = 0;
            isAddMode = 0;
            addVisibility = 0;
            notEditVisibility = 0;
            titleValueNotEmpty = false;
            isEditMode = 0;
            imageCountIsZero = 0;
            tagValue = null;
            recyclerVisibility = 0;
        }
        // Bit 0x4000000000 is set whenever the count is zero, even if only the detail state
        // changed; EDIT is worked out again here because the block above set it only when image or
        // view model bits were dirty.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (mode == DiseaseProgressionActivity.Action.EDIT) {
                isEditMode = 1;
            } else {
                isEditMode = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                if (isEditMode != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                if (isEditMode != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= isEditMode == 0 ? 549755813888L : editModeFlag;
            }
        }
        String titleCount;
        // The counter is the character count over 1000; for example "abc" gives "3/1000" and null
        // gives "0/1000".
        if ((dirtyFlags & 0x10000L) != 0L) {
            int length;
            if (titleValue != null) {
                length = titleValue.length();
            } else {
                length = 0;
            }
            titleCount = length + "/1000";
        } else {
            titleCount = null;
        }
        String remarkCount;
        if ((dirtyFlags & 0x4000L) != 0L) {
            int length;
            if (remarkValue != null) {
                length = remarkValue.length();
            } else {
                length = 0;
            }
            remarkCount = length + "/1000";
        } else {
            remarkCount = null;
        }
        int transferOrAdd;
        // Bit 0x80000000 is set only when the mode is not ADD, so this is 1 only for TRANSFER.
        if ((dirtyFlags & 0x80000000L) != 0L && mode == DiseaseProgressionActivity.Action.TRANSFER) {
            transferOrAdd = 1;
        } else {
            transferOrAdd = 0;
        }
        LiveData roleStateData;
        NetCodeState roleState;
        DiseaseProgressionEntity entity;
        DiseaseProgressionEntity.RoleTypeEnum roleType;
        String roleTitle;
        // Follows detail state to its NetCodeState, its DiseaseProgressionEntity, that entity's
        // role type and the role's title; a null at any step gives a null title.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (viewModel != null) {
                roleStateData = viewModel.getDetailState();
            } else {
                roleStateData = null;
            }
            updateLiveDataRegistration(3, roleStateData);
            if (roleStateData != null) {
                roleState = (NetCodeState) roleStateData.getValue();
            } else {
                roleState = null;
            }
            if (roleState != null) {
                entity = (DiseaseProgressionEntity) roleState.getData();
            } else {
                entity = null;
            }
            if (entity != null) {
                roleType = entity.roleTypeEnum();
            } else {
                roleType = null;
            }
            if (roleType != null) {
                roleTitle = roleType.getTitle();
            } else {
                roleTitle = null;
            }
        } else {
            roleStateData = null;
            roleState = null;
            entity = null;
            roleType = null;
            roleTitle = null;
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // An empty or null patient record always shows "0/1000"; when the remark bits are not
            // dirty the counter is null but is also not applied.
            if (!remarkValueNotEmpty) {
                remarkCount = "0/1000";
            }
        } else {
            remarkCount = null;
        }
        String titleCountText = (dirtyFlags & 0x1820L) != 0L ? !titleValueNotEmpty ? "0/1000" : titleCount : null;
        long viewModelDirtyFlags = dirtyFlags & 0x1800L;
        int groupVisibility;
        if (viewModelDirtyFlags != 0L) {
            // group2 is hidden in ADD or TRANSFER mode and shown in any other mode, including EDIT
            // and a null mode.
            if (isAddMode != 0) {
                transferOrAdd = 1;
            }
            if (viewModelDirtyFlags != 0L) {
                dirtyFlags |= transferOrAdd != 0 ? 1048576L : 524288L;
            }
            if (transferOrAdd != 0) {
                groupVisibility = 8;
            } else {
                groupVisibility = 0;
            }
        } else {
            groupVisibility = 0;
        }
        // In ADD mode the record title is a fixed literal; in any other mode it is the role title
        // from the detail state, which may be null.
        String recordTitle = (dirtyFlags & 0x1808L) != 0L ? isAddMode != 0 ? "\u6211\u7684\u8bb0\u5f55" : roleTitle : null;
        int hasMaxImages;
        // Bit 0x40000 means EDIT mode; for example EDIT with 3 images gives 1 and EDIT with 2
        // gives 0.
        if ((dirtyFlags & 0x40000L) != 0L && imageCount >= 3) {
            hasMaxImages = 1;
        } else {
            hasMaxImages = 0;
        }
        int notDoctor;
        // Reached only when there are no images and the mode is EDIT; it reads the detail state
        // again, and a missing entity or role counts as not DOCTOR.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (viewModel != null) {
                roleStateData = viewModel.getDetailState();
            }
            updateLiveDataRegistration(3, roleStateData);
            if (roleStateData != null) {
                roleState = (NetCodeState) roleStateData.getValue();
            }
            if (roleState != null) {
                entity = (DiseaseProgressionEntity) roleState.getData();
            }
            if ((entity != null ? entity.roleTypeEnum() : roleType) != DiseaseProgressionEntity.RoleTypeEnum.DOCTOR) {
                notDoctor = 1;
            } else {
                notDoctor = 0;
            }
        } else {
            notDoctor = 0;
        }
        long imageDirtyFlags = dirtyFlags & 0x1802L;
        int maxImagesVisibility;
        if (imageDirtyFlags != 0L) {
            // Outside EDIT mode the limit marker is always off, so tvDraftSubmit shows only in
            // EDIT mode with at least 3 images.
            if (isEditMode == 0) {
                hasMaxImages = 0;
            }
            if (imageDirtyFlags != 0L) {
                dirtyFlags |= hasMaxImages != 0 ? 268435456L : 134217728L;
            }
            if (hasMaxImages == 0) {
                maxImagesVisibility = 8;
            } else {
                maxImagesVisibility = 0;
            }
        } else {
            maxImagesVisibility = 0;
        }
        int showEntry;
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            // With no images, a mode other than EDIT gives 1, while EDIT gives 1 only for a DOCTOR
            // role, since 1 ^ notDoctor flips the not-doctor result.
            showEntry = 1 ^ (isEditMode == 0 ? 0 : notDoctor);
        } else {
            showEntry = 0;
        }
        long imageOrStateDirtyFlags = dirtyFlags & 0x180aL;
        int entryVisibility;
        if (imageOrStateDirtyFlags != 0L) {
            // Any image at all hides valueText2; for example EDIT, 0 images, DOCTOR gives visible;
            // EDIT, 0 images, another role gives gone; ADD with 1 image gives gone.
            if (imageCountIsZero == 0) {
                showEntry = 0;
            }
            if (imageOrStateDirtyFlags != 0L) {
                dirtyFlags |= showEntry != 0 ? 16777216L : 8388608L;
            }
            entryVisibility = showEntry != 0 ? 0 : viewGone;
        } else {
            entryVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0L) {
            // Writing nameInput from the doctor record while its watcher writes back to the same
            // LiveData keeps the two in step; subtitleText shows the counter for that text.
            TextViewBindingAdapter.setText(this.nameInput, titleValue);
            TextViewBindingAdapter.setText(this.subtitleText, titleCountText);
        }
        if ((0x1000L & dirtyFlags) != 0L) {
            // Listeners and fixed titles are set only on a full invalidate, so they are set on the
            // first pass and not on every change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionInputTextAttrChanged);
            LayoutTitleInDiseaseProgressionBinding firstTitle = this.titleLayout1;
            Boolean falseValue = Boolean.FALSE;
            firstTitle.setRequired(falseValue);
            this.titleLayout1.setTitle("\u9009\u62e9\u75c5\u79cd");
            this.titleLayout2.setRequired(falseValue);
            this.titleLayout2.setTitle("\u6211\u7684\u6279\u6ce8");
            LayoutTitleInDiseaseProgressionBinding recordTitleLayout = this.titleLayout3;
            Boolean trueValue = Boolean.TRUE;
            recordTitleLayout.setRequired(trueValue);
            this.titleLayout4.setRequired(trueValue);
            this.titleLayout4.setTitle("\u9009\u62e9\u65f6\u95f4");
            // The background shape for valueText2 is built from fixed arguments, and only on a
            // full invalidate.
            ViewBindingAdapter.setBackground(this.valueText2, ShapeFactory.getInstance().createShape(0, 1, -3421237, 2, 1, 0));
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // descriptionInput and tvMax3 change together whenever the patient record or view
            // model changes.
            TextViewBindingAdapter.setText(this.descriptionInput, remarkValue);
            TextViewBindingAdapter.setText(this.tvMax3, remarkCount);
        }
        if ((0x1400L & dirtyFlags) != 0L) {
            // The same handler is passed to ViewBindings.bindThrottledClick for all seven
            // clickable views, so it must tell them apart itself; a null handler is passed through
            // as is.
            ViewBindings.bindThrottledClick(this.imageView, handler);
            ViewBindings.bindThrottledClick(this.title, handler);
            ViewBindings.bindThrottledClick(this.titleText, handler);
            ViewBindings.bindThrottledClick(this.tvDraftSubmit, handler);
            ViewBindings.bindThrottledClick(this.valueText2, handler);
            ViewBindings.bindThrottledClick(this.valueText3, handler);
            ViewBindings.bindThrottledClick(this.valueText4, handler);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            // The record section header follows mode and role; a role change alone (0x8) is enough
            // to refresh it.
            this.titleLayout3.setTitle(recordTitle);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // Mode-driven visibilities are applied only when the view model bits are dirty,
            // because only then are they all worked out from the current mode.
            this.group2.setVisibility(groupVisibility);
            this.title.setVisibility(notEditVisibility);
            this.titleText.setVisibility(editVisibility);
            this.valueText1.setVisibility(addVisibility);
            this.valueText4.setVisibility(editVisibility);
        }
        if ((0x1200L & dirtyFlags) != 0L) {
            // Setting the adapter only when it or invalidate-all is dirty avoids resetting the
            // RecyclerView on unrelated changes.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // tvDraftSubmit visibility follows the same image count and mode inputs as the
            // RecyclerView, so both are updated together.
            this.recyclerView.setVisibility(recyclerVisibility);
            this.tvDraftSubmit.setVisibility(maxImagesVisibility);
        }
        if ((dirtyFlags & 0x180aL) != 0L) {
            // valueText2 also depends on the detail state through the role check, so bit 0x8 is in
            // this mask.
            this.valueText2.setVisibility(entryVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText3, tagValue);
        }
        // The included title bindings are run last so the titles and required flags set above
        // appear in the same pass.
        executeBindingsOn(titleLayout4);
        executeBindingsOn(titleLayout3);
        executeBindingsOn(titleLayout2);
        executeBindingsOn(titleLayout1);
    }
}
