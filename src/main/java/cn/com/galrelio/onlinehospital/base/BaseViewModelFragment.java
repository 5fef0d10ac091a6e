/*
 * Base fragment mirroring the activity base: it inflates a data-binding layout, sets the view
 * model as the layout variable viewModel, keeps a loading dialog, and logs page start and end.
 * Unlike the activity, logging follows visibility rather than resume and pause. Lifecycle and
 * user-visible-hint events are forwarded to a FragmentUserVisibleController built with this
 * fragment, and onVisibleToUserChanged turns its reports into start and end logs and a one-time
 * firstVisible. View work is split between onCreateView for the binding and onViewCreated for the
 * view model, the dialog and the initView and startObserver hooks.
 */
package cn.com.galrelio.onlinehospital.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.common.sls.models.PageLogBuilder;
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog;

import app.sls.SlsReporter;

import app.util.ToastHelper2;
import util.Logger;

/**
 * Desc 附带ViewModel的Fragment
 */
public abstract class BaseViewModelFragment<VM extends ViewModel, VB extends ViewDataBinding> extends Fragment implements FragmentUserVisibleController.UserVisibleCallback {

    private final FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);
    public PageLogBuilder pageLogBuilder;
    protected VM viewModel;
    protected VB viewBinding;
    public Context mContext;
    private LoadingDialog netProgressDialog;
    private ViewModelProvider mActivityProvider;
    private static final String TAG = "BaseViewModelFragment";
    /**
     * Belongs to the fragment instance, not its view, so firstVisible runs once even if the view
     * is recreated.
     */
    boolean isFirstVisible = true;

    public BaseViewModelFragment(){
        pageLogBuilder=new PageLogBuilder();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Calls the framework setUserVisibleHint directly, skipping this class's override, so the
        // controller is not notified again.
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void cancelProgressDialog() {
        if (netProgressDialog == null) {
            return;
        }
        netProgressDialog.dismissLoading();
    }

    /**
     * 获取在Fragment作用域下的ViewModel
     */
    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        // Tied to this fragment's ViewModelStore, so models live as long as the fragment rather
        // than the activity; created on first use and reused.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userVisibleController.activityCreated();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        if (enabledDataBinding()) {
            // attachToRoot is false because the fragment manager attaches the returned root.
            viewBinding = DataBindingUtil.inflate(inflater, getResLayoutId(), container, false);
            // The view lifecycle owner stops LiveData bindings at onDestroyView rather than at
            // fragment destruction.
            viewBinding.setLifecycleOwner(getViewLifecycleOwner());
            return viewBinding.getRoot();
        }
        return LayoutInflater.from(requireContext()).inflate(getResLayoutId(), container, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is fetched on every view creation, after the binding exists, so it can be
        // set on the binding here.
        viewModel = getViewModel();
        super.onViewCreated(view, savedInstanceState);
        if (viewBinding != null && viewModel != null) {
            viewBinding.setVariable(BR.viewModel, viewModel);
        }
        // A new dialog for each view, dismissed in onDestroyView; before this point
        // showProgressDialog does nothing.
        netProgressDialog = new LoadingDialog(requireActivity());

        initView();
        startObserver();
    }

    @Override
    public void onDestroyView() {
        cancelProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        if (isVisibleToUser) {
            // firstVisible runs before the first start log.
            if (isFirstVisible) {
                firstVisible();
                isFirstVisible = false;
            }
            pointStart();
            Logger.d(TAG, "fragment\u53d8\u53ef\u89c1 " + getClass().getSimpleName());
        } else {
            pointEnd();
            Logger.d(TAG, "fragment\u53d8\u4e0d\u53ef\u89c1 " + getClass().getSimpleName());
        }
    }
    //首次可见
    public void firstVisible(){

    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only logs here; visibility logging comes from the controller callbacks.
        if (hidden){
            Logger.log("onHiddenChanged:fragment_Name"+getClass().getName());
        }
    }

    public void pointEnd() {
        SlsReporter.getInstance().enqueueLog(pageLogBuilder.buildEnd());
    }
    public void pointStart() {
        pageLogBuilder.setPageClass(getClass().getSimpleName());
        if (getActivity()!=null){
            // Records the host activity's class as the origin when attached; otherwise from is not
            // set this time.
            pageLogBuilder.setFrom(getActivity().getClass().getSimpleName());
        }
        SlsReporter.getInstance().enqueueLog(pageLogBuilder.buildStart());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both the framework hint and the controller are updated, and the controller may then
        // report a visibility change.
        userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }
    /**
     * 判断是否使用DataBinding绑定视图
     *
     * @return true 使用， false 不使用
     */
    private boolean enabledDataBinding() {
        return true;
    }

    public void showProgressDialog() {
        // Default message, cancelable by touching outside.
        showProgressDialog("\u52a0\u8f7d\u4e2d...", true);
    }
    public void showShort(String text) {
        ToastHelper2.getInstance().showShortToast(text);
    }

    public void showLong(String text) {
        ToastHelper2.getInstance().showLongToast(text);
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

}
