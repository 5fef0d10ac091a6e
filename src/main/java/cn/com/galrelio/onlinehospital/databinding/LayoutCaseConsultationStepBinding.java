/*
 * Declares the abstract data-binding base for a step indicator with two step icons and three step
 * labels, driven by a nullable Boolean selected variable.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutCaseConsultationStepBinding extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatImageView stepIcon1;
    public final androidx.appcompat.widget.AppCompatImageView stepIcon2;
    public final FontTextView stepText1;
    public final FontTextView stepText2;
    public final FontTextView stepText3;

    // variables
    public Boolean mSelected;

    // setters
    public abstract void setSelected(Boolean selected);
    // Methods
      public LayoutCaseConsultationStepBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ,androidx.appcompat.widget.AppCompatImageView stepIcon1
        ,androidx.appcompat.widget.AppCompatImageView stepIcon2
        ,FontTextView stepText1
        ,FontTextView stepText2
        ,FontTextView stepText3
        ) {
        // Views are stored in parameter order, so subclasses must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.stepIcon1 = stepIcon1;
        this.stepIcon2 = stepIcon2;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepText3 = stepText3;
    }
        
}
