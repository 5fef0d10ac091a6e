/*
 * Abstract base for a single radio button layout. It holds the dosing text variable that the
 * concrete binding writes into the button.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonDosingLayoutBinding extends ViewDataBinding {
    // variables
    public String mDosingText;

    public RadioButtonDosingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
