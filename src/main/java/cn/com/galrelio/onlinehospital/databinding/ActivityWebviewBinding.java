/*
 * Declares the web page screen's binding: a toolbar and a WebView fixed at construction, plus a
 * view model field that a subclass reads to fill them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.general.viewmodel.WebViewViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; when null, the next pass passes a null title and a
     * null URL on.
     */
    public WebViewViewModel mViewModel;
    @NonNull
    public final ToolbarLayout toolbar;
    @NonNull
    public final WebView webView;

    public ActivityWebviewBinding(Object _bindingComponent, View root,
                                  int localFieldCount, ToolbarLayout toolbar,
                                  WebView webView) {
        super(_bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
