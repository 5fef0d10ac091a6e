/*
 * Full-screen image preview drawn over a transparent window. initView reads the image list and
 * start position from the launching Intent, fills rotationMap with 360 for each index, configures
 * the ImageViewer, and wires two status listeners that close the page without animation. The
 * public imageList and rotationMap, plus the static helpers, are what ImageViewerClickListener,
 * SaveImagePermissionListener and BitmapSaveCallback read. The order of imageList and the keys of
 * rotationMap must therefore stay aligned with the viewer's positions.
 */
package cn.com.galrelio.onlinehospital.ui.general;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityPreImageBinding;
import cn.com.galrelio.onlinehospital.ui.general.viewmodel.PreImageViewModel;

import engine.ViewerImageLoader;

import indi.liyi.viewer.ImageViewer;

import java.util.ArrayList;
import java.util.HashMap;

public class PreImageActivity extends BaseViewModelActivity<PreImageViewModel, ActivityPreImageBinding> {

    /**
     * 数据源
     */
    public ArrayList imageList = new ArrayList();

    /**
     * 记录旋转角度
     */
    public HashMap rotationMap = new HashMap();

    //供同包的监听类访问上下文与提示
    public static Context getGlideContext(PreImageActivity activity) {
        // The context getters here all return the same mContext and differ only in which caller
        // uses them; the show helpers all display a short toast.
        return activity.mContext;
    }

    public static void showUnsupportedSaveTip(PreImageActivity activity, String message) {
        activity.showShort(message);
    }

    public static Context getSaveContext(PreImageActivity activity) {
        return activity.mContext;
    }

    public static Context getMediaStoreContext(PreImageActivity activity) {
        return activity.mContext;
    }

    public static Context getLegacySaveContext(PreImageActivity activity) {
        return activity.mContext;
    }

    public static void showSaveError(PreImageActivity activity, String message) {
        activity.showShort(message);
    }

    public static void showPermissionDeniedTip(PreImageActivity activity, String message) {
        activity.showShort(message);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_pre_image;
    }

    @Override
    public void initView() {
        if (viewBinding == null) {
            return;
        }
        ImageViewer imageViewer = viewBinding.imageViewer;
        //接收图片数据集合（可传url地址或者资源id集合）
        imageList = getIntent().getStringArrayListExtra("images");
        // The "images" extra may hold strings or integers; the string list is tried first, and a
        // missing or empty string list falls through to the integer list.
        if (imageList == null || imageList.isEmpty()) {
            imageList = getIntent().getIntegerArrayListExtra("images");
        }
        // Falling back to an empty list means later size() calls and the viewer never receive
        // null.
        if (imageList == null || imageList.isEmpty()) {
            imageList = new ArrayList();
        }
        //需要开始加载的图片的位置
        int position = getIntent().getIntExtra("position", 0);
        // Every index starts at 360, which the rotate handler does not reset, so the first tap
        // stores 360 minus 90, that is 270.
        for (int i = 0; i < imageList.size(); i++) {
            rotationMap.put(i, 360);
        }
        //配置图片浏览器
        imageViewer.overlayStatusBar(true).imageData(imageList).imageLoader(new ViewerImageLoader()).playEnterAnim(true).playExitAnim(true).showIndex(true).draggable(true);

        // 设置退出事件的回调
        imageViewer.setOnBrowseStatusListener(this::exitOnEventEight);
        imageViewer.setOnDragStatusListener(this::exitOnEventFive);

        // Opens the viewer at the requested position, which is 0 when the extra is missing.
        imageViewer.watch(position);

        // The handler gets this activity and the configured viewer, so both buttons act on
        // whatever page the viewer currently shows.
        viewBinding.setClickHandler(new ImageViewerClickListener(this, imageViewer));
    }

    @Override
    public PreImageViewModel getViewModel() {
        return getActivityScopeViewModel(PreImageViewModel.class);
    }

    @Override
    public void startObserver() {

    }

    /**
     * 事件编号为8时关闭页面
     */
    public final void exitOnEventEight(int event) {
        // Any other event code is ignored; passing 0, 0 to overridePendingTransition turns off the
        // exit animation.
        if (event == 8) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 事件编号为5时关闭页面
     */
    public final void exitOnEventFive(int event) {
        // Same exit path as above, used for the drag status listener.
        if (event == 5) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //窗口背景设为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background is applied before the base onCreate runs.
        super.onCreate(savedInstanceState);
    }
}
