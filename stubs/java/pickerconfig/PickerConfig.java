package pickerconfig;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import pickerlistener.OnOptionsSelectListener;
import pickerlistener.OnTimeSelectListener;

/**
 * Stand-in for the picker view library's options holder (Android-PickerView, under the package the app names): what
 * the app's builders in {@code app.picker} set for an options picker ({@link #TYPE_OPTIONS}) or a time picker
 * ({@link #TYPE_TIME}), read by the pickers in {@code pickerview}.
 */
public class PickerConfig {

    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    public final int type;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Options picker: wheels do not loop, centre the label, scale the text (given together). */
    public boolean noLoop;
    public boolean center;
    public boolean scale;

    /** Line spacing multiplier of the wheel items. */
    public float itemSpacing = 1.6f;
    public boolean cyclic;
    public boolean centerLabel = true;
    public int dividerColor = 0xFFD5D5D5;
    /** Wheel text size, in sp. */
    public int textSize = 18;
    public String titleText = "";
    public int itemsVisibleCount = 5;
    public Calendar date;
    public ViewGroup decorView;
    public int layoutRes;
    public String labelYear = "";
    public String labelMonth = "";
    public String labelDay = "";
    public String labelHours = "";
    public String labelMinutes = "";
    public String labelSeconds = "";
    public boolean drawDivider = true;
    public Calendar startDate;
    public Calendar endDate;
    public int style;
    public String cancelText = "取消";
    public String submitText = "确定";
    public int submitColor = 0xFF1677FF;
    public int cancelColor = 0xFF666666;
    public int titleBgColor = 0xFFF5F5F5;
    public int backgroundColor = 0xFFFFFFFF;
    public int textColorCenter = 0xFF222222;
    public int textColorOut = 0xFFA8A8A8;
    public boolean outSideCancelable = true;
    /** Time picker: which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] typeFlags = {true, true, true, false, false, false};

    public PickerConfig(int type) {
        this.type = type;
    }
}
