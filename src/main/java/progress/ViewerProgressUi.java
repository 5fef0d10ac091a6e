package progress;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import indi.liyi.viewer.ProgressUI;

/**
 * A spinning wheel over an image viewer item while its picture loads.
 */
public class ViewerProgressUi extends ProgressUI {

    @Override
    public View createView(Context context) {
        return new ProgressBar(context);
    }
}
