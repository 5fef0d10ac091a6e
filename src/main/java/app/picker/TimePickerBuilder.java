/*
 * Fluent builder for the time picker. The constructor creates a PickerConfig of TYPE_TIME that
 * holds the context and the selection listener. Each setter stores one or a few values on that
 * config and returns this so calls chain, and build passes the config to a new TimePickerView. No
 * setter validates its argument or reads another field, so setters may be called in any order
 * before build. The Calendar objects and the boolean array are stored as references, so a caller
 * that changes them later also changes what the config holds.
 */
package app.picker;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import pickerconfig.PickerConfig;
import pickerlistener.OnTimeSelectListener;
import pickerview.TimePickerView;

/**
 * Builder class for building the time picker.
 */
public class TimePickerBuilder {
    public PickerConfig config;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener){

        // The type constant puts the shared config into time mode, and the listener is kept on the
        // config so build passes it on with everything else.
        config = new PickerConfig(PickerConfig.TYPE_TIME);
        config.context = context;
        config.timeSelectListener = listener;
    }


    /**
     * @param cyclic whether the wheels loop.
     */
    public TimePickerBuilder setCyclic(boolean cyclic) {
        this.config.cyclic = cyclic;
        return this;
    }

    /**
     * @param center whether center the label.
     */
    public TimePickerBuilder setCenterLabel(boolean center) {
        this.config.centerLabel = center;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color){
        this.config.dividerColor = color;
        return this;
    }


    /**
     * @param textSizeSp set text size.
     */
    public TimePickerBuilder setTextSize(int textSizeSp){
        // The value is stored unchanged; no unit conversion happens here despite the sp in the
        // parameter name.
        this.config.textSize = textSizeSp;
        return this;
    }

    public TimePickerBuilder setTitleText(String title){
        config.titleText = title;
        return this;
    }

    /**
     * @param count number of visible items.
     */
    public TimePickerBuilder setItemsVisibleCount(int count) {
        // No bounds check is made, so zero or negative counts are stored as given.
        config.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date){
        // The Calendar reference itself is stored, not a copy, so later edits to the caller's
        // object show up in config.date.
        config.date = date;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup viewGroup){
        // A null view group is stored as given; nothing here checks it.
        config.decorView = viewGroup;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res){
        config.layoutRes = res;
        return  this;
    }

    public TimePickerBuilder setLabels(String year, String month, String day, String hours, String minutes, String seconds){
        // All six labels are replaced in one call, so pass the current text for any label that
        // should stay, because a null argument overwrites it.
        config.labelYear = year;
        config.labelMonth = month;
        config.labelDay = day;
        config.labelHours = hours;
        config.labelMinutes = minutes;
        config.labelSeconds = seconds;
        return  this;
    }

    /**
     * @param spacing The spacing between items.
     */
    public TimePickerBuilder setItemSpacing(float spacing){
        config.itemSpacing =  spacing;
        return  this;
    }

    public TimePickerBuilder setDrawDivider(boolean drawDivider){
        config.drawDivider = drawDivider;
        return  this;
    }

    public TimePickerBuilder setRange(Calendar start, Calendar end){
        // Both ends are stored as given, with no check that start comes before end, and either may
        // be null.
        config.startDate = start;
        config.endDate = end;
        return  this;
    }

    public TimePickerBuilder setStyle(int style) {
        config.style = style;
        return this;
    }

    public TimePickerBuilder setCancelText(String text){
        config.cancelText = text;
        return  this;
    }

    public TimePickerBuilder setSubmitText(String text){
        config.submitText = text;
        return  this;
    }

    public TimePickerBuilder setSubmitColor(int color){
        config.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color){
        config.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color){
        config.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color){
        config.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color){
        config.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable){
        config.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setBackgroundColor(int color){
        config.backgroundColor = color;
        return this;
    }

    /**
     * @param type pick type:year、month、day、hours、minutes、seconds
     */
    public TimePickerBuilder setTypeFlags(boolean[] type) {
        // The array is stored directly, with its length and element order unchecked, so editing it
        // afterwards changes config.typeFlags.
        config.typeFlags = type;
        return this;
    }

    /**
     * Create  TimePicker
     */
    public TimePickerView build(){
        // Each call constructs a new TimePickerView from the config as it stands now, so one
        // builder can produce several pickers.
        return new TimePickerView(config);
    }
}
