package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.ImageLoadCallback

/**
 * 播放器的封面加载器：用 Glide 把封面地址加载成 Bitmap。
 */
class ImageLoader(private val context: Context) {

    fun load(url: String, callback: ImageLoadCallback) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onLoaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onFailed(errorDrawable ?: ColorDrawable(Color.TRANSPARENT))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
