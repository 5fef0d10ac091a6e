/*
 * Wraps Glide so that image views get pictures with a shared placeholder and error image, plain or
 * centre-cropped, circled, rounded or blurred, and so that a picture can be fetched as a Bitmap
 * through a callback. Each view method builds its request from a fresh RequestOptions and binds it
 * to the ImageView, which ties the load to that view's lifecycle. The blur is a nested
 * BitmapTransformation that averages each pixel with its neighbours in two one-dimensional passes
 * and gives Glide a fixed cache identity.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import drawable.BitmapLoadCallback;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    /**
     * Holds no state, so every caller shares this one instance.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * A new RequestOptions on every call, so the crop or transform one method adds never carries
     * over into another method's requests.
     */
    private static RequestOptions imageOptions() {
        return new RequestOptions().placeholder(R.mipmap.preloading_image).error(R.mipmap.preloading_image);
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(imageOptions()).into(imageView);
    }

    public void loadImageCropped(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(imageOptions().centerCrop()).into(imageView);
    }

    public void loadImageCircle(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(imageOptions().circleCrop()).into(imageView);
    }

    public void loadImageBlurred(ImageView imageView, String url) {
        // The transforms run in the order given: the picture is centre-cropped to the view first
        // and the crop is then blurred.
        Glide.with(imageView).load(url).apply(imageOptions().transform(new CenterCrop(), new BlurTransformation())).into(imageView);
    }

    /**
     * Centre crop with rounded corners; the radius is in pixels.
     */
    public void loadImageWithRadius(ImageView imageView, String url, int radius) {
        Glide.with(imageView).load(url).apply(imageOptions().transform(new CenterCrop(), new RoundedCorners(radius))).into(imageView);
    }

    public void loadAvatar(ImageView imageView, String url) {
        // Avatars use their own placeholder and error image instead of imageOptions, and are
        // always cut to a circle.
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.preloading_avatar).error(R.mipmap.preloading_avatar))
                .into(imageView);
    }

    /**
     * Loads the full picture as a Bitmap for saving; the callback runs on the main thread.
     */
    public void loadBitmap(Context context, String url, BitmapLoadCallback callback) {
        // A CustomTarget built without a size asks Glide for the picture at its original size, not
        // scaled to a view.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Every failure reaches the callback with the same fixed message, whatever the
                // cause was.
                callback.onError("图片加载失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * From data-binding layouts: the picture with the given placeholder resource (0 for none).
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // Static, with the same placeholder used for errors, and without the centre crop or circle
        // of the other methods.
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /**
     * Blurs lightly: a box blur of radius 1 over the picture at the view's size, so a QR code loaded
     * through it (the only caller's) stays readable.
     */
    static class BlurTransformation extends BitmapTransformation {

        /**
         * The one identity that equals, hashCode and the disk cache key are all built from.
         */
        private static final String ID = "app.drawable.ImageLoader.BlurTransformation";

        private static final int SCALE = 1;

        private static final int RADIUS = 1;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // With SCALE at 1 the working copy keeps the source's full size and ignores outWidth
            // and outHeight; Math.max keeps each side at least 1 pixel.
            int width = Math.max(1, toTransform.getWidth() / SCALE);
            int height = Math.max(1, toTransform.getHeight() / SCALE);
            // The copy yields a mutable ARGB_8888 bitmap, which setPixels below requires and whose
            // pixels fit the ARGB unpacking in boxBlur.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // A horizontal pass followed by a vertical one averages each inner pixel over its 3 by
            // 3 neighbourhood, with the integer division truncating after each pass.
            boxBlur(pixels, width, height, true);
            boxBlur(pixels, width, height, false);
            small.setPixels(pixels, 0, width, 0, 0, width, height);
            return small;
        }

        /**
         * Each output pixel is the per-channel mean of the pixels within RADIUS of it along one
         * row or one column. The window is cut off at the edges: with channel values 0, 30 and 60
         * the middle pixel becomes 90 / 3 = 30 and the first becomes 30 / 2 = 15.
         */
        private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
            // The results go into a separate buffer so that every average reads unblurred
            // neighbours; writing in place would pull already averaged values into later windows.
            int[] out = new int[pixels.length];
            int lines = horizontal ? height : width;
            int length = horizontal ? width : height;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                        int p = pixels[horizontal ? line * width + k : k * width + line];
                        // The unsigned shift gives the alpha channel as 0 to 255 even when the top
                        // bit is set.
                        a += p >>> 24;
                        r += (p >> 16) & 0xFF;
                        g += (p >> 8) & 0xFF;
                        b += p & 0xFF;
                        n++;
                    }
                    out[horizontal ? line * width + i : i * width + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            // Copies the pass's result back so that the second call blurs the output of the first.
            System.arraycopy(out, 0, pixels, 0, pixels.length);
        }

        @Override
        public boolean equals(Object o) {
            // The transformation has no parameters, so Glide treats any two instances as equal
            // when it matches cached results.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Feeds Glide's disk cache key. It must change if the blur ever changes, or blurred
            // pictures already on disk would be reused.
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }
    }
}
