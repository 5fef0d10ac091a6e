/*
 * Shows a numeric code as six boxes drawn from the text of one EditText laid over them. The
 * field's text and cursor are transparent, so it takes taps and typing while the digits appear
 * only in the boxes. Each text change goes through afterTextChanged to showCode, which refills and
 * re-borders every box from the current text. The listener then hears the change, and also hears
 * completion when the length reaches CODE_LENGTH.
 */
package cn.com.galrelio.onlinehospital.widget.verfycode;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.drawable.ShapeFactory;
import app.util.DensityUtils;

/**
 * SMS code input: one box per digit over a hidden text field that takes the typing. The listener
 * hears every change, and once all boxes are filled.
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * Sets both the number of boxes and the LengthFilter cap, so the text can never be longer than
     * the boxes array.
     */
    private static final int CODE_LENGTH = 6;

    private static final int COLOR_BOX = 0xFFE5E5E5;

    private static final int COLOR_CURRENT = 0xFF639EF0;

    private final TextView[] boxes = new TextView[CODE_LENGTH];

    private final EditText editText;

    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = DensityUtils.dp2px(44);
        int gap = DensityUtils.dp2px(8);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(0xFF333333);
            box.setTextSize(24);
            // Width 0 with weight 1 splits the row evenly among the boxes. Each box is 44dp high.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1f);
            // The gap goes only between boxes, so the first one lines up with the row's start.
            params.setMarginStart(i == 0 ? 0 : gap);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text, background and cursor hide the field itself; what shows comes from the
        // boxes beneath it.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode();
                // With no listener set, the boxes still update and nothing else happens.
                if (inputCompleteListener != null) {
                    inputCompleteListener.onInputChanged();
                    // This fires each time a change leaves exactly six digits, for example again
                    // after one digit is deleted and retyped.
                    if (s.length() == CODE_LENGTH) {
                        inputCompleteListener.onInputComplete();
                    }
                }
            }
        });
        // The field is added after the row, so it sits on top at the same height and receives the
        // touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        // Draws the empty boxes once before any typing, with the first box highlighted.
        showCode();
    }

    private void showCode() {
        String code = editText.getText().toString();
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The highlighted box is the next one to fill, capped at the last box. Example: 0
            // digits → box 0, 3 → box 3, 6 → box 5.
            int border = i == Math.min(code.length(), CODE_LENGTH - 1) ? COLOR_CURRENT : COLOR_BOX;
            // A new background drawable is made for every box on every change, with the border
            // color chosen above.
            boxes[i].setBackground(ShapeFactory.getInstance().createStrokeDrawable(DensityUtils.dp2px(4), DensityUtils.dp2px(1), border, Color.WHITE));
        }
    }

    /**
     * Text set through this field also passes through the watcher, so the boxes and the listener
     * follow it.
     */
    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public interface InputCompleteListener {

        void onInputChanged();

        void onInputComplete();
    }
}
