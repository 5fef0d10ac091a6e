/*
 * Declares the views and two variables of a dialog with a close image, a title image and a divider
 * line, and inflates its layout with no parent through the data binding runtime.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class DialogActivityInfoBinding extends ViewDataBinding {
    public SingleClickListener mClickHandler;
    public String mInfoText;
    public final ImageView imageClose;
    public final View viewLine;
    public final ImageView titleIcon;

    public DialogActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageClose,
                                     ImageView titleIcon, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.titleIcon = titleIcon;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the string, marks it dirty and requests a rebind that loads it into
     * titleIcon.
     */
    public abstract void setInfoText(String str);

    public static DialogActivityInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActivityInfoBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // itself.
        return (DialogActivityInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activity_info, null, false, component);
    }
}
