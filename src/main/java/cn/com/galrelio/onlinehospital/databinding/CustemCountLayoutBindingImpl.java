/*
 * Binds a counter row to observable state and a shared click handler; the row holds a minus image,
 * an editable count field and a plus image inside a ConstraintLayout. Each setter stores its
 * variable, registers it when it is an observable, sets its dirty bit and requests a rebind; a
 * change inside a watched observable reaches onFieldChange, which only sets the bit.
 * executeBindings later takes the bit set under the lock, clears it, and updates only the views
 * whose bits are set. Text typed into the field flows back into the count observable through the
 * inverse listener, so the text binding runs both ways.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class CustemCountLayoutBindingImpl extends CustemCountLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views found by id, so
        // mapBindings locates every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ConstraintLayout mboundView0;

    public CustemCountLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four tagged views into bindings[0..3], and the other
        // constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CustemCountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the count text, 1 for the minus state and 2
        // for the plus state, matching the updateRegistration calls. Index 3 is the plus image, 1
        // the minus image and 2 the EditText.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            );
        this.imgAdd.setTag(null);
        this.imgLess.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone is enough because every mask in
                // executeBindings includes it, so one pass refreshes the text, icons,
                // clickability, click handlers and text watcher. It also replaces the all-ones
                // start value of the field.
                mDirtyFlags = 0x10L;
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
        // Routes a variable by numeric id: 12 is the count text, 24 the minus state, 57 the click
        // handler and 23 the plus state. Any other id returns false so the caller knows the
        // variable was not taken. An object of the wrong type for a known id fails with
        // ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setCountText((ObservableField) variable);
        }
        else if (24 == variableId) {
            setLessEnabled((ObservableBoolean) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (23 == variableId) {
            setAddEnabled((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountText(ObservableField CountText) {
        // updateRegistration moves the change listener from the previous observable in slot 0 to
        // this one, so later set() calls reach onChangeText. With null, the text binds as null.
        updateRegistration(0, CountText);
        this.countField = CountText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAddEnabled(ObservableBoolean AddEnabled) {
        updateRegistration(2, AddEnabled);
        this.addEnabled = AddEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setLessEnabled(ObservableBoolean LessEnabled) {
        updateRegistration(1, LessEnabled);
        this.lessEnabled = LessEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * The handler is a plain listener rather than an observable, so it has no registration slot.
     * Only calling this setter again changes what the views receive.
     */
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.eventHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField) object, fieldId);
            case 1 :
                return onChangeLessEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAddEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeText(ObservableField CountField, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and causes no rebind. The two
        // handlers below follow the same rule for bits 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLessEnabled(ObservableBoolean MinusEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAddEnabled(ObservableBoolean AddEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField countField = this.countField;
        String countFieldGet = null;
        ObservableBoolean lessEnabled = this.lessEnabled;
        boolean lessEnabledGet = false;
        SingleClickListener eventHandler = this.eventHandler;
        ObservableBoolean addEnabled = this.addEnabled;
        boolean addEnabledGet = false;

        if ((dirtyFlags & 0x11L) != 0) {
                if (countField != null) {
                    countFieldGet = (String) countField.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A missing observable reads as false, so the minus image then gets the disabled icon
            // and is not clickable.
            lessEnabledGet = (lessEnabled != null) ? lessEnabled.get() : false;
            if((dirtyFlags & 0x12L) != 0) {
                if(lessEnabledGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
            if ((dirtyFlags & 0x14L) != 0) {
                addEnabledGet = (addEnabled != null) ? addEnabled.get() : false;
                if((dirtyFlags & 0x14L) != 0) {
                    if(addEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // Only the icon for the current state is looked up. For example, addEnabled true sets
            // 0x40, so addEnabledIcon becomes img_btn_add while addDisabledIcon stays 0, and
            // imgAddImage then picks img_btn_add.
            int addEnabledIcon = 0;
            int lessEnabledIcon = 0;
            int addDisabledIcon = 0;
            int lessDisabledIcon = 0;
            if ((dirtyFlags & 0x40L) != 0) {
                addEnabledIcon = R.mipmap.img_btn_add;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                lessEnabledIcon = R.mipmap.img_btn_less;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                addDisabledIcon = R.mipmap.img_add_enbale_false;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                lessDisabledIcon = R.mipmap.img_less_enbale_false;
            }
            int imgAddImage = ((dirtyFlags & 0x14L) != 0) ? (addEnabledGet ? addEnabledIcon : addDisabledIcon) : 0;
            int imgLessImage = ((dirtyFlags & 0x12L) != 0) ? (lessEnabledGet ? lessEnabledIcon : lessDisabledIcon) : 0;
        if ((dirtyFlags & 0x14L) != 0) {
            this.imgAdd.setClickable(addEnabledGet);
            ViewBindings.setImageResourceId(this.imgAdd, imgAddImage);
        }
        // Mask 0x18 applies when the handler changes or on a full rebind. All three views then get
        // the same handler, including null.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.bindThrottledClick(this.imgAdd, eventHandler);
            ViewBindings.bindThrottledClick(this.imgLess, eventHandler);
            ViewBindings.bindThrottledClick(this.etCount, eventHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.imgLess.setClickable(lessEnabledGet);
            ViewBindings.setImageResourceId(this.imgLess, imgLessImage);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The inverse listener writes the typed text into the same countField, which dirties
            // bit 0x1 again. TextViewBindingAdapter.setText leaves the view untouched when the
            // text is unchanged, so that round trip stops here and the cursor keeps its place.
            TextViewBindingAdapter.setText(this.etCount, countFieldGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind, so it is set once after construction
            // or invalidateAll and not on every count change.
            TextViewBindingAdapter.setTextWatcher(this.etCount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
        }
    }
    /**
     * This is created by a field initializer, so it exists before the constructor body calls
     * invalidateAll and before the first pass hands it to the watcher.
     */
    public InverseBindingListener etCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the EditText's text back into countField
            String etCountTextString = TextViewBindingAdapter.getTextString(CustemCountLayoutBindingImpl.this.etCount);
            boolean countFieldJavaLangObjectNull = false;
            ObservableField countField = CustemCountLayoutBindingImpl.this.countField;

            countFieldJavaLangObjectNull = (countField) != (null);
            if (countFieldJavaLangObjectNull) {
                countField.set(((String) (etCountTextString)));
            }
        }
    };
    // dirty flag bits: 0x1 countField, 0x2 lessEnabled, 0x4 addEnabled, 0x8 eventHandler, 0x10 full rebind,
    // 0x20/0x40 disabled/enabled add icon, 0x80/0x100 disabled/enabled less icon
    public long mDirtyFlags = 0xffffffffffffffffL;
}
