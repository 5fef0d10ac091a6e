/*
 * Declares the binding for a dialog made of an included bottom title, a RecyclerView of marks, a
 * cancel TextView and a divider view. It has one click-handler variable, whose setter the
 * implementation class supplies. The static inflate methods build it from layout
 * dialog_patient_management_marks.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class DialogPatientManagementMarksBinding extends ViewDataBinding {
    public final LayoutDialogBottomTitleBinding titleBinding;

    public final RecyclerView marksList;

    public final TextView tvCancel;

    public final View lineView;

    /**
     * Only setClickHandler in the implementation also schedules the rebind that applies this
     * handler to views; writing the field directly changes nothing on screen.
     */
    public SingleClickListener clickHandler;

    public DialogPatientManagementMarksBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutDialogBottomTitleBinding titleBinding,
            RecyclerView marksList, TextView tvCancel, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.marksList = marksList;
        this.tvCancel = tvCancel;
        this.lineView = lineView;
    }

    public abstract void setClickHandler(SingleClickListener clickHandler);

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static DialogPatientManagementMarksBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPatientManagementMarksBinding inflate(
            LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflateInternal(inflater, R.layout.dialog_patient_management_marks, null, false, component);
    }
}
