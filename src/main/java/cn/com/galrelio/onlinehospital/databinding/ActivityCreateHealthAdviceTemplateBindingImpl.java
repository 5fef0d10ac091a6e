/*
 * Binds a template editing screen to CreateHealthAdviceTemplateViewModel in both directions. Text
 * typed into the title input flows into the view model's name LiveData through an inverse
 * listener, while name, isSaving and canSave flow back out to the input and to tvDeleteOrDone.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * masks match. Each pass that touches the three observables re-registers them, so swapping the
 * view model moves the listeners to the new one.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.CreateHealthAdviceTemplateViewModel;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class ActivityCreateHealthAdviceTemplateBindingImpl extends ActivityCreateHealthAdviceTemplateBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views take slots 6 to 10. Slots 1 to 5 are the bound views, which mapBindings finds
    // by their binding tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.clTemplateTitle, 7);
    sViewsWithIds.put(R.id.tvAdviceNameTip, 8);
    sViewsWithIds.put(R.id.tvAdviceExample, 9);
    sViewsWithIds.put(R.id.tvSkinCareProducts, 10);
  }
  // Writes text typed into the title input back to the view model's name.
  public androidx.databinding.InverseBindingListener titleInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.CreateHealthAdviceTemplateViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData viewModelName = null;
            boolean viewModelNameJavaLangObjectNull = false;



            // A null view model or a null name field drops the typed text without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCreateHealthAdviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root, five bound views and five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityCreateHealthAdviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields, registered in executeBindings at index 0 for isSaving, 1 for name and 2
    // for canSave.
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.EditText) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The binding tags on the root and the bound views served only the lookup above; they are
    // reset to null once each view is held in a field.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.tvAddSkinCareProduct.setTag(null);
    this.titleInput.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvDeleteOrDone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it, so the
        // first pass after construction, or after any invalidateAll, writes all views and runs the
        // one-time setup.
        mDirtyFlags = 0x40L;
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
    // Ids 1, 57 and 87 route to the three setters; any other id returns false.
    if (1 == variableId) {
      setAdapter((BaseBindAdapter) variable);
    }
    else if (57 == variableId) {
      setClickPresenter((SingleClickListener) variable);
    }
    else if (87 == variableId) {
      setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.CreateHealthAdviceTemplateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(BaseBindAdapter Adapter) {
    this.mAdapter = Adapter;
    // Bit 0x8 is tested only by the 0x48 mask, so an adapter change just reassigns the
    // RecyclerView's adapter.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setClickPresenter(SingleClickListener ClickPresenter) {
    this.mClickPresenter = ClickPresenter;
    synchronized(this) {
      // Bit 0x10 is tested only by the 0x50 mask, which rebinds the click listener on the three
      // action views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  public void setViewModel(CreateHealthAdviceTemplateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in the 0x61, 0x62 and 0x64 masks, so a new view model re-reads all three
      // observables and moves their registrations off the old one.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration indices in executeBindings. Slot 0 is
    // viewModel.isSaving, handled by onChangeViewModelEditFlag; slot 1 is viewModel.name; slot 2
    // is viewModel.canSave, handled by onChangeViewModelStatusFlag.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEditFlag((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelStatusFlag((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelEditFlag(androidx.databinding.ObservableBoolean ViewModelEditFlag, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableBoolean and LiveData notifications
    // report. Returning true makes the base class schedule a rebind, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelStatusFlag(androidx.databinding.ObservableBoolean ViewModelStatusFlag, int fieldId) {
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
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives mid-pass sets fresh
    // bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseBindAdapter adapter = mAdapter;
    SingleClickListener clickPresenter = mClickPresenter;
    CreateHealthAdviceTemplateViewModel viewModel = mViewModel;
    // These defaults never reach a view, because each write below uses the same mask as the block
    // that computes its value.
    int viewModelIsSavingTextColor = 0;
    String viewModelIsSavingText = null;
    String viewModelNameValue = null;
    int viewModelCanSaveVisibility = 0;

    // 0x67 combines the view-model bit, the full-refresh bit and the three observable bits, so a
    // change to only the adapter or only the click presenter skips all view-model reads.
    if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableBoolean viewModelIsSaving = null;
                    if (viewModel != null) {
                        viewModelIsSaving = viewModel.isSaving;
                    }
                    // Moves the listener in slot 0 onto the current isSaving and drops the
                    // previous target; with a null view model the slot is left with nothing to
                    // watch.
                    updateRegistration(0, viewModelIsSaving);

                    boolean viewModelIsSavingGet = false;
                    if (viewModelIsSaving != null) {
                        viewModelIsSavingGet = viewModelIsSaving.get();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModelIsSavingGet) {
                                dirtyFlags |= 0x1100L;
                        }
                        else {
                                dirtyFlags |= 0x880L;
                        }
                    }

                    // tvDeleteOrDone takes one of two fixed labels and colours, chosen by isSaving. A
                    // missing view model or flag counts as false.
                    viewModelIsSavingTextColor = getColorFromResource(tvDeleteOrDone,
                        viewModelIsSavingGet ? R.color.color_333333 : R.color.color_999999);
                    viewModelIsSavingText = viewModelIsSavingGet ? "\u5b8c\u6210" : "\u5220\u9664";
                }
            if ((dirtyFlags & 0x62L) != 0) {
                    LiveData viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.name;
                    }
                    // LiveData is observed through the binding's lifecycle owner, so if none is
                    // set, later changes to name do not reach onChangeViewModelName.
                    updateLiveDataRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameValue = (String) viewModelName.getValue();
                    }
                }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableBoolean viewModelCanSave = null;
                    if (viewModel != null) {
                        viewModelCanSave = viewModel.canSave;
                    }
                    updateRegistration(2, viewModelCanSave);

                    boolean viewModelCanSaveGet = false;
                    if (viewModelCanSave != null) {
                        viewModelCanSaveGet = viewModelCanSave.get();
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelCanSaveGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // When canSave is true, tvDeleteOrDone is hidden. A missing view model or flag counts
                    // as false and leaves it visible.
                    viewModelCanSaveVisibility = viewModelCanSaveGet ? View.GONE : View.VISIBLE;
                }
        }
    if ((dirtyFlags & 0x48L) != 0) {
        // Runs only on a full refresh or a new adapter; a null adapter clears the list.
        this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Runs only when 0x40 is set, so turning off item animations, building the background and
        // attaching the watcher happen once per full refresh, not on each variable change.
        this.recyclerView.setItemAnimator(null);
        ViewBindingAdapter.setBackground(this.tvAddSkinCareProduct, ShapeFactory.getInstance().createDrawable(5, 1, -9396758, 3, 3, 0));
        // Only the final text-change callback is set, and it is the inverse listener, so each edit
        // is pushed into viewModel.name.
        TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        ViewBindings.bindThrottledClick(this.tvAddSkinCareProduct, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvConfirm, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvDeleteOrDone, clickPresenter);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Typing sets name, which marks 0x2 and leads back here with the text already shown.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so this
        // round trip does not reset the input.
        TextViewBindingAdapter.setText(this.titleInput, viewModelNameValue);
    }
    // Worked case: isSaving.set(true) reaches onChangeViewModelEditFlag, which sets 0x1. The next
    // pass sees that 0x1 & 0x61 is nonzero, reads true and rewrites the label and colour here.
    // Because 0x1 & 0x64 is 0, the visibility below is left as it was.
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.tvDeleteOrDone, viewModelIsSavingText);
        this.tvDeleteOrDone.setTextColor(viewModelIsSavingTextColor);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // With canSave true the view is GONE, so its label and colour still update but stay
        // hidden.
        this.tvDeleteOrDone.setVisibility(viewModelCanSaveVisibility);
    }
  }
  // Bits of the bindings that still have to be executed.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
