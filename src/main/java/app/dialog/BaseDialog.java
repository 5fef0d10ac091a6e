package app.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialogs shown as fragments, created through the no-argument constructor the
 * fragment manager needs.
 */
public abstract class BaseDialog extends DialogFragment {

    public BaseDialog() {
        super();
    }
}
