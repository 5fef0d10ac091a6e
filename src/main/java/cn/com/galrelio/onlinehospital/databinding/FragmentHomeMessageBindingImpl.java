/*
 * Drives the message tab's view tree, whose only bound behaviour is a click listener.
 * setMessageData and setViewModel store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the object lock and, when the listener
 * bit or the invalidate-all bit is set, hands the listener to four views. Nothing in this layout
 * is observed, so only the setters and invalidateAll can schedule work. The constructor maps all
 * 25 slots before its closing invalidateAll.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Binds the message tab: the three entry icons and the top bar hand their clicks to the
 * messageData listener.
 */
public class FragmentHomeMessageBindingImpl extends FragmentHomeMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.containerLayout, 2);
        sViewsWithIds.put(R.id.footerLayout, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.iconFirst, 5);
        sViewsWithIds.put(R.id.iconSecond, 6);
        sViewsWithIds.put(R.id.iconThird, 7);
        sViewsWithIds.put(R.id.middleLayout, 8);
        sViewsWithIds.put(R.id.tvBottom1, 9);
        sViewsWithIds.put(R.id.tvMessage1, 10);
        sViewsWithIds.put(R.id.tvMessage2, 11);
        sViewsWithIds.put(R.id.tvBottom2, 12);
        sViewsWithIds.put(R.id.tvMessage3, 13);
        sViewsWithIds.put(R.id.tvFooter1, 14);
        sViewsWithIds.put(R.id.tvMessage4, 15);
        sViewsWithIds.put(R.id.tvFooter2, 16);
        sViewsWithIds.put(R.id.tvMessage5, 17);
        sViewsWithIds.put(R.id.tvFooter3, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.bottomDivider1, 20);
        sViewsWithIds.put(R.id.bottomDivider2, 21);
        sViewsWithIds.put(R.id.footerDivider1, 22);
        sViewsWithIds.put(R.id.footerDivider2, 23);
        sViewsWithIds.put(R.id.registerDivider, 24);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The 25 slots are the root plus the 24 ids in sViewsWithIds.
     */
    public FragmentHomeMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/fragment_home_message_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentHomeMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing here is observed. The casts follow the slot numbers, so
        // they must change along with sViewsWithIds.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[11]
            , (TextView) bindings[12]
            , (FontTextView) bindings[13]
            , (TextView) bindings[14]
            , (FontTextView) bindings[15]
            , (TextView) bindings[16]
            , (FontTextView) bindings[17]
            , (TextView) bindings[18]
            , (ViewPager) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the click listener; it runs after every field
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and sits in the click mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set bit alone means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 87 and 57 return false, since they are not variables of this layout.
        if (87 == variableId) {
            setViewModel((HomeMessageViewModel) variable);
        }
        else if (57 == variableId) {
            setMessageData((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMessageData(@Nullable SingleClickListener MessageData) {
        this.mMessageData = MessageData;
        synchronized(this) {
            // Bit 0x2 is in the click mask 0x6, so a new listener is attached on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can reach this method, and it always
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps any bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener messageData = mMessageData;

        // 0x6 is 0x2 | 0x4: a new messageData or invalidateAll. Only the top bar and the three
        // icons get the listener; the text views, dividers and ViewPager are left as laid out.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindThrottledClick(this.topLayout, messageData);
            ViewBindings.bindThrottledClick(this.iconFirst, messageData);
            ViewBindings.bindThrottledClick(this.iconSecond, messageData);
            ViewBindings.bindThrottledClick(this.iconThird, messageData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mMessageData
        flag 2 (0x4L): null
    flag mapping end*/
}
