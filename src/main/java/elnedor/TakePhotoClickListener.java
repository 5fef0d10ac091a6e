/*
 * Starts a capture when the take-photo button is tapped, asking the activity's camera controller
 * for a photo that is delivered to a PictureTakenCallback.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

import b1.CameraController;

public class TakePhotoClickListener implements View.OnClickListener{
  public final OcrTakePhotoActivity activity;
  public final ImageView takePhotoButton;
  public TakePhotoClickListener(OcrTakePhotoActivity activity, ImageView takePhotoButton) {
    this.activity = activity;
    this.takePhotoButton = takePhotoButton;
  }
  @Override
  public void onClick(View v) {
    // Disabled before any check, so repeated taps can't request overlapping captures; when
    // activity.a or its controller is null the button stays disabled here.
    takePhotoButton.setEnabled(false);
    if(activity.a != null){
      CameraController cameraController = activity.a.getCameraInterface();
      if(cameraController == null){
        return;
      }
      cameraController.takePhoto(new PictureTakenCallback(activity));
    }
  }
}
