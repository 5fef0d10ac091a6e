package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

/**
 * Data-binding base for layout promotion_recycler_item_select_send_edu_patient: the views
 * PromotionRecyclerItemSelectSendEduPatientBindingImpl hands in from its bindings array, and the
 * variables it binds.
 */
public abstract class PromotionRecyclerItemSelectSendEduPatientBinding extends ViewDataBinding {
    protected PatientEntity mPatient;
    public final ImageView avatarView;
    public final ImageView selectIcon;
    public final TextView nameText;
    public final TextView tvSent;
    public final TextView infoText;
    public final View cardBackground;
    public PromotionRecyclerItemSelectSendEduPatientBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, ImageView selectIcon, TextView nameText, TextView tvSent, TextView infoText, View cardBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.selectIcon = selectIcon;
        this.nameText = nameText;
        this.tvSent = tvSent;
        this.infoText = infoText;
        this.cardBackground = cardBackground;
    }
    public PatientEntity getPatient() {
        return mPatient;
    }
    public abstract void setPatient(PatientEntity patient);
}
