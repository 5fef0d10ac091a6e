/*
 * Declares the view holder for a prescription-drug row in a message. The row has an image, a name,
 * usage, remark and count views, plus the drug that feeds them. Callers create the row through the
 * static inflate methods and then set the drug. The concrete subclass turns that drug into text
 * and visibility on each rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.home.doctorToList.DiagnosePrescriptionDrug;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemMsgMedicineLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final TextView usageText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView countText;

    /**
     * The drug shown by the row, read during every rebind. Assigning it directly does not mark the
     * binding dirty; the subclass setter does.
     */
    @Bindable
    public DiagnosePrescriptionDrug mDrug;

    /**
     * Stores the child views already found in the layout. The int goes straight to the parent as
     * its count of observed local fields.
     */
    public ItemMsgMedicineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImage, FontTextView nameText, TextView usageText, TextView remarkText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.nameText = nameText;
        this.usageText = usageText;
        this.remarkText = remarkText;
        this.countText = countText;
    }

    @NonNull
    public static ItemMsgMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its own container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_medicine_layout, null, false, bindingComponent);
    }

}
