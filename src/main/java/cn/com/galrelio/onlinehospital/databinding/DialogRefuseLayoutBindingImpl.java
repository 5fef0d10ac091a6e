package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

/**
 * Binding implementation for {@code dialog_refuse_layout}.
 * <p>
 * It binds the presenter as click handler of both buttons and the close icon, and binds the
 * input field two-way to the text data.
 */
public class DialogRefuseLayoutBindingImpl extends DialogRefuseLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray views = new SparseIntArray();

    static {
        views.put(R.id.view9, 6);
        views.put(R.id.cardView, 7);
    }

    public final ConstraintLayout rootLayout;
    public final EditText inputEdit;

    // Two-way binding: writes the edited text back into textData.
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputEdit);
            MutableLiveData data = textData;
            if (data != null) {
                data.setValue(value);
            }
        }
    };

    public long dirtyFlags = -1L;

    public DialogRefuseLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, views));
    }

    public DialogRefuseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (CardView) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[6]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (EditText) bindings[3];
        this.inputEdit.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (80 == variableId) {
            setHintText((String) value);
            return true;
        }
        if (57 == variableId) {
            setPresenter((SingleClickListener) value);
            return true;
        }
        if (79 == variableId) {
            setTextData((MutableLiveData) value);
            return true;
        }
        return false;
    }

    public void setHintText(@Nullable String value) {
        this.hintText = value;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPresenter(@Nullable SingleClickListener value) {
        this.presenter = value;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setTextData(@Nullable MutableLiveData value) {
        updateLiveDataRegistration(0, value);
        this.textData = value;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(MutableLiveData localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Dirty flags: 1 = textData, 2 = hintText, 4 = presenter, 8 = full rebind.
        String hintText = this.hintText;
        SingleClickListener presenter = this.presenter;
        MutableLiveData textData = this.textData;

        String hintTextStringValue = null;

        if ((dirtyFlags & 0xaL) != 0L) {
            String prefix = "\u8bf7\u8f93\u5165";
            hintTextStringValue = prefix + hintText;
            hintTextStringValue = hintTextStringValue + "...";
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindings.bindThrottledClick(this.leftButton, presenter);
            ViewBindings.bindThrottledClick(this.rightButton, presenter);
            ViewBindings.bindThrottledClick(this.closeIcon, presenter);
        }

        if ((dirtyFlags & 9L) != 0L) {
            String textValue = null;
            if (textData != null) {
                textValue = (String) textData.getValue();
            }
            TextViewBindingAdapter.setText(this.inputEdit, textValue);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            this.inputEdit.setHint(hintTextStringValue);
            TextViewBindingAdapter.setText(this.titleText, hintText);
        }

        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textWatcherListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
