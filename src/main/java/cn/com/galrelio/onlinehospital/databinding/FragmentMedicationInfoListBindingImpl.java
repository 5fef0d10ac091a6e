/*
 * Binds a medication-info list screen's views to three variables (a list adapter, a click handler
 * and a view model) and to two LiveData sources read from the view model. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and writes only the views whose bits are set. The page LiveData decides whether rootLayout
 * is shown, and the request LiveData decides the background, text and colour of
 * tvMedicationInfoUpdate. mDirtyFlags is only read or written under the instance lock, so bits set
 * while a pass runs are kept for the next pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.MedicationInfoListViewModel;

import java.util.List;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class FragmentMedicationInfoListBindingImpl extends FragmentMedicationInfoListBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve plain views of this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slot in the bindings array:
     * viewLine to 5 and tvEmpty to 6, after the views held in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
    }
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;

    public FragmentMedicationInfoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the 7 views of the inflated layout into an array indexed by slot, then hands
        // that array to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMedicationInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed slots: slot 0 for the page LiveData and slot 1
        // for the request LiveData. Each cast reads a fixed slot, so these indices must stay in
        // step with the 7 slots laid out by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[3],
                (TextView) bindings[6], (TextView) bindings[1], (View) bindings[5]);
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // again.
        this.btnRequestMedicationInfo.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.tvMedicationInfoUpdate.setTag(null);
        setRootTag(root);
        // Forces a first full pass: invalidateAll replaces the all-ones start value of mDirtyFlags
        // with 0x20, and every mask tested in executeBindings contains 0x20.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20 and drops any finer bits, which is enough because each
     * mask in executeBindings already includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits from setters whose pass has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric id: 50 to the adapter, 57 to the click handler, 87 to the view model.
     * Any other id returns false so the caller can tell this layout has no such variable. A wrong
     * object type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setEventHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((MedicationInfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and marks bit 0x4, so the next pass runs only the recyclerView adapter
     * write (mask 0x24), then notifies property 50 and schedules a rebind.
     */
    @Override
    public void setAdapter(CommonBindAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x8 limits the next pass to re-binding the two click listeners under mask 0x28.
     */
    @Override
    public void setEventHandler(SingleClickListener EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in both masks 0x31 and 0x32, so a new view model makes the next pass re-read and
     * re-register both LiveData sources. With a null view model both slots are registered to null,
     * rootLayout becomes GONE and canRemind is false.
     */
    public void setViewModel(MedicationInfoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
     * Returning true tells the caller that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageLiveData((NetPageLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRequestLiveData((NetLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPageLiveData(NetPageLiveData ViewModelPageLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRequestLiveData(NetLiveData ViewModelRequestLiveData, int fieldId) {
        // Same rule as the page handler, but marks bit 0x2 for slot 1.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Takes the flags and clears them in one locked step, so a change that lands during
            // the rest of this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The pass works on local copies, so every write in it uses the same adapter, handler and
        // view model.
        CommonBindAdapter adapter = this.adapter;
        SingleClickListener eventHandler = this.eventHandler;
        MedicationInfoListViewModel viewModel = this.viewModel;
        int rootLayoutVisibility = 0;
        GradientDrawable tvMedicationInfoUpdateBackground = null;
        String tvMedicationInfoUpdateText;
        int tvMedicationInfoUpdateTextColor;
        // 0x33 is any of page change, request change, new view model or full rebind. Only then are
        // the LiveData values read.
        if ((dirtyFlags & 0x33L) != 0L) {
            long pageDirtyFlags = dirtyFlags & 0x31L;
            if (pageDirtyFlags != 0L) {
                LiveData pageLiveData = (viewModel != null) ? viewModel.getPageLiveData() : null;
                // Points slot 0 at the view model's current page LiveData, so later value changes
                // come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, pageLiveData);
                NetCodePageState pageState = (pageLiveData != null) ? (NetCodePageState) pageLiveData.getValue() : null;
                List pageData = (pageState != null) ? (List) pageState.getData() : null;
                // A null list counts as not empty. Example: a page state whose data is null gives
                // false, so rootLayout gets GONE, the same as a list with items. Only an empty,
                // non-null list gives VISIBLE.
                boolean pageDataIsEmpty = (pageData != null) ? pageData.isEmpty() : false;
                if (pageDirtyFlags != 0L) {
                    dirtyFlags |= pageDataIsEmpty ? 0x80L : 0x40L;
                }
                // the empty-state layout is only shown when the page has no data
                rootLayoutVisibility = pageDataIsEmpty ? View.VISIBLE : View.GONE;
            } else {
                // This value is not applied, since the visibility write below needs one of the
                // 0x31 bits, which this branch has ruled out.
                rootLayoutVisibility = 0;
            }
            long requestDirtyFlags = dirtyFlags & 0x32L;
            if (requestDirtyFlags != 0L) {
                LiveData requestLiveData = (viewModel != null) ? viewModel.getRequestLiveData() : null;
                // Slot 1 follows the request LiveData in the same way that slot 0 follows the page
                // LiveData.
                updateLiveDataRegistration(1, requestLiveData);
                NetCodeState requestState = (requestLiveData != null) ? (NetCodeState) requestLiveData.getValue() : null;
                // safeUnbox turns a missing state or null data into false. So with no answer yet,
                // tvMedicationInfoUpdate shows the already-sent text and the second colour.
                boolean canRemind = ViewDataBinding.safeUnbox((requestState != null) ? (Boolean) requestState.getData() : null);
                if (requestDirtyFlags != 0L) {
                    dirtyFlags |= canRemind ? 0x2A00L : 0x1500L;
                }
                // The background, text and colour of tvMedicationInfoUpdate all follow canRemind, so they are
                // rebuilt together.
                tvMedicationInfoUpdateBackground = ShapeFactory.getInstance().roundRect(16, canRemind ? (-1051137) : (-1052689));
                tvMedicationInfoUpdateText = canRemind ? "请患者更新" : "已发送更新提醒";
                TextView colorTarget;
                int colorRes;
                if (canRemind) {
                    colorTarget = this.tvMedicationInfoUpdate;
                    colorRes = R.color.color_639ef0;
                } else {
                    colorTarget = this.tvMedicationInfoUpdate;
                    colorRes = R.color.color_999999;
                }
                // Resolves the colour resource through the target view, which is
                // tvMedicationInfoUpdate in both branches; only the resource id differs.
                tvMedicationInfoUpdateTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            } else {
                // With no request change the text and colour stay unset. They are not written
                // either, because the write below needs one of the 0x32 bits.
                tvMedicationInfoUpdateText = null;
                tvMedicationInfoUpdateTextColor = 0;
            }
        } else {
            tvMedicationInfoUpdateText = null;
            tvMedicationInfoUpdateTextColor = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The outlined background of btnRequestMedicationInfo depends on no variable, so it is
            // built only on a full rebind (0x20).
            ViewBindingAdapter.setBackground(this.btnRequestMedicationInfo, ShapeFactory.getInstance().strokeRect(5, 1, -9396758, 3, 3, 0));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Re-bound when the handler changes (0x8) or on a full rebind. Both views get the same
            // handler.
            ViewBindings.bindThrottledClick(this.btnRequestMedicationInfo, eventHandler);
            ViewBindings.bindThrottledClick(this.tvMedicationInfoUpdate, eventHandler);
        }
            if((dirtyFlags & 0x31L) != 0) {
                this.rootLayout.setVisibility(rootLayoutVisibility);
            }
            if((dirtyFlags & 0x24L) != 0) {
                // Runs on bit 0x4 or 0x20, so setting the same adapter again still goes through
                // this write.
                this.recyclerView.setAdapter(adapter);
            }
        if ((dirtyFlags & 0x32L) != 0) {
            // Background, text and colour are written together under 0x32, the same mask under
            // which all three were computed, so they always come from the same request state.
            ViewBindingAdapter.setBackground(this.tvMedicationInfoUpdate, tvMedicationInfoUpdateBackground);
            TextViewBindingAdapter.setText(this.tvMedicationInfoUpdate, tvMedicationInfoUpdateText);
            this.tvMedicationInfoUpdate.setTextColor(tvMedicationInfoUpdateTextColor);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x20 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
