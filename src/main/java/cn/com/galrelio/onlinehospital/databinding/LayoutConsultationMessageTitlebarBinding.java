/*
 * Holds the three views of the consultation message title bar: back button, more button and title
 * text. It declares no bound variables, so the subclass only maps views and never writes to them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutConsultationMessageTitlebarBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView moreButton;
    public final FontTextView titleView;

    public LayoutConsultationMessageTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView moreButton, FontTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.titleView = titleView;
    }
}
