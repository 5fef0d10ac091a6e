/*
 * Keeps the doctor-choice screen's search field, refresh spinner, doctor list and bottom action in
 * step with its view model. Setters and LiveData callbacks OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits in one
 * locked step and applies only the view updates whose mask overlaps them. Text typed into etSearch
 * flows back into viewModel.keyword() through an inverse listener, so the keyword is bound both
 * ways. The included step layout is invalidated, given a lifecycle owner and executed together
 * with this binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ChooseProfessionalDoctorViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;
import app.drawable.ShapeFactory;

/**
 * Binds the choose-doctor screen to its view model, list adapter and click listener, and passes
 * swipe-to-refresh on to viewModel.search(). Each bit in mDirtyFlags marks one input as changed;
 * the mapping is listed at the end of the class.
 */
public class ActivityChooseProfessionalDoctorBindingImpl extends ActivityChooseProfessionalDoctorBinding implements OnRefreshListener.RefreshHandler {

    /**
     * Declares the one include: under root slot 0, layout_case_consultation_step is mapped into
     * binding slot 7, which becomes the step field.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no bound expressions, placed in slots 8 to 10 so mapBindings can still
     * hand them to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; it has no bound values and is only untagged here.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * View from slot 1 whose only binding is a background shape set during a full bind.
     */
    @NonNull
    public final View mboundView1;
    /**
     * Refresh callback with source id 1 that routes swipes to refreshAt; it is attached to
     * srlRefresh only when the 0x40 full-bind bit runs.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback49;
    /**
     * Registered on etSearch by setTextWatcher during a full bind, so it starts working after the
     * first executeBindings. A null view model or a null keyword() drops the edit without any
     * error.
     */
    public InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into viewModel.keyword()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.keyword()
            MutableLiveData<String> viewModelKeyword = null;
            // viewModel
            ChooseProfessionalDoctorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKeyword = viewModel.keyword();
                if (viewModelKeyword != null) {
                    // viewModel.keyword().setValue(callbackArg_0)
                    viewModelKeyword.setValue(callbackArg_0);
                }
            }
        }
    };
    // Field ids for binding
    private static final int BR_adapter = 1;
    /**
     * These ids must equal the ids callers pass to setVariable; any other id makes setVariable
     * return false.
     */
    private static final int BR_state = 57;
    private static final int BR_viewModel = 87;
    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x40, so the
     * first executeBindings is a full bind.
     */
    public long mDirtyFlags = -1L;

    static {
        // 11 is the total slot count (0 to 10) and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_case_consultation_step"}, new int[]{7},
                new int[]{R.layout.layout_case_consultation_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleLayout, 8);
        sViewsWithIds.put(R.id.clSearch, 9);
        sViewsWithIds.put(R.id.ivDisclaimer, 10);
    }

    /**
     * Maps the inflated root into 11 slots using sIncludes and sViewsWithIds, then hands the array
     * to the constructor below.
     */
    public ActivityChooseProfessionalDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indices must agree with the static maps: 7 is the included step layout, and 8, 9
     * and 10 are mTitleLayout, clSearch and ivDisclaimer.
     */
    public ActivityChooseProfessionalDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is doctorListState(), 1 is keyword() and 2 is
        // step, matching onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[9]
                , (AppCompatEditText) bindings[2]
                , (ImageView) bindings[10]
                , (LayoutCaseConsultationStepBinding) bindings[7]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TitleBarLayout) bindings[8]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.clBottom.setTag(null);
        this.etSearch.setTag(null);
        // Registers the included binding as a child, so its change reports arrive here as local
        // field 2.
        setContainedBinding(this.step);
        this.rvDoctors.setTag(null);
        this.srlRefresh.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnRefreshListener(this, 1);
        // Runs after mCallback49 exists, because the full bind it schedules attaches that listener
        // to srlRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing: every mask in executeBindings contains 0x40, so any
                // earlier bits are already covered.
                mDirtyFlags = 0x40L;
        }
        // Forces the included step layout to rebind in full as well.
        step.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or if the included step layout
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (step.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false when the id belongs to none of the three variables, so the caller can tell
        // that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR_adapter == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (BR_state == variableId) {
            setState((SingleClickListener) variable);
        }
        else if (BR_viewModel == variableId) {
            setViewModel((ChooseProfessionalDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the rvDoctors.setAdapter step (mask 0x48) reacts to this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR_adapter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable SingleClickListener State) {
        this.mState = State;
        synchronized(this) {
            // Only the throttled click bindings on clBottom and tvAction depend on this bit (mask
            // 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR_state);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChooseProfessionalDoctorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model makes executeBindings read doctorListState() and keyword() again and move the
            // LiveData observers to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the step layout so its LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        step.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration slots in executeBindings, and 2 is the
        // contained step binding; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((NetLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeStep((LayoutCaseConsultationStepBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(NetLiveData ViewModelState, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, marks the value dirty; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep(LayoutCaseConsultationStepBinding Step, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under one lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ChooseProfessionalDoctorViewModel viewModel = mViewModel;
        // viewModel.doctorListState().getValue()
        NetCodeState viewModelStateGetValue = null;
        // viewModel.doctorListState()
        NetLiveData viewModelState = null;
        // viewModel.keyword().getValue()
        String viewModelKeywordGetValue = null;
        // viewModel.doctorListState().getValue().isLoading()
        boolean viewModelStateLoading = false;
        // viewModel.keyword()
        MutableLiveData<String> viewModelKeyword = null;
        // adapter
        CommonBindAdapter adapter = mAdapter;
        // state
        SingleClickListener state = mState;

        // 0x61 means the doctorListState() value changed (0x1), the view model was replaced (0x20), or a
        // full bind is pending (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doctorListState()
                    viewModelState = viewModel.doctorListState();
                }
                // Called even when viewModelState is null, so an observer left on a replaced view
                // model's LiveData is moved or released.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.doctorListState().getValue()
                    viewModelStateGetValue = (NetCodeState) viewModelState.getValue();
                }

                // A null view model, a null doctorListState() or a null value all show as not refreshing.
                viewModelStateLoading = false;
                // For example, a value whose isLoading() is true, arriving through flag 0x1, makes
                // the refresh layout show its spinner.
                if (viewModelStateGetValue != null) {
                    // read viewModel.doctorListState().getValue().isLoading()
                    viewModelStateLoading = viewModelStateGetValue.isLoading();
                }
        }
        // 0x62 means keyword() changed (0x2), the view model was replaced (0x20), or a full bind
        // is pending (0x40).
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword()
                    viewModelKeyword = viewModel.keyword();
                }
                updateLiveDataRegistration(1, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword().getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindings.bindThrottledClick(this.clBottom, state);
            ViewBindings.bindThrottledClick(this.tvAction, state);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing the
        // keyword back does not loop with the inverse listener.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full bind; both listeners read mViewModel each time they fire, so
            // replacing the view model needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            ViewBindings.setRefreshListener(this.srlRefresh, mCallback49);
            // The background shape is built from fixed arguments, so it is only needed on a full
            // bind.
            ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.getInstance().createShape(18, -526345));
        }
        // Re-sets the list adapter when a new adapter is given (0x8) or on a full bind (0x40).
        if ((dirtyFlags & 0x48L) != 0) {
            this.rvDoctors.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setRefreshingState(this.srlRefresh, viewModelStateLoading);
        }
        // Runs the included step layout's pending bindings after this layout's own.
        executeBindingsOn(step);
    }

    /**
     * Ignores sourceId, since mCallback49 is the only refresh callback. A pull-to-refresh with no
     * view model set calls nothing.
     */
    @Override
    public final void refreshAt(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ChooseProfessionalDoctorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.search();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.doctorListState()
        flag 1 (0x2L): viewModel.keyword()
        flag 2 (0x4L): step
        flag 3 (0x8L): adapter
        flag 4 (0x10L): state
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
