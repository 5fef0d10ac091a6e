/*
 * Keeps a delete dialog's message text and its two buttons' click listener in step with two
 * variables. mapBindings fills five slots: cardView is located by id and the rest by binding tag,
 * and the constructor then clears those tags and calls invalidateAll. setText and setHandler each
 * store a value, set their own dirty bit and request a rebind. executeBindings reads the bits once
 * under the lock to decide which views to touch, so a change to one variable does not rebind the
 * other's views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogDeleteLayoutBindingImpl extends DialogDeleteLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has no binding tag, so it is located by its id and stored in slot 4.
        sViewsWithIds.put(R.id.cardView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDeleteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root 0, message 1, cancel 2, confirm 3, card 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogDeleteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // btnCancel and btnConfirm were already assigned by the super constructor, so their tags
        // can be cleared here.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable. It is included in both masks in executeBindings,
                // so the first pass sets the text and the listeners together.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 routes to setText and id 57 to setHandler. The casts throw ClassCastException on a
        // wrong type.
        if (45 == variableId) {
            setText((String) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any callback registered on this binding; the view itself is updated only in the
        // scheduled pass.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Both fields are read even when only one bit is set, but each is used only under its own
        // mask.
        java.lang.String text = mText;
        SingleClickListener handler = mHandler;
        // 0x6 = handler | invalidate. For example, setText alone gives 0x1: 0x1 & 0x6 = 0, so the
        // listeners stay, while 0x1 & 0x5 = 1, so the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindThrottledClick(this.btnCancel, handler);
            ViewBindings.bindThrottledClick(this.btnConfirm, handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter sets the text only when it differs from the current content, which
            // avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
