/*
 * Holds the typed view references and bindable variables for the common-name drug search screen,
 * which ActivitySearchDrugCommonNameBindingImpl binds. Its views include both a result list and a
 * search-history tag layout. Every view arrives already located through the constructor and is
 * kept in a final field. The adapter, handler and view model stay assignable so the subclass
 * setters can mark them dirty.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.SearchDrugCommonNameModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchDrugCommonNameBinding extends ViewDataBinding {

    /**
     * The subclass binds this handler to tvSearch's click.
     */
    public SingleClickListener handler;
    public SearchDrugCommonNameModel viewModel;

    /**
     * The subclass places this adapter on recyclerView whenever it is set.
     */
    public CommonBindAdapter adapter;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final ConstraintLayout linearLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TitleBarLayout titleBar;
    public final RecyclerView recyclerView;
    /**
     * The subclass only locates this flow layout, and no binding expression in it sets the tags.
     */
    public final TagFlowLayout tagFlowHistory;
    public final AppCompatTextView tvSearch;
    public final FontTextView tvSearchHistory;

    /**
     * The subclass passes _localFieldCount as 2: one slot for the keyword LiveData and one for the
     * result LiveData.
     */
    public ActivitySearchDrugCommonNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, ConstraintLayout linearLayout, SwipeRefreshLayout swipeRefresh, TitleBarLayout titleBar, RecyclerView recyclerView, TagFlowLayout tagFlowHistory, AppCompatTextView tvSearch, FontTextView tvSearchHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.linearLayout = linearLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.tagFlowHistory = tagFlowHistory;
        this.tvSearch = tvSearch;
        this.tvSearchHistory = tvSearchHistory;
    }
}
