/*
 * Keeps the views of one health advice template row as public final fields. Two bound variables,
 * the advice and a BaseBindAdapter, sit in protected fields that the getters return, both null
 * until stored. The constructor passes the binding arguments to ViewDataBinding and stores each
 * view in parameter order. The setters are abstract and left to a subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout item_health_advice_template: the views
 * ItemHealthAdviceTemplateBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ItemHealthAdviceTemplateBinding extends ViewDataBinding {
    protected HealthAdviceEntity mHealthAdvice;
    /**
     * Named mAdapter, with getAdapter and setAdapter. The choose-template binding holds the same
     * type as mBindAdapter behind getBindAdapter, so code shared by both rows cannot use one
     * accessor name.
     */
    protected BaseBindAdapter mAdapter;
    public final ImageView arrowView;
    public final View line;
    public final RecyclerView recyclerView;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView titleText;
    public final FontTextView subtitleView;
    /**
     * tvDelete, tvEdit and titleText are adjacent TextView arguments, so a caller swapping them
     * compiles but fills the wrong fields.
     */
    public ItemHealthAdviceTemplateBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowView, View line, RecyclerView recyclerView, TextView tvDelete, TextView tvEdit, TextView titleText, FontTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.titleText = titleText;
        this.subtitleView = subtitleView;
    }
    public HealthAdviceEntity getHealthAdvice() {
        return mHealthAdvice;
    }
    public BaseBindAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setHealthAdvice(HealthAdviceEntity healthAdvice);
    public abstract void setAdapter(BaseBindAdapter adapter);
}
