/*
 * Binds a health-advice list item: a HealthAdviceEntity fills the purchase badge, the creation
 * time, the price, the consultation-record button and an included patient header, and a
 * BaseBindAdapter is attached to the nested RecyclerView. Each setter stores its variable, ORs its
 * own bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then takes
 * and clears those bits and writes only the views whose mask matches. The included
 * LayoutPatientHeaderBinding is a contained binding: invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it. Bit 0x8, set by invalidateAll, is part of every
 * mask and so forces every view to be written.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.drawable.ShapeFactory;

public class ItemHealthAdviceLayoutBindingImpl extends ItemHealthAdviceLayoutBinding {

    /**
     * Slot 0, the root layout, includes layout_patient_header, and its binding is placed in slot 6
     * of the 11-slot array built by mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_patient_header"},
            new int[] {6},
            new int[] {cn.com.galrelio.onlinehospital.R.layout.layout_patient_header});
        // These views have ids but no binding expressions; mapBindings puts them in slots 7 to 10
        // so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.textView8, 7);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.view, 8);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.guideline, 9);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.guideline2, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHealthAdviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an 11-element array, indexed by the
        // slot numbers used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHealthAdviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the patient header, observed as local
        // field id 0. The casts must follow the parameter order of the base-class constructor.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that the layout used to locate bound views leaves them free;
        // setRootTag then ties the root view to this binding.
        this.btnInterviewRecord.setTag(null);
        // Registers the header as a child so that its changes reach onFieldChange and its bindings
        // run together with this one.
        setContainedBinding(this.patientHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.contentText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending advice or adapter bits are
                // replaced by 0x8, which every mask in executeBindings also covers.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, because executeBindings only hands it the patient and
        // leaves its other views to the header's own pass.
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
        // The binding counts as pending while either its own flags or the header's are non-zero.
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (45 == variableId) {
            setHealthAdvice((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the advice; executeBindings tests it through mask 0xa together with the
     * full-invalidate bit.
     */
    public void setHealthAdvice(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity Advice) {
        this.mAdvice = Advice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the adapter and is tested through mask 0xc, so a new adapter rebinds only the
     * RecyclerView.
     */
    public void setAdapter(cn.com.galrelio.onlinehospital.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutPatientHeaderChanged((cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header sets bit 0x1 and returns true, which lets the base class
     * schedule a rebind. No mask in executeBindings includes 0x1, so such a change reaches only
     * the executeBindingsOn call at the end.
     */
    private boolean onLayoutPatientHeaderChanged(cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding LayoutPatientHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the header's observed values follow the same
        // lifecycle as this item.
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every display value starts as null, false or 0, and these are the values the views
        // receive when advice is null.
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity advice = mAdvice;
        java.lang.String stringValueOfAdviceTotalMoneyStr = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity advicePatient = null;
        java.lang.String adviceCreateTime = null;
        int contentTextTextColor = 0;
        cn.com.galrelio.onlinehospital.base.BaseBindAdapter adapter = mAdapter;
        java.lang.String contentTextAndroidStringPaidContentTextAndroidStringB = null;
        GradientDrawable statefulDrawableContentTextAndroidDrawablePaidContentTextAndroidDrawableB = null;
        java.lang.Boolean adviceBuyStatus = null;
        java.lang.Long adviceConsultationId = null;
        int btnInterviewRecordVisibility = 0;
        java.lang.String statusTextAndroidStringPriceAdviceTotalMoneyStr = null;

        // With advice null, every read stays null. safeUnbox turns the null buyStatus into false,
        // which gives the not-bought label in orange. The null consultationId hides the record
        // button, and string concatenation makes the price text "¥null".
        if ((dirtyFlags & 0xaL) != 0) {
                if (advice != null) {
                    // read advice.patient
                    advicePatient = advice.getPatient();
                    // read advice.buyStatus
                    adviceBuyStatus = advice.getBuyStatus();
                    // read advice.createTime
                    adviceCreateTime = advice.getCreateTime();
                    // read advice.consultationId
                    adviceConsultationId = advice.getConsultationId();
                    // read advice.totalMoneyStr
                    stringValueOfAdviceTotalMoneyStr = advice.getTotalMoneyStr();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(advice.buyStatus)
            boolean androidxDatabindingViewDataBindingSafeUnboxAdviceBuyStatus = androidx.databinding.ViewDataBinding.safeUnbox(adviceBuyStatus);
            // read advice.consultationId == null
            boolean adviceConsultationIdNull = (adviceConsultationId) == (null);
            // read "¥" + advice.totalMoneyStr
            statusTextAndroidStringPriceAdviceTotalMoneyStr = "\u00a5" + stringValueOfAdviceTotalMoneyStr;
        // Branch bits go into the local copy only. For buyStatus true, 0x2a0 is 0x200|0x80|0x20;
        // otherwise 0x150 is 0x100|0x40|0x10.
        if((dirtyFlags & 0xaL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxAdviceBuyStatus) {
                    dirtyFlags |= 0x2a0L;
            }
            else {
                    dirtyFlags |= 0x150L;
            }
        }
        // Example: a consultationId of 42 sets 0x400 and makes the record button VISIBLE; a null
        // id sets 0x800 and sets the button to GONE, which removes it from the layout.
        if((dirtyFlags & 0xaL) != 0) {
            if(adviceConsultationIdNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


            // read (androidx.databinding.ViewDataBinding.safeUnbox(advice.buyStatus)) ? (R.color.color_999999) : (R.color.color_ff9384)
            contentTextTextColor = getColorFromResource(this.contentText, ((androidxDatabindingViewDataBindingSafeUnboxAdviceBuyStatus) ? (cn.com.galrelio.onlinehospital.R.color.color_999999) : (cn.com.galrelio.onlinehospital.R.color.color_ff9384)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(advice.buyStatus) ? "已购买" : "未购买"
            contentTextAndroidStringPaidContentTextAndroidStringB = androidxDatabindingViewDataBindingSafeUnboxAdviceBuyStatus ? "已购买" : "未购买";
            // outlined badge, grey once bought and orange otherwise
            statefulDrawableContentTextAndroidDrawablePaidContentTextAndroidDrawableB = androidxDatabindingViewDataBindingSafeUnboxAdviceBuyStatus ? ShapeFactory.getInstance().createStrokeDrawable(5f, 1f, 0xff999999, 0x00000000) : ShapeFactory.getInstance().createStrokeDrawable(5f, 1f, 0xffff9384, 0x00000000);
            // read adviceConsultationIdNull ? View.GONE : View.VISIBLE
            btnInterviewRecordVisibility = ((adviceConsultationIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidate reaches this block, so the button's grey outline and the null
        // item animator are set once. With the animator null, RecyclerView changes apply without
        // animation.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnInterviewRecord, ShapeFactory.getInstance().createStrokeDrawable(15f, 1f, 0xffdedede, 0x00000000));
            recyclerView.setItemAnimator(null);
        }
        // The header receives the patient here, and its own views update when executeBindingsOn
        // runs at the end.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnInterviewRecord.setVisibility(btnInterviewRecordVisibility);
            this.patientHeader.setPatient(advicePatient);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentText, statefulDrawableContentTextAndroidDrawablePaidContentTextAndroidDrawableB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextAndroidStringPaidContentTextAndroidStringB);
            this.contentText.setTextColor(contentTextTextColor);
            // statusText shows the creation time and subtitleView shows the price string, as the
            // expressions above bind them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, adviceCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, statusTextAndroidStringPriceAdviceTotalMoneyStr);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // This runs on every pass, after setPatient, so the header applies the patient it was just
        // given.
        executeBindingsOn(patientHeader);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
