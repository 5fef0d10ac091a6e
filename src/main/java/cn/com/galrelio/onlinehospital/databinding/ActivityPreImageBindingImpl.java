/*
 * Concrete binding for the image preview layout, with one variable, the click handler, and no
 * observed data. Bit 0x1 marks a new handler and bit 0x2 a full refresh. When either bit is set,
 * executeBindings attaches the handler to the download and rotate buttons. The slot-1 container
 * gets a rounded background only on a full refresh.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class ActivityPreImageBindingImpl extends ActivityPreImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image viewer is found by id, in slot 4; slots 0 to 3 are the views the layout
        // marks for binding.
        sViewsWithIds.put(R.id.imageViewer, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPreImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 5 covers indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPreImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (indi.liyi.viewer.ImageViewer) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivDownload.setTag(null);
        this.ivRotate.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets 0x2. Mask 0x3 includes that bit, so the first bind attaches
                // the handler to the buttons even if none was set, passing null in that case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The click handler is the only variable this binding accepts; any other id returns false
        // and changes nothing.
        if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 tells the next bind to re-attach the handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            SingleClickListener clickHandler = mHandler;
        // Either a new handler or a full refresh rebinds both buttons to the handler read above.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindings.bindThrottledClick(this.ivDownload, clickHandler);
                ViewBindings.bindThrottledClick(this.ivRotate, clickHandler);
        }
            if ((dirtyFlags & 0x2L) != 0) {
                    // The background depends on nothing, so it is built only on a full refresh.
                    ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.getInstance().roundRect(20, 0x80000000));
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
