/*
 * Static helpers that push values into Android views. They load images through the shared
 * ImageLoader, set up WebView for HTML fragments or full pages, drive refresh, selection and
 * text-style state, and wire clicks, including throttled clicks through ClickObservable and
 * SingleClickListener. Each method acts only on its arguments and keeps no state between calls.
 */
package app.binding;

import io.reactivex.rxjava3.core.Observable;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.drawable.ImageLoader;
import app.util.HtmlHelper;

import cn.com.galrelio.onlinehospital.widget.CerifitaionStatusTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import java.util.concurrent.TimeUnit;

public abstract class ViewBindings {
    public static void addItemDecorationOnce(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // The decoration is added only while the list has none, so binding the same RecyclerView
        // again does not stack copies; a list that already holds any other decoration gets
        // nothing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public static void setCertificationStatus(CerifitaionStatusTextView view, int status) {
        view.setStatus(status);
    }

    public static void loadImage(ImageView iv, String url) {
        ImageLoader.getInstance().loadImage(iv, url);
    }

    public static void loadImageCropped(ImageView iv, String url) {
        ImageLoader.getInstance().loadImageCropped(iv, url);
    }

    public static void loadImageCircle(ImageView iv, String url) {
        ImageLoader.getInstance().loadImageCircle(iv, url);
    }

    public static void loadImageBlurred(ImageView iv, String url) {
        ImageLoader.getInstance().loadImageBlurred(iv, url);
    }

    public static void loadImageWithRadius(ImageView iv, String url, int radius) {
        // a radius of 0 falls back to the default of 5
        ImageLoader.getInstance().loadImageWithRadius(iv, url, radius == 0 ? 5 : radius);
    }

    public static void setImageResourceId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * The fragment is wrapped by HtmlHelper and loaded with a null base URL, so relative links and
     * resources in it have no page to resolve against; JavaScript and DOM storage are turned on
     * first so scripts in the content can run.
     */
    public static void loadHtmlContent(WebView webView, String content) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadDataWithBaseURL(null, HtmlHelper.wrap(content), "text/HTML", "charset=UTF-8", null);
    }

    public static void loadWebPage(WebView webview, String url) {
        // All settings are applied before loadUrl so the first load already uses them; a wide
        // viewport with overview mode scales the page to the screen width.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets passive http resources such as images load inside https pages,
        // while scripts and frames over http are blocked.
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webview.setWebChromeClient(new WebChromeClient());
        // Returning false from both overloads lets this WebView follow every link itself instead
        // of handing navigation to another app; the two signatures cover the older string callback
        // and the newer request callback.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        webview.loadUrl(url);
    }

    public static void setRightClickListener(ToolbarLayout toolbar, SingleClickListener listener) {
        toolbar.setRightViewOnClick(listener);
    }

    public static void setRefreshListener(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public static void setRefreshingState(SwipeRefreshLayout refreshLayout, boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public static void setTextStyle(TextView textView, int style) {
        // Style 0 sets normal and 1 sets bold; any other value leaves the current typeface as it
        // is.
        if (style == 0) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (style == 1) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void bindThrottledClick(View view, SingleClickListener listener) {
        // only the first click within each 800 ms window is delivered
        Observable.create(new ClickObservable(view))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(listener);
    }

    public static void loadImageOrPlaceholder(ImageView imageView, String url, int placeholderResId) {
        // A null or empty URL shows the placeholder resource; otherwise the image loads with
        // radius 5, the same value loadImageWithRadius uses when given 0.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderResId);
        } else {
            ImageLoader.getInstance().loadImageWithRadius(imageView, url, 5);
        }
    }
}
