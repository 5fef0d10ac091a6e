/*
 * Forwards the camera result to the result listener stored on the dialog builder, which it reaches
 * through the permission listener and click listener. With no listener set the result is dropped,
 * and cancelling does nothing.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class CameraResultForwarder implements OnResultCallbackListener {

    public final CameraPermissionListener permissionListener;

    public CameraResultForwarder(CameraPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onResult(ArrayList result) {
        if (SelectedImageDialog.Builder.getResultListener(permissionListener.clickListener.builder) == null) {
            return;
        }
        SelectedImageDialog.Builder.getResultListener(permissionListener.clickListener.builder).onResult(result);
    }

    @Override
    public void onCancel() {
    }
}
