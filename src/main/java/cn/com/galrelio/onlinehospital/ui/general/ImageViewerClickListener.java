/*
 * Handles taps on the image viewer's rotate and download buttons. Rotation angles are kept per
 * page in the activity's rotationMap, and the current page is reloaded through Glide with the new
 * angle. Download first checks that the current entry is a URL, then asks for storage permission
 * and hands off to SaveImagePermissionListener.
 */
package cn.com.galrelio.onlinehospital.ui.general;

import android.view.View;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.R;

import com.bumptech.glide.Glide;

import drawable.RotateTransformation;

import indi.liyi.viewer.ImageViewer;

import com.bumptech.glide.request.RequestOptions;

import util.PermissionUtils;
import util.StringUtils;

public class ImageViewerClickListener extends SingleClickListener {

    final ImageViewer imageViewer;

    final PreImageActivity activity;

    public ImageViewerClickListener(PreImageActivity activity, ImageViewer imageViewer) {
        this.activity = activity;
        this.imageViewer = imageViewer;
    }

    @Override
    public void onSingleClick(View view) {
        //旋转
        if (view.getId() == R.id.ivRotate) {
            //获取当前展示的位置
            int currentPosition = imageViewer.getCurrentPosition();
            //角度减到0时重置为360
            if ((Integer) activity.rotationMap.get(currentPosition) == 0) {
                // A page at 0 is reset to 360 before the subtraction below, so taps cycle 360,
                // 270, 180, 90, 0, then 270 again, and the stored angle never goes negative.
                activity.rotationMap.put(currentPosition, 360);
            }
            //每次旋转减90度
            activity.rotationMap.put(currentPosition, (int) activity.rotationMap.get(currentPosition) - 90);
            // Each tap reloads the image from its source in imageList with the absolute stored
            // angle applied; it does not rotate the picture already on screen.
            Glide.with(PreImageActivity.getGlideContext(activity)).load(activity.imageList.get(imageViewer.getCurrentPosition())).apply(RequestOptions.bitmapTransform(new RotateTransformation((int) activity.rotationMap.get(currentPosition))))
                    .into(imageViewer.getCurrentItem().getImageView());
        } else if (view.getId() == R.id.ivDownload) {
            // Only entries whose string form passes StringUtils.isUrl can be saved; any other
            // entry gets a tip and no permission request.
            if (!StringUtils.isUrl(activity.imageList.get(imageViewer.getCurrentPosition()).toString())) {
                PreImageActivity.showUnsupportedSaveTip(activity, "当前图片不支持保存");
                return;
            }
            PermissionUtils.requestStoragePermission(activity, new SaveImagePermissionListener(this));
        }
    }
}
