package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

/**
 * Binding implementation for {@code dialog_save_darft_layout}.
 * <p>
 * {@code executeBindings()} binds the presenter as click handler of the three buttons.
 */
public class DialogSaveDarftLayoutBindingImpl extends DialogSaveDarftLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray views = null;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogSaveDarftLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, views));
    }

    public DialogSaveDarftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvUnSaveDraft.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (57 == variableId) {
            setPresenter((SingleClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable SingleClickListener value) {
        this.presenter = value;

        synchronized (this) {
            dirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Dirty flags: 1 = presenter, 2 = full rebind.
        SingleClickListener presenter = this.presenter;

        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.bindThrottledClick(this.tvCancel, presenter);
            ViewBindings.bindThrottledClick(this.tvSaveDraft, presenter);
            ViewBindings.bindThrottledClick(this.tvUnSaveDraft, presenter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
