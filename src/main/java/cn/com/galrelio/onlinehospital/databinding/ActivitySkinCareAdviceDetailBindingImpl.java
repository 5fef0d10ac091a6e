/*
 * Observes the view model's detailState LiveData as local field 0. Whenever that LiveData, the
 * view model or the whole binding changes, it copies the HealthAdviceEntity inside it into the
 * text views and the included patient header. The setters for the adapter, item decoration,
 * presenter and view model each set one dirty bit and request a rebind. executeBindings takes and
 * clears the bits and applies only the groups whose mask matches. The included header binding is
 * kept in step: it is invalidated, checked for pending work, given the same lifecycle owner and
 * executed at the end of each pass.
 */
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
 * The chat button btnLeft and the toolbar's right view hand their clicks to the presenter.
 */
public class ActivitySkinCareAdviceDetailBindingImpl extends ActivitySkinCareAdviceDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots in all; slot 5 holds the included header's binding rather than a view, which is
        // why sViewsWithIds skips 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The included layouts sit under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"layout_patient_header"},
            new int[] {5},
            new int[] {R.layout.layout_patient_header});
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.guideStart, 2);
        sViewsWithIds.put(R.id.guideEnd, 3);
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleLine, 6);
        sViewsWithIds.put(R.id.contentFrame, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.headlineText, 9);
        sViewsWithIds.put(R.id.dateText, 10);
        sViewsWithIds.put(R.id.authorText, 11);
        sViewsWithIds.put(R.id.summaryText, 12);
        sViewsWithIds.put(R.id.noteText, 13);
        sViewsWithIds.put(R.id.tagText, 14);
        sViewsWithIds.put(R.id.hintText, 15);
        sViewsWithIds.put(R.id.countText, 16);
        sViewsWithIds.put(R.id.copyText, 17);
        sViewsWithIds.put(R.id.contentText, 18);
        sViewsWithIds.put(R.id.toolbarLayout, 19);
        sViewsWithIds.put(R.id.timeText, 20);
        sViewsWithIds.put(R.id.emphasisText, 21);
        sViewsWithIds.put(R.id.footerLayout, 22);
        sViewsWithIds.put(R.id.topDivider, 23);
        sViewsWithIds.put(R.id.bottomDivider, 24);
        sViewsWithIds.put(R.id.spacerView, 25);
        sViewsWithIds.put(R.id.btnLeft, 26);
    }
    // views
    @NonNull
    public final TextView btnLeft;

    /**
     * Slot 5 is filled from the include entry, and slots 1 to 4 and 6 to 26 are filled from
     * sViewsWithIds.
     */
    public ActivitySkinCareAdviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/activity_skin_care_advice_detail_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivitySkinCareAdviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the detailState LiveData that executeBindings registers.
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
        // Clears the tag the root was found by, before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        // Makes the header a child of this binding, so its own rebind requests are routed through
        // this one.
        setContainedBinding(this.patientHeader);
        // btnLeft is kept in this class rather than the base, so it is assigned after super
        // returns.
        this.btnLeft = (TextView) bindings[26];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone makes every mask in executeBindings match, since 0x31, 0x22, 0x24 and
                // 0x28 all contain it.
                mDirtyFlags = 0x20L;
        }
        // The header has its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the header counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 18, 57 and 87 select the adapter, item decoration, presenter and view model; any
        // other id returns false.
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
    /**
     * A new view model sets bit 0x10, which is in the 0x31 mask, so the next pass moves the
     * LiveData registration and reloads every detail field.
     */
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
        // Passes the owner on, so the header's observations use the same lifecycle as this
        // binding.
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
            // Returning true tells the base class that a rebind is needed.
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
        // Snapshot and clear under the lock, so values set during this pass mark bits for the next
        // one.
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

        // 0x31 is the detailState bit, the view model bit and the invalidate bit; any one of them
        // reloads all the detail values.
        if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelDetailState = null;
                if (viewModel != null) {
                    // read viewModel.detailState
                    viewModelDetailState = viewModel.detailState;
                }
                // Moves the observation to the current LiveData and drops the old one. With no
                // view model the slot is emptied, and every value below stays null.
                updateLiveDataRegistration(0, viewModelDetailState);
                NetCodeState detailStateValue = viewModelDetailState != null ? (NetCodeState) viewModelDetailState.getValue() : null;
                if (detailStateValue != null) {
                    // read viewModel.detailState.getValue().getData()
                    detail = (HealthAdviceEntity) detailStateValue.getData();
                }
                // A missing state or missing data leaves every value null, so the header gets a
                // null patient and all six text views are emptied.
                if (detail != null) {
                    detailPatient = detail.getPatient();
                    detailName = detail.getName();
                    detailCreateTime = detail.getCreateTime();
                    detailRemark = detail.getRemark();
                    // For example, a total sum of 3 shows as "3".
                    detailCount = String.valueOf(detail.getTotalSum());
                    // Prefixes the ¥ sign: a money string of "12.50" shows as "¥12.50".
                    detailMoney = "\u00a5" + detail.getTotalMoneyStr();
                    detailBuyStatus = detail.getBuyStatusText();
                }
        }
        // Same mask as above: the values are computed first, then written in one block. Name goes
        // to headlineText, create time to dateText, remark to contentText, money to summaryText
        // and buy status to tagText.
        if ((dirtyFlags & 0x31L) != 0) {
            this.patientHeader.setPatient(detailPatient);
            TextViewBindingAdapter.setText(this.headlineText, detailName);
            TextViewBindingAdapter.setText(this.dateText, detailCreateTime);
            TextViewBindingAdapter.setText(this.contentText, detailRemark);
            TextViewBindingAdapter.setText(this.countText, detailCount);
            TextViewBindingAdapter.setText(this.summaryText, detailMoney);
            TextViewBindingAdapter.setText(this.tagText, detailBuyStatus);
        }
        // 0x22 is the adapter bit or the invalidate bit; a null adapter is set as it is.
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null decoration leaves the list as it is, rather than removing an earlier
            // decoration.
            if (itemDecoration != null) {
                ViewBindings.addItemDecorationOnce(this.recyclerView, itemDecoration);
            }
        }
        // 0x28 is the presenter bit or the invalidate bit; a null presenter is passed unchanged to
        // both ViewBindings calls.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.setRightClickListener(this.toolbarLayout, presenter);
            ViewBindings.bindThrottledClick(this.btnLeft, presenter);
        }
        // Runs last, so the header binds with the patient just passed to setPatient in this pass.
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
