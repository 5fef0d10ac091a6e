/*
 * Keeps the prescription-template chooser's views in sync with its view model through Android data
 * binding. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, reads the view model's page and template
 * LiveData, and pushes only the affected values into the views and the three included bindings. A
 * swipe on swipeRefreshLayout goes through refreshListener to refreshAt, which asks the view model
 * to refresh. Every read and write of the flags synchronizes on this, so bits set during a pass
 * are kept for the next one.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.ChoosePrescriptionTemplateListViewModel;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionTemplateListViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.drawable.ShapeFactory;

import java.util.List;

/**
 * Binding for the choose-common-prescription screen. It implements RefreshHandler so that a
 * swipe-to-refresh on swipeRefreshLayout reaches refreshAt.
 */
public class ActivityChooseCommonPrescriptionBindingImpl extends ActivityChooseCommonPrescriptionBinding
        implements OnRefreshListener.RefreshHandler {
    /**
     * Twelve binding slots. The static block places the included layouts at slots 8, 9 and 10,
     * which the constructor casts to their binding types.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps a view id to slot 11 so mapBindings also finds that view by id; the constructor passes
     * it on as a TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag bits
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout templatesLayout;
    public final LinearLayout emptyLayout;
    /**
     * Created once in the constructor and attached to swipeRefreshLayout only when executeBindings
     * sees the full-invalidate bit.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        // Slot 0 is the root layout, so both title layouts are included directly under it, while
        // slot 2 (templatesLayout) holds the template item layout.
        sIncludes.setIncludes(0, new String[]{"layout_title_with_patient_info", "layout_title_choose_templates"},
                new int[]{8, 9},
                new int[]{R.layout.layout_title_with_patient_info, R.layout.layout_title_choose_templates});
        sIncludes.setIncludes(2, new String[]{"item_choose_prescription_template"}, new int[]{10},
                new int[]{R.layout.item_choose_prescription_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLastPrescriptionText, 11);
    }

    public ActivityChooseCommonPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 12-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityChooseCommonPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (Group) bindings[3], (ItemChoosePrescriptionTemplateBinding) bindings[10],
                (LayoutTitleChooseTemplatesBinding) bindings[9], (LayoutTitleWithPatientInfoBinding) bindings[8],
                (RecyclerView) bindings[4], (FontTextView) bindings[5], (FontTextView) bindings[7],
                (TextView) bindings[11]);
        // Clears the tag that mapBindings used to find this view, as is done for each bound view
        // below.
        this.group.setTag(null);
        // Registers the three included bindings as children of this binding.
        setContainedBinding(this.templateItem);
        setContainedBinding(this.templatesTitle);
        setContainedBinding(this.patientInfoTitle);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.templatesLayout = (ConstraintLayout) bindings[2];
        this.templatesLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[6];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleFontText.setTag(null);
        this.subtitleFontText.setTag(null);
        setRootTag(root);
        // Source id 1 is returned to refreshAt. With only one source, the id is
        // never checked there.
        refreshListener = new OnRefreshListener(this, 1);
        // Sets the full-invalidate bit and schedules the first executeBindings, so every view gets
        // its initial values.
        invalidateAll();
    }

    @Override
    public final void refreshAt(int sourceId) {
        // Reads the field directly, so a swipe before any view model is set does nothing. This
        // assignment shows that the ChoosePrescriptionTemplateListViewModel stored by setViewModel
        // is a PrescriptionTemplateListViewModel.
        PrescriptionTemplateListViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void setAdapter(CommonBindAdapter adapter) {
        // Bit 0x20 is matched by the 0x120 mask in executeBindings, which re-sets the RecyclerView
        // adapter. The bit is set under the lock before requestRebind so the scheduled pass sees
        // it; id 1 is the one setVariable maps here.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SingleClickListener presenter) {
        // Bit 0x40 feeds the 0x140 mask, which rebinds the click listeners on the patient title
        // and both font texts.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setViewModel(ChoosePrescriptionTemplateListViewModel viewModel) {
        // Bit 0x80 is in every LiveData mask (0x194, 0x184, 0x190), so a new view model
        // re-registers both LiveData observers and recomputes the loading, empty and group state.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is in every mask executeBindings tests, so dropping
            // other pending bits loses nothing.
            mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags and have to be invalidated separately.
        patientInfoTitle.invalidateAll();
        templatesTitle.invalidateAll();
        templateItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while any included binding has unflushed work, since executeBindings
        // flushes them too.
        if (patientInfoTitle.hasPendingBindings()) {
            return true;
        }
        if (templatesTitle.hasPendingBindings()) {
            return true;
        }
        if (templateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 57 and 87 are the ones the setters notify. Any other id returns false, and a
        // value of the wrong type for a known id fails the cast.
        if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        } else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((ChoosePrescriptionTemplateListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on so the included bindings' LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        patientInfoTitle.setLifecycleOwner(owner);
        templatesTitle.setLifecycleOwner(owner);
        templateItem.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 2 and 4 are the ones registered by updateLiveDataRegistration in
        // executeBindings. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePatientInfoTitle((LayoutTitleWithPatientInfoBinding) object, fieldId);
            case 1:
                return onChangeTemplateItem((ItemChoosePrescriptionTemplateBinding) object, fieldId);
            case 2:
                return onChangePageLiveData((NetPageLiveData) object, fieldId);
            case 3:
                return onChangeTemplatesTitle((LayoutTitleChooseTemplatesBinding) object, fieldId);
            case 4:
                return onChangeTemplateListLiveData((NetLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangePatientInfoTitle(LayoutTitleWithPatientInfoBinding binding, int fieldId) {
        // Only field id 0 (whole object changed) marks the binding dirty; other field ids return
        // false and leave the flags alone, as in the handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTemplateItem(ItemChoosePrescriptionTemplateBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePageLiveData(NetPageLiveData data, int fieldId) {
        // Bit 4 feeds the 0x184 mask, which recomputes the refreshing and empty-view state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTemplatesTitle(LayoutTitleChooseTemplatesBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTemplateListLiveData(NetLiveData data, int fieldId) {
        // Bit 0x10 feeds the 0x190 mask, which updates the template group and item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags: 1 patient title, 2 template item, 4 page LiveData, 8 templates title,
     * 0x10 template LiveData, 0x20 adapter, 0x40 presenter, 0x80 view model, 0x100 full
     * invalidate.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener presenter = mPresenter;
        ChoosePrescriptionTemplateListViewModel viewModel = mViewModel;
        boolean loading;
        int emptyVisibility;
        PrescriptionEntity prescription;
        int groupVisibility;
        // 0x194 is full invalidate, view model, template LiveData or page LiveData. Without any of
        // these the defaults below are used, but never applied, since every mask that applies them
        // needs one of these bits.
        if ((0x194L & dirtyFlags) != 0L) {
            long pageFlags = dirtyFlags & 0x184L;
            if (pageFlags != 0L) {
                LiveData pageLiveData;
                if (viewModel != null) {
                    pageLiveData = viewModel.pageLiveData;
                } else {
                    pageLiveData = null;
                }
                // Observes the current view model's page LiveData under local field 2, replacing
                // whatever was registered there before.
                updateLiveDataRegistration(2, pageLiveData);
                NetCodePageState pageState;
                if (pageLiveData != null) {
                    pageState = (NetCodePageState) pageLiveData.getValue();
                } else {
                    pageState = null;
                }
                List list;
                // A null state counts as not loading, with no list.
                if (pageState != null) {
                    list = (List) pageState.getData();
                    loading = pageState.isLoading();
                } else {
                    list = null;
                    loading = false;
                }
                boolean empty;
                // Example: a loaded list of 0 items gives empty = true and shows the empty view; a
                // null list gives false and hides it.
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (pageFlags != 0L) {
                    dirtyFlags |= empty ? 4096L : 2048L;
                }
                // the empty view shows only when the loaded list is empty
                if (!empty) {
                    emptyVisibility = View.GONE;
                } else {
                    emptyVisibility = View.VISIBLE;
                }
            } else {
                // Never applied: emptyLayout and the refreshing state are only set under the same
                // 0x184 mask that would have taken the branch above.
                loading = false;
                emptyVisibility = View.VISIBLE;
            }
            long templateFlags = dirtyFlags & 0x190L;
            if (templateFlags != 0L) {
                LiveData templateListLiveData;
                if (viewModel != null) {
                    templateListLiveData = viewModel.getTemplateListLiveData();
                } else {
                    templateListLiveData = null;
                }
                // Same as the page LiveData, but under local field 4.
                updateLiveDataRegistration(4, templateListLiveData);
                NetCodeState templateState;
                if (templateListLiveData != null) {
                    templateState = (NetCodeState) templateListLiveData.getValue();
                } else {
                    templateState = null;
                }
                if (templateState != null) {
                    prescription = (PrescriptionEntity) templateState.getData();
                } else {
                    prescription = null;
                }
                // The group is hidden when the template state carries no prescription, and a null
                // prescription is still passed to templateItem.
                boolean noPrescription = prescription == null;
                if (templateFlags != 0L) {
                    dirtyFlags |= noPrescription ? 1024L : 512L;
                }
                if (noPrescription) {
                    groupVisibility = View.GONE;
                } else {
                    groupVisibility = View.VISIBLE;
                }
            } else {
                prescription = null;
                groupVisibility = View.VISIBLE;
            }
        } else {
            prescription = null;
            loading = false;
            emptyVisibility = View.VISIBLE;
            groupVisibility = View.VISIBLE;
        }
        if ((0x190L & dirtyFlags) != 0L) {
            this.group.setVisibility(groupVisibility);
            this.templateItem.setPrescription(prescription);
        }
        // Full invalidate only: fixed titles, the refresh listener, no item animator, and a
        // rounded background (radius 24, fixed colour int) on titleFontText.
        if ((0x100L & dirtyFlags) != 0L) {
            this.templatesTitle.setTitle("您的常用处方");
            this.patientInfoTitle.setTitle("选择处方");
            ViewBindings.setRefreshListener(this.swipeRefreshLayout, refreshListener);
            this.recyclerView.setItemAnimator(null);
            ViewBindingAdapter.setBackground(this.titleFontText, ShapeFactory.get().roundedRect(24, -10248464));
        }
        if ((0x140L & dirtyFlags) != 0L) {
            this.patientInfoTitle.setClickListener(presenter);
            // presenter may be null here; it is passed through unchanged.
            ViewBindings.bindThrottledClick(this.titleFontText, presenter);
            ViewBindings.bindThrottledClick(this.subtitleFontText, presenter);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The spinner follows the page state's loading flag, which is false when the state is
            // null.
            ViewBindings.setRefreshingState(this.swipeRefreshLayout, loading);
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        // Runs after this binding's own updates, so values just set on the included bindings, such
        // as the prescription, are flushed in the same pass.
        ViewDataBinding.executeBindingsOn(patientInfoTitle);
        ViewDataBinding.executeBindingsOn(templatesTitle);
        ViewDataBinding.executeBindingsOn(templateItem);
    }
}
