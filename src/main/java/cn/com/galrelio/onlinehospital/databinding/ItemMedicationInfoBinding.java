/*
 * Declares the state the medication-info row binds: a history-group bean, an adapter, a
 * RecyclerView, a title FontTextView and an included line binding, which the subclass takes from
 * its mapped views; setAdapter is abstract.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemMedicationInfoBinding extends ViewDataBinding {
    public MedicationHistoryGroupBean mMedicationHistoryGroup;
    public CommonBindAdapter mAdapter;
    @androidx.annotation.Nullable
    public final RecyclerView recyclerView;
    @androidx.annotation.Nullable
    public final FontTextView titleText;
    /**
     * Null when the line view's slot is empty, since the implementation calls bind only on a
     * present view.
     */
    @androidx.annotation.Nullable
    public final ViewLineBinding viewLine;
    public ItemMedicationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RecyclerView recyclerView
        ,FontTextView titleText
        ,ViewLineBinding viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.viewLine = viewLine;
    }
    public abstract void setAdapter(@androidx.annotation.Nullable CommonBindAdapter adapter);
}
