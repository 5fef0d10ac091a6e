/*
 * Keeps the seven views of the medicine info card, fixed at construction, and the three variables
 * bindAdapter, drawableStyle and attachment, the last typed MedicineInfoAttachment. Setters are
 * abstract, so storing a value and updating the views is left to the subclass. The getters return
 * the fields as they stand, which are null until first set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.attachment.history.MedicineInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout view_holder_medicine_info_layout: the views
 * ViewHolderMedicineInfoLayoutBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ViewHolderMedicineInfoLayoutBinding extends ViewDataBinding {
    /**
     * Protected fields written by the subclass setters; reading them gives no sign whether a
     * rebind is still pending.
     */
    protected BaseBindAdapter mBindAdapter;
    protected SingleClickListener mDrawableStyle;
    protected MedicineInfoAttachment mAttachment;
    public final LinearLayout flList;
    public final FontTextView titleView;
    public final TextView timeText;
    public final TextView diagnoseText;
    public final TextView textView177;
    public final View view13;
    public final View view14;
    /**
     * The _localFieldCount argument is passed straight to ViewDataBinding, and the seven views are
     * stored in parameter order.
     */
    public ViewHolderMedicineInfoLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flList, FontTextView titleView, TextView timeText, TextView diagnoseText, TextView textView177, View view13, View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flList = flList;
        this.titleView = titleView;
        this.timeText = timeText;
        this.diagnoseText = diagnoseText;
        this.textView177 = textView177;
        this.view13 = view13;
        this.view14 = view14;
    }
    public BaseBindAdapter getBindAdapter() {
        return mBindAdapter;
    }
    /**
     * Returns the stored SingleClickListener that goes under the name drawableStyle.
     */
    public SingleClickListener getDrawableStyle() {
        return mDrawableStyle;
    }
    public MedicineInfoAttachment getAttachment() {
        return mAttachment;
    }
    public abstract void setBindAdapter(BaseBindAdapter bindAdapter);
    public abstract void setDrawableStyle(SingleClickListener drawableStyle);
    public abstract void setAttachment(MedicineInfoAttachment attachment);
}
