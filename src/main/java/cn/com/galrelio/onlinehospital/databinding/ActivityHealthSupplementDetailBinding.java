/*
 * Abstract base for the health-supplement detail screen: it holds references to the banner, text
 * fields, layout containers, divider and web view, plus the view model and presenter that a
 * subclass binds. It sets up no listeners; the constructor only stores what it is given.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementEntityDetailViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import com.youth.banner.Banner;

import app.binding.SingleClickListener;

public abstract class ActivityHealthSupplementDetailBinding extends ViewDataBinding {
    public final Banner banner;
    public final FontTextView titleText;
    public final ConstraintLayout contentLayout;
    public final Group group;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView nameText;
    public final TextView specText;
    public final TextView priceText;
    public final ToolbarLayout toolbarLayout;
    public final TextView originalPriceText;
    public final FontTextView subtitleText;
    public final TextView effectText;
    public final TextView usageText;
    public final TextView stockText;
    public final FontTextView tagText;
    public final TextView brandText;
    public final View dividerView;
    public final WebView webView;
    /**
     * Variables that a subclass setter fills and its executeBindings reads; both start null.
     */
    public HealthSupplementEntityDetailViewModel mViewModel;
    public SingleClickListener mPresenter;

    public ActivityHealthSupplementDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner banner, FontTextView titleText,
        ConstraintLayout contentLayout, Group group, ImageView imageView,
        LinearLayout linearLayout, TextView nameText, TextView specText, TextView priceText,
        ToolbarLayout toolbarLayout, TextView originalPriceText, FontTextView subtitleText,
        TextView effectText, TextView usageText, TextView stockText, FontTextView tagText,
        TextView brandText, View view, WebView webView) {
        // Passes the count of observable local fields up to ViewDataBinding; the views are then
        // stored as supplied, each in a public final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.group = group;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.nameText = nameText;
        this.specText = specText;
        this.priceText = priceText;
        this.toolbarLayout = toolbarLayout;
        this.originalPriceText = originalPriceText;
        this.subtitleText = subtitleText;
        this.effectText = effectText;
        this.usageText = usageText;
        this.stockText = stockText;
        this.tagText = tagText;
        this.brandText = brandText;
        // The parameter named view is kept as dividerView.
        this.dividerView = view;
        this.webView = webView;
    }
}
