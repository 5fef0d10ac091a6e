/*
 * Holds a single root ConstraintLayout and returns it as the ViewBinding root; the field stays
 * null until something assigns it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGraphicConsultationHelpBinding implements ViewBinding {

    public ConstraintLayout rootLayout;

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
