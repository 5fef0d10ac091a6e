/*
 * Keeps an edit field and a character counter in step with the view model's content LiveData in
 * both directions, and gives one click handler to three buttons. Setters and observed changes OR
 * bits into mDirtyFlags and call requestRebind; executeBindings later takes and clears those bits
 * and refreshes only the views whose mask matches. Bit 0x1 means content changed, 0x2 the handler,
 * 0x4 the view model and 0x8 a full refresh. Bits 0x10 and 0x20 exist only inside one pass, to
 * pick the counter branch. Edits return through textWatcher, which writes into content and so
 * triggers the next pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.viewmodel.UsefulExpressionViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the useful-expression screen: mirrors viewModel.content into etInput and a "n/500" counter
 * in tvCount, writes edits back through textWatcher, and gives tvAddGroup, tvConfirm and tvGroupManager one
 * debouncing click handler.
 */
public class ActivityUsefulExpressionBindingImpl extends ActivityUsefulExpressionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each number is the view's
        // slot in the bindings array, so slots 7 to 11 belong to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvRemark, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
        sViewsWithIds.put(R.id.tvGroupText, 10);
        sViewsWithIds.put(R.id.tagFlow, 11);
    }
    // listeners
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.content
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            UsefulExpressionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this with 0x8 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ViewLineBinding mboundView4;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCount;

    public ActivityUsefulExpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 12-slot array, using sViewsWithIds for the
        // id-only views and binding tags for the rest; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange when content's value changes; fieldId 0 is a whole-value
     * change and sets bit 0x1 so the text and counter refresh, while any other id returns false
     * and asks for no rebind.
     */
    public final boolean onChangeViewModelText(MutableLiveData ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public void setEventHandler(@Nullable SingleClickListener EventHandler) {
        this.mClickProxy = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 57 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener eventHandler = mClickProxy;
        UsefulExpressionViewModel viewModel = mViewModel;
        LiveData viewModelText = null;
        String viewModelTextValue = null;
        boolean viewModelTextNotEmpty = false;
        String countText = null;

        // Mask 0xd covers content, view model and full refresh. Re-registering local field 0 moves
        // the observer to the current content LiveData, or drops it when the view model is null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelText = viewModel.content;
                }
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextValue = (String) viewModelText.getValue();
                }

                // Example: content "hello" takes the 0x20 branch and the counter shows "5/500";
                // content that StringUtils.isNotEmpty rejects takes 0x10.
                viewModelTextNotEmpty = StringUtils.isNotEmpty(viewModelTextValue);

            if(viewModelTextNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            countText = (viewModelTextValue != null ? viewModelTextValue.length() : 0) + "/500";
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // With 0xd set and no text the counter is "0/500"; with 0xd clear countText stays
                // null but is never applied, since the setText block uses the same mask.
                countText = viewModelTextNotEmpty ? countText : "0/500";
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Backgrounds and the text watcher depend on no variable, so they are set only on a
            // full refresh (0x8), not on each content change.
            ViewBindingAdapter.setBackground(this.etInput, ShapeFactory.getInstance().createRoundRect(5, -460552));
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, textWatcher);
            ViewBindingAdapter.setBackground(this.tvAddGroup, ShapeFactory.getInstance().createStrokeRoundRect(5, 1, -9396758, 3, 3, 0));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writing content back into etInput after textWatcher stored it does not loop, because
            // TextViewBindingAdapter.setText skips text equal to what the view already shows.
            TextViewBindingAdapter.setText(this.etInput, viewModelTextValue);
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa covers the handler and full refresh; the same handler, null included, goes
            // to all three buttons.
            ViewBindings.bindThrottledClick(this.tvAddGroup, eventHandler);
            ViewBindings.bindThrottledClick(this.tvConfirm, eventHandler);
            ViewBindings.bindThrottledClick(this.tvGroupManager, eventHandler);
        }
    }

    public void setViewModel(@Nullable UsefulExpressionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is in every mask that updates a view, so the next
                // pass redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the content LiveData registered in executeBindings, the only slot,
                // matching the local field count 1 passed to super.
                return onChangeViewModelText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare, such as 83, return false so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (57 == variableId) {
            setEventHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((UsefulExpressionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityUsefulExpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (TagFlowLayout) bindings[11]
            , (TitleBarLayout) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (FontTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        // Clearing the binding tag that mapBindings matched on leaves each view's tag free.
        this.etInput.setTag(null);
        // the included line layout is bound from its root view, if present
        Object viewLineRoot = bindings[6];
        this.mboundView4 = viewLineRoot != null ? ViewLineBinding.bind((View) viewLineRoot) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvAddGroup.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGroupManager.setTag(null);
        setRootTag(root);
        // This first invalidateAll schedules the full pass that attaches the watcher, the
        // backgrounds and the clicks.
        invalidateAll();
    }
}
