/*
 * Declares the views and the handler variable of the select-tags layout, leaving setHandler to a
 * subclass that decides how the handler reaches the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;

public abstract class ActivitySelectTagsBinding extends ViewDataBinding {

    // variables
    public SingleClickListener mHandler;
    // views
    public final AppCompatTextView btnFillDiagnosis;
    public final TagFlowLayout tagFlow;
    public final TitleBarLayout titleBar;
    public final FontTextView tvConfirm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the four views are stored as given.
     */
    public ActivitySelectTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView btnFillDiagnosis
            , TagFlowLayout tagFlow
            , TitleBarLayout titleBar
            , FontTextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFillDiagnosis = btnFillDiagnosis;
        this.tagFlow = tagFlow;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
    }

    /**
     * ActivitySelectTagsBindingImpl stores the listener and schedules a rebind that attaches it to
     * btnFillDiagnosis and tvConfirm.
     */
    public abstract void setHandler(SingleClickListener Handler);

}
