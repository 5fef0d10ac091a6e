/*
 * Loads a cover image URL through the shared app.drawable.ImageLoader and turns its
 * BitmapLoadCallback result into an ImageLoadCallback result: a Bitmap on success, a transparent
 * ColorDrawable on error.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import drawable.BitmapLoadCallback
import imageloader.ImageLoadCallback

/**
 * 播放器的封面加载器：通过 app.drawable.ImageLoader（Glide）把封面地址加载成 Bitmap。
 */
class ImageLoader(private val context: Context) {

    fun load(url: String, callback: ImageLoadCallback) {
        app.drawable.ImageLoader.getInstance().loadBitmap(context, url, object : BitmapLoadCallback {
            override fun onSuccess(data: Any?) {
                callback.onLoaded(data as Bitmap)
            }

            override fun onError(msg: String?) {
                // The error message is dropped, so the caller gets a transparent placeholder for
                // every error.
                callback.onFailed(ColorDrawable(Color.TRANSPARENT))
            }
        })
    }
}
