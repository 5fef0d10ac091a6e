/*
 * Fluent builder for an options picker. It creates one PickerConfig of TYPE_OPTIONS, and each
 * setter writes into it and returns the builder so calls can chain. build then passes that config
 * to a new OptionPicker.
 */
package app.picker;

import android.content.Context;

import pickerconfig.PickerConfig;
import pickerlistener.OnOptionsSelectListener;
import pickerview.OptionPicker;

/**
 * Builder class for building the options picker.
 */
public class OptionsPickerBuilder {
    public PickerConfig config;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // Context and listener live on the config, so build hands them over together with every
        // other setting.
        config = new PickerConfig(PickerConfig.TYPE_OPTIONS);
        config.context = context;
        config.optionsSelectListener = listener;
    }

    /**
     * Sets the three option flags together.
     */
    public OptionsPickerBuilder setFlags(boolean noLoop, boolean center, boolean scale) {
        // One call overwrites all three flags, so pass the current values of any that should not
        // change.
        config.noLoop = noLoop;
        config.center = center;
        config.scale = scale;
        return this;
    }

    public OptionsPickerBuilder setItemSpacing(float spacing) {
        config.itemSpacing =spacing;
        return this;
    }

    /**
     * Create  OptionPicker
     */
    public OptionPicker build() {
        // Each call constructs a new OptionPicker from the config as it stands now.
        return new OptionPicker(config);
    }


}
