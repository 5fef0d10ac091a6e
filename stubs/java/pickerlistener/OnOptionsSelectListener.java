package pickerlistener;

import android.view.View;

/**
 * Stand-in for the picker view library's option listener (Android-PickerView, which no registry here serves, under
 * the package the app names): told the chosen index of each option wheel when the choice is confirmed.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
