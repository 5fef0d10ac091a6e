/*
 * Declares the binding for a layout holding one WebView, plus a public AgreementViewModel field
 * that code holding the binding may set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.account.AgreementViewModel;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
    public AgreementViewModel mViewModel;
    public final WebView webView;
    /**
     * Stores the WebView given by the subclass.
     */
    public ActivityAgreementBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
