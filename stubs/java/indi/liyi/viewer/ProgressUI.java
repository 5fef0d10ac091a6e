package indi.liyi.viewer;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the image viewer's loading indicator type ({@code indi.liyi.viewer} library): the view an
 * {@link ImageViewer} shows over an item while its image loads.
 */
public abstract class ProgressUI {

    public abstract View createView(Context context);
}
