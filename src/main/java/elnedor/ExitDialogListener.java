/*
 * Handles the exit confirmation overlay: confirming calls the guide activity's r with
 * GuideStatus.F, while cancelling does nothing.
 */
package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

import a1.GuideStatus;

public class ExitDialogListener implements CommAlertOverlay.d_2 {
  public final OcrGuideBaseActivity activity;

  public ExitDialogListener(OcrGuideBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.r(GuideStatus.F);
  }

  @Override
  public void onCancel() {

  }
}
