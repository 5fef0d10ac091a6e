/*
 * Base binding for an image preview screen. It holds the image viewer, the download and rotate
 * buttons, the root layout, and the click handler variable.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

abstract public class ActivityPreImageBinding extends ViewDataBinding {
    // views
    public final indi.liyi.viewer.ImageViewer imageViewer;
    public final android.widget.ImageView ivDownload;
    public final android.widget.ImageView ivRotate;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds the last handler passed to setClickHandler; the subclass attaches it to the download
     * and rotate buttons.
     */
    public SingleClickListener mHandler;

    public ActivityPreImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , indi.liyi.viewer.ImageViewer imageViewer
        , android.widget.ImageView ivDownload
        , android.widget.ImageView ivRotate
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewer = imageViewer;
        this.ivDownload = ivDownload;
        this.ivRotate = ivRotate;
        this.rootLayout = rootLayout;
    }
    /**
     * Implemented by the subclass, which stores the handler, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setClickHandler(SingleClickListener ClickHandler);
}
