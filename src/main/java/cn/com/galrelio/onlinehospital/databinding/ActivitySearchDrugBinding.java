/*
 * Holds the typed view references and bindable variables for the drug search screen, and
 * ActivitySearchDrugBindingImpl adds the binding logic on top of it. The constructor receives
 * every view already located and stores each one in a final field. The three non-final variables
 * are assigned later through the subclass setters, and each assignment schedules a rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.SearchDrugViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public abstract class ActivitySearchDrugBinding extends ViewDataBinding {

    /**
     * Click listener that the subclass binds to tvSearch. Changing it through setHandler marks it
     * dirty, so the next binding pass replaces the click binding.
     */
    public SingleClickListener handler;
    public SearchDrugViewModel viewModel;

    /**
     * The subclass installs this adapter on recyclerView whenever it is set.
     */
    public CommonBindAdapter adapter;
    public final ConstraintLayout clSearch;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final SwipeRefreshLayout swipeRefresh;
    public final TitleBarLayout titleBar;
    public final RadioButton rbAll;
    public final RadioButton rbOtc;
    public final RadioButton rbPrescription;
    public final RadioGroup rgType;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvSearch;

    /**
     * The subclass passes _localFieldCount as 2: one observable slot for the keyword LiveData and
     * one for the search-result LiveData.
     */
    public ActivitySearchDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSearch, EditText etSearch, ImageView ivClear, SwipeRefreshLayout swipeRefresh, TitleBarLayout titleBar, RadioButton rbAll, RadioButton rbOtc, RadioButton rbPrescription, RadioGroup rgType, RecyclerView recyclerView, AppCompatTextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.rbAll = rbAll;
        this.rbOtc = rbOtc;
        this.rbPrescription = rbPrescription;
        this.rgType = rgType;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }
}
