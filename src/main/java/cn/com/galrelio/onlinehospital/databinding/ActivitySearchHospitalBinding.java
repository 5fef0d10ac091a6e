/*
 * Declares the views the hospital search layout exposes, namely a search field, a back button, a
 * history container, a result list and an add-hospital button. It also declares three bindable
 * variables: a click handler, a load-more adapter and a view model. The constructor only stores
 * the views a subclass passes in, and the variables stay null until assigned.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

public abstract class ActivitySearchHospitalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecycler;
    @NonNull
    public final android.widget.TextView btnAddHospital;

    /**
     * Click handler for the layout; null until assigned.
     */
    public SingleClickListener mHandler;
    /**
     * Load-more adapter variable; null until assigned.
     */
    public cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter mLoadMoreAdapter;
    public cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.SearchHospitalViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables a subclass may register.
     */
    public ActivitySearchHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText searchEdit, android.widget.ImageView imgBack,
        android.widget.LinearLayout historyLayout, androidx.recyclerview.widget.RecyclerView resultRecycler,
        android.widget.TextView btnAddHospital) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.imgBack = imgBack;
        this.historyLayout = historyLayout;
        this.resultRecycler = resultRecycler;
        this.btnAddHospital = btnAddHospital;
    }
}
