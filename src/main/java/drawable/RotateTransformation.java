/*
 * A Glide transformation that rotates a bitmap clockwise by a fixed number of degrees. equals,
 * hashCode and updateDiskCacheKey are all built from ID and the angle. Because of that, Glide's
 * caches keep the results of different angles apart and reuse results for the same angle.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns the picture by the given angle in degrees (clockwise).
 */
public class RotateTransformation extends BitmapTransformation {

    private static final String ID = "drawable.RotateTransformation";

    private final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Any multiple of 360, such as 0, -360 or 720, returns the input bitmap unchanged.
        if (degrees % 360 == 0) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The result is rotated in full, so at 90 degrees a 400×300 bitmap comes out 300×400. The
        // true flag asks for filtered sampling.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        // Only the angle is compared, so 90 and 450 count as different keys.
        return o instanceof RotateTransformation && ((RotateTransformation) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + degrees;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Writes the angle as four big-endian bytes after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }
}
