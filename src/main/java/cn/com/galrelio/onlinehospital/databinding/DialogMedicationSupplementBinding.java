/*
 * Holds the views of a dialog layout, namely a root layout, an embedded title binding, a recycler
 * and confirm and cancel text views, along with adapter, loading-state and listener variables. It
 * also inflates the matching layout. The constructor stores each incoming view under a shorter
 * field name; for example, tvConfirm becomes confirm.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;

import app.binding.SingleClickListener;

public abstract class DialogMedicationSupplementBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A nested binding for an included layout, so the title views are reached through it rather
     * than directly.
     */
    public final cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding title;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView confirm;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView cancel;
    // variables
    public CommonBindAdapter mAdapter;
    /**
     * Observable loading flag that a subclass can bind to views.
     */
    public ObservableBoolean mLoadingState;
    public SingleClickListener mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    public DialogMedicationSupplementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding bottomTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvConfirm
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.title = bottomTitle;
        this.recycler = recyclerView;
        this.confirm = tvConfirm;
        this.cancel = tvCancel;
    }
    public abstract void setAdapter(CommonBindAdapter Adapter);
    public abstract void setPresenter(SingleClickListener Presenter);
    /**
     * Uses the application's default binding component.
     */
    public static DialogMedicationSupplementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent and is not attached, so the caller must add the
     * returned root.
     */
    public static DialogMedicationSupplementBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogMedicationSupplementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_medication_supplement, null, false, bindingComponent);
    }
}
