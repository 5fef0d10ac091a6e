/*
 * Fills a dialog row with a title and a content string. setTitle and setContent each store their
 * value, set their own dirty bit (0x1 or 0x2) and request a rebind. executeBindings then writes
 * only the text views whose own bit or the full-rebind bit 0x4 is set. The constructor also wraps
 * an included line layout when one is present, and runs invalidateAll so both texts are written
 * once at the start.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class LayoutPatientInfoInDialogBindingImpl extends LayoutPatientInfoInDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewCenter is found by id into slot 4 and handed to the base class; slots 1 to 3 come
        // from binding tags.
        sViewsWithIds.put(R.id.viewCenter, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Stays null when slot 3 is empty after mapping, so code using it has to check for null.
     */
    @Nullable
    public final ViewLineBinding mboundView3;
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final FontTextView tvContent;

    // bit 0: title changed, bit 1: content changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public LayoutPatientInfoInDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, title, content, the included line and viewCenter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPatientInfoInDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object lineView = bindings[3];
        // The included view is bound through ViewLineBinding.bind only when mapBindings put a view
        // in slot 3.
        this.mboundView3 = (lineView != null) ? ViewLineBinding.bind((View) lineView) : null;
        this.tvTitle = (FontTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (FontTextView) bindings[2];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit covered by both masks in executeBindings, so it rewrites the
                // title and content together.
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
        // Ids 80 and 86 map to title and content; any other id returns false. A value that is not
        // a String fails the cast.
        if (80 == variableId) {
            setTitle((String) variable);
        }
        else if (86 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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
        java.lang.String title = this.title;
        java.lang.String content = this.content;

        // 0x5 is the title bit plus the full bit, so a lone setContent (0x2) skips this write and
        // leaves the title text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Likewise 0x6 covers a content change or a full rebind, so a lone setTitle does not
        // rewrite the content view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }
}
