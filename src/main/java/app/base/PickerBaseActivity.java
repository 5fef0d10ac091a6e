/*
 * Abstract dialog base that adds only a no-argument constructor passing straight to BaseDialog.
 */
package app.base;

import app.dialog.BaseDialog;

public abstract class PickerBaseActivity extends BaseDialog {


    public PickerBaseActivity() {
        super();
    }

}
