package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Result of loading a cover picture for the player.
 */
public interface ImageLoadCallback {

    void onLoaded(Bitmap bitmap);

    void onFailed(Drawable errorDrawable);
}
