/*
 * Keeps the send-task screen in step with its view model: the selected patient count, the task
 * detail from a live data, the list adapter and the send click handler. An ObservableInt at local
 * id 0 and a LiveData at id 1 report changes through onFieldChange, which sets bits 0x1 and 0x2.
 * The setters set 0x4, 0x8 and 0x10, and invalidateAll sets 0x20. executeBindings snapshots and
 * clears the bits, recomputes only the values whose inputs changed and writes them to the views.
 * It re-registers both observables whenever the view model changes.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.PatientEduSendTaskDetailViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class PromotionPatientEduSendTaskActivityBindingImpl extends PromotionPatientEduSendTaskActivityBinding  {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBottom, 6);
        // clBottom and tvSelectedText take slots 6 and 7. Slots 0 to 5 hold the root and the views
        // that receive bound values.
        sViewsWithIds.put(R.id.tvSelectedText, 7);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public PromotionPatientEduSendTaskActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PromotionPatientEduSendTaskActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the selected patient count and 1 for the detail live data.
        // Slot order differs from parameter order; for example, tvSendTask comes from slot 5 and
        // tvPatientTotal from slot 4.
        super(bindingComponent, root, 2
            , (ShadowLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (TitleBarLayout) bindings[1]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[4]
            );
        this.rvList.setTag(null);
        this.titleBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPatientCount.setTag(null);
        this.tvSendTask.setTag(null);
        this.tvPatientTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 remains. Every mask in executeBindings includes it, so a full rebind
                // refreshes every bound view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1, 57 and 87 select the adapter, the click handler and the view model. Other ids
        // return false without touching any state.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((PatientEduSendTaskDetailViewModel) variable);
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
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(PatientEduSendTaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDetailLiveData((NetLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTaskCount(ObservableInt ViewModelTaskCount, int fieldId) {
        // Only field id 0 marks the count bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetailLiveData(NetLiveData ViewModelDetailLiveData, int fieldId) {
        // The same rule applies to the detail live data, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTaskCountText = null;
        int viewModelDetailLiveDataValueDataRemainderValue = 0;
        String viewModelDetailLiveDataValueDataRemainderValueNameAndNum = null;
        int viewModelTaskCountGet = 0;
        NetCodeState viewModelDetailLiveDataValue = null;
        String viewModelDetailLiveDataValueDataTitle = null;
        ObservableInt viewModelTaskCount = null;
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener clickHandler = mClickHandler;
        LiveData viewModelDetailLiveData = null;
        PatientEduTaskEntity viewModelDetailLiveDataValueData = null;
        PatientEduSendTaskDetailViewModel viewModel = mViewModel;

        // Mask 0x33 is the union of the two inner masks, so neither computation runs for a change
        // that touches only the adapter or the click handler.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPatientNum
                        viewModelTaskCount = viewModel.getSelectedPatientNum();
                    }
                    // Called even with a null count, so the slot 0 registration follows the
                    // current view model.
                    updateRegistration(0, viewModelTaskCount);

                if (viewModelTaskCount != null) {
                    // read viewModel.taskCount.get()
                    viewModelTaskCountGet = viewModelTaskCount.get();
                }
                // Example: a count of 3 gives "3"; without a view model or count the text is "0".
                viewModelTaskCountText = "" + viewModelTaskCountGet;
            }
            // Mask 0x32 means a full rebind, a new view model or a new detail value. Each link of
            // the chain (view model, live data, value, data) is null-checked. A break anywhere
            // leaves the remainder 0 and the title null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailLiveData
                        viewModelDetailLiveData = viewModel.getDetailLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelDetailLiveData);

                    if (viewModelDetailLiveData != null) {
                        // read viewModel.detailLiveData.value
                        viewModelDetailLiveDataValue = (NetCodeState) viewModelDetailLiveData.getValue();
                    }

                    if (viewModelDetailLiveDataValue != null) {
                        // read viewModel.detailLiveData.value.data
                        viewModelDetailLiveDataValueData = (PatientEduTaskEntity) viewModelDetailLiveDataValue.getData();
                    }

                    if (viewModelDetailLiveDataValueData != null) {
                        // read viewModel.detailLiveData.value.data.remainderValue()
                        viewModelDetailLiveDataValueDataRemainderValue = viewModelDetailLiveDataValueData.remainderValue();
                        // read viewModel.detailLiveData.value.data.title
                        viewModelDetailLiveDataValueDataTitle = viewModelDetailLiveDataValueData.getTitle();
                    }
                    String remainderText = "/" + viewModelDetailLiveDataValueDataRemainderValue;
                    // Example: a remainderValue of 12 gives "/12" followed by the fixed suffix;
                    // with no data the text starts with "/0".
                    viewModelDetailLiveDataValueDataRemainderValueNameAndNum = remainderText + "\u540d\u60a3\u8005";
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 means a new adapter or a full rebind.
            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 rebinds the send button's throttled click on a new handler or a full
            // rebind.
            ViewBindings.bindThrottledClick(this.tvSendTask, clickHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Mask 0x31 refreshes the count text when the count changes, the view model changes or
            // a full rebind runs.
            TextViewBindingAdapter.setText(this.tvPatientCount, viewModelTaskCountText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null title is passed straight to the title bar when the detail has no data.
            this.titleBar.setTitle(viewModelDetailLiveDataValueDataTitle);
            TextViewBindingAdapter.setText(this.tvPatientTotal, viewModelDetailLiveDataValueDataRemainderValueNameAndNum);
        }
    }
}
