package pickerlistener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the picker view library's time listener (Android-PickerView, under the package the app names): told
 * the chosen date and time when the choice is confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
