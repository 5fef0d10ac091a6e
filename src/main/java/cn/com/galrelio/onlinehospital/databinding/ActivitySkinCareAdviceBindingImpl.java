/*
 * Binds the skin-care advice list screen. A pull-to-refresh layout's spinner follows the view
 * model's list state, and a RecyclerView receives an adapter and an item decoration. Setters and
 * the list-state callback OR a bit into mDirtyFlags and request a rebind; executeBindings takes
 * the bits under the lock and updates only what changed. A pull on the refresh layout reaches
 * refreshAt through a listener built with source id 1, which asks the view model to refresh. Bits:
 * 0x1 list state value, 0x2 adapter, 0x4 item decoration, 0x8 view model, 0x10 full refresh.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceListViewModel;

import app.binding.ViewBindings;

public class ActivitySkinCareAdviceBindingImpl extends ActivitySkinCareAdviceBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener.RefreshHandler {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * The toolbar and tab layout are found by id in slots 3 and 4 of a five-slot array; slots 0 to
	 * 2 are tagged views.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbarLayout, 3);
		sViewsWithIds.put(R.id.tabLayout, 4);
	}
	// views
	public final android.widget.LinearLayout rootLayout;
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	// listeners
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshLayoutAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

	public ActivitySkinCareAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public ActivitySkinCareAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot, slot 0, used for the list-state LiveData.
		super(bindingComponent, root, 1
			, (com.google.android.material.tabs.TabLayout) bindings[4]
			, (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[3]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
		this.refreshLayout.setTag(null);
		this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
		this.recyclerView.setTag(null);
		setRootTag(root);
		// listeners
		refreshLayoutAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only 0x10 is set; every mask in executeBindings includes it.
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
		// Ids 1, 18 and 87 route to setters; unknown ids return false.
		if (1 == variableId) {
			setAdapter((BaseBindAdapter) variable);
		}
		else if (18 == variableId) {
			setItemDecoration((RecyclerView.ItemDecoration) variable);
		}
		else if (87 == variableId) {
			setViewModel((HealthAdviceListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setAdapter(BaseBindAdapter Adapter) {
		// Plain field, not observed; under mask 0x12 the adapter is reapplied only after this
		// setter or a full refresh.
		this.mAdapter = Adapter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	public void setItemDecoration(RecyclerView.ItemDecoration ItemDecoration) {
		// Bit 0x4 reruns addItemDecorationOnce with the new decoration on the next pass.
		this.mItemDecoration = ItemDecoration;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	public void setViewModel(HealthAdviceListViewModel ViewModel) {
		// Bit 0x8 makes the next pass reread listState from the new model and move the observer
		// onto it.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(87);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelListState((NetPageLiveData) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeViewModelListState(NetPageLiveData ViewModelListState, int fieldId) {
		// fieldId 0 is the LiveData value change; other ids are ignored.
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
		// Flags are copied and cleared under the lock, so changes during this pass trigger another
		// one.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		cn.com.galrelio.onlinehospital.base.BaseBindAdapter adapter = mAdapter;
		androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
		cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceListViewModel viewModel = mViewModel;
		LiveData viewModelListState = null;
		NetCodePageState viewModelListStateGetValue = null;
		boolean viewModelListStateGetValueIsLoading = false;

		// Mask 0x19 covers a list-state change, a new view model or a full refresh. A null model,
		// LiveData or value leaves isLoading false, which turns the spinner off.
		if ((dirtyFlags & 0x19L) != 0) {


				if (viewModel != null) {
					// read viewModel.listState
					viewModelListState = viewModel.listState;
				}
				// Registers even with null, which drops the observer on a previous model's
				// listState.
				updateLiveDataRegistration(0, viewModelListState);


				if (viewModelListState != null) {
					// read viewModel.listState.getValue()
					viewModelListStateGetValue = (NetCodePageState) viewModelListState.getValue();
				}


				if (viewModelListStateGetValue != null) {
					// read viewModel.listState.getValue().isLoading()
					viewModelListStateGetValueIsLoading = viewModelListStateGetValue.isLoading();
				}
		}
		if ((dirtyFlags & 0x19L) != 0) {

			// Uses the same mask as the reads above, so the spinner is set only from a value read
			// in this pass.
			ViewBindings.setRefreshingState(this.refreshLayout, viewModelListStateGetValueIsLoading);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			ViewBindings.setRefreshListener(this.refreshLayout, refreshLayoutAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
			// The item animator is removed once, on a full refresh only.
			this.recyclerView.setItemAnimator(null);
		}
		if ((dirtyFlags & 0x14L) != 0) {

			// Mask 0x14: a new decoration or a full refresh.
			ViewBindings.addItemDecorationOnce(this.recyclerView, itemDecoration);
		}
		if ((dirtyFlags & 0x12L) != 0) {

			// Mask 0x12. For example, setAdapter gives 0x2, and 0x2 & 0x12 is nonzero, so the
			// adapter is set; a list-state change alone (0x1) leaves it untouched.
			this.recyclerView.setAdapter(adapter);
		}
	}
	// callback impls
	@Override
	public final void refreshAt(int sourceId) {
		// viewModel
		cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceListViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// sourceId is not checked, since the only listener built here uses id 1. With no view
		// model a pull calls nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {




			viewModel.refresh();
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
