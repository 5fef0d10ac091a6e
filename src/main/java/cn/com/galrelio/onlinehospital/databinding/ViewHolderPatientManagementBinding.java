/*
 * Abstract data-binding base for a patient management card. It keeps final references to the
 * content text, the own text and the ownTitle font text view, plus the attachment variable. A
 * subclass supplies the mapped views through the constructor and must implement setAttachment.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ViewHolderPatientManagementBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView own;
    @NonNull
    public final FontTextView ownTitle;
    // variables
    public cn.com.galrelio.onlinehospital.model.attachment.PatientManagementAttachment mAttachment;

    public ViewHolderPatientManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , TextView own
        , FontTextView ownTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.own = own;
        this.ownTitle = ownTitle;
    }

    public abstract void setAttachment(@Nullable cn.com.galrelio.onlinehospital.model.attachment.PatientManagementAttachment Attachment);
}
