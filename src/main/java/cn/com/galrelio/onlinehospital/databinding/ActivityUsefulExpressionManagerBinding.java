/*
 * Declares the manager screen's binding: five views located at inflation and stored once in final
 * fields, plus an adapter and a click handler that only a subclass applies. The abstract setters
 * write the two public variables, and the subclass reads them on its next bindings pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public abstract class ActivityUsefulExpressionManagerBinding extends ViewDataBinding {

    /**
     * Holds the handler from setEventHandler until the next pass reads it; it may be null.
     */
    public SingleClickListener mEventHandler;
    public CommonBindAdapter mAdapter;
    @NonNull
    public final RecyclerView rvUsefulExpressions;
    @NonNull
    public final RecyclerView rvUsefulItems;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final FontTextView tvAddUsefulExpression;
    @NonNull
    public final FontTextView tvManagerUsefulGroup;

    /**
     * localFieldCount is how many observable slots the superclass reserves; the shown subclass
     * passes 0 because it observes nothing.
     */
    public ActivityUsefulExpressionManagerBinding(Object _bindingComponent, View root,
                                                  int localFieldCount, RecyclerView rvUsefulExpressions,
                                                  RecyclerView rvUsefulItems, TitleBarLayout titleBar,
                                                  FontTextView tvAddUsefulExpression, FontTextView tvManagerUsefulGroup) {
        super(_bindingComponent, root, localFieldCount);
        this.rvUsefulExpressions = rvUsefulExpressions;
        this.rvUsefulItems = rvUsefulItems;
        this.titleBar = titleBar;
        this.tvAddUsefulExpression = tvAddUsefulExpression;
        this.tvManagerUsefulGroup = tvManagerUsefulGroup;
    }

    public abstract void setEventHandler(SingleClickListener eventHandler);

    /**
     * The subclass sets this adapter on rvUsefulExpressions only; rvUsefulItems gets none here.
     */
    public abstract void setAdapter(CommonBindAdapter adapter);

}
