/*
 * Receives a loaded bitmap and writes it to shared storage as a JPEG, or shows a load error as a
 * toast on the viewer activity. It reaches that activity through the permission listener and that
 * listener's click listener.
 */
package cn.com.galrelio.onlinehospital.ui.general;

import android.graphics.Bitmap;
import android.os.Build;

import drawable.BitmapLoadCallback;

import util.BitmapUtils;

public class BitmapSaveCallback implements BitmapLoadCallback {

    public final SaveImagePermissionListener permissionListener;

    public BitmapSaveCallback(SaveImagePermissionListener permissionListener){
        this.permissionListener = permissionListener;
    }

    @Override
    public void onError(String errorMsg) {
        PreImageActivity.showSaveError(permissionListener.clickListener.activity, errorMsg);
    }

    public void saveBitmap(Bitmap bitmap){
        Bitmap copyBitmap = Bitmap.createBitmap(bitmap);
        // The name holds the current time in milliseconds, so two saves in the same millisecond
        // get the same file name.
        String name = "appimg" + System.currentTimeMillis() + ".jpg";
        // From Android 10 (API 29) the MediaStore route is used and older versions write to
        // external storage; 100 asks for the highest JPEG quality on both routes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BitmapUtils.saveToMediaStore(copyBitmap, PreImageActivity.getMediaStoreContext(permissionListener.clickListener.activity), name, 100);
        } else {
            BitmapUtils.saveToExternalStorage(copyBitmap, PreImageActivity.getLegacySaveContext(permissionListener.clickListener.activity), name, 100);
        }
    }

    @Override
    public void onSuccess(Object data) {
        saveBitmap((Bitmap)data);
    }
}
