package indi.liyi.viewer;

import android.widget.ImageView;

/**
 * Stand-in for the image viewer's loader type ({@code indi.liyi.viewer} library, which no registry here serves): how
 * the {@link ImageViewer} gets an image of its data into an item's ImageView. An implementation tells the callback
 * when the image is shown or could not be loaded; the viewer shows its {@link ProgressUI} until then.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Object src, ImageView imageView, LoadCallback callback);

    public interface LoadCallback {

        void onLoadSucceed();

        void onLoadFailed();
    }
}
