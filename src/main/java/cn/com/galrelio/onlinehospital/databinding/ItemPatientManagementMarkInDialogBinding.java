/*
 * Base binding type for one patient management mark row in a dialog. It exposes the title view and
 * the mark being shown.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientManagementMarkBean;

public abstract class ItemPatientManagementMarkInDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    /**
     * Set by setMark in the implementation, which also requests the rebind.
     */
    public PatientManagementMarkBean mark;

    public ItemPatientManagementMarkInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
