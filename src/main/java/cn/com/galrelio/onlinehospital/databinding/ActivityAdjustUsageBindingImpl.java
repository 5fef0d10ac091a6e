/*
 * Tracks what changed as bits in mDirtyFlags and, on each executeBindings pass, pushes only the
 * affected values into the views. Each setter stores its variable, sets its own bit, notifies the
 * property and asks for a rebind. onFieldChange sets bit 0x1 when the observed usage LiveData
 * emits. executeBindings takes and clears the bits under the object lock, reads the variables,
 * then writes the views block by block, with each block guarded by a mask of the bits it depends
 * on. invalidateAll sets only 0x400, and every mask includes that bit, so an invalidate forces
 * every block to run.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity.DrugAdviceDTO;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.AdjustDrugUsageViewModel;
import cn.com.galrelio.onlinehospital.widget.CountLayout;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import java.util.List;

/**
 * Binds the drug usage screen: the drug title and picture from
 * AdjustDrugUsageViewModel.usageLiveData, the dose and note inputs from the drug advice, the four
 * option grids (frequency, unit, route, days) with their adapters and layout managers, and the
 * cancel and confirm buttons to the handler.
 */
public class ActivityAdjustUsageBindingImpl extends ActivityAdjustUsageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This screen includes no other layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayCount, 1);
        sViewsWithIds.put(R.id.timesCount, 2);
        sViewsWithIds.put(R.id.amountInput, 3);
        sViewsWithIds.put(R.id.guideStart, 4);
        sViewsWithIds.put(R.id.noteInput, 5);
        sViewsWithIds.put(R.id.drugImage, 6);
        sViewsWithIds.put(R.id.routeList, 7);
        sViewsWithIds.put(R.id.dosageList, 8);
        sViewsWithIds.put(R.id.usageList, 9);
        sViewsWithIds.put(R.id.timeList, 10);
        sViewsWithIds.put(R.id.guideEnd, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.label1, 13);
        sViewsWithIds.put(R.id.label2, 14);
        sViewsWithIds.put(R.id.label3, 15);
        sViewsWithIds.put(R.id.label4, 16);
        sViewsWithIds.put(R.id.drugTitle, 17);
        sViewsWithIds.put(R.id.label5, 18);
        sViewsWithIds.put(R.id.label6, 19);
        sViewsWithIds.put(R.id.label7, 20);
        sViewsWithIds.put(R.id.label8, 21);
        sViewsWithIds.put(R.id.label9, 22);
        sViewsWithIds.put(R.id.label10, 23);
        sViewsWithIds.put(R.id.label11, 24);
        sViewsWithIds.put(R.id.label12, 25);
        sViewsWithIds.put(R.id.label13, 26);
        sViewsWithIds.put(R.id.label14, 27);
        sViewsWithIds.put(R.id.divider1, 28);
        sViewsWithIds.put(R.id.divider2, 29);
        sViewsWithIds.put(R.id.divider3, 30);
        sViewsWithIds.put(R.id.divider4, 31);
        sViewsWithIds.put(R.id.divider5, 32);
        sViewsWithIds.put(R.id.divider6, 33);
        sViewsWithIds.put(R.id.divider7, 34);
        sViewsWithIds.put(R.id.tvCancel, 35);
        sViewsWithIds.put(R.id.tvConfirm, 36);
    }
    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * There are 37 slots: the root at slot 0 plus the 36 id-mapped views at slots 1 to 36.
     */
    public ActivityAdjustUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/activity_adjust_usage_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed fields: only viewModel.usageLiveData, which executeBindings
     * registers at local id 0. Slots 0 to 34 go to the parent's view fields in this order, while
     * slots 35 and 36 are kept in this class.
     */
    public ActivityAdjustUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (CountLayout) bindings[1]
            , (CountLayout) bindings[2]
            , (EditText) bindings[3]
            , (Guideline) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (Guideline) bindings[11]
            , (ToolbarLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (DrugTitleTextView) bindings[17]
            , (FontTextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (FontTextView) bindings[22]
            , (TextView) bindings[23]
            , (FontTextView) bindings[24]
            , (FontTextView) bindings[25]
            , (FontTextView) bindings[26]
            , (FontTextView) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            , (View) bindings[34]
            );
        // The root carried its layout tag only so mapBindings could find it. The tag is cleared
        // once slot 0 is filled, and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[35];
        this.tvConfirm = (TextView) bindings[36];
        setRootTag(root);
        // Field initializers run before this constructor body, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and change callbacks write while
        // executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter, field change or invalidate until the next executeBindings
        // clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; for example, 21
        // reaches setDrugAdvice, which notifies 21. An unknown id stores nothing and returns
        // false, so the caller can tell this layout has no such variable. A value of the wrong
        // type fails at its cast with a ClassCastException.
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((AdjustDrugUsageViewModel) variable);
        }
        else if (21 == variableId) {
            setDrugAdvice((DrugEntity.DrugAdviceDTO) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (69 == variableId) {
            setUsageAdapter((BaseBindAdapter) variable);
        }
        else if (88 == variableId) {
            setRouteAdapter((BaseBindAdapter) variable);
        }
        else if (89 == variableId) {
            setRouteLayoutManager((GridLayoutManager) variable);
        }
        else if (27 == variableId) {
            setDosageAdapter((BaseBindAdapter) variable);
        }
        else if (28 == variableId) {
            setDosageLayoutManager((GridLayoutManager) variable);
        }
        else if (85 == variableId) {
            setTimeAdapter((BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 reruns the usage block (mask 0x403), which re-reads usageLiveData from the new view
     * model and moves the observation to it.
     */
    public void setViewModel(@Nullable AdjustDrugUsageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the dose and note inputs, through mask 0x404.
     */
    @Override
    public void setDrugAdvice(@Nullable DrugEntity.DrugAdviceDTO DrugAdvice) {
        this.drugAdvice = DrugAdvice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rebinds both the cancel and confirm buttons through mask 0x408; a null handler is
     * passed on as it is.
     */
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x410, so only usageList's adapter is replaced.
     */
    public void setUsageAdapter(@Nullable BaseBindAdapter UsageAdapter) {
        this.usageAdapter = UsageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only mask 0x420, which sets routeList's adapter.
     */
    public void setRouteAdapter(@Nullable BaseBindAdapter RouteAdapter) {
        this.routeAdapter = RouteAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches only mask 0x440, which sets routeList's layout manager.
     */
    public void setRouteLayoutManager(@Nullable GridLayoutManager RouteLayoutManager) {
        this.routeLayoutManager = RouteLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x80 matches only mask 0x480, which sets dosageList's adapter.
     */
    public void setDosageAdapter(@Nullable BaseBindAdapter DosageAdapter) {
        this.dosageAdapter = DosageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x100 matches mask 0x500, because 0x100 & 0x500 = 0x100, which is nonzero; only
     * dosageList's layout manager is set again.
     */
    public void setDosageLayoutManager(@Nullable GridLayoutManager DosageLayoutManager) {
        this.dosageLayoutManager = DosageLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x200 matches mask 0x600, which sets timeList's adapter.
     */
    public void setTimeAdapter(@Nullable BaseBindAdapter TimeAdapter) {
        this.timeAdapter = TimeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (field id 0) marks viewModelUsageLiveData dirty.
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
        // The bits are taken and zeroed in one locked step, so a setter called while this pass
        // runs sets fresh bits for the next pass and does not have them cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block of this pass works from the same
        // values.
        AdjustDrugUsageViewModel viewModel = this.viewModel;
        DrugEntity.DrugAdviceDTO drugAdvice = this.drugAdvice;
        SingleClickListener handler = this.handler;
        DrugEntity usageDrug = null;
        String usageDrugPicture = null;
        String drugAdviceDosage = null;
        String drugAdviceDoctorAdvice = null;

        // Mask 0x403 covers a new usageLiveData value, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x403L) != 0) {
                LiveData viewModelUsageLiveData = null;
                if (viewModel != null) {
                    // read viewModel.usageLiveData
                    viewModelUsageLiveData = viewModel.usageLiveData;
                }
                // Registering on every run moves the observation to the current view model's
                // LiveData; with a null view model, null is registered at id 0.
                updateLiveDataRegistration(0, viewModelUsageLiveData);
                // Each step here allows for null: a missing LiveData, no value yet, or no data all
                // leave usageDrug and usageDrugPicture null.
                NetCodeState usageState = viewModelUsageLiveData != null ? (NetCodeState) viewModelUsageLiveData.getValue() : null;
                if (usageState != null) {
                    // read viewModel.usageLiveData.getValue().getData()
                    usageDrug = (DrugEntity) usageState.getData();
                }
                // Only the first picture is used. For pictures [a, b] the image gets a; an empty
                // or null list leaves the picture null.
                if (usageDrug != null) {
                    List<String> usageDrugPictures = usageDrug.getPictures();
                    if (usageDrugPictures != null && !usageDrugPictures.isEmpty()) {
                        usageDrugPicture = usageDrugPictures.get(0);
                    }
                }
        }
        // Mask 0x404 covers new drug advice or a full invalidate; a null advice leaves both the
        // dosage and the doctor advice null.
        if ((dirtyFlags & 0x404L) != 0) {
                if (drugAdvice != null) {
                    // read drugAdvice.dosage and drugAdvice.doctorAdvice
                    drugAdviceDosage = drugAdvice.getDosage();
                    drugAdviceDoctorAdvice = drugAdvice.getDoctorAdvice();
                }
        }
        // With no drug, the title is not touched and keeps what it last showed, but loadImage
        // still runs and receives a null picture.
        if ((dirtyFlags & 0x403L) != 0) {
            if (usageDrug != null) {
                this.drugTitle.setTitle(usageDrug);
            }
            ViewBindings.loadImage(this.drugImage, usageDrugPicture);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, drugAdviceDosage);
            TextViewBindingAdapter.setText(this.noteInput, drugAdviceDoctorAdvice);
        }
        // Both buttons share the one handler, so a handler change rebinds the two of them
        // together.
        if ((dirtyFlags & 0x408L) != 0) {
            ViewBindings.bindThrottledClick(this.tvCancel, handler);
            ViewBindings.bindThrottledClick(this.tvConfirm, handler);
        }
        // Each list's layout manager and adapter have separate bits, so replacing one leaves the
        // other as it is. When both are dirty, the layout manager is set before the adapter, for
        // dosageList here and for routeList below.
        if ((dirtyFlags & 0x500L) != 0) {
            this.dosageList.setLayoutManager(this.dosageLayoutManager);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.dosageList.setAdapter(this.dosageAdapter);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.usageList.setAdapter(this.usageAdapter);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.routeList.setLayoutManager(this.routeLayoutManager);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.routeList.setAdapter(this.routeAdapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.timeList.setAdapter(this.timeAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelUsageLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): drugAdvice
        flag 3 (0x8L): handler
        flag 4 (0x10L): usageAdapter
        flag 5 (0x20L): routeAdapter
        flag 6 (0x40L): routeLayoutManager
        flag 7 (0x80L): dosageAdapter
        flag 8 (0x100L): dosageLayoutManager
        flag 9 (0x200L): timeAdapter
        flag 10 (0x400L): null
    flag mapping end*/
}
