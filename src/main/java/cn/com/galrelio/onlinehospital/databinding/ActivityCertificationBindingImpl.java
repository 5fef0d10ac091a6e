/*
 * Binds the certification screen's views to a CertificationViewModel and a SingleClickListener,
 * including three nested layouts for basic info, identity info and face verification. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, reads just the view-model fields whose bits are set, and re-registers
 * observers on them. It then pushes the values to the toolbar, check marks, step image and
 * visibilities, and finally runs the nested bindings. canGoNext and canSubmit together decide
 * which nested layouts are visible.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots that mapBindings fills; the three include layouts sit
        // inside the view in slot 2 (mboundView2), and their bindings land in slots 8, 9 and 10,
        // which the constructor casts in that same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"item_basic_info_layout", "item_identity_info_layout", "layout_certification_face_verify"},
            new int[] {8, 9, 10},
            new int[] {R.layout.item_basic_info_layout, R.layout.item_identity_info_layout,
                R.layout.layout_certification_face_verify});
        // Views that have ids but no bound expressions get slots 11 to 13, so the constructor can
        // hand view3, mNestedScrollView and textView31 to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.mNestedScrollView, 12);
        sViewsWithIds.put(R.id.textView31, 13);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final android.widget.LinearLayout mboundView6;

    public ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the root view once to fill all 14 slots, then delegates to the constructor that
        // casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8 in onFieldChange; each slot index
        // cast here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 9
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (cn.com.galrelio.onlinehospital.databinding.ItemBasicInfoLayoutBinding) bindings[8]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutCertificationFaceVerifyBinding) bindings[10]
            , (cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.CheckedTextView) bindings[13]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.btnBackHome.setTag(null);
        this.ivBack.setTag(null);
        // setContainedBinding makes each include binding a child of this one, after the bound
        // views have had their tags cleared.
        setContainedBinding(this.basicInfoLayout);
        setContainedBinding(this.faceVerifyLayout);
        setContainedBinding(this.identityInfoLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.checkTwo.setTag(null);
        this.checkThree.setTag(null);
        this.toolbar.setTag(null);
        // invalidateAll schedules the first full bind and replaces the all-ones starting value of
        // mDirtyFlags with 0x800.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit: nearly every section mask in executeBindings
                // contains it, and the canSubmit section is reached through bits derived from it
                // in the same pass.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately or they
        // would not rebind.
        basicInfoLayout.invalidateAll();
        identityInfoLayout.invalidateAll();
        faceVerifyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include in turn; the first pending
        // one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basicInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (identityInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (faceVerifyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 57 and 87 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200; executeBindings uses mask 0xa00 to re-wire btnBackHome and all three
     * includes to this handler, passing a null handler on as it is.
     */
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which every view-model mask (0xc..) contains, so a new view model makes the
     * next pass re-read each of its fields and move the observers onto them.
     */
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the includes so LiveData-backed expressions inside them are observed with
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.basicInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.identityInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.faceVerifyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the observed object, and its handler sets bit 1 << id; for
        // example, saveState has id 5 and sets 0x20. Ids 1, 2, 4, 5, 6 and 7 match the
        // registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBasicInfoLayout((cn.com.galrelio.onlinehospital.databinding.ItemBasicInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCanGoNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFaceVerifyLayout((cn.com.galrelio.onlinehospital.databinding.LayoutCertificationFaceVerifyBinding) object, fieldId);
            case 4 :
                return onChangeCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSaveState((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
            case 6 :
                return onChangeRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStepImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeIdentityInfoLayout((cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBasicInfoLayout(cn.com.galrelio.onlinehospital.databinding.ItemBasicInfoLayoutBinding BasicInfoLayout, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks this field dirty; any other
        // fieldId returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanGoNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CanGoNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFaceVerifyLayout(cn.com.galrelio.onlinehospital.databinding.LayoutCertificationFaceVerifyBinding FaceVerifyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSaveState(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData SaveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightText(androidx.databinding.ObservableField<java.lang.String> RightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStepImage(androidx.databinding.ObservableField<java.lang.Integer> StepImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdentityInfoLayout(cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBinding IdentityInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that a change arriving while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SingleClickListener Handler = mHandler;
        CertificationViewModel ViewModel = mViewModel;
        String viewModelTitleGet;
        boolean canGoNextValue;
        boolean cannotGoNext;
        int saveSuccessVisibility;
        String viewModelRightTextGet;
        int viewModelStepImageGet;
        // 0xcf6 joins the bits for title, canGoNext, canSubmit, saveState, right text and step
        // image with the view-model and full-refresh bits. When none is set, the else branch fills
        // neutral defaults that the guarded apply steps below never use.
        if ((dirtyFlags & 0xcf6L) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField viewModelTitle;
                if (ViewModel != null) {
                    viewModelTitle = ViewModel.titleText;
                } else {
                    viewModelTitle = null;
                }
                // Id 1 ties this ObservableField to onChangeTitle; a null field clears the earlier
                // registration.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // 0xc14 also covers the canSubmit bit 0x10, because the layout visibilities combine
            // canGoNext with canSubmit.
            long canGoNextDirty = dirtyFlags & 0xc14L;
            if (canGoNextDirty != 0L) {
                LiveData viewModelCanGoNext;
                if (ViewModel != null) {
                    viewModelCanGoNext = ViewModel.canGoNext;
                } else {
                    viewModelCanGoNext = null;
                }
                updateLiveDataRegistration(2, viewModelCanGoNext);
                // A null LiveData or a null value unboxes to false.
                canGoNextValue = ViewDataBinding.safeUnbox(viewModelCanGoNext != null ? (Boolean) viewModelCanGoNext.getValue() : null);
                if (canGoNextDirty != 0L) {
                    // Derived bits go only into the local copy and steer later masks in this pass:
                    // 532480 is 0x82000 when true and 266240 is 0x41000 when false. The 0x2000 bit
                    // then lets the canSubmit block under mask 0x2082000 run.
                    dirtyFlags |= canGoNextValue ? 532480L : 266240L;
                }
                cannotGoNext = !canGoNextValue;
                if ((dirtyFlags & 0xc14L) != 0L) {
                    // 33554432 is 0x2000000, set when canGoNext is false; that bit also opens the
                    // canSubmit block, so canSubmit is read either way.
                    dirtyFlags |= !canGoNextValue ? 33554432L : 16777216L;
                }
            } else {
                cannotGoNext = false;
                canGoNextValue = false;
            }
            long saveStateDirty = dirtyFlags & 0xc20L;
            if (saveStateDirty != 0L) {
                LiveData viewModelSaveState;
                if (ViewModel != null) {
                    viewModelSaveState = ViewModel.saveState;
                } else {
                    viewModelSaveState = null;
                }
                updateLiveDataRegistration(5, viewModelSaveState);
                NetCodeState viewModelSaveStateValue;
                if (viewModelSaveState != null) {
                    viewModelSaveStateValue = (NetCodeState) viewModelSaveState.getValue();
                } else {
                    viewModelSaveStateValue = null;
                }
                boolean viewModelSaveStateIsSuccess;
                // A null saveState or a null value counts as not successful, which keeps
                // mboundView6 hidden.
                if (viewModelSaveStateValue != null) {
                    viewModelSaveStateIsSuccess = viewModelSaveStateValue.isSuccess();
                } else {
                    viewModelSaveStateIsSuccess = false;
                }
                if (saveStateDirty != 0L) {
                    dirtyFlags |= viewModelSaveStateIsSuccess ? 131072L : 65536L;
                }
                // shown only once the save succeeded
                if (!viewModelSaveStateIsSuccess) {
                    saveSuccessVisibility = View.GONE;
                } else {
                    saveSuccessVisibility = View.VISIBLE;
                }
            } else {
                // The default 0 is never applied, because mboundView6 is only updated under the
                // same 0xc20 mask.
                saveSuccessVisibility = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField viewModelRightText;
                if (ViewModel != null) {
                    viewModelRightText = ViewModel.subtitleText;
                } else {
                    viewModelRightText = null;
                }
                updateRegistration(6, viewModelRightText);
                if (viewModelRightText != null) {
                    viewModelRightTextGet = (String) viewModelRightText.get();
                } else {
                    viewModelRightTextGet = null;
                }
            } else {
                viewModelRightTextGet = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField viewModelStepImage;
                if (ViewModel != null) {
                    viewModelStepImage = ViewModel.stepImage;
                } else {
                    viewModelStepImage = null;
                }
                updateRegistration(7, viewModelStepImage);
                // A null step image unboxes to 0, and that 0 is still passed to
                // setImageResourceId.
                viewModelStepImageGet = ViewDataBinding.safeUnbox(viewModelStepImage != null ? (Integer) viewModelStepImage.get() : null);
            } else {
                viewModelStepImageGet = 0;
            }
        } else {
            viewModelTitleGet = null;
            viewModelRightTextGet = null;
            cannotGoNext = false;
            canGoNextValue = false;
            saveSuccessVisibility = 0;
            viewModelStepImageGet = 0;
        }
        boolean cannotSubmit;
        boolean canSubmitValue;
        // Reached through the derived bits. For example, when canGoNext is true, 0x2000 is set, so
        // both 0x2082000 and 0x2002000 match and cannotSubmit becomes !canSubmit.
        if ((0x2082000L & dirtyFlags) != 0L) {
            LiveData viewModelCanSubmit;
            if (ViewModel != null) {
                viewModelCanSubmit = ViewModel.canSubmit;
            } else {
                viewModelCanSubmit = null;
            }
            updateLiveDataRegistration(4, viewModelCanSubmit);
            canSubmitValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? (Boolean) viewModelCanSubmit.getValue() : null);
            if ((0x2002000L & dirtyFlags) != 0L) {
                cannotSubmit = !canSubmitValue;
            } else {
                cannotSubmit = false;
            }
        } else {
            canSubmitValue = false;
            cannotSubmit = false;
        }
        long visibilityDirty = dirtyFlags & 0xc14L;
        int faceVerifyVisibility;
        int identityInfoVisibility;
        int basicInfoVisibility;
        // Worked cases: if canGoNext is true and canSubmit is false, identity info shows; if both
        // are true, face verify shows and checkThree is checked; if both are false, basic info
        // shows.
        if (visibilityDirty != 0L) {
            boolean showIdentityInfo;
            if (canGoNextValue) {
                showIdentityInfo = cannotSubmit;
            } else {
                showIdentityInfo = false;
            }
            // from here on canSubmitValue means canGoNext && canSubmit
            if (!canGoNextValue) {
                canSubmitValue = false;
            }
            // from here on cannotSubmit means !canGoNext && !canSubmit
            if (!cannotGoNext) {
                cannotSubmit = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showIdentityInfo ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xc14L) != 0L) {
                dirtyFlags |= canSubmitValue ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xc14L) != 0L) {
                dirtyFlags |= cannotSubmit ? 32768L : 16384L;
            }
            faceVerifyVisibility = canSubmitValue ? View.VISIBLE : View.GONE;
            identityInfoVisibility = showIdentityInfo ? View.VISIBLE : View.GONE;
            basicInfoVisibility = cannotSubmit ? View.VISIBLE : View.GONE;
        } else {
            basicInfoVisibility = 0;
            identityInfoVisibility = 0;
            canSubmitValue = false;
            faceVerifyVisibility = 0;
        }
        // 0xa00 is either the handler bit or full refresh, so the click wiring is skipped when
        // only view-model data changed.
        if ((dirtyFlags & 0xa00L) != 0L) {
            ViewBindings.bindThrottledClick(btnBackHome, Handler);
            basicInfoLayout.setHandler(Handler);
            faceVerifyLayout.setClickHandler(Handler);
            identityInfoLayout.setClickListener(Handler);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            // The image on ivBack follows the view model's step image.
            ViewBindings.setImageResourceId(ivBack, viewModelStepImageGet);
        }
        if ((dirtyFlags & 0xc14L) != 0L) {
            basicInfoLayout.getRoot().setVisibility(basicInfoVisibility);
            faceVerifyLayout.getRoot().setVisibility(faceVerifyVisibility);
            identityInfoLayout.getRoot().setVisibility(identityInfoVisibility);
            this.checkThree.setChecked(canSubmitValue);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            // The includes get the view model only when it was replaced or on full refresh.
            basicInfoLayout.setViewModel(ViewModel);
            faceVerifyLayout.setViewModel(ViewModel);
            identityInfoLayout.setViewModel(ViewModel);
        }
        if ((0x800L & dirtyFlags) != 0L) {
            // Only the full-refresh bit triggers this, so faceVerified is set to true on each
            // invalidateAll and never when only the view model changes.
            faceVerifyLayout.setFaceVerified(Boolean.TRUE);
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            mboundView6.setVisibility(saveSuccessVisibility);
        }
        if ((0xc04L & dirtyFlags) != 0L) {
            // The right toolbar menu and checkTwo follow canGoNext alone. checkThree above needs canSubmit as
            // well.
            this.checkTwo.setChecked(canGoNextValue);
            toolbar.setShowRightMenu(canGoNextValue);
        }
        if ((0xc02L & dirtyFlags) != 0L) {
            toolbar.setLeftText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            toolbar.setRightText(viewModelRightTextGet);
        }
        // The nested bindings run last, so they already see the handler, view model and root
        // visibility set above.
        ViewDataBinding.executeBindingsOn(basicInfoLayout);
        ViewDataBinding.executeBindingsOn(identityInfoLayout);
        ViewDataBinding.executeBindingsOn(faceVerifyLayout);
    }
    // dirty flags: one bit per observed field, variable and derived condition
    public long mDirtyFlags = 0xffffffffffffffffL;
}
