package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceDetailViewModel;
import cn.com.galrelio.onlinehospital.widget.CopyTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Binds the health advice detail screen to HealthAdviceDetailViewModel.detailState: patient
 * header, name, time, remark, count, amount and purchase status, and the supplement list.
 * emphasisText is the chat button (id btnLeft); the toolbar's right view is tvRightMenu.
 */
public class ActivitySkinCareAdviceDetailBindingImpl extends ActivitySkinCareAdviceDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The included layouts sit under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"layout_patient_header"},
            new int[] {5},
            new int[] {R.layout.layout_patient_header});
        sViewsWithIds = null;
    }

    public ActivitySkinCareAdviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 25 are the views tagged "binding_1" to "binding_25", in this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivitySkinCareAdviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (LayoutPatientHeaderBinding) bindings[5]
            , (View) bindings[6]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (FontTextView) bindings[9]
            , (TextView) bindings[10]
            , (FontTextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (FontTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (CopyTextView) bindings[17]
            , (TextView) bindings[18]
            , (ToolbarLayout) bindings[19]
            , (TextView) bindings[20]
            , (FontTextView) bindings[21]
            , (ConstraintLayout) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.guideStart.setTag(null);
        this.guideEnd.setTag(null);
        this.headerImage.setTag(null);
        setContainedBinding(this.patientHeader);
        this.titleLine.setTag(null);
        this.contentFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.headlineText.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.summaryText.setTag(null);
        this.noteText.setTag(null);
        this.tagText.setTag(null);
        this.hintText.setTag(null);
        this.countText.setTag(null);
        this.copyText.setTag(null);
        this.contentText.setTag(null);
        this.toolbarLayout.setTag(null);
        this.timeText.setTag(null);
        this.emphasisText.setTag(null);
        this.footerLayout.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.spacerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else if (18 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((HealthAdviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPresenter(@Nullable SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(@Nullable HealthAdviceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (field id 0) marks viewModelDetailState dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindAdapter adapter = mAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        SingleClickListener presenter = mPresenter;
        HealthAdviceDetailViewModel viewModel = mViewModel;
        HealthAdviceEntity detail = null;
        PatientEntity detailPatient = null;
        String detailName = null;
        String detailCreateTime = null;
        String detailRemark = null;
        String detailCount = null;
        String detailMoney = null;
        String detailBuyStatus = null;

        if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelDetailState = null;
                if (viewModel != null) {
                    // read viewModel.detailState
                    viewModelDetailState = viewModel.detailState;
                }
                updateLiveDataRegistration(0, viewModelDetailState);
                NetCodeState detailStateValue = viewModelDetailState != null ? (NetCodeState) viewModelDetailState.getValue() : null;
                if (detailStateValue != null) {
                    // read viewModel.detailState.getValue().getData()
                    detail = (HealthAdviceEntity) detailStateValue.getData();
                }
                if (detail != null) {
                    detailPatient = detail.getPatient();
                    detailName = detail.getName();
                    detailCreateTime = detail.getCreateTime();
                    detailRemark = detail.getRemark();
                    detailCount = String.valueOf(detail.getTotalSum());
                    detailMoney = "\u00a5" + detail.getTotalMoneyStr();
                    detailBuyStatus = detail.getBuyStatusText();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.patientHeader.setPatient(detailPatient);
            TextViewBindingAdapter.setText(this.headlineText, detailName);
            TextViewBindingAdapter.setText(this.dateText, detailCreateTime);
            TextViewBindingAdapter.setText(this.contentText, detailRemark);
            TextViewBindingAdapter.setText(this.countText, detailCount);
            TextViewBindingAdapter.setText(this.summaryText, detailMoney);
            TextViewBindingAdapter.setText(this.tagText, detailBuyStatus);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (itemDecoration != null) {
                ViewBindings.addItemDecorationOnce(this.recyclerView, itemDecoration);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.setRightClickListener(this.toolbarLayout, presenter);
            ViewBindings.bindThrottledClick(this.emphasisText, presenter);
        }
        executeBindingsOn(patientHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDetailState
        flag 1 (0x2L): mAdapter
        flag 2 (0x4L): mItemDecoration
        flag 3 (0x8L): mPresenter
        flag 4 (0x10L): mViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
