/*
 * Relays Luban compression results for album picks back to the picture selector, one callback per
 * source file. Success reports the compressed file's absolute path, and failure reports null for
 * that source. With a null selector listener both callbacks do nothing.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

public class AlbumCompressCallback implements OnNewCompressListener {

    public final OnKeyValueResultCallbackListener listener;

    public AlbumCompressCallback(AlbumPermissionListener permissionListener, OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        if (listener != null) {
            listener.onCallback(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (listener != null) {
            listener.onCallback(source, null);
        }
    }
}
