/*
 * Receives a captured photo, stores it on the take-photo activity and calls n(true), then crops it
 * through BitmapUtils using the mask rectangle expressed as fractions of the mask view's size,
 * keeping the result in activity.c.
 */
package elnedor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.widget.RectMaskView;

import b1.PhotoCallback;
import k1.BitmapUtils;

public class PictureTakenCallback implements PhotoCallback {
  public final OcrTakePhotoActivity activity;
  public PictureTakenCallback(OcrTakePhotoActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onTakenPicture(Bitmap takenPicture) {
    activity.b = takenPicture;
    activity.n(true);
    RectMaskView maskView = activity.findViewById(R.id.ocr_take_photo_rect_mask);
    int wm = maskView.getWidth();
    int hm = maskView.getHeight();
    int l = (int) maskView.getRectLeft();
    int t = (int) maskView.getRectTop();
    int w = (int) maskView.getRectWidth();
    int h = (int) maskView.getRectHeigth();

    // Mask rectangle as fractions of the mask view's size
    RectF relative = new RectF();
    // Example: a 1000x2000 mask view with a rectangle at left 100, top 400, size 800x500 gives
    // left 0.1, top 0.2, right 0.9, bottom 0.45; the int casts above drop fractional pixels first.
    relative.left = l / (float) wm;
    relative.top = t / (float) hm;
    relative.right = relative.left + (w / (float) wm);
    relative.bottom = relative.top + (h / (float) hm);
    activity.c =
            BitmapUtils.q(BitmapUtils.e(activity.b, relative), 800);
  }
}
