/*
 * Binds a list screen made of a swipe-to-refresh container, a RecyclerView and radio buttons whose
 * titles come from ConsultationEntity.ConsultTypeEnum. The order view model's listLiveData is
 * observed under local field 0, and its loading state drives the refresh indicator. A swipe
 * reaches refreshAt through mCallback5, which asks the view model to refresh. Setters and the
 * LiveData callback only set dirty bits and request a rebind; executeBindings takes those bits and
 * updates only the affected views, with 0x10 marking a full rebind that also applies the one-time
 * setup.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.PatientOrderRecordViewModel;

public class FragmentPatinetConsultationListBindingImpl extends FragmentPatinetConsultationListBinding implements OnRefreshListener.RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rgType and rbAll are found by id only and take slots 6 and 7; they get no expressions
        // and their tags are left untouched.
        sViewsWithIds.put(R.id.rgType, 6);
        sViewsWithIds.put(R.id.rbAll, 7);
    }
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Built once in the constructor and attached to refreshLayout only on a full rebind.
     */
    public final SwipeRefreshLayout.OnRefreshListener mCallback5;

    public FragmentPatinetConsultationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 are the views found
        // by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public FragmentPatinetConsultationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable local field, the listLiveData slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.rbFurther.setTag(null);
        this.rbGraphic.setTag(null);
        this.rbNormal.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to refreshAt, which serves only this one source.
        mCallback5 = new OnRefreshListener(this, 1);
        // Comes after mCallback5 is created, so the first full pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x10, 0x14 and 0x12), so
                // each view update runs.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by id to the typed setter, using the same ids each setter notifies; an unknown id
        // returns false and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setBindAdapter((BaseBindAdapter) variable);
        }
        else if (18 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (87 == variableId) {
            setOrderViewModel((PatientOrderRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindAdapter(BaseBindAdapter BindAdapter) {
        this.mBindAdapter = BindAdapter;
        synchronized(this) {
            // 0x2 triggers only the adapter swap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemDecoration(RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // 0x4 triggers only the item decoration call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOrderViewModel(PatientOrderRecordViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        synchronized(this) {
            // 0x8 rereads listLiveData from the new view model and moves the slot 0 registration
            // to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageDataChanged((NetPageLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onPageDataChanged(NetPageLiveData OrderViewModelPageData, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1 so the next pass rereads the loading state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits in one locked step, so a LiveData update arriving
            // mid-pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindAdapter bindAdapter = mBindAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        String rbSecondAndroidStringGraphic = null;
        String rbThirdAndroidStringNormal = null;
        LiveData OrderViewModelPageData = null;
        String rbFirstAndroidStringFurther = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderViewModelPageLoading = false;
        PatientOrderRecordViewModel orderViewModel = mOrderViewModel;
        NetCodeState orderViewModelPageGetValue = null;

        // Entered for a LiveData value change, a new view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
                if (orderViewModel != null) {
                    OrderViewModelPageData = orderViewModel.listLiveData;
                }
                // With no view model, null is registered under slot 0 and loading stays false.
                updateLiveDataRegistration(0, OrderViewModelPageData);

                if (OrderViewModelPageData != null) {
                    // The value must be a NetCodePageState or null; a null value, like an absent
                    // view model, leaves loading false and the refresh indicator off.
                    orderViewModelPageGetValue = (NetCodePageState) OrderViewModelPageData.getValue();
                }

                if (orderViewModelPageGetValue != null) {
                    androidxDatabindingViewDataBindingSafeUnboxOrderViewModelPageLoading = orderViewModelPageGetValue.isLoading();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The titles are read from the enum only on a full rebind, so later list updates
                // do not reset them.
                rbThirdAndroidStringNormal = ConsultationEntity.ConsultTypeEnum.NORMAL.getTitle();
                rbFirstAndroidStringFurther = ConsultationEntity.ConsultTypeEnum.FURTHER.getTitle();
                rbSecondAndroidStringGraphic = ConsultationEntity.ConsultTypeEnum.GRAPHIC.getTitle();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, a page state whose isLoading is true shows the refresh indicator; when
            // a later value has isLoading false, the LiveData change sets 0x1 and the next pass
            // passes false.
            ViewBindings.setRefreshingState(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxOrderViewModelPageLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setRefreshListener(this.refreshLayout, this.mCallback5);
            // Runs only on a full rebind; a null item animator turns off RecyclerView's default
            // item animations.
            this.recyclerView.setItemAnimator(null);
            TextViewBindingAdapter.setText(this.rbFurther, rbFirstAndroidStringFurther);
            TextViewBindingAdapter.setText(this.rbGraphic, rbSecondAndroidStringGraphic);
            TextViewBindingAdapter.setText(this.rbNormal, rbThirdAndroidStringNormal);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs when the decoration changes or on a full rebind.
            ViewBindings.addItemDecorationOnce(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on an adapter change or a full rebind.
            this.recyclerView.setAdapter(bindAdapter);
        }
    }

    @Override
    public final void refreshAt(int sourceId) {
        // The view model is read when the swipe happens, so the latest one set receives refresh;
        // with none set, a swipe does nothing.
        PatientOrderRecordViewModel orderViewModel = mOrderViewModel;
        if (orderViewModel != null) {
            orderViewModel.refresh();
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x10; every access is
     * guarded by synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
