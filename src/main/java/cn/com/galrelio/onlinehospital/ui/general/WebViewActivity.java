/*
 * Shows a web page whose URL and title come from the launching Intent. initView closes the page
 * with a toast when the URL is empty. Otherwise it enables JavaScript and DOM storage, appends a
 * client marker to the user agent, exposes a JsBridge to page scripts, and hands title and url to
 * WebViewViewModel. No load call is made in this class.
 */
package cn.com.galrelio.onlinehospital.ui.general;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityWebviewBinding;
import cn.com.galrelio.onlinehospital.ui.general.viewmodel.WebViewViewModel;

import app.jsbridge.JsBridge;

import util.StringUtils;

/**
 * WebView展示
 */
public class WebViewActivity extends BaseViewModelActivity<WebViewViewModel, ActivityWebviewBinding> {

    @Override
    public WebViewViewModel getViewModel() {
        return getActivityScopeViewModel(WebViewViewModel.class);
    }

    @Override
    public void startObserver() {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        if (viewBinding == null) {
            return;
        }
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // An empty URL ends the activity right away, before any WebView setup.
        if (StringUtils.isEmpty(url)) {
            showShort("加载地址为空，请重试");
            finish();
            return;
        }
        //支持js脚本的执行
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        //开启DOM存储
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        //在UA后追加客户端标识
        String oldAgent = viewBinding.webView.getSettings().getUserAgentString();
        // The original agent string is kept whole; only a space and a fixed marker are appended
        // after it.
        String newAgent = String.format("%s UmerHospitalApp", oldAgent);
        viewBinding.webView.getSettings().setUserAgentString(newAgent);
        //注册供js调用的本地对象
        viewBinding.webView.addJavascriptInterface(new JsBridge(this), "umerObj");
        viewModel.title.setValue(title);
        viewModel.url.setValue(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and only leaves the activity once there
        // is no earlier page.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
