/*
 * Binds the batch-message screen layout to a MsgBatchSendViewModel and a click handler, and keeps
 * the edit box and its word-count hint in step with the view model's message LiveData in both
 * directions. Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose inputs changed. Typing in etContent flows back through textInverseListener into the
 * LiveData, whose change notice sets bit 1 so the text and count are bound again. The constructor
 * ends with invalidateAll, so the first pass also sets backgrounds, the text watcher and the click
 * handlers.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.MsgBatchSendViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class ImActivityMsgBatchSendBindingImpl extends ImActivityMsgBatchSendBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public final TextView tvWordCount;
    /**
     * Pushes edited text back to the view model; if viewModel or its message LiveData is still
     * null, the edit is not written anywhere.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String msgContent = TextViewBindingAdapter.getTextString(etContent);
            MsgBatchSendViewModel msgBatchSendViewModel = viewModel;
            if (msgBatchSendViewModel != null) {
                MutableLiveData<String> textMessage = msgBatchSendViewModel.getMessageText();
                if (textMessage != null) {
                    textMessage.setValue(msgContent);
                }
            }
        }
    };
    /**
     * Bits: 1 is the message LiveData, 2 the handler, 4 the view model and 8 a full invalidate; 16
     * and 32 are set only on the local copy inside executeBindings to record whether the text was
     * empty. Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * resets the flags to 8.
     */
    public long dirtyFlags = -1L;
    static {
        includedLayouts = null;
        // Maps four views that carry no binding expression to slots 9 to 12 of the array that
        // mapBindings fills.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.com.galrelio.onlinehospital.R.id.mTitleBar, 9);
        viewIdMap.put(cn.com.galrelio.onlinehospital.R.id.tvHint, 10);
        viewIdMap.put(cn.com.galrelio.onlinehospital.R.id.tvHintContent, 11);
        viewIdMap.put(cn.com.galrelio.onlinehospital.R.id.clBottom, 12);
    }

    public ImActivityMsgBatchSendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root, the bound views and the four views from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    /**
     * Stores the click handler and sets bit 2, so the next pass attaches throttled clicks to
     * tvSend and tvLabel again; 57 is the same id that setVariable routes here.
     */
    @Override
    public void setHandler(SingleClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * LiveData changes arrive with field id 0, so only those set bit 1 and return true; any other
     * id returns false and triggers no rebind from this path.
     */
    public final boolean onContentChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        SingleClickListener handler;
        MsgBatchSendViewModel viewModel;
        boolean isMsgNotEmpty;
        String msgLengthHint;
        String messageTextVMGetValue;
        // Copying and clearing the flags under the lock means a bit set by another thread during
        // this pass stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        handler = this.handler;
        viewModel = this.viewModel;
        isMsgNotEmpty = false;
        // Mask 13 is bits 1, 4 and 8: the text depends on the LiveData's value, on which view
        // model holds it and on a full refresh.
        if ((dirtyFlags & 13) != 0) {
            MutableLiveData<String> messageText = viewModel != null ? viewModel.getMessageText() : null;
            // Registers local field 0 on the current LiveData, so after setViewModel the new view
            // model's LiveData is observed in place of the old one.
            updateLiveDataRegistration(0, messageText);
            messageTextVMGetValue = messageText != null ? messageText.getValue() : null;
            isMsgNotEmpty = !StringUtils.isEmpty(messageTextVMGetValue);
            if ((dirtyFlags & 13) != 0) {
                // Records the non-empty or empty case as bit 32 or 16 for the hint computation
                // below.
                dirtyFlags |= isMsgNotEmpty ? 32 : 16;
            }
        } else {
            messageTextVMGetValue = null;
        }
        msgLengthHint = null;
        if ((dirtyFlags & 32) != 0) {
            // If the text is not empty, the hint is length/500. For example, 12 characters give
            // "12/500".
            int messageTextVMGetValueLength = messageTextVMGetValue != null ? messageTextVMGetValue.length() : 0;
            msgLengthHint = messageTextVMGetValueLength + "/500";
        }
        if ((dirtyFlags & 13) != 0) {
            // If the text is empty, the hint is fixed at "0/500".
            if (!isMsgNotEmpty) {
                msgLengthHint = "0/500";
            }
        } else {
            // Outside mask 13 the hint is never applied, because the setText calls below use the
            // same mask.
            msgLengthHint = null;
        }
        // Bit 8 comes from invalidateAll, so backgrounds and the text watcher are installed on a
        // full refresh, not on every text change.
        if ((dirtyFlags & 8) != 0) {
            ViewBindingAdapter.setBackground(this.clTop, ShapeFactory.getInstance().createSolid(6, -1));
            ViewBindingAdapter.setBackground(this.clContent, ShapeFactory.getInstance().createSolid(6, -1));
            ViewBindingAdapter.setBackground(this.etContent, ShapeFactory.getInstance().createSolid(4, -328966));
            // Passes the inverse listener as the text-attribute-changed callback, so every change
            // to the edit box calls textInverseListener.onChange.
            TextViewBindingAdapter.setTextWatcher(etContent, null, null, null, textInverseListener);
            ViewBindingAdapter.setBackground(this.tvTitle, ShapeFactory.getInstance().createStroked(5.0F, -2036481, -1));
            ViewBindingAdapter.setBackground(this.tvCount, ShapeFactory.getInstance().createStroked(5.0F, -2036481, -1));
            ViewBindingAdapter.setBackground(this.tvLabel, ShapeFactory.getInstance().createSolid(4, -526345));
        }
        if ((dirtyFlags & 13) != 0) {
            // The library adapter leaves the text alone when it already matches, which keeps a
            // user edit echoed back from the LiveData from looping through textInverseListener.
            TextViewBindingAdapter.setText(this.etContent, messageTextVMGetValue);
            TextViewBindingAdapter.setText(this.tvWordCount, msgLengthHint);
        }
        // Mask 10 is bits 2 and 8, a new handler or a full refresh; both views get the same
        // handler.
        if ((dirtyFlags & 10) != 0) {
            ViewBindings.bindThrottledClick(this.tvSend, handler);
            ViewBindings.bindThrottledClick(this.tvLabel, handler);
        }
    }

    /**
     * Stores the view model and sets bit 4, so the next pass registers its message LiveData and
     * reads it.
     */
    public void setViewModel(MsgBatchSendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bits; because 8 is part of masks
            // 13 and 10, every binding still runs.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the message LiveData, exists, matching the count of 1 passed to the
     * super constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentChanged((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (57 == variableId) {
            setHandler((SingleClickListener) value);
            return true;
        } else if (87 != variableId) {
            return false;
        } else {
            setViewModel((MsgBatchSendViewModel) value);
            return true;
        }
    }

    /**
     * Fills the view fields from the mapped slots and clears the tags that mapBindings used to
     * find them; invalidateAll comes last so the first pass finds every field assigned.
     */
    public ImActivityMsgBatchSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ShadowLayout) bindings[12], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (AppCompatEditText) bindings[6], (TitleBarLayout) bindings[9], (TextView) bindings[2], (FontTextView) bindings[8], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3]);
        clTop.setTag(null);
        clContent.setTag(null);
        etContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        tvWordCount = (TextView) bindings[7];
        tvWordCount.setTag(null);
        tvTitle.setTag(null);
        tvSend.setTag(null);
        tvCount.setTag(null);
        tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
