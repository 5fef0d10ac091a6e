/*
 * Binds the consultation message screen. It holds five included child bindings and a
 * remaining-times TextView, and drives them from a click listener, an ObservableBoolean for the
 * expression panel and a TeamConsultationMessageViewModel. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the view model's LiveData and ObservableFields, pushes the values into the children and
 * then runs each child's own bindings. One bit layout, listed at the end of the class, ties
 * together the onFieldChange ids, the masks tested in executeBindings and the branch choices it
 * records.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;

import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

import app.binding.SingleClickListener;

public class NimConsultationMessageFragmentBindingImpl extends NimConsultationMessageFragmentBinding  {

    /**
     * Included layouts by parent slot: slot 0 (the root container) holds the titlebar, member info
     * and useful-expression layouts at slots 3, 4 and 7, and slot 2 (rootLayout) holds the operate
     * and recommend-supplement layouts at slots 5 and 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id, mapped to slots 8 to 10 of the bindings array; with the includes
     * and the tagged slots 0 to 2 they fill all 11 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_consultation_message_titlebar", "layout_consultation_message_member_info", "layout_consultation_message_useful_expression"},
            new int[] {3, 4, 7},
            new int[] {R.layout.layout_consultation_message_titlebar, R.layout.layout_consultation_message_member_info, R.layout.layout_consultation_message_useful_expression});
        sIncludes.setIncludes(2, 
            new String[] {"layout_consultation_message_operate", "layout_consultation_message_recommend_health_supplement"},
            new int[] {5, 6},
            new int[] {R.layout.layout_consultation_message_operate, R.layout.layout_consultation_message_recommend_health_supplement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_activity_list_view_container, 8);
        sViewsWithIds.put(R.id.message_activity_background, 9);
        sViewsWithIds.put(R.id.messageListView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated view tree into an 11-slot array (indexes 0 to 10) and hands it to the
     * array constructor.
     */
    public NimConsultationMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 10 matches the ids 0 to 9 handled in onFieldChange; the casts fix
     * which slot is which view, so these slot numbers must agree with sIncludes and sViewsWithIds.
     */
    public NimConsultationMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageOperateBinding) bindings[5]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageMemberInfoBinding) bindings[4]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageRecommendHealthSupplementBinding) bindings[6]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageTitlebarBinding) bindings[3]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageUsefulExpressionBinding) bindings[7]
            , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Links each child to this binding so that rebind requests from a child go through this
        // parent.
        setContainedBinding(this.operateBinding);
        setContainedBinding(this.memberInfoBinding);
        setContainedBinding(this.recommendSupplementBinding);
        setContainedBinding(this.titlebarBinding);
        setContainedBinding(this.usefulExpressionBinding);
        // Slot 2 is the ConstraintLayout that holds the operate and recommend-supplement includes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        // Clearing the tags on the views this class binds removes the markers mapBindings used to
        // find them.
        this.rootLayout.setTag(null);
        this.rootContainer.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x1000 is left; every mask tested in
                // executeBindings includes 0x1000, so that one bit still makes every block run.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated as well, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully.
        titlebarBinding.invalidateAll();
        memberInfoBinding.invalidateAll();
        operateBinding.invalidateAll();
        recommendSupplementBinding.invalidateAll();
        usefulExpressionBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any of the five children
     * has pending bindings; the child checks run outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        if (memberInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (operateBinding.hasPendingBindings()) {
            return true;
        }
        if (recommendSupplementBinding.hasPendingBindings()) {
            return true;
        }
        if (usefulExpressionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 57 to the click listener, 25 to expressionVisible
     * and 87 to the view model. Any other id returns false and changes nothing, and a value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else if (25 == variableId) {
            setExpressionVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressionVisible(@Nullable androidx.databinding.ObservableBoolean ExpressionVisible) {
        // Registering under local field 7 makes later changes inside the ObservableBoolean arrive
        // through onFieldChange case 7, which sets the same bit 0x80; passing null drops the
        // previous registration.
        updateRegistration(7, ExpressionVisible);
        this.mExpressionVisible = ExpressionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The listener is not registered for change callbacks, so only a new call to this setter marks
     * bit 0x400.
     */
    @Override
    public void setClickListener(@Nullable SingleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every view-model mask (0x1802, 0x1810, 0x1900, 0x1a00, 0x1800), so a
     * new view model makes executeBindings re-read and re-register all four of its observables.
     */
    @Override
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all five children; LiveData registered through
     * updateLiveDataRegistration only updates the views while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
        memberInfoBinding.setLifecycleOwner(lifecycleOwner);
        operateBinding.setLifecycleOwner(lifecycleOwner);
        recommendSupplementBinding.setLifecycleOwner(lifecycleOwner);
        usefulExpressionBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from registered local field n to the handler that sets bit 1 << n, as listed
     * in the flag mapping; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebarBinding((cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeRecommendLiveData((NetLiveData) object, fieldId);
            case 2 :
                return onChangeMemberInfoBinding((cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageMemberInfoBinding) object, fieldId);
            case 3 :
                return onChangeUsefulExpressionBinding((cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageUsefulExpressionBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRemindEnabled((ObservableField) object, fieldId);
            case 5 :
                return onChangeOperateBinding((cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageOperateBinding) object, fieldId);
            case 6 :
                return onChangeRecommendSupplementBinding((cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageRecommendHealthSupplementBinding) object, fieldId);
            case 7 :
                return onChangeExpressionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeConsultationLiveData((NetLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRemindFlag((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other onChange handlers, this reacts only to fieldId 0, the whole-object change, by
     * setting its bit and returning true; a change to a single property returns false and sets
     * nothing.
     */
    public final boolean onChangeTitlebarBinding(cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageTitlebarBinding TitlebarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0x1802, which re-reads the recommendation LiveData and recomputes
     * the supplement visibility.
     */
    private boolean onChangeRecommendLiveData(NetLiveData RecommendLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x4; the child is rebound by executeBindingsOn at the
     * end of every pass.
     */
    public final boolean onChangeMemberInfoBinding(cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageMemberInfoBinding MemberInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUsefulExpressionBinding(cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageUsefulExpressionBinding UsefulExpressionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the setSecondaryVisible block.
     */
    public final boolean onChangeViewModelRemindEnabled(ObservableField ViewModelRemindEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOperateBinding(cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageOperateBinding OperateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendSupplementBinding(cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageRecommendHealthSupplementBinding RecommendSupplementBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x80 with setExpressionVisible, so both replacing the object and toggling its
     * value rerun the expression visibility block.
     */
    public final boolean onChangeExpressionVisible(androidx.databinding.ObservableBoolean ExpressionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x1900, which covers the remaining-times text and its visibility.
     */
    private boolean onChangeConsultationLiveData(NetLiveData ConsultationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns only the setPrimaryVisible block.
     */
    public final boolean onChangeViewModelRemindFlag(ObservableField ViewModelRemindFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works with one consistent set
        // even if a setter runs meanwhile.
        SingleClickListener clickListener = mClickListener;
        TeamConsultationMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean expressionVisible = mExpressionVisible;
        RecommendHealthAdviceBean recommendData;
        boolean recommendDataNull;
        Boolean remindEnabled;
        ConsultationEntity consultation;
        boolean consulting;
        String remainTimesText;
        Boolean remindFlag;

        // 0x1b12 joins every bit that requires reading the view model's observables; when none is
        // set, the derived locals take neutral defaults (null or false) from the else branch.
        if ((dirtyFlags & 0x1b12L) != 0) {
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData recommendLiveData = null;
                if (viewModel != null) {
                    // The recommendation state comes from getRemindLiveData; a null view model
                    // leaves it null.
                    recommendLiveData = viewModel.getRemindLiveData();
                }
                // Registering under local id 1, even with null, replaces any LiveData observed
                // before, so data from an earlier view model stops triggering rebinds.
                updateLiveDataRegistration(1, recommendLiveData);
                NetCodeState recommendLiveDataValue = null;
                if (recommendLiveData != null) {
                    recommendLiveDataValue = (NetCodeState) recommendLiveData.getValue();
                }
                recommendData = null;
                if (recommendLiveDataValue != null) {
                    recommendData = (RecommendHealthAdviceBean) recommendLiveDataValue.getData();
                }
                // A null view model, a null LiveData value or null data all make recommendDataNull
                // true, which later hides the supplement layout.
                recommendDataNull = recommendData == null;
                if((dirtyFlags & 0x1802L) != 0) {
                    if(recommendDataNull) {
                            // These branch bits (0x4000 missing, 0x2000 present) are set only in
                            // the local copy and steer the supplement decision below.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                recommendData = null;
                recommendDataNull = false;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField viewModelRemindEnabled = null;
                if (viewModel != null) {
                    viewModelRemindEnabled = viewModel.getRemindEnabled();
                }
                // Same replace-on-rebind registration as above, under local id 4.
                updateRegistration(4, viewModelRemindEnabled);
                remindEnabled = null;
                if (viewModelRemindEnabled != null) {
                    remindEnabled = (Boolean) viewModelRemindEnabled.get();
                }
            } else {
                remindEnabled = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData consultationLiveData = null;
                if (viewModel != null) {
                    consultationLiveData = viewModel.getConsultationLiveData();
                }
                updateLiveDataRegistration(8, consultationLiveData);
                NetCodeState consultationLiveDataValue = null;
                if (consultationLiveData != null) {
                    consultationLiveDataValue = (NetCodeState) consultationLiveData.getValue();
                }
                consultation = null;
                if (consultationLiveDataValue != null) {
                    consultation = (ConsultationEntity) consultationLiveDataValue.getData();
                }
                int remainTimes;
                ConsultationEntity.ConsultStatusEnum consultStatus;
                if (consultation != null) {
                    remainTimes = consultation.getRemainTimes();
                    consultStatus = consultation.getConsultStatusEnum();
                } else {
                    // Without a consultation the count defaults to 0 and the status to null, so
                    // the text becomes "剩余0次回复次数" and consulting is false.
                    consultStatus = null;
                    remainTimes = 0;
                }
                // Example: remainTimes 3 builds "剩余3" here and "剩余3次回复次数" once the suffix is added
                // below.
                String remainTimesPrefix = "剩余" + remainTimes;
                // Only the CONSULTING status leads to bit 0x10000; every other status, including
                // null, sets 0x8000.
                consulting = consultStatus == ConsultationEntity.ConsultStatusEnum.CONSULTING;
                if((dirtyFlags & 0x1900L) != 0) {
                    if(consulting) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                remainTimesText = remainTimesPrefix + "次回复次数";
            } else {
                remainTimesText = null;
                consultation = null;
                consulting = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField viewModelRemindFlag = null;
                if (viewModel != null) {
                    viewModelRemindFlag = viewModel.getRemindFlag();
                }
                // Same replace-on-rebind registration, under local id 9.
                updateRegistration(9, viewModelRemindFlag);
                remindFlag = null;
                if (viewModelRemindFlag != null) {
                    remindFlag = (Boolean) viewModelRemindFlag.get();
                }
            } else {
                remindFlag = null;
            }
        } else {
            // No view-model bit is dirty, so these defaults are never applied: every block below
            // that uses them is guarded by a mask that is then clear.
            remainTimesText = null;
            recommendData = null;
            remindFlag = null;
            remindEnabled = null;
            consultation = null;
            consulting = false;
            recommendDataNull = false;
        }

        // the remaining-times hint is shown only for consultations that are not graphic ones
        boolean remainTimesShown = (dirtyFlags & 0x10000L) != 0
                && (consultation != null ? consultation.getConsultTypeEnum() : null) != ConsultationEntity.ConsultTypeEnum.GRAPHIC;
        // supplementMissing starts true only when data is present (bit 0x2000) but has no health
        // supplement.
        boolean supplementMissing = (dirtyFlags & 0x2000L) != 0
                && (recommendData != null ? recommendData.getHealthSupplement() : null) == null;

        int supplementVisibility = 0;
        if ((dirtyFlags & 0x1802L) != 0) {
            if (recommendDataNull) {
                // Missing data has to be forced into the hidden case here, because bit 0x2000 was
                // not set for it.
                supplementMissing = true;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // Records the chosen branch in the local copy of the flags.
                dirtyFlags |= supplementMissing ? 0x100000L : 0x80000L;
            }
            // Example: data present with a non-null health supplement leaves supplementMissing
            // false and gives VISIBLE; missing data or a null supplement gives GONE.
            supplementVisibility = supplementMissing ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        int consultationTypeVisibility = 0;
        if ((dirtyFlags & 0x1900L) != 0) {
            if (!consulting) {
                // A non-consulting status overrides the type check, so the hint needs both
                // CONSULTING and a type other than GRAPHIC.
                remainTimesShown = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                dirtyFlags |= remainTimesShown ? 0x40000L : 0x20000L;
            }
            // Example: a CONSULTING consultation of type GRAPHIC gives GONE, while CONSULTING with
            // any other type, including null, gives VISIBLE.
            consultationTypeVisibility = remainTimesShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x1400 is invalidateAll or clickListener; the same listener goes to all three children
        // (setClickHandler on the operate layout, setHandler on the other two).
        if ((dirtyFlags & 0x1400L) != 0) {
                this.operateBinding.setClickHandler(clickListener);
                this.recommendSupplementBinding.setHandler(clickListener);
                this.usefulExpressionBinding.setHandler(clickListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // remindFlag is null when the view model or its field is missing, and the operate
            // layout receives the Boolean as it is.
            this.operateBinding.setPrimaryVisible(remindFlag);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // remindEnabled follows the same null rule as remindFlag.
            this.operateBinding.setSecondaryVisible(remindEnabled);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Only a new view model or a full invalidation passes the view model on; changes
            // inside its observables do not reach these children through this block.
            this.memberInfoBinding.setViewModel(viewModel);
            this.recommendSupplementBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Shows or hides the whole recommend-supplement include using the value computed
            // above.
            this.recommendSupplementBinding.getRoot().setVisibility(supplementVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The TextView in slot 1 gets both the built text and the visibility; with no
            // consultation the text still carries a count of 0, but the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, remainTimesText);
            this.mboundView1.setVisibility(consultationTypeVisibility);
        }
        // 0x1080 is invalidateAll or expressionVisible.
        if ((dirtyFlags & 0x1080L) != 0) {
            // A null ObservableBoolean counts as false, so the useful-expression include stays
            // hidden until one is set and true.
            boolean expressionVisibleGet = false;
            if (expressionVisible != null) {
                expressionVisibleGet = expressionVisible.get();
            }
            this.usefulExpressionBinding.getRoot().setVisibility(expressionVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Children run last, after they have received their new variables above, so their views
        // reflect this pass.
        executeBindingsOn(titlebarBinding);
        executeBindingsOn(memberInfoBinding);
        executeBindingsOn(operateBinding);
        executeBindingsOn(recommendSupplementBinding);
        executeBindingsOn(usefulExpressionBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebarBinding
        flag 1 (0x2L): viewModel.remindLiveData (the recommendation)
        flag 2 (0x4L): memberInfoBinding
        flag 3 (0x8L): usefulExpressionBinding
        flag 4 (0x10L): viewModel.remindEnabled
        flag 5 (0x20L): operateBinding
        flag 6 (0x40L): recommendSupplementBinding
        flag 7 (0x80L): expressionVisible
        flag 8 (0x100L): viewModel.consultationLiveData
        flag 9 (0x200L): viewModel.remindFlag
        flag 10 (0x400L): clickListener
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): recommend data present
        flag 14 (0x4000L): recommend data missing
        flag 15 (0x8000L): not consulting
        flag 16 (0x10000L): consulting
        flag 17 (0x20000L): remaining times hidden
        flag 18 (0x40000L): remaining times shown
        flag 19 (0x80000L): health supplement shown
        flag 20 (0x100000L): health supplement hidden
    flag mapping end*/
}
