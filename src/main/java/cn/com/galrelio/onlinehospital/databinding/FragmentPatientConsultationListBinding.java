/*
 * Holds the views of a patient's consultation list: a screen bar with status and type filters, a
 * third sort control with ascending and descending arrows, and a RecyclerView. It also holds the
 * adapter, listener and view model variables. A subclass passes the mapped views through the
 * constructor, and the getters read the protected fields that the abstract setters are left to
 * fill.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.PatientConsultationListViewModel;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout fragment_patient_consultation_list: the views
 * FragmentPatientConsultationListBindingImpl hands in from its bindings array, and the variables
 * it binds.
 */
public abstract class FragmentPatientConsultationListBinding extends ViewDataBinding {
    /**
     * The adapter is a CommonBindAdapter, not the BaseBindAdapter of the other list bindings.
     */
    protected CommonBindAdapter mAdapter;
    protected SingleClickListener mListener;
    protected PatientConsultationListViewModel mViewModel;
    public final ConstraintLayout clScreen;
    public final ImageView ivSortThirdAsc;
    public final ImageView ivSortFirst;
    public final ImageView ivSortSecond;
    public final ImageView ivSortThirdDesc;
    public final RecyclerView recyclerView;
    public final TextView tvConsultStatusScreen;
    public final TextView tvConsultTypeScreen;
    public final TextView tvSortThird;
    /**
     * tvSortFirst is stored as tvConsultStatusScreen and tvSortSecond as tvConsultTypeScreen, so
     * callers must pass the status filter view first and the type filter view second.
     */
    public FragmentPatientConsultationListBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clScreen, ImageView ivSortThirdAsc, ImageView ivSortFirst, ImageView ivSortSecond, ImageView ivSortThirdDesc, RecyclerView recyclerView, TextView tvSortFirst, TextView tvSortSecond, TextView tvSortThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clScreen = clScreen;
        this.ivSortThirdAsc = ivSortThirdAsc;
        this.ivSortFirst = ivSortFirst;
        this.ivSortSecond = ivSortSecond;
        this.ivSortThirdDesc = ivSortThirdDesc;
        this.recyclerView = recyclerView;
        this.tvConsultStatusScreen = tvSortFirst;
        this.tvConsultTypeScreen = tvSortSecond;
        this.tvSortThird = tvSortThird;
    }
    public CommonBindAdapter getAdapter() {
        return mAdapter;
    }
    public SingleClickListener getListener() {
        return mListener;
    }
    public PatientConsultationListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Three setters, one per protected variable above.
     */
    public abstract void setAdapter(CommonBindAdapter adapter);
    public abstract void setListener(SingleClickListener listener);
    public abstract void setViewModel(PatientConsultationListViewModel viewModel);
}
