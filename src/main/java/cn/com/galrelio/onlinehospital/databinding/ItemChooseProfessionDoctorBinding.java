/*
 * Abstract base for the doctor list-row binding: it holds the bound DoctorEntity and six child
 * views, and leaves dirty tracking and view updates to the subclass that locates the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemChooseProfessionDoctorBinding extends ViewDataBinding {

    // variables
    public DoctorEntity  doctor;

    // views
    public final AppCompatImageView avatarImage;
    public final TextView statusText;
    public final TextView specialtyText;
    public final TextView hospitalText;
    public final FontTextView nameText;
    public final TextView sectionText;

    /**
     * The views arrive already resolved and are stored as given. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks, and the shown implementation
     * passes 0.
     */
    public ItemChooseProfessionDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarImage
        , TextView statusText
        , TextView specialtyText
        , TextView hospitalText
        , FontTextView nameText
        , TextView sectionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.specialtyText = specialtyText;
        this.hospitalText = hospitalText;
        this.nameText = nameText;
        this.sectionText = sectionText;
    }
}
