/*
 * Holds the views of the consultation list fragment: a scrolling RadioGroup of six status buttons
 * above a RecyclerView. It also holds the adapter and view model variables. A subclass supplies
 * the mapped views through the constructor, and the getters read the protected fields that the
 * abstract setters are left to fill.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationListViewModel;

/**
 * Data-binding base for layout fragment_consultation_list: the views
 * FragmentConsultationListBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class FragmentConsultationListBinding extends ViewDataBinding {
    protected BaseBindAdapter mAdapter;
    protected ConsultationListViewModel mViewModel;
    public final HorizontalScrollView mHorizontalScrollView;
    public final RadioButton rbAll;
    public final RadioButton rbBack;
    public final RadioButton rbClosed;
    public final RadioButton rbCommunicating;
    public final RadioButton rbOver;
    public final RadioButton rbToBeSeen;
    public final RecyclerView rvList;
    public final RadioGroup rgConsultStatus;
    /**
     * The arguments must come in this order, and the RadioGroup parameter rgStatus is stored in
     * rgConsultStatus.
     */
    public FragmentConsultationListBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView mHorizontalScrollView, RadioButton rbAll, RadioButton rbBack, RadioButton rbClosed, RadioButton rbCommunicating, RadioButton rbOver, RadioButton rbToBeSeen, RecyclerView rvList, RadioGroup rgStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHorizontalScrollView = mHorizontalScrollView;
        this.rbAll = rbAll;
        this.rbBack = rbBack;
        this.rbClosed = rbClosed;
        this.rbCommunicating = rbCommunicating;
        this.rbOver = rbOver;
        this.rbToBeSeen = rbToBeSeen;
        this.rvList = rvList;
        this.rgConsultStatus = rgStatus;
    }
    public BaseBindAdapter getAdapter() {
        return mAdapter;
    }
    public ConsultationListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The adapter type here is BaseBindAdapter; the patient list binding uses CommonBindAdapter
     * instead.
     */
    public abstract void setAdapter(BaseBindAdapter adapter);
    public abstract void setViewModel(ConsultationListViewModel viewModel);
}
