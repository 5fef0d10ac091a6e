/*
 * Opens the image gallery once storage permission is granted, configured from the dialog's
 * builder. The builder sets the maximum selection count, an optional square crop through its
 * startCrop, and optional Luban compression. Picked results go to AlbumResultForwarder, which
 * passes them to the builder's result listener. A denied permission does nothing.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import top.zibin.luban.Luban;
import engine.SelectorImageEngine;
import app.navigation.ActivityRouter;
import util.PermissionUtils;

public class AlbumPermissionListener implements PermissionUtils.PermissionCallback {

    public final DialogClickListener clickListener;

    public AlbumPermissionListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        // The selector is attached to whichever activity ActivityRouter reports as topmost when
        // permission is granted, not to the builder's own activity reference.
        PictureSelectionModel selection = PictureSelector.create(ActivityRouter.getTopActivity())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(SelectedImageDialog.Builder.getMaxSelectNum(clickListener.builder))
                .setImageEngine(SelectorImageEngine.createEngine());
        if (clickListener.builder.crop) {
            selection.setCropEngine((CropFileEngine) clickListener.builder::startCrop);
        }
        if (clickListener.builder.compress) {
            selection.setCompressEngine((CompressFileEngine) this::compressAndReturn);
        }
        selection.forResult(new AlbumResultForwarder(this));
    }

    @Override
    public void onError() {
    }

    /**
     * Compression engine: each call compresses the given list with Luban and reports every file
     * through AlbumCompressCallback; Luban leaves files under the 100 KB ignoreBy threshold
     * uncompressed.
     */
    public final void compressAndReturn(Context context, ArrayList list, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        Luban
                .with(context)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(new AlbumCompressCallback(this, onKeyValueResultCallbackListener))
                .launch();
    }
}
