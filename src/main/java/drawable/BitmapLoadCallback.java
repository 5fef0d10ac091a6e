package drawable;

/**
 * Result of {@link app.drawable.ImageLoader#loadBitmap}: the loaded Bitmap, or why it failed.
 */
public interface BitmapLoadCallback {

    void onSuccess(Object data);

    void onError(String msg);
}
