/*
 * Declares the binding for a patient-setting dialog: two ConstraintLayouts, four ImageViews,
 * several text views and two included line layouts. Its patient and presenter variables are set
 * through abstract setters that the subclass implements. The inflate methods build it from layout
 * dialog_patient_setting.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class DialogPatientSettingBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;

    public final ConstraintLayout contentLayout;

    public final ImageView ivDeleteService;

    public final ImageView ivEditPatientInfo;

    public final ImageView ivAction;

    public final ImageView ivExpandAssistant;

    public final TextView nameText;

    public final TextView sexText;

    public final TextView tvAge;

    public final FontTextView tvName;

    public final TextView tvCancelService;

    public final ViewLineBinding topLine;

    public final ViewLineBinding bottomLine;

    /**
     * Has no initializer, so getPatient returns null until a patient is stored here.
     */
    public PatientEntity mPatient;

    public SingleClickListener mPresenter;

    /**
     * The parameter names differ from the fields they fill, so position decides. The ImageViews
     * fill ivDeleteService, ivEditPatientInfo, ivAction and ivExpandAssistant in that order.
     * ageText fills tvAge, titleText fills tvName and emptyText fills tvCancelService.
     */
    public DialogPatientSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, ConstraintLayout contentLayout,
            ImageView avatarView, ImageView editIcon, ImageView deleteIcon, ImageView arrowIcon,
            TextView nameText, TextView sexText, TextView ageText, FontTextView titleText,
            TextView emptyText, ViewLineBinding topLine, ViewLineBinding bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first layout parameter goes to clContent, not to a field named root.
        this.clContent = root;
        this.contentLayout = contentLayout;
        this.ivDeleteService = avatarView;
        this.ivEditPatientInfo = editIcon;
        this.ivAction = deleteIcon;
        this.ivExpandAssistant = arrowIcon;
        this.nameText = nameText;
        this.sexText = sexText;
        this.tvAge = ageText;
        this.tvName = titleText;
        this.tvCancelService = emptyText;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
    }

    public PatientEntity getPatient() {
        return mPatient;
    }

    public abstract void setPatient(PatientEntity patient);

    public abstract void setPresenter(SingleClickListener presenter);

    public static DialogPatientSettingBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPatientSettingBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, using the given component, so the caller
        // adds the root view itself.
        return inflateInternal(inflater, R.layout.dialog_patient_setting, null, false, component);
    }
}
