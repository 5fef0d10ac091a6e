/*
 * Binds the face-verification layout by turning the faceVerified flag, the click handler and the
 * view model's face-verify LiveData and tip text into tip text, button text, visibilities,
 * backgrounds and the verify button's enabled state. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose inputs are among them. Bit 0x1 tracks the LiveData, 0x2 the
 * tip-text field, 0x4, 0x8 and 0x10 the three variables, and 0x20 a full rebind. Higher bits are
 * set during a pass to record which branch was taken.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FaceVerifyBean;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class LayoutCertificationFaceVerifyBindingImpl extends LayoutCertificationFaceVerifyBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // ivFace has no binding expression, so it is found through its id and stored at slot 6 of
        // the 7-slot array passed to the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFace, 6);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The initial -1 is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutCertificationFaceVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of view slots: the root at 0, the five bound views at 1 to 5, and ivFace
        // at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCertificationFaceVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields watched through onFieldChange: the
        // face-verify LiveData (slot 0) and the tip-text field (slot 1).
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FontTextView) bindings[3]
            , (TextView) bindings[4]
            , (FontTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Bound views have their layout tags cleared, while the root gets this binding attached
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        this.continueHint.setTag(null);
        this.secondaryIcon.setTag(null);
        this.secondaryButton.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, so the next pass recomputes
                // and writes all views. This includes the secondary button's fixed stroke
                // background, which only this bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a setter or observer after the last pass,
            // means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id leaves every field untouched and returns false, so the caller can tell
        // this layout has no such variable.
        boolean variableSet = true;
        if (40 == variableId) {
            setFaceVerified((Boolean) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((FaceVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceVerified(Boolean FaceVerified) {
        // The field is stored before the bit is set so that the pass started by requestRebind
        // reads the new value. A null Boolean later counts as false through safeUnbox.
        this.faceVerified = FaceVerified;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Only bit 0x8 is set, so the next pass rebinds the click handler on the two buttons and
        // leaves text and visibility alone.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(FaceVerifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x35, 0x33 and 0x31, so a new view model causes its LiveData and
            // tip text to be re-read and every view that depends on them to be refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration or updateRegistration
        // in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onFaceVerifyLiveData((NetLiveData) object, fieldId);
            case 1 :
                return onViewModelTipText((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onFaceVerifyLiveData(NetLiveData FaceVerifyLiveData, int fieldId) {
        // fieldId 0 means the whole observed object changed, such as a new LiveData value. Only
        // then is the binding marked dirty and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onViewModelTipText(ObservableField ViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2 so the verify button's text is re-read from the tip field on the
                    // next pass.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean faceVerified = this.faceVerified;
        SingleClickListener clickHandler = this.clickHandler;
        FaceVerifyViewModel viewModel = this.viewModel;
        // 0x35 combines full rebind, new view model, faceVerified and a LiveData change, which are
        // the inputs of the tip text.
        long tipDependencyFlags = dirtyFlags & 0x35L;
        boolean faceVerifiedValue;
        if (tipDependencyFlags != 0L) {
            faceVerifiedValue = ViewDataBinding.safeUnbox(faceVerified);
            if (tipDependencyFlags != 0L) {
                // Records the branch taken: 0x8000 when verified (fixed tip) and 0x4000 when not,
                // and 0x4000 later selects building the overdue tip.
                if (faceVerifiedValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            faceVerifiedValue = false;
        }
        String emptyTip = null;
        LiveData faceVerifyLiveData;
        NetCodeState faceVerifyState;
        FaceVerifyBean faceVerifyData;
        GradientDrawable verifyButtonBackground;
        boolean continueStatus;
        int secondaryVisibility;
        int continueHintVisibility;
        // 0x33 combines full rebind, new view model, a tip-text change and a LiveData change. The
        // LiveData is re-read and re-registered under slot 0 so later value changes reach
        // onFaceVerifyLiveData.
        if ((dirtyFlags & 0x33L) != 0L) {
            if (viewModel != null) {
                faceVerifyLiveData = viewModel.faceVerifyLiveData;
            } else {
                faceVerifyLiveData = null;
            }
            updateLiveDataRegistration(0, faceVerifyLiveData);
            if (faceVerifyLiveData != null) {
                faceVerifyState = (NetCodeState) faceVerifyLiveData.getValue();
            } else {
                faceVerifyState = null;
            }
            if (faceVerifyState != null) {
                faceVerifyData = (FaceVerifyBean) faceVerifyState.getData();
            } else {
                faceVerifyData = null;
            }
            // A missing view model, LiveData value, state data or continue status each yield false
            // here.
            continueStatus = ViewDataBinding.safeUnbox(faceVerifyData != null ? faceVerifyData.getContinueStatus() : null);
            if ((dirtyFlags & 0x31L) != 0L) {
                dirtyFlags |= continueStatus ? 2560L : 1280L;
            }
            if ((dirtyFlags & 0x33L) != 0L) {
                if (continueStatus) {
                    // 0x1000, set when continueStatus is false, later selects reading the button
                    // text from the view model's tip field.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // 0x31 leaves out the tip-text bit, so a tip-text change alone does not touch
            // visibility, background or enabled state.
            long statusFlags = dirtyFlags & 0x31L;
            if (statusFlags != 0L) {
                int gone = 8;
                // 0 and 8 are View.VISIBLE and View.GONE. For example, continueStatus false gives
                // the hint 8 and the secondary icon and button 0, and true gives the reverse.
                continueHintVisibility = continueStatus ? 0 : 8;
                // The verify button's rounded background takes one of two colours depending on
                // continueStatus.
                verifyButtonBackground = ShapeFactory.getInstance().solidRound(25, continueStatus ? -27772 : -6710887);
                if (statusFlags != 0L) {
                    dirtyFlags |= !continueStatus ? 128L : 64L;
                }
                secondaryVisibility = !continueStatus ? 0 : gone;
            } else {
                verifyButtonBackground = null;
                secondaryVisibility = 0;
                continueHintVisibility = 0;
            }
        } else {
            verifyButtonBackground = null;
            faceVerifyLiveData = null;
            faceVerifyState = null;
            faceVerifyData = null;
            continueStatus = false;
            secondaryVisibility = 0;
            continueHintVisibility = 0;
        }
        String overdueTip;
        String buttonText;
        if ((dirtyFlags & 0x5000L) != 0L) {
            // the overdue tip is only needed when faceVerified is false
            if ((0x4000L & dirtyFlags) != 0L) {
                // The LiveData is fetched again because the 0x33 block may have been skipped. For
                // example, if only faceVerified changed (bit 0x4), the data locals are still null
                // here, and this path reads the max gap days from the current value.
                if (viewModel != null) {
                    faceVerifyLiveData = viewModel.faceVerifyLiveData;
                }
                updateLiveDataRegistration(0, faceVerifyLiveData);
                if (faceVerifyLiveData != null) {
                    faceVerifyState = (NetCodeState) faceVerifyLiveData.getValue();
                }
                if (faceVerifyState != null) {
                    faceVerifyData = (FaceVerifyBean) faceVerifyState.getData();
                }
                // The overdue tip is a fixed sentence with the max gap days placed between its
                // prefix and suffix.
                String overdueTipPrefix = "依据《互联网诊疗监管细则》，需确保为本人执业。距您上次验证已超过"
                        + String.valueOf(faceVerifyData != null ? faceVerifyData.getMaxGapDays() : null);
                overdueTip = overdueTipPrefix + "天，请重新验证。";
            } else {
                overdueTip = null;
            }
            // the view model's tip text is only needed when continueStatus is false
            if ((dirtyFlags & 0x1000L) != 0L) {
                ObservableField viewModelTipText;
                if (viewModel != null) {
                    // Registering under slot 1 makes later changes to the tip field call
                    // onViewModelTipText.
                    viewModelTipText = viewModel.getTipText();
                } else {
                    viewModelTipText = null;
                }
                updateRegistration(1, viewModelTipText);
                if (viewModelTipText != null) {
                    buttonText = (String) viewModelTipText.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
        } else {
            buttonText = null;
            overdueTip = null;
        }
        long buttonTextFlags = 0x33L & dirtyFlags;
        if (buttonTextFlags != 0L) {
            // When continuing, a fixed label replaces whatever the tip field gave; otherwise the
            // tip field's text, or null, is used.
            if (continueStatus) {
                buttonText = "立即验证";
            }
        } else {
            // No text input is dirty, so this value is not applied and the button keeps its
            // current text.
            buttonText = null;
        }
        long tipFlags = 0x35L & dirtyFlags;
        // Verified selects a fixed sentence and not verified selects the overdue tip built above.
        // When tipFlags is zero the result is null and setText below is skipped.
        String tip = tipFlags != 0L
                ? faceVerifiedValue
                ? "依据《互联网诊疗监管细则》，请完成人脸识别以确保为本人执业"
                : overdueTip : emptyTip;
        if (tipFlags != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tip);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.continueHint.setVisibility(continueHintVisibility);
            this.secondaryIcon.setVisibility(secondaryVisibility);
            this.secondaryButton.setVisibility(secondaryVisibility);
            ViewBindingAdapter.setBackground(this.verifyButton, verifyButtonBackground);
            // The verify button is enabled only when continueStatus is true, in step with its
            // background colour.
            this.verifyButton.setEnabled(continueStatus);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The background depends on no variable, so it is set only on a full rebind.
            ViewBindingAdapter.setBackground(this.secondaryButton, ShapeFactory.getInstance().strokeRound(14.0F, 1.0F, -10248464, 0));
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // 0x28 covers a full rebind or a new handler. Both buttons share the same throttled
            // click handler, which may be null.
            ViewBindings.bindThrottledClick(this.secondaryButton, clickHandler);
            ViewBindings.bindThrottledClick(this.verifyButton, clickHandler);
        }
        if (buttonTextFlags != 0L) {
            // Written whenever any 0x33 bit is dirty. For example, a tip-field change alone
            // updates only this text.
            TextViewBindingAdapter.setText(this.verifyButton, buttonText);
        }
    }
}
