/*
 * Runs when the user cancels the network-error overlay: logs that choice, then calls the
 * activity's r with GuideStatus.v if the stored error code equals v, otherwise with G.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityNetErrorOverlay;

import a1.GuideStatus;

public class NetErrorCancelListener implements OcrIdentityNetErrorOverlay.c_2 {
  public final OcrGuideBaseActivity activity;
  public final String errorCode;
  public NetErrorCancelListener(OcrGuideBaseActivity activity, String errorCode) {
    this.activity = activity;
    this.errorCode = errorCode;
  }

  public void a() {
    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrNetError","status", "user cancel on net error");
    // equals is invoked on the constant, so a null errorCode selects G instead of throwing.
    activity.r(GuideStatus.v.equals(errorCode) ?
            GuideStatus.v : GuideStatus.G);
  }
}
