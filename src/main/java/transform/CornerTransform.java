/*
 * A Glide transformation that centre-crops the bitmap to the requested size and then rounds its
 * corners by radius pixels. equals, hashCode and updateDiskCacheKey depend only on ID and radius.
 * Glide's caches therefore reuse results between instances with the same radius and keep other
 * radii apart.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Fills the target (centre crop) and rounds the corners by the radius in pixels.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "transform.CornerTransform";

    private final int radius;

    public CornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounding after the crop puts the curves on the corners of the final bitmap.
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // radius is written as four big-endian bytes, e.g. 12 becomes 00 00 00 0C.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
