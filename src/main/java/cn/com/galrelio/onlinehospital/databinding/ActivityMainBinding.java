/*
 * Gives the main screen's binding its typed views, among them a RadioGroup with four RadioButtons
 * and a ViewPager2, plus a click handler and a MainViewModel for the layout's expressions. The
 * subclass passes the views in constructor order and implements both setters.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.galrelio.onlinehospital.ui.MainViewModel;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_main: the views ActivityMainBindingImpl hands in from its
 * bindings array, and the variables it binds.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Both start null; the getters below return them unchanged.
     */
    protected SingleClickListener mHandler;
    protected MainViewModel mViewModel;
    public final View line;
    public final RadioGroup radioGroup;
    public final ViewPager2 viewPager;
    public final RadioButton radioHome;
    public final RadioButton radioMini;
    public final RadioButton radioMsg;
    public final RadioButton radioTask;
    /**
     * No variable of this class drives these three views, so whatever text or visibility they show
     * is set elsewhere.
     */
    public final TextView unreadCountView;
    public final TextView totalElementsView;
    public final View msgDotView;
    /**
     * mainNavigationView is stored as radioGroup and mainViewPager as viewPager; every other
     * parameter keeps its name. The arguments are positional, so this order must match the
     * subclass's call.
     */
    public ActivityMainBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, View line, RadioGroup mainNavigationView, ViewPager2 mainViewPager, RadioButton radioHome, RadioButton radioMini, RadioButton radioMsg, RadioButton radioTask, TextView unreadCountView, TextView totalElementsView, View msgDotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.radioGroup = mainNavigationView;
        this.viewPager = mainViewPager;
        this.radioHome = radioHome;
        this.radioMini = radioMini;
        this.radioMsg = radioMsg;
        this.radioTask = radioTask;
        this.unreadCountView = unreadCountView;
        this.totalElementsView = totalElementsView;
        this.msgDotView = msgDotView;
    }
    public SingleClickListener getHandler() {
        return mHandler;
    }
    public MainViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(SingleClickListener handler);
    public abstract void setViewModel(MainViewModel viewModel);
}
