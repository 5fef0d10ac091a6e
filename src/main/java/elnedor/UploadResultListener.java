/*
 * Relays upload outcomes to the guide activity: a finished upload whose process id equals the
 * submit id posts message 1001 through activity.e, an InvalidAccessKeyId error in any letter case
 * calls r with GuideStatus.H, and any other error posts 1002.
 */
package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

import a1.GuideStatus;
import e1.UploadClient;

public class UploadResultListener implements UploadClient.UploadListener {
  public final OcrGuideBaseActivity activity;

  public UploadResultListener(OcrGuideBaseActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onFinish(int processId, int submitId) {
    if (processId == submitId) {
      activity.e.sendEmptyMessage(1001);
    }
  }
  @Override
  public boolean onUploadError(int index, String name, String message, String code) {
    if ("InvalidAccessKeyId".equalsIgnoreCase(code)) {
      activity.r(GuideStatus.H);
      return false;
    }
    activity.e.sendEmptyMessage(1002);
    return false;
  }
  @Override
  public boolean onUploadSuccess(int index, String name, String url) {
    // Returns false, as both error branches above also do.
    return false;
  }
}
