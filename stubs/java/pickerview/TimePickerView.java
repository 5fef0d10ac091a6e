package pickerview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import pickerconfig.PickerConfig;

/**
 * Stand-in for the picker view library's time picker (Android-PickerView's time view, under the package the app
 * names): a wheel for each of year, month, day, hours, minutes and seconds the config's type flags show, kept inside
 * the config's start and end dates, starting at its date (or now); the confirmed date goes to the time listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    /** The date the wheels show; fields without a wheel keep the starting date's values. */
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerConfig config) {
        super(config);
        start = config.startDate != null ? (Calendar) config.startDate.clone() : yearStart(1900);
        end = config.endDate != null ? (Calendar) config.endDate.clone() : yearStart(2100);
        if (config.date != null) {
            current.setTimeInMillis(config.date.getTimeInMillis());
        }
        clampToRange();
    }

    @Override
    protected void addWheels(LinearLayout row) {
        String[] labels = {config.labelYear, config.labelMonth, config.labelDay,
                config.labelHours, config.labelMinutes, config.labelSeconds};
        for (int i = 0; i < FIELDS.length; i++) {
            boolean shown = config.typeFlags == null || (i < config.typeFlags.length && config.typeFlags[i]);
            if (!shown) {
                continue;
            }
            final int index = i;
            final String label = labels[i] == null ? "" : labels[i];
            NumberPicker wheel = newWheel(row.getContext());
            wheel.setFormatter(value -> (value < 10 && index > 0 ? "0" + value : String.valueOf(value)) + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        refreshWheels();
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) {
            value -= 1;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day inside the new month
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        clampToRange();
        refreshWheels();
    }

    /** Sets each wheel's range from the fields above it and the start and end dates, and its value. */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? start.get(field) : current.getActualMinimum(field);
            int max = field == Calendar.YEAR ? end.get(field) : current.getActualMaximum(field);
            if (atStart) {
                min = Math.max(min, start.get(field));
            }
            if (atEnd) {
                max = Math.min(max, end.get(field));
            }
            int value = current.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                int shift = field == Calendar.MONTH ? 1 : 0;
                wheel.setMinValue(min + shift);
                wheel.setMaxValue(max + shift);
                wheel.setValue(value + shift);
            }
        }
    }

    private void clampToRange() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (config.timeSelectListener != null) {
            config.timeSelectListener.onTimeSelect(current.getTime(), submit);
        }
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }
}
