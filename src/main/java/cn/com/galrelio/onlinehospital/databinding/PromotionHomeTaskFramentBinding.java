/*
 * Declares the typed view handles and bound variables of the home task screen. The adapter and
 * click-handler setters are left to the concrete subclass, which marks them dirty and rebinds. The
 * constructor only stores the views it is handed, which the caller has already located.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.HomeTaskViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class PromotionHomeTaskFramentBinding extends ViewDataBinding {
    public final TextView tvTips;

    public final FontTextView tvTimeLimitTask;

    public final FontTextView tvTitle;

    public final View viewStatusBar;

    public CommonBindAdapter mAdapter;

    public SingleClickListener mClickHandler;

    /**
     * Read back through getViewModel. This class has no setter for it, so it stays null until the
     * subclass assigns it.
     */
    public HomeTaskViewModel mViewModel;

    public PromotionHomeTaskFramentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTips, FontTextView tvTimeLimitTask, FontTextView tvTitle, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTips = tvTips;
        this.tvTimeLimitTask = tvTimeLimitTask;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setAdapter(CommonBindAdapter adapter);

    public abstract void setClickHandler(SingleClickListener clickHandler);

    public HomeTaskViewModel getViewModel() {
        return mViewModel;
    }
}
