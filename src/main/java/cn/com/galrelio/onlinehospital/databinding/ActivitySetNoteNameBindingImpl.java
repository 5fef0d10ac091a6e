/*
 * Binds the remark-name layout to a SetRemarkNameViewModel and a click handler. Typing in
 * remarkEdit writes into viewModel.remarkName through remarkTextListener; that change marks bit
 * 0x1, and executeBindings writes the value back into remarkEdit and shows its length over 10 in
 * mboundView2. Bits 0x2, 0x4 and 0x8 mark handler set, view model set and full rebind. Bits 0x10
 * and 0x20 are set only inside executeBindings, to pick the empty or non-empty count text.
 * saveText and tagTextView share the handler, and the fixed backgrounds are built only on a full
 * rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.SetRemarkNameViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import app.util.DensityUtils;
import util.StringUtils;

public class ActivitySetNoteNameBindingImpl extends ActivitySetNoteNameBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 10 of the eleven-slot bindings array are found by view id; the others come
        // from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvRemark, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.tvTagText, 9);
        sViewsWithIds.put(R.id.tagFlow, 10);
    }

    /**
     * Binding for the line view at slot 5; it stays null when that slot is empty.
     */
    public final ViewLineBinding mboundView5;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener remarkTextListener = new InverseBindingListener() {
        // Copies remarkEdit's text into viewModel.remarkName, doing nothing while the view model
        // or its LiveData is null; the resulting field-0 change rebinds the text and the count.
        @Override
        public void onChange() {
            // Inverse of viewModel.remarkName.getValue()
            String inverseremarkNameGetValue = TextViewBindingAdapter.getTextString(remarkEdit);
            SetRemarkNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemarkName = viewModel.remarkName;
                if (viewModelRemarkName != null) {
                    viewModelRemarkName.setValue(inverseremarkNameGetValue);
                }
            }
        }
    };

    public ActivitySetNoteNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivitySetNoteNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 for remarkName, matching onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (TagFlowLayout) bindings[10]
                , (TitleBarLayout) bindings[6]
                , (FontTextView) bindings[4]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[9]
                , (View) bindings[8]
        );
        this.remarkEdit.setTag(null);
        // The slot may be empty, so the line binding is created only when a view is present.
        Object lineView = bindings[5];
        this.mboundView5 = lineView != null ? ViewLineBinding.bind((View) lineView) : null;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.saveText.setTag(null);
        this.tagTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8, which satisfies the 0xd, 0x8 and 0xa masks, so every view is
     * bound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((SetRemarkNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit, notifies under its variable id and requests a
     * rebind.
     */
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setViewModel(SetRemarkNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRemarkName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the remarkName bit and returns true.
     */
    public final boolean onChangeViewModelRemarkName(MutableLiveData<String> ViewModelRemarkName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change made during binding sets a new
     * bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = mHandler;
        SetRemarkNameViewModel viewModel = mViewModel;
        String viewModelRemarkNameGetValue = null;
        boolean viewModelRemarkNameNotEmpty = false;
        String remarkLengthText = null;

        // 0xd means remarkName, viewModel or full rebind; the handler bit 0x2 alone skips reading
        // the view model.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.remarkName
            LiveData viewModelRemarkName = viewModel != null ? viewModel.remarkName : null;
            updateLiveDataRegistration(0, viewModelRemarkName);
            // read viewModel.remarkName.getValue()
            viewModelRemarkNameGetValue = viewModelRemarkName != null ? (String) viewModelRemarkName.getValue() : null;
            viewModelRemarkNameNotEmpty = StringUtils.isNotEmpty(viewModelRemarkNameGetValue);

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelRemarkNameNotEmpty) {
                    // Example: remarkName "abc" sets 0x20 and gives "3/10"; a value
                    // StringUtils.isNotEmpty rejects sets 0x10 and later becomes "0/10".
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.remarkName.getValue().length() + "/10"
            remarkLengthText = (viewModelRemarkNameGetValue != null ? viewModelRemarkNameGetValue.length() : 0) + "/10";
        }
        // When the view model was not read, the text goes back to null; it is then unused, because
        // setText below needs the same 0xd bits.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!viewModelRemarkNameNotEmpty) {
                remarkLengthText = "0/10";
            }
        } else {
            remarkLengthText = null;
        }
        // Stroke sizes are given in dp and converted to pixels; like the text watcher, these
        // depend on no variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.remarkEdit, ShapeFactory.getInstance().createStrokeDrawable(DensityUtils.dp2px(2.0F), DensityUtils.dp2px(1.0F), -3551518, 0));
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkTextListener);
            ViewBindingAdapter.setBackground(this.tagTextView, ShapeFactory.getInstance().createBorderDrawable(5, 1, -9396758, 3, 3, 0));
        }
        // The edit text and the count are always set together, so the count matches the shown
        // value.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkNameGetValue);
            TextViewBindingAdapter.setText(this.mboundView2, remarkLengthText);
        }
        // 0xa means a handler change or a full rebind; both views receive the same handler.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.bindThrottledClick(this.saveText, handler);
            ViewBindings.bindThrottledClick(this.tagTextView, handler);
        }
    }
}
