/*
 * Gives view-binding access to a row whose root is the ConstraintLayout held in rootLayout.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemUsefulExpressionManagerBinding implements ViewBinding {

    // fields
    public androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Methods
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
        
}
