/*
 * Opens the camera once camera permission is granted, using the dialog builder's crop and compress
 * flags; unlike the album path, no selection count is set. The shot goes to CameraResultForwarder
 * and then to the builder's result listener. A denied permission does nothing.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import top.zibin.luban.Luban;
import app.navigation.ActivityRouter;
import util.PermissionUtils;

public class CameraPermissionListener implements PermissionUtils.PermissionCallback {

    public final DialogClickListener clickListener;

    public CameraPermissionListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        //直接跳转到拍照操作
        PictureSelectionCameraModel camera = PictureSelector.create(ActivityRouter.getTopActivity())
                .openCamera(SelectMimeType.ofImage());
        // Cropping reuses the builder's startCrop, so camera shots get the same square crop and
        // compressQuality as album picks.
        if (clickListener.builder.crop) {
            camera.setCropEngine((CropFileEngine) clickListener.builder::startCrop);
        }
        if (clickListener.builder.compress) {
            camera.setCompressEngine((CompressFileEngine) this::compressAndReturn);
        }
        camera.forResult(new CameraResultForwarder(this));
    }

    @Override
    public void onError() {
    }

    /**
     * Same compression as the album path: Luban with a 100 KB threshold, with each file reported
     * through CameraCompressCallback.
     */
    private void compressAndReturn(Context context, ArrayList list, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        Luban
                .with(context)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(new CameraCompressCallback(this, onKeyValueResultCallbackListener))
                .launch();
    }
}
