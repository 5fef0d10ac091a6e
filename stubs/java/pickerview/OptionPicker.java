package pickerview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import pickerconfig.PickerConfig;

/**
 * Stand-in for the picker view library's options picker (Android-PickerView's options view, under the package the
 * app names): one wheel of the items given, the confirmed index told to the config's options listener.
 */
public class OptionPicker extends BasePickerView {

    private final List<String> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionPicker(PickerConfig config) {
        super(config);
    }

    /** The items of the wheel (shown by their text); the first is selected. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object item : list) {
                items.add(String.valueOf(item));
            }
        }
        if (wheel != null) {
            fill();
        }
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = newWheel(row.getContext());
        fill();
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    private void fill() {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        wheel.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        wheel.setValue(0);
    }

    @Override
    protected void onSubmit(View submit) {
        if (items.isEmpty() || config.optionsSelectListener == null) {
            return;
        }
        config.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
    }
}
