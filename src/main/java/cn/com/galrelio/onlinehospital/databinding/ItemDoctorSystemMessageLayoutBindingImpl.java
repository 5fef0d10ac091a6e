/*
 * Binds one system-message list item to a MessageBean and an Integer tab index, writing to views
 * that are looked up once when the binding is built. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies the flags, zeroes them under the
 * lock, and recomputes only the view properties whose inputs changed. Bit 0x1 marks the message,
 * 0x2 the current tab and 0x4 a full invalidate. The marker views depend on both inputs, so they
 * are refreshed when either one changes.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.MessageBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class ItemDoctorSystemMessageLayoutBindingImpl extends ItemDoctorSystemMessageLayoutBinding  {

    /**
     * Both tables are read by mapBindings; there are no included layouts, and sViewsWithIds lists
     * the views that have an id but no expression, placing them in slots 13 to 16 after the tagged
     * views in slots 0 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.clMsg, 14);
        sViewsWithIds.put(R.id.guideStart, 15);
        sViewsWithIds.put(R.id.guideEnd, 16);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The view in slot 5 has no id field in the base class, so it is kept here; its visibility
     * follows the message read state.
     */
    public final View mboundView5;

    public ItemDoctorSystemMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 17 slots, so 17 must cover
        // every tagged and id-only view; the next constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemDoctorSystemMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor, and the 0 means no
        // observable fields are tracked. Slot 13 holds an included layout, so it is wrapped with
        // ViewLineBinding.bind when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (Guideline) bindings[16]
            , (Guideline) bindings[15]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (FontTextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (View) bindings[1]
            , (View) bindings[3]
            , (bindings[13] != null) ? ViewLineBinding.bind((View) bindings[13]) : null
            , (View) bindings[2]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        this.leftMarker.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.msgFooter.setTag(null);
        this.msgHeader.setTag(null);
        this.textTitle.setTag(null);
        this.tvConfirm.setTag(null);
        this.textSubmit.setTag(null);
        this.tvRefuse.setTag(null);
        this.rightMarker.setTag(null);
        this.viewLine2.setTag(null);
        this.tabIndicator.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet every mask tested in executeBindings (0x7, 0x5, 0x6,
                // 0x4) contains it, so each block runs and every view is bound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is left, meaning a setter or invalidateAll has run since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids 45 and 61 route to the two setters; any other id returns false so the
            // caller knows this layout has no such variable.
            if (45 == variableId) {
                setMessage((MessageBean) variable);
            }
            else if (61 == variableId) {
                setCurrentTab((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass re-read every message field, and requestRebind schedules
     * executeBindings instead of running it here.
     */
    public void setMessage(MessageBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCurrentTab(Integer CurrentTab) {
        this.mCurrentTab = CurrentTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * With zero observed local fields there is nothing to watch, so no field change ever triggers
     * a rebind by itself.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageBean message = mMessage;
        Integer currentTab = mCurrentTab;
        String msgImgUrlGetImg = null;
        String msgMsgContent = null;
        String msgMsgTitle = null;
        String msgRedirectTypeString = null;
        String msgCreatedTime = null;
        int msgReadType = 0;
        int messageRedirectType = 0;
        boolean messageRedirectTypeInt20 = false;
        boolean currentTabInt0 = false;
        int msgReadTypeVisibility = 0;
        int redirectTypeStringVisibility = 0;
        int redirectType20Visibility = 0;
        int currentTabVisibility = 0;
        int markerVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // A null message leaves the strings null and readType and redirectType at 0, so
                // the unread view is shown and the submit text is hidden.
                if (message != null) {
                    // read message.img
                    msgImgUrlGetImg = message.getImg();
                    // read message.msgContent
                    msgMsgContent = message.getMsgContent();
                    // read message.msgTitle
                    msgMsgTitle = message.getMsgTitle();
                    // read message.readType
                    msgReadType = message.getReadType();
                    // read message.redirectTypeString
                    msgRedirectTypeString = message.getRedirectTypeString();
                    // read message.createdTime
                    msgCreatedTime = message.getCreatedTime();
                }

                // read message.readType == 0
                boolean msgReadTypeInt0 = (msgReadType) == (0);
                if(msgReadTypeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // readType 0 shows the unread view; any other value, such as 1, gives GONE.
                msgReadTypeVisibility = msgReadTypeInt0 ? View.VISIBLE : View.GONE;
            }

            // redirectType is read outside the 0x5 check because the marker logic needs it even
            // when only the tab bit 0x2 is set.
            if (message != null) {
                // read message.redirectType
                messageRedirectType = message.getRedirectType();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // read message.redirectType == 0
                boolean messageRedirectTypeInt0 = (messageRedirectType) == (0);
                if(messageRedirectTypeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // redirectType 0 hides the submit text; any other value, such as 20, shows it.
                redirectTypeStringVisibility = messageRedirectTypeInt0 ? View.GONE : View.VISIBLE;
            }

            // read message.redirectType == 20
            messageRedirectTypeInt20 = (messageRedirectType) == (20);
            if((dirtyFlags & 0x5L) != 0) {
                if(messageRedirectTypeInt20) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x1000 is set whenever redirectType is 20, and it gates the second tab read
            // below.
            if(messageRedirectTypeInt20) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // leftMarker is shown only for redirectType 20.
                redirectType20Visibility = messageRedirectTypeInt20 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(currentTab) == 0
                currentTabInt0 = (ViewDataBinding.safeUnbox(currentTab)) == (0);
                if(currentTabInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                currentTabVisibility = currentTabInt0 ? View.VISIBLE : View.GONE;
        }
        // flag 0x1000 marks redirectType == 20, which also needs the current tab
        if (((dirtyFlags & 0x1000L) != 0)) {

                // read safeUnbox(currentTab) == 0
                currentTabInt0 = (ViewDataBinding.safeUnbox(currentTab)) == (0);
            // The tab is re-read when redirectType is 20 because the earlier block runs only when
            // bit 0x2 or 0x4 is set.
            if((dirtyFlags & 0x6L) != 0) {
                if(currentTabInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read message.redirectType == 20 && safeUnbox(currentTab) == 0
                boolean markerShown = messageRedirectTypeInt20 && currentTabInt0;
                if(markerShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                markerVisibility = markerShown ? View.VISIBLE : View.GONE;
        }
        // The message-driven views are updated only when the message bit or the invalidate bit is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {
                this.leftMarker.setVisibility(redirectType20Visibility);
                ViewBindings.loadImage(this.ivImage, msgImgUrlGetImg);
                this.mboundView5.setVisibility(msgReadTypeVisibility);
                TextViewBindingAdapter.setText(this.msgFooter, msgCreatedTime);
                TextViewBindingAdapter.setText(this.msgHeader, msgMsgTitle);
                TextViewBindingAdapter.setText(this.textTitle, msgMsgContent);
                TextViewBindingAdapter.setText(this.textSubmit, msgRedirectTypeString);
                this.textSubmit.setVisibility(redirectTypeStringVisibility);
        }
        // These backgrounds use constant arguments and depend on no variable, so they are built
        // only on the first pass or a forced one.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindingAdapter.setBackground(this.tvConfirm, ShapeFactory.getInstance().createRoundRect(12, -10248464));
                ViewBindingAdapter.setBackground(this.tvRefuse, ShapeFactory.getInstance().createRoundRect(12, -1052689));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // rightMarker and viewLine2 share one visibility, so they always appear and
                // disappear together.
                this.rightMarker.setVisibility(markerVisibility);
                this.viewLine2.setVisibility(markerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // tabIndicator is shown only when the tab is 0 or null.
                this.tabIndicator.setVisibility(currentTabVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
