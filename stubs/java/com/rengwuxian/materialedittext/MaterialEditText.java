package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for MaterialEditText ({@code com.rengwuxian.materialedittext.MaterialEditText}). The served 2.1.4 extends
 * the old support library's {@code android.support.v7.widget.AppCompatEditText} (com.android.support:appcompat-v7,
 * which no registry here serves), so it cannot load beside AndroidX. The app uses it as a text field only.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
