/*
 * Abstract Dialog base: subclasses supply the content view, the footer view and the item list, and
 * the constructor only forwards the context and theme resource to Dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class PickerDialog extends Dialog {


    public PickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract View getContentView();
    public abstract View getFooterView();
    public abstract List getItems();

}
