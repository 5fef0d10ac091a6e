/*
 * Binds an input dialog: an edit field with two-way text, a character counter, a tip showing the
 * title, an action label and two buttons with throttled clicks. Each setter sets one dirty bit and
 * requests a rebind. The edit field's text watcher writes typed text back into the
 * ObservableField, which calls onInputChanged and starts another pass. executeBindings copies and
 * clears the bits, derives visibility, max length and counter text from the inputs, then writes
 * only the views whose bits are set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class DialogInputBindingImpl extends DialogInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card view is listed: it has an id but no expression, and it gets slot 7.
        sViewsWithIds.put(R.id.cardView, 7);
    }
    // writes the edited text back into mInputText
    public InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current content as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            androidx.databinding.ObservableField mInputText = DialogInputBindingImpl.this.mInputText;
            boolean mInputTextNotNull = false;

            mInputTextNotNull = (mInputText) != (null);
            // With no ObservableField bound, the typed text is dropped.
            if (mInputTextNotNull) {

                // set() reports field id 0, which sets bit 0x1 and schedules a rebind.
                // TextViewBindingAdapter.setText skips text that has not changed, so this echo
                // does not rewrite the field.
                mInputText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are allocated, one more than the highest index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the updateRegistration(0, ...) call in setInputText.
        // The indices follow the layout's slots; for example, bindings[2] is the edit field and
        // bindings[1] is the action label.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.etInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTip.setTag(null);
        this.tvCount.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask guarding each view write includes 0x40, so invalidate-all rebinds every
                // view.
                mDirtyFlags = 0x40L;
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
        // The id selects the setter. An unknown id returns false, and a wrong object type fails
        // its cast.
        if (16 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setMaxCount((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setInputText((androidx.databinding.ObservableField) variable);
        }
        else if (80 == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (33 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMaxCount(java.lang.Integer MaxCount) {
        this.mMaxCount = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setInputText(androidx.databinding.ObservableField InputText) {
        // Moves the listener in slot 0 to the new field, so later edits reach onInputChanged.
        updateRegistration(0, InputText);
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setActionText(java.lang.String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setHint(java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the input text, is the only observable. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onInputChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onInputChanged(androidx.databinding.ObservableField InputText, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer maxCount = mMaxCount;
        ObservableField inputText = mInputText;
        java.lang.String actionText = mActionText;
        SingleClickListener presenter = mPresenter;
        java.lang.String hint = mHint;
        boolean titleEmpty = false;
        int tvTipVisibility = 0;
        boolean maxCountJavaLangObjectNull = false;
        int count = 0;
        java.lang.String InputTextJavaLangObjectNotNullInputText = null;
        boolean inputTextNotEmpty = false;
        int _inputTextLength = 0;
        java.lang.String javaLangStringMaxCountTvCount = null;
        int maxCountMaxLength08 = 0;
        java.lang.String javaLangStringInputTextTvCount = null;
        java.lang.String inputLengthTvCount = null;

        // Mask 0x42 matches a title change or invalidate-all. An empty title hides the tip; for
        // example, a title of "" gives View.GONE.
        if ((dirtyFlags & 0x42L) != 0) {

                // read StringUtils.isEmpty(title)
                titleEmpty = StringUtils.isEmpty(title);
            if((dirtyFlags & 0x42L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                tvTipVisibility = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask matches a maxCount change or invalidate-all. The resulting count is a
        // visibility value: 8 is View.GONE and 0 is View.VISIBLE, so the counter appears only when
        // maxCount is set.
        if ((dirtyFlags & 0x44L) != 0) {

                // read maxCount == null
                maxCountJavaLangObjectNull = (maxCount) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(maxCountJavaLangObjectNull) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            // Bits 0x2000 and 0x4000 are still clear here, because only the input-text block below
            // sets them. The later 0x6000 block repeats these checks once those bits are known.
            if((dirtyFlags & 0x2000L) != 0) {
                if(maxCountJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(maxCountJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read maxCount == null ? 8 : 0
                count = ((maxCountJavaLangObjectNull) ? (8) : (0));
        }
        // The mask matches a change to the input text or maxCount, or invalidate-all, because the
        // counter text depends on both.
        if ((dirtyFlags & 0x45L) != 0) {

                // A null field leaves the text null, which counts as empty.
                if (inputText != null) {
                    // read inputText.get()
                    InputTextJavaLangObjectNotNullInputText = (java.lang.String) inputText.get();
                }
                // read StringUtils.isNotEmpty(inputText.get())
                inputTextNotEmpty = StringUtils.isNotEmpty(InputTextJavaLangObjectNotNullInputText);
            // Bit 0x4000 marks non-empty input and 0x2000 marks empty input, which selects the
            // counter text below.
            if((dirtyFlags & 0x45L) != 0) {
                if(inputTextNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The length is only needed for non-empty text.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (InputTextJavaLangObjectNotNullInputText != null) {
                    _inputTextLength = InputTextJavaLangObjectNotNullInputText.length();
                }
        }
        // The null check on maxCount is redone here, so the branch bits for the counter are set
        // even when only the text changed. For example, non-empty text with maxCount set gives bit
        // 0x8000.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read maxCount == null
                maxCountJavaLangObjectNull = (maxCount) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(maxCountJavaLangObjectNull) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(maxCountJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(maxCountJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read "/"+ maxCount
                javaLangStringMaxCountTvCount = "/"+ maxCount;
        }
        // For example, a maxCount of 20 limits the edit field to 20 characters, and a null
        // maxCount limits it to 8.
        if ((dirtyFlags & 0x44L) != 0) {

                // read maxCount == null ? 8 : maxCount.intValue()
                maxCountMaxLength08 = ((maxCountJavaLangObjectNull) ? (8) : (maxCount.intValue()));
        }
        // For example, empty input with a maxCount of 20 gives "0/20".
        if ((dirtyFlags & 0x800L) != 0) {

                // read "0/"+ maxCount
                javaLangStringInputTextTvCount = "0/"+ maxCount;
        }
        // Empty input with a null maxCount gives "0/8". When the input is not empty, this starts
        // from null and the branch below supplies the text.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (maxCountJavaLangObjectNull) {
                    javaLangStringInputTextTvCount = "0/8";
            }
        }
        else {
                javaLangStringInputTextTvCount = null;
        }
        // For example, "abc" with a maxCount of 20 gives "3/20", and with a null maxCount gives
        // "3/8".
        if ((dirtyFlags & 0x4000L) != 0) {

                // read inputText.get().length() + (maxCount == null ? "/8" : "/"+ maxCount)
                inputLengthTvCount = _inputTextLength + ((maxCountJavaLangObjectNull) ? ("/8") : (javaLangStringMaxCountTvCount));
        }

        // For non-empty input, the length-based text replaces the empty-input value.
        if ((dirtyFlags & 0x45L) != 0) {

            if (inputTextNotEmpty) {
                    javaLangStringInputTextTvCount = inputLengthTvCount;
            }
        }
        else {
                javaLangStringInputTextTvCount = null;
        }
        // Only invalidate-all sets the background shape and the text watcher, so each is attached
        // once per full bind. The watcher forwards edits to inputandroidTextAttrChanged.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapter.setBackground(this.etInput, ShapeFactory.getInstance().createShape(2.0F, 1.0F, -3421237, 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.etInput.setHint(hint);
        }
        // Max length and counter visibility both derive from maxCount, so they are written
        // together.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, maxCountMaxLength08);
            this.tvCount.setVisibility(count);
        }
        // Writes the observable's text into the edit field. An unchanged value is skipped by the
        // adapter, as noted for the inverse listener.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, InputTextJavaLangObjectNotNullInputText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, title);
            this.tvTip.setVisibility(tvTipVisibility);
        }
        // The counter is rewritten whenever the text or maxCount changes; for example, typing one
        // character sets bit 0x1 and updates the count.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringInputTextTvCount);
        }
        // Both buttons get the same throttled listener.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindings.bindThrottledClick(this.btnCancel, presenter);
            ViewBindings.bindThrottledClick(this.btnConfirm, presenter);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, actionText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inputText
        flag 1 (0x2L): title
        flag 2 (0x4L): maxCount
        flag 3 (0x8L): actionText
        flag 4 (0x10L): presenter
        flag 5 (0x20L): hint
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
