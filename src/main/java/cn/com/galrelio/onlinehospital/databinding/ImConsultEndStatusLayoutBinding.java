/*
 * Declares the abstract binding for the consult-ended status layout, holding its root
 * ConstraintLayout and the presenter field, while the static inflate methods build a concrete
 * binding through the data binding library. Callers attach the click handler with setPresenter,
 * which the subclass implements.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class ImConsultEndStatusLayoutBinding extends ViewDataBinding {
    public SingleClickListener mPresenter;
    public final ConstraintLayout rootLayout;

    public ImConsultEndStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
    }

    public abstract void setPresenter(SingleClickListener singleClickListener);

    public static ImConsultEndStatusLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself. The cast relies on the library returning the implementation registered for this
     * layout id.
     */
    public static ImConsultEndStatusLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ImConsultEndStatusLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_consult_end_status_layout, null, false, component);
    }
}
