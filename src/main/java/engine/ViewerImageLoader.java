/*
 * Loads each picture of the image viewer through Glide and reports the outcome through the
 * viewer's LoadCallback. A RequestListener forwards Glide's failure or ready event to the
 * callback, and in both cases the default handling goes on.
 */
package engine;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import indi.liyi.viewer.ImageLoader;

/**
 * Loads the image viewer's pictures through Glide and tells the viewer when one is shown or failed.
 */
public class ViewerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Object src, ImageView imageView, LoadCallback callback) {
        // Binding the request to the ImageView ties it to that view's lifecycle.
        Glide.with(imageView).load(src).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onLoadFailed();
                // Returning false lets Glide still apply its own failure handling to the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onLoadSucceed();
                // Returning false lets Glide still set the drawable into the ImageView.
                return false;
            }
        }).into(imageView);
    }
}
