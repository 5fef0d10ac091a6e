/*
 * Declares the title and subtitle text views of a consultation service heading plus a title
 * variable. The constructor stores only the views, so mTitle stays null until set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsultationServiceTitleBinding extends ViewDataBinding {
    public String mTitle;
    public final TextView titleView;
    public final TextView subtitleView;

    public LayoutConsultationServiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
