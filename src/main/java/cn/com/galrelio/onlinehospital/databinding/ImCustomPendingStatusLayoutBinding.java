/*
 * Declares the abstract binding for the pending-status layout, holding its two action buttons,
 * btnAdmission and btnRefuse, and the presenter that handles their clicks. The static inflate
 * methods create the concrete binding through the data binding library, and the subclass's
 * setPresenter wires up the buttons.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class ImCustomPendingStatusLayoutBinding extends ViewDataBinding {
    public SingleClickListener mPresenter;
    public final FontTextView btnAdmission;
    public final FontTextView btnRefuse;

    public ImCustomPendingStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView btnAdmission, FontTextView btnRefuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdmission = btnAdmission;
        this.btnRefuse = btnRefuse;
    }

    public abstract void setPresenter(SingleClickListener singleClickListener);

    public static ImCustomPendingStatusLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so the caller adds the root view itself. The cast relies
     * on the library mapping this layout id to ImCustomPendingStatusLayoutBindingImpl.
     */
    public static ImCustomPendingStatusLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ImCustomPendingStatusLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_custom_pending_status_layout, null, false, component);
    }
}
