/*
 * Holds the views of one choose-health-advice row as public final fields, set once by the
 * constructor, and keeps two bound variables, the advice and a BaseBindAdapter, in protected
 * fields that the getters return. Both fields start null. The setters are abstract, so a subclass
 * decides how a new value reaches the views.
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
 * Data-binding base for layout item_choose_health_advice_template: the views
 * ItemChooseHealthAdviceTemplateBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ItemChooseHealthAdviceTemplateBinding extends ViewDataBinding {
    protected HealthAdviceEntity mHealthAdvice;
    protected BaseBindAdapter mBindAdapter;
    public final ImageView arrowView;
    public final View line;
    public final RecyclerView recyclerView;
    public final TextView tvEdit;
    public final TextView tvName;
    public final FontTextView tvPrice;
    public final TextView tvUse;
    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views
     * after them are stored as passed, so swapping two views of the same type compiles but fills
     * the wrong field.
     */
    public ItemChooseHealthAdviceTemplateBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowView, View line, RecyclerView recyclerView, TextView tvEdit, TextView tvName, FontTextView tvPrice, TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvUse = tvUse;
    }
    public HealthAdviceEntity getHealthAdvice() {
        return mHealthAdvice;
    }
    public BaseBindAdapter getBindAdapter() {
        return mBindAdapter;
    }
    public abstract void setHealthAdvice(HealthAdviceEntity healthAdvice);
    public abstract void setBindAdapter(BaseBindAdapter bindAdapter);
}
