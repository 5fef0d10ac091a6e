/*
 * Declares the title, badge and indicator views and the three variables of a message tab layout: a
 * title string, a badge count held in a MutableLiveData and a selected flag. The constructor only
 * stores the views; the setters that change the variables and mark them for binding are on the
 * implementing class.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutMessageTabBinding extends ViewDataBinding {
    public String mTitleText;
    public MutableLiveData mBadgeCount;
    public Boolean mSelectedState;
    public final FontTextView titleView;
    public final View indicatorView;
    public final TextView badgeView;

    public LayoutMessageTabBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount
                                      , FontTextView titleView
                                      , TextView badgeView
                                      , View indicatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.indicatorView = indicatorView;
    }
}
