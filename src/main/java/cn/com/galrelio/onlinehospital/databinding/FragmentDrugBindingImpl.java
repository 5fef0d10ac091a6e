/*
 * Binds the drug screen layout to a DrugViewModel, a click listener and three list adapters.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the same lock and updates just the views
 * each bit touches. The search keyword is two-way: executeBindings writes keyword into editText,
 * and editTexttextAttrChanged writes edits back. The loading states of searchResultLiveData and
 * drugPageLiveData drive the two refresh spinners, whose pulls call refresh() through refreshAt,
 * and the clear-search click calls reset() through onItemClick.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.ClickCallback;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugViewModel;

/**
 * Implements both callback handler interfaces so the OnRefreshListener and ClickCallback objects
 * built in the constructor call back into refreshAt and onItemClick with their source ids. Dirty
 * bits: 0x1 searchResultLiveData, 0x2 keyword, 0x4 drugPageLiveData, 0x8 drugListAdapter, 0x10
 * categoryListAdapter, 0x20 listAdapter, 0x40 listener, 0x80 view model and 0x100 full rebind.
 * Every mask tested in executeBindings includes 0x100, so a full rebind refreshes every bound
 * view.
 */
public class FragmentDrugBindingImpl extends FragmentDrugBinding implements OnRefreshListener.RefreshHandler, ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 15 to 18 of the bindings
     * array. Slots 0 to 14 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clEditText, 15);
        sViewsWithIds.put(R.id.viewLine, 16);
        sViewsWithIds.put(R.id.topClassRadioGroup, 17);
        sViewsWithIds.put(R.id.rgType, 18);
    }
    // Writes the edited search text back into the view model
    public InverseBindingListener editTexttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            DrugViewModel viewModel = mViewModel;
            // With no view model or no keyword field, the edit is not stored anywhere. Storing
            // it raises dirty bit 0x2, which writes the same value back into editText on the next
            // rebind. setValue must run on the main thread, where text watchers fire.
            if (viewModel != null) {
                MutableLiveData viewModelSearchText = viewModel.keyword;
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces this with
     * just the full-rebind bit 0x100. After construction, every read and write holds the lock on
     * this.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout mboundView9;
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener mCallback26;
    /**
     * mCallback24 is the click callback for ivClearSearch. mCallback26 and mCallback27 are the
     * refresh listeners for refreshLayout and swipeRefreshLayout; all three are bound only on a
     * full rebind.
     */
    public final SingleClickListener mCallback24;
    public final SwipeRefreshLayout.OnRefreshListener mCallback27;

    public FragmentDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Lets mapBindings walk the root view into a 19-slot array before the array constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots this binding uses: 0 for
        // searchResultLiveData, 1 for keyword and 2 for drugPageLiveData, matching the cases in
        // onFieldChange. Slots 15 to 18 go to the superclass but are never touched here.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (SwipeRefreshLayout) bindings[13]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RecyclerView) bindings[4]
            , (RadioGroup) bindings[18]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[16]
            );
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.ivClearSearch.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[7];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.recyclerView.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rbAll.setTag(null);
        this.rbOtc.setTag(null);
        this.rbPrescription.setTag(null);
        this.rvDrugs.setTag(null);
        this.rvCategories.setTag(null);
        this.tvOtc.setTag(null);
        this.tvPrescription.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback26 = new OnRefreshListener(this, 3);
        // Source ids are 1 for the clear-search click, 3 for refreshLayout's refresh and 2 for
        // swipeRefreshLayout's refresh. These are the ids that onItemClick and refreshAt receive.
        mCallback24 = new ClickCallback(this, 1);
        mCallback27 = new OnRefreshListener(this, 2);
        // Queues the first executeBindings as a full rebind. This installs the text watcher,
        // listeners and radio-button styling even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x100, so any
                // bits already pending are covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is between a setter or LiveData change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generated variable id to its setter. Any other id returns false and leaves
        // the binding unchanged; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (48 == variableId) {
            setFirstAdapter((BaseBindAdapter) variable);
        }
        else if (64 == variableId) {
            setSecondAdapter((BaseBindAdapter) variable);
        }
        else if (66 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setListener((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((DrugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs in the same order: store the value, OR its own dirty bit under the lock,
     * notify property observers, then request a rebind. Views change only once executeBindings
     * runs. drugListAdapter reaches rvDrugs through bit 0x8.
     */
    public void setFirstAdapter(@Nullable BaseBindAdapter FirstAdapter) {
        this.drugListAdapter = FirstAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * categoryListAdapter reaches recyclerView through bit 0x10.
     */
    public void setSecondAdapter(@Nullable BaseBindAdapter SecondAdapter) {
        this.categoryListAdapter = SecondAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * listAdapter reaches rvCategories through bit 0x20.
     */
    @Override
    public void setAdapter(@Nullable CommonBindAdapter Adapter) {
        this.listAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SingleClickListener Listener) {
        // Bit 0x40 rebinds clicks on editText, tvOtc and tvPrescription. ivClearSearch keeps its own
        // callback.
        this.clickHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the masks for all three LiveData, so executeBindings re-reads them from the
     * new view model and moves its observers to them. A null view model unregisters all three,
     * stops both spinners and clears editText.
     */
    public void setViewModel(@Nullable DrugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case maps a change in that slot to the slot's dirty bit. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLiveData((NetPageLiveData) object, fieldId);
            case 1 :
                return onChangeTextLiveDataValue((MutableLiveData) object, fieldId);
            case 2 :
                return onChangePageLiveData((NetPageLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataLiveData(NetPageLiveData DataLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Returning true makes the base class
        // schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTextLiveDataValue(MutableLiveData TextLiveDataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 affects only swipeRefreshLayout's refreshing state.
     */
    public final boolean onChangePageLiveData(NetPageLiveData PageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change that arrives during the view
            // updates below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied to locals once, so every view in this pass sees the same values.
        BaseBindAdapter FirstAdapter = this.drugListAdapter;
        BaseBindAdapter SecondAdapter = this.categoryListAdapter;
        CommonBindAdapter Adapter = this.listAdapter;
        SingleClickListener Listener = this.clickHandler;
        DrugViewModel viewModel = this.mViewModel;
        boolean dataLiveDataValueLoading;
        boolean pageLiveDataValueLoading;
        String textLiveDataValue;
        // GONE while the search text is empty, VISIBLE otherwise
        int textVisibility;
        // VISIBLE while the search text is empty, GONE otherwise
        int emptyVisibility;

        // 0x187 covers the three LiveData bits, the view model and a full rebind, which are the
        // only cases that need the view model's LiveData read. Adapter-only and listener-only
        // changes skip this block.
        if ((dirtyFlags & 0x187L) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData dataLiveData;
                if (viewModel != null) {
                    dataLiveData = viewModel.searchResultLiveData;
                } else {
                    dataLiveData = null;
                }
                // Points observer slot 0 at the current searchResultLiveData, so replacing the
                // view model moves the observation. A null LiveData clears the slot.
                updateLiveDataRegistration(0, dataLiveData);
                NetCodeState dataLiveDataValue;
                if (dataLiveData != null) {
                    dataLiveDataValue = (NetCodePageState) dataLiveData.getValue();
                } else {
                    dataLiveDataValue = null;
                }
                // A null anywhere along the view model, LiveData and value chain yields "not
                // loading", so the spinner stops.
                if (dataLiveDataValue != null) {
                    dataLiveDataValueLoading = dataLiveDataValue.isLoading();
                } else {
                    dataLiveDataValueLoading = false;
                }
            } else {
                dataLiveDataValueLoading = false;
            }
            long textDirtyFlags = dirtyFlags & 0x182L;
            if (textDirtyFlags != 0L) {
                LiveData textLiveData;
                if (viewModel != null) {
                    textLiveData = viewModel.keyword;
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(1, textLiveData);
                if (textLiveData != null) {
                    textLiveDataValue = (String) textLiveData.getValue();
                } else {
                    textLiveDataValue = null;
                }
                boolean textLiveDataValueEmpty;
                // A null keyword counts as not empty. It hides rootLayout and shows ivClearSearch
                // and mboundView9, just as non-empty text does.
                if (textLiveDataValue != null) {
                    textLiveDataValueEmpty = textLiveDataValue.isEmpty();
                } else {
                    textLiveDataValueEmpty = false;
                }
                if (textDirtyFlags != 0L) {
                    dirtyFlags |= textLiveDataValueEmpty ? 5120L : 2560L;
                }
                textVisibility = 8;
                // 0 is VISIBLE and 8 is GONE. Example: "" gives rootLayout VISIBLE and ivClearSearch and
                // mboundView9 GONE; "abc" gives the reverse.
                emptyVisibility = textLiveDataValueEmpty ? 0 : 8;
                if (!textLiveDataValueEmpty) {
                    textVisibility = 0;
                }
            } else {
                // Placeholders only. The writes that use these values run under 0x182, which is
                // clear on this path.
                textVisibility = 0;
                textLiveDataValue = null;
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData pageLiveData;
                if (viewModel != null) {
                    pageLiveData = viewModel.drugPageLiveData;
                } else {
                    pageLiveData = null;
                }
                // Slot 2 follows drugPageLiveData the same way slot 0 follows the search results.
                updateLiveDataRegistration(2, pageLiveData);
                NetCodeState pageLiveDataValue;
                if (pageLiveData != null) {
                    pageLiveDataValue = (NetCodePageState) pageLiveData.getValue();
                } else {
                    pageLiveDataValue = null;
                }
                if (pageLiveDataValue != null) {
                    pageLiveDataValueLoading = pageLiveDataValue.isLoading();
                } else {
                    pageLiveDataValueLoading = false;
                }
            } else {
                pageLiveDataValueLoading = false;
            }
        } else {
            // Nothing was read in this pass, and the views that would use these values are skipped
            // by their own masks.
            pageLiveDataValueLoading = false;
            dataLiveDataValueLoading = false;
            emptyVisibility = 0;
            textVisibility = 0;
            textLiveDataValue = null;
        }

        // rootLayout shows when the search text is empty; ivClearSearch and mboundView9 show otherwise.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.rootLayout.setVisibility(emptyVisibility);
            // TextViewBindingAdapter.setText leaves editText alone when the text hasn't changed.
            // This stops the value echoed back by editTexttextAttrChanged from looping through the
            // watcher again.
            TextViewBindingAdapter.setText(this.editText, textLiveDataValue);
            this.ivClearSearch.setVisibility(textVisibility);
            this.mboundView9.setVisibility(textVisibility);
        }
        // Runs on a listener change or a full rebind. A null listener is passed on to
        // bindThrottledClick as is.
        if ((dirtyFlags & 0x140L) != 0L) {
            ViewBindings.bindThrottledClick(this.editText, Listener);
            ViewBindings.bindThrottledClick(this.tvOtc, Listener);
            ViewBindings.bindThrottledClick(this.tvPrescription, Listener);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Hooks editText edits to editTexttextAttrChanged, which with the setText above makes
            // the search text two-way.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTexttextAttrChanged);
            ViewBindings.bindThrottledClick(this.ivClearSearch, mCallback24);
            ViewBindings.setRefreshListener(this.refreshLayout, mCallback26);
            ViewBindings.setRefreshListener(this.swipeRefreshLayout, mCallback27);
            // With a null item animator, item changes in recyclerView, rvDrugs and rvCategories
            // appear without animation.
            this.recyclerView.setItemAnimator(null);
            // The three radio buttons get identical styling. Each one gets its own background
            // selector and text color selector built from ShapeFactory.
            ViewBindingAdapter.setBackground(this.rbAll, ShapeFactory.getInstance().createSelector(ShapeFactory.getInstance().createShape(0, -460552), ShapeFactory.getInstance().createShape(0, -1051137)));
            this.rbAll.setTextColor(ShapeFactory.getInstance().createColorSelector(-10066330, -14322196));
            ViewBindingAdapter.setBackground(this.rbOtc, ShapeFactory.getInstance().createSelector(ShapeFactory.getInstance().createShape(0, -460552), ShapeFactory.getInstance().createShape(0, -1051137)));
            this.rbOtc.setTextColor(ShapeFactory.getInstance().createColorSelector(-10066330, -14322196));
            ViewBindingAdapter.setBackground(this.rbPrescription, ShapeFactory.getInstance().createSelector(ShapeFactory.getInstance().createShape(0, -460552), ShapeFactory.getInstance().createShape(0, -1051137)));
            this.rbPrescription.setTextColor(ShapeFactory.getInstance().createColorSelector(-10066330, -14322196));
            this.rvDrugs.setItemAnimator(null);
            this.rvCategories.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // refreshLayout spins while the search results load; swipeRefreshLayout below follows
            // the category drug pages.
            ViewBindings.setRefreshingState(this.refreshLayout, dataLiveDataValueLoading);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            ViewBindings.setRefreshingState(this.swipeRefreshLayout, pageLiveDataValueLoading);
        }
        // recyclerView takes categoryListAdapter on bit 0x10 or a full rebind. A null adapter
        // leaves the list without an adapter.
        if ((dirtyFlags & 0x110L) != 0L) {
            this.recyclerView.setAdapter(SecondAdapter);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            this.rvDrugs.setAdapter(FirstAdapter);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            this.rvCategories.setAdapter(Adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void refreshAt(int sourceId) {
        // Both refresh ids, 2 from swipeRefreshLayout and 3 from refreshLayout, call
        // viewModel.refresh(). Any other id, or a missing view model, does nothing. Spinner state
        // is not reset here; it follows the loading values on the next executeBindings.
        if (sourceId != 2) {
            if (sourceId == 3) {
                DrugViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
            }
        } else {
            DrugViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.refresh();
            }
        }
    }
    /**
     * Runs when ivClearSearch is clicked through mCallback24. Without a view model the click is
     * dropped.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Only ivClearSearch uses this callback, so sourceId and the view go unchecked.
        DrugViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.reset();
        }
    }
}
