/*
 * Quantity stepper whose value lives in the observable string count, bound into an inflated layout
 * with minus and plus buttons and an editable field. The buttons step the integer currentCount and
 * write it to count. A text watcher on the edit field reacts to each change: it turns 0 into 1,
 * caps values at maxCount, updates the canDecrease and canIncrease flags and reports getCountValue
 * to the listener. Typed input changes count but not currentCount, so the next button press steps
 * from the last stepped or set value.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.CustemCountLayoutBinding;

import app.binding.SingleClickListener;

import util.Logger;
import util.StringUtils;

public class CountLayout extends FrameLayout {
    public CustemCountLayoutBinding binding;
    public ObservableField count = new ObservableField<>("0");
    public ObservableBoolean canDecrease = new ObservableBoolean(true);
    public ObservableBoolean canIncrease = new ObservableBoolean(true);
    /**
     * Counter the buttons step from; setCount and reset write it directly.
     */
    public int currentCount = 1;
    public int minCount = 1;
    public int maxCount = Integer.MAX_VALUE;
    public OnCountChangeListener countChangeListener;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text, as after reset, skips clamping, flag updates and the listener.
            if (TextUtils.isEmpty(s)) return;
            if (TextUtils.equals(s, "0")) {
                CountLayout.this.count.set("1");
            }
            // Flags and the cap read count, not s: with maxCount 5 and 7 in count, canIncrease
            // turns false, count becomes 5 and the listener gets 5.
            canDecrease.set(getCountValue() > minCount);
            canIncrease.set(getCountValue() < maxCount);
            if (getCountValue() >= maxCount) {
                CountLayout.this.count.set(String.valueOf(maxCount));
            }
            if (countChangeListener != null) {
                countChangeListener.onCountChanged(getCountValue());
            }
        }
    };


    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.imgLess) {
                decrement();
            } else if (id == R.id.imgAdd) {
                increment();
            }
        }
    };

    public CountLayout(Context context) {
        this(context, null);
    }

    public CountLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CustemCountLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setVariable(BR.count, count);
        binding.setVariable(BR.onClick, clickListener);
        binding.setVariable(BR.enableLess, canDecrease);
        binding.setVariable(BR.enableAdd, canIncrease);
        binding.etCount.addTextChangedListener(textWatcher);
    }

    /**
     * No upper bound here; exceeding maxCount is left to the text watcher's cap.
     */
    public final void increment() {
        currentCount += 1;
        count.set(String.valueOf(currentCount));
    }

    public void reset() {
        currentCount = 0;
        count.set("");
    }

    /**
     * Falls back to "0" only when no binding exists; otherwise returns count as is, which may be
     * empty after reset.
     */
    public String getCountText() {
        if (binding == null) {
            return "0";
        } else {
            return (String) count.get();
        }
    }

    public int getCountValue() {
        if (binding == null || StringUtils.isEmpty((String) count.get())) {
            return 0;
        } else {
            return Integer.parseInt((String) count.get());
        }
    }

    /**
     * Stops at 1 regardless of minCount.
     */
    public final void decrement() {
        if (currentCount <= 1) {
            return;
        }
        currentCount -= 1;
        count.set(String.valueOf(currentCount));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (binding == null) return;
        if (visibility == GONE) {
            // The watcher is removed while the window is gone; removing before adding keeps
            // repeated visible calls from registering it twice.
            binding.etCount.removeTextChangedListener(textWatcher);
        } else {
            binding.etCount.removeTextChangedListener(textWatcher);
            binding.etCount.addTextChangedListener(textWatcher);
        }
    }

    public void setCount(String s) {
        try {
            // Empty input and unparseable text both give 1; a parsed negative such as "-3" stays
            // in currentCount while count shows 1.
            currentCount = Integer.parseInt(StringUtils.isEmpty(s) ? "1" : s);
        } catch (Exception e) {
            currentCount = 1;
        }
        Logger.log("CountLayout", "number : " + currentCount);
        count.set(String.valueOf(Math.max(currentCount, 1)));
    }

    public void setEnableInput(boolean enabled) {
        // Only the edit field is toggled; the buttons keep following their own flags.
        binding.etCount.setEnabled(enabled);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Only the flag is recomputed; a current value above the new maximum stays until the text
        // changes.
        canIncrease.set(getCountValue() < maxCount);
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
        canDecrease.set(getCountValue() > minCount);
    }

    public void setOnCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public void setCount(int number) {
        currentCount = number;
        Logger.log("CountLayout", "number : " + currentCount);
        count.set(String.valueOf(Math.max(currentCount, 1)));
    }

    public interface OnCountChangeListener {
        void onCountChanged(int number);
    }
}
