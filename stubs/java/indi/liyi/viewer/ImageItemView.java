package indi.liyi.viewer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for one page of the image viewer ({@code indi.liyi.viewer} library): the ImageView an image is shown in,
 * and the loading indicator over it while it loads.
 */
public class ImageItemView extends FrameLayout {

    private final ImageView imageView;
    private View progressView;

    ImageItemView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    void showProgress(ProgressUI progressUI) {
        hideProgress();
        if (progressUI != null) {
            progressView = progressUI.createView(getContext());
            addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    void hideProgress() {
        if (progressView != null) {
            removeView(progressView);
            progressView = null;
        }
    }
}
