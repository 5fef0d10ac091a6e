/*
 * Binds the visible flag and the message text into the empty-request layout. Each setter stores
 * its value, ORs a bit into mDirtyFlags (0x1 visible, 0x2 message; invalidateAll sets 0x4) and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and
 * updates only the views whose bits are set. The root layout's visibility follows the visible
 * flag, and the message view falls back to a fixed text when the message is empty.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import util.StringUtils;

public class EmptyRequestLayoutBindingImpl extends EmptyRequestLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageBg is found by id, into slot 2 of the three-slot bindings array; the
        // constructor reads the root from slot 0 and the message view from slot 1.
        sViewsWithIds.put(R.id.imageBg, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit set of pending changes; it starts as all ones, but the constructor's invalidateAll
     * replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public EmptyRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EmptyRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies in both masks that executeBindings tests,
                // 0x5 and 0x6, so both views are bound on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller that this binding does not hold that
        // variable.
        if (42 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (22 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as the setters means a change made while
            // bindings run sets a fresh bit and is bound on the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        java.lang.String messageJavaLangStringNull = mMessage;
        boolean visibleJavaLangObjectNull = false;
        int visibleMessageTextVISIBLEMessageTextGONE = 0;
        boolean visibleBooleanFalse = false;
        boolean messageJavaLangString0xa0 = false;
        java.lang.String messageJavaLangStringNullString = null;

        // 0x5 matches a visible change (0x1) or a full refresh (0x4); a message-only change (0x2)
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (visible == null) {
                    // read visible == null
                    visibleJavaLangObjectNull = visible == null;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x6 matches a message change or a full refresh; when StringUtils.isNotEmpty reports
        // false for the message, the fixed fallback text is shown in its place.
        if ((dirtyFlags & 0x6L) != 0) {

                // read StringUtils.isNotEmpty(message)
                messageJavaLangString0xa0 = StringUtils.isNotEmpty(messageJavaLangStringNull);
            if((dirtyFlags & 0x6L) != 0) {
                if(messageJavaLangString0xa0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read StringUtils.isNotEmpty(message) ? message : "暂时没有更多的数据"
                messageJavaLangStringNullString = ((messageJavaLangString0xa0) ? (messageJavaLangStringNull) : ("暂时没有更多的数据"));
        }

        // A null visible gives VISIBLE, TRUE gives VISIBLE and FALSE gives GONE; unboxing happens
        // only when visible is non-null, so a null cannot throw here.
        if ((dirtyFlags & 0x5L) != 0) {

                if (!visibleJavaLangObjectNull) {
                    // read visible == false
                    visibleBooleanFalse = !visible;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // an unset visible flag counts as visible
                visibleMessageTextVISIBLEMessageTextGONE = ((visibleJavaLangObjectNull) ? (View.VISIBLE) : (visibleBooleanFalse ? (View.GONE) : (View.VISIBLE)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole root layout is shown or removed, not just the message view.
            this.mboundView0.setVisibility(visibleMessageTextVISIBLEMessageTextGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageJavaLangStringNullString);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
