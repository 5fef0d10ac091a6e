/*
 * Keeps the views of one disease progression entry as public final fields. Three bound variables,
 * the entry, a count and a CommonBindAdapter, sit in protected fields that the getters return,
 * each starting null. The constructor hands the binding arguments to ViewDataBinding and stores
 * each view in parameter order. The three setters are abstract, so a subclass decides how each new
 * value reaches the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;

/**
 * Data-binding base for layout item_disease_progression: the views
 * ItemDiseaseProgressionBindingImpl hands in from its bindings array, and the variables it binds.
 */
public abstract class ItemDiseaseProgressionBinding extends ViewDataBinding {
    protected DiseaseProgressionEntity mEntity;
    /**
     * A boxed Integer that starts null. Code that unboxes getCount() must check for null first, or
     * it throws NullPointerException.
     */
    protected Integer mCount;
    protected CommonBindAdapter mAdapter;
    public final ConstraintLayout layoutTitle;
    public final Guideline endGuide;
    public final ImageView ivIcon;
    public final ImageView ivTimeIcon;
    public final RecyclerView rvImages;
    public final Guideline startGuide;
    public final TextView tvDate;
    public final TextView tvDiseaseTitle;
    public final TextView tvTag;
    public final TextView tvPatientRecord;
    public final TextView tvDoctorRecord;
    public final TextView tvProgressionTime;
    public final View viewDivider;
    /**
     * Several arguments share a type, six TextViews among them, so only their position in the call
     * ties each to its field. Note that endGuide comes before startGuide, with other views in
     * between.
     */
    public ItemDiseaseProgressionBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutTitle, Guideline endGuide, ImageView ivIcon, ImageView ivTimeIcon, RecyclerView rvImages, Guideline startGuide, TextView tvDate, TextView tvDiseaseTitle, TextView tvTag, TextView tvPatientRecord, TextView tvDoctorRecord, TextView tvProgressionTime, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.endGuide = endGuide;
        this.ivIcon = ivIcon;
        this.ivTimeIcon = ivTimeIcon;
        this.rvImages = rvImages;
        this.startGuide = startGuide;
        this.tvDate = tvDate;
        this.tvDiseaseTitle = tvDiseaseTitle;
        this.tvTag = tvTag;
        this.tvPatientRecord = tvPatientRecord;
        this.tvDoctorRecord = tvDoctorRecord;
        this.tvProgressionTime = tvProgressionTime;
        this.viewDivider = viewDivider;
    }
    public DiseaseProgressionEntity getEntity() {
        return mEntity;
    }
    public Integer getCount() {
        return mCount;
    }
    public CommonBindAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * The setters are declared in the order count, adapter, entity, unlike the fields. Callers may
     * use them in any order.
     */
    public abstract void setCount(Integer count);
    public abstract void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter);
    public abstract void setEntity(DiseaseProgressionEntity entity);
}
