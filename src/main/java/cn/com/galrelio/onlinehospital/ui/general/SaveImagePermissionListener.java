/*
 * Continues the save flow once the storage permission request is answered. A denial shows a toast
 * on the viewer activity. A grant loads the current page's image as a bitmap from its string form
 * and passes it to a BitmapSaveCallback.
 */
package cn.com.galrelio.onlinehospital.ui.general;

import app.drawable.ImageLoader;

import util.PermissionUtils;

public class SaveImagePermissionListener implements PermissionUtils.PermissionCallback {

    public final ImageViewerClickListener clickListener;

    public SaveImagePermissionListener(ImageViewerClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onError() {
        PreImageActivity.showPermissionDeniedTip(clickListener.activity, "请先开启权限");
    }

    @Override
    public void onSuccess() {
        ImageLoader.getInstance().loadBitmap(
            PreImageActivity.getSaveContext(clickListener.activity),
            clickListener.activity.imageList.get(clickListener.imageViewer.getCurrentPosition()).toString(),
            new BitmapSaveCallback(this)
        );
    }
}
