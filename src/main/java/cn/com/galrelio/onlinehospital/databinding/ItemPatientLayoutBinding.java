/*
 * Base binding type for the patient list item. It exposes the head image, tag list, name and info
 * views plus the patient being shown, and ItemPatientLayoutBindingImpl does the binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

public abstract class ItemPatientLayoutBinding extends ViewDataBinding {

    public final ImageView headImage;
    public final RecyclerView tagList;
    public final TextView nameText;
    public final TextView infoText;
    /**
     * Written by setPatient in the implementation, which also schedules the rebind that reads it.
     */
    public PatientEntity patient;

    public ItemPatientLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImage, RecyclerView tagList, TextView nameText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.tagList = tagList;
        this.nameText = nameText;
        this.infoText = infoText;
    }
}
