/*
 * Abstract binding for the home message layout. It holds the views that a subclass resolves and
 * passes to the constructor: four constraint containers, three icons, a linear layout, plain and
 * font text views, a view pager and several divider views. It also declares two bindable
 * variables, a HomeMessageViewModel and a SingleClickListener called mMessageData. Only the view
 * model has a getter here. The listener is applied through the abstract setMessageData, so storing
 * it, tracking dirty state and updating views all fall to the concrete subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class FragmentHomeMessageBinding extends ViewDataBinding {
    public HomeMessageViewModel mViewModel;
    /**
     * Nothing in this class writes this field, so it is null until a subclass assigns it.
     */
    public SingleClickListener mMessageData;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout topLayout;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final LinearLayout middleLayout;
    public final TextView tvBottom1;
    public final FontTextView tvMessage1;
    public final FontTextView tvMessage2;
    public final TextView tvBottom2;
    public final FontTextView tvMessage3;
    public final TextView tvFooter1;
    public final FontTextView tvMessage4;
    public final TextView tvFooter2;
    public final FontTextView tvMessage5;
    public final TextView tvFooter3;
    public final ViewPager viewpager;
    public final View bottomDivider1;
    public final View bottomDivider2;
    public final View footerDivider1;
    public final View footerDivider2;
    public final View registerDivider;
    /**
     * The parameters follow the field order one for one, so a subclass must pass each view in
     * exactly this position. The types cannot catch a swap between two views of the same type,
     * such as two TextViews or two dividers.
     */
    public FragmentHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLayout
        , ConstraintLayout containerLayout
        , ConstraintLayout footerLayout
        , ConstraintLayout topLayout
        , ImageView iconFirst
        , ImageView iconSecond
        , ImageView iconThird
        , LinearLayout middleLayout
        , TextView tvBottom1
        , FontTextView tvMessage1
        , FontTextView tvMessage2
        , TextView tvBottom2
        , FontTextView tvMessage3
        , TextView tvFooter1
        , FontTextView tvMessage4
        , TextView tvFooter2
        , FontTextView tvMessage5
        , TextView tvFooter3
        , ViewPager viewpager
        , View bottomDivider1
        , View bottomDivider2
        , View footerDivider1
        , View footerDivider2
        , View registerDivider
    ) {
        // The local field count is passed through unchanged; this class registers no observers
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.topLayout = topLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.middleLayout = middleLayout;
        this.tvBottom1 = tvBottom1;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.tvBottom2 = tvBottom2;
        this.tvMessage3 = tvMessage3;
        this.tvFooter1 = tvFooter1;
        this.tvMessage4 = tvMessage4;
        this.tvFooter2 = tvFooter2;
        this.tvMessage5 = tvMessage5;
        this.tvFooter3 = tvFooter3;
        this.viewpager = viewpager;
        this.bottomDivider1 = bottomDivider1;
        this.bottomDivider2 = bottomDivider2;
        this.footerDivider1 = footerDivider1;
        this.footerDivider2 = footerDivider2;
        this.registerDivider = registerDivider;
    }
    /**
     * Returns whatever view model was last stored, or null if none has been assigned.
     */
    public HomeMessageViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The concrete binding implements this; no setter for the view model is declared here.
     */
    public abstract void setMessageData(SingleClickListener messageData);
}
