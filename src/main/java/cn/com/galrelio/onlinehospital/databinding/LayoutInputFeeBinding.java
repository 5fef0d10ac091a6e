/*
 * Declares the fields and setters of a fee input binding: a title text, a suffix text and an
 * observable input value, plus the edit field and title view handed in by a subclass constructor.
 * The setters are abstract; the implementing class stores each value, marks it dirty and requests
 * a rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInputFeeBinding extends ViewDataBinding {
    public String mTitleText;
    public String mSuffixText;
    public ObservableField mInputValue;
    public final EditText inputEdit;
    public final TextView titleView;

    public LayoutInputFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.titleView = titleView;
    }

    public ObservableField getInputValue() {
        return mInputValue;
    }

    public abstract void setInputValue(ObservableField inputValue);

    public abstract void setTitleText(String titleText);

    public abstract void setSuffixText(String suffixText);
}
