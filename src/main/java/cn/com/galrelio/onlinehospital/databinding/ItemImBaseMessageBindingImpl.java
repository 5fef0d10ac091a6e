/*
 * Binds a MessageEntity to the shared parts of an IM message row: the left avatar gets the
 * sender's head picture URL and the nickname view gets the sender's nick. setMessage sets bit 0x1
 * and requests a rebind. executeBindings then reads both values from the message and pushes them
 * into the views. No observable fields are registered, so a change inside an already bound
 * MessageEntity shows only after setMessage or invalidateAll.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;

public class ItemImBaseMessageBindingImpl extends ItemImBaseMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids here map views found by id rather than by tag to slots 3..7. Slots 1 and 2 (left
        // avatar, nickname) are tagged and slot 0 is the root.
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.leftGroup, 4);
        sViewsWithIds.put(R.id.rightGroup, 5);
        sViewsWithIds.put(R.id.rightAvatar, 6);
        sViewsWithIds.put(R.id.messageContent, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the message changed and 0x2 means a full invalidate. The field starts as all
     * ones and the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemImBaseMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 8 slots: the root, the two tagged views and the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemImBaseMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.leftAvatar.setTag(null);
        this.nickname.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 14 is the binding id of the message variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setMessage((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity Message) {
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageFromHeadPicUrl = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity message = this.message;
        java.lang.String messageFromNick = null;

        // Either bit re-reads both strings. A null message leaves both null, and null is still
        // passed to the avatar loader and to setText, replacing whatever the row showed before.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.fromHeadPicUrl
                    messageFromHeadPicUrl = message.getFromHeadPicUrl();
                    // read message.fromNick
                    messageFromNick = message.getFromNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only leftAvatar and nickname receive values from the message in this pass.
            ViewBindings.loadImageCropped(this.leftAvatar, messageFromHeadPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, messageFromNick);
        }
    }
}
