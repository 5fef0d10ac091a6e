/*
 * Base activity that wires a data-binding layout to a view model, keeps a loading dialog, and logs
 * page start and end on each resume and pause. onCreate fixes the order: status bar styling,
 * super.onCreate, the content view and binding, the view model set as the layout variable
 * viewModel, the loading dialog, then the subclass hooks initView and startObserver. Subclasses
 * supply the layout id and view model, and may turn off immersion or data binding by overriding
 * the two enabled methods. Toast and short hint-dialog helpers are shared with subclasses.
 */
package cn.com.galrelio.onlinehospital.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.sls.models.PageLogBuilder;
import cn.com.galrelio.onlinehospital.ui.general.dialog.HintToastDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.sls.SlsReporter;

import app.util.ToastHelper2;

/**
 * Desc 附带ViewModel的Activity
 */
public abstract class BaseViewModelActivity<VM extends ViewModel, VB extends ViewDataBinding> extends AppCompatActivity {

    protected VM viewModel;
    protected VB viewBinding;
    protected Context mContext;
    /**
     * Created in onCreate before initView, so dialog helpers called earlier do nothing; dismissed
     * in onDestroy.
     */
    private LoadingDialog netProgressDialog;
    private ViewModelProvider mActivityProvider;

    private boolean needDefaultImmersionBar = true;
    /**
     * Shared by pointStart and pointEnd, so one builder carries the page name across each start
     * and end log.
     */
    public PageLogBuilder pageLogBuilder;

    public BaseViewModelActivity(){
        pageLogBuilder=new PageLogBuilder();
    }

    public void cancelProgressDialog() {
        if (netProgressDialog == null) {
            return;
        }
        netProgressDialog.dismissLoading();
    }

    /**
     * 获取在Activity作用域下的ViewModel
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Created on first use and tied to this activity's ViewModelStore, so repeated calls
        // return the same instance for each class.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        // Styling runs before super.onCreate and before any content view is set.
        if (enabledImmersionbar()) {
            setStatusBar();
        }
        super.onCreate(savedInstanceState);
        if (!enabledDataBinding()) {
            // Without data binding, viewBinding and viewModel stay null and no layout variable is
            // set.
            setContentView(getResLayoutId());
        } else {
            viewBinding = DataBindingUtil.setContentView(this, getResLayoutId());
            // Makes LiveData read in the layout follow this activity's lifecycle.
            viewBinding.setLifecycleOwner(this);
            viewModel = getViewModel();
            if (viewBinding != null && viewModel != null) {
                // BR.viewModel comes from a layout variable named viewModel; on a layout that does
                // not declare it, the call has no effect.
                viewBinding.setVariable(BR.viewModel, viewModel);
            }
        }
        netProgressDialog = new LoadingDialog(BaseViewModelActivity.this);
        initView();
        startObserver();
    }

    @Override
    public void onDestroy() {
        cancelProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        pointEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume enqueues a start log and each pause an end log, so the two alternate.
        pointStart();
    }

    public void pointEnd() {
        SlsReporter.getInstance().enqueueLog(pageLogBuilder.buildEnd());
    }
    public void pointStart() {
        // The page class is set on every resume, using the runtime subclass name.
        pageLogBuilder.setPageClass(getClass().getSimpleName());
        SlsReporter.getInstance().enqueueLog(pageLogBuilder.buildStart());
    }

    public void setStatusBar() {
        ImmersionBar.with(this)// 沉浸式状态栏
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(false)
                .init();
    }

    public boolean enabledImmersionbar() {
        return true;
    }

    public void showShort(String text) {
        ToastHelper2.getInstance().showShortToast(text);
    }

    public void showLong(String text) {
        ToastHelper2.getInstance().showLongToast(text);
    }

    /**
     * 判断是否使用DataBinding绑定视图
     *
     * @return true 使用， false 不使用
     */
    public boolean enabledDataBinding() {
        return true;
    }

    public void showProgressDialog() {
        // Default message, cancelable by touching outside.
        showProgressDialog("\u52a0\u8f7d\u4e2d...", true);
    }

    /**
     * 显示进度条
     */
    public void showProgressDialog(String message, boolean cancelable) {
        if (netProgressDialog == null) {
            return;
        }
        netProgressDialog.setInfoText(message);
        netProgressDialog.setCanceledOnTouchOutside(cancelable);
        netProgressDialog.showWithAnimation();
    }

    /**
     * 获取视图Id
     */
    public abstract int getResLayoutId();

    /**
     * 若启用DataBinding，请返回有效的ViewModel实例对象。否则返回null
     */
    public abstract VM getViewModel();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 设置ViewModel 观察者
     */
    public abstract void startObserver();

    public void showShortView(boolean issuccess, String title) {
        HintToastDialog dialog = new HintToastDialog.HintToastDialogBuilder(this)
                .setMessage(title)
                .setSelected(issuccess)
                .build();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        // The hint closes itself after 1000 ms; if the dialog has no window, nothing is scheduled
        // and it stays open.
        decorView.postDelayed(() -> dialog.dismiss(), 1000);
    }

    public void showShortView(boolean issuccess, String title, Runnable runnable) {
        HintToastDialog dialog = new HintToastDialog.HintToastDialogBuilder(this)
                .setMessage(title)
                .setSelected(issuccess)
                .build();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The runnable runs just before the dismiss, after the same 1000 ms; with no window it
        // never runs, and it must not be null.
        decorView.postDelayed(() -> {
            runnable.run();
            dialog.dismiss();
        }, 1000);
    }

}
