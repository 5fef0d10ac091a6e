/*
 * Declares the view fields and bindable variables of the my-patient screen, which a concrete
 * subclass fills from the inflated layout and binds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityMyPatientBinding extends ViewDataBinding {

    /**
     * These variables are written by the subclass setters and read back during its binding pass.
     */
    public CommonBindAdapter mAdapter;

    public BaseBindAdapter mBaseAdapter;

    public RecyclerView.ItemDecoration mItemDecoration;

    public SingleClickListener mClickHandler;

    public MyPatientViewModel mViewModel;

    /**
     * Each view argument is stored once in a final field; llSearch becomes searchLayout and
     * recyclerView2 becomes sortList, so callers must pass views in this exact order.
     */
    public ActivityMyPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputSearch, ImageView ivSelectTag, LinearLayout llSearch, ConstraintLayout llSort
        , RecyclerView recyclerView, RecyclerView recyclerView2, TitleBarLayout titleBar, TextView tvAdd
    ) {
        // _localFieldCount sizes the base class's table of observed LiveData slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputSearch = inputSearch;
        this.ivSelectTag = ivSelectTag;
        this.searchLayout = llSearch;
        this.llSort = llSort;
        this.recyclerView = recyclerView;
        this.sortList = recyclerView2;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
    }

    public final EditText inputSearch;

    public final ImageView ivSelectTag;

    public final LinearLayout searchLayout;

    public final ConstraintLayout llSort;

    public final RecyclerView recyclerView;

    public final RecyclerView sortList;

    public final TitleBarLayout titleBar;

    public final TextView tvAdd;

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setAdapter(CommonBindAdapter Adapter);

    public abstract void setClickHandler(SingleClickListener ClickHandler);

}
