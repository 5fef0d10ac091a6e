/*
 * Declares the views and the handler and view model variables of the remark-name layout; the
 * constructor only stores the views it is given, and binding values to them is left to
 * ActivitySetNoteNameBindingImpl.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.SetRemarkNameViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;

public abstract class ActivitySetNoteNameBinding extends ViewDataBinding {

    // variables
    public SingleClickListener mHandler;
    /**
     * Read by the inverse text listener and by executeBindings in ActivitySetNoteNameBindingImpl;
     * while it is null, both skip the remarkName reads.
     */
    public SetRemarkNameViewModel mViewModel;
    // views
    public final EditText remarkEdit;
    public final TagFlowLayout tagFlow;
    public final TitleBarLayout titleBar;
    public final FontTextView saveText;
    public final TextView remarkTitle;
    public final AppCompatTextView tagTextView;
    public final TextView tagTitle;
    public final View divider;

    /**
     * The view parameter order must match the casts in ActivitySetNoteNameBindingImpl, which
     * passes slots 1, 10, 6, 4, 7, 3, 9 and 8 in that order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ActivitySetNoteNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText remarkEdit
            , TagFlowLayout tagFlow
            , TitleBarLayout titleBar
            , FontTextView saveText
            , TextView remarkTitle
            , AppCompatTextView tagTextView
            , TextView tagTitle
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkEdit = remarkEdit;
        this.tagFlow = tagFlow;
        this.titleBar = titleBar;
        this.saveText = saveText;
        this.remarkTitle = remarkTitle;
        this.tagTextView = tagTextView;
        this.tagTitle = tagTitle;
        this.divider = divider;
    }

}
