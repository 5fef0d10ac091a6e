/*
 * Declares the view references and bindable variables for the disease-progression list layout;
 * FragmentDiseaseProgressionListBindingImpl implements the setters. The constructor receives each
 * view already resolved and stores it in a final field. The viewModel, adapter and clickHandler
 * fields stay mutable and start as null.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionListViewModel;

import app.binding.SingleClickListener;

public abstract class FragmentDiseaseProgressionListBinding extends ViewDataBinding {
    public final ConstraintLayout
        clEmpty;
    public final ImageView
        ivAscending;
    public final ImageView
        ivDescending;
    public final RecyclerView
        rvList;
    public final AppCompatTextView
        tvAddNoteCase;
    public final AppCompatTextView
        tvAddNoteCaseEmpty;
    public final TextView
        tvEmpty;
    public final TextView
        tvSort;
    /**
     * Written by setViewModel in the subclass; getViewModel returns null until that runs.
     */
    public DiseaseProgressionListViewModel
        viewModel;
    public CommonBindAdapter
        adapter;
    public SingleClickListener
        clickHandler;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed data slots. The
     * view arguments are stored in the order given, without null checks.
     */
    public FragmentDiseaseProgressionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEmpty
        , ImageView ivAscending
        , ImageView ivDescending
        , RecyclerView rvList
        , AppCompatTextView tvAddNoteCase
        , AppCompatTextView tvAddNoteCaseEmpty
        , TextView tvEmpty
        , TextView tvSort
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.clEmpty = clEmpty;
            this.ivAscending = ivAscending;
            this.ivDescending = ivDescending;
            this.rvList = rvList;
            this.tvAddNoteCase = tvAddNoteCase;
            this.tvAddNoteCaseEmpty = tvAddNoteCaseEmpty;
            this.tvEmpty = tvEmpty;
            this.tvSort = tvSort;
        }

    public DiseaseProgressionListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the adapter and requests a rebind that hands it to rvList.
     */
    public abstract void setAdapter(CommonBindAdapter adapter);

    /**
     * The subclass stores the listener and requests a rebind that attaches it to the sort,
     * ascending, descending and both add-note views.
     */
    public abstract void setClickHandler(SingleClickListener clickHandler);
}
