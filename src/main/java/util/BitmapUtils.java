/*
 * Writes a Bitmap as a JPEG into the shared Pictures collection, either through the media store or
 * as a plain file, depending on which method the caller picks for the Android version. Both
 * methods return false when nothing usable was written and log IO errors through Logger.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存到相册
 */
public abstract class BitmapUtils {

    /**
     * Android 10 and later: a JPEG in Pictures through the media store. Returns whether it was
     * written.
     */
    public static boolean saveToMediaStore(Bitmap bitmap, Context context, String name, int quality) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // The entry exists as soon as insert returns, before any bytes are written; a null URI
        // means the store refused it.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return true;
            }
        } catch (IOException e) {
            Logger.log("saveToMediaStore: " + e.getMessage());
        }
        // Reached on a null stream, a failed compress or an IO error. The stream is already closed
        // here, and deleting the entry leaves no empty picture behind.
        resolver.delete(uri, null, null);
        return false;
    }

    /**
     * Before Android 10: a JPEG file in the public Pictures folder, then announced to the media
     * scanner so the gallery shows it.
     */
    public static boolean saveToExternalStorage(Bitmap bitmap, Context context, String name, int quality) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs runs only when the folder is missing; if the folder cannot be made, nothing is
        // written.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return false;
            }
        } catch (IOException e) {
            Logger.log("saveToExternalStorage: " + e.getMessage());
            return false;
        }
        // The scan request goes out only after a successful write.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
