/*
 * Status label with white text whose background color is chosen from an integer status code.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nim.uikit.R;

public class CerifitaionStatusTextView extends AppCompatTextView {
    public CerifitaionStatusTextView(@NonNull Context context) {
        this(context, null);
    }

    public CerifitaionStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CerifitaionStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(Color.WHITE);
    }

    /**
     * Status 3 uses the error color from the imported library R class, while 2 and the pair 5 and
     * 6 each use their own app color. Every other value, including 0 or negative numbers, falls
     * back to the default color. Each color resource is loaded as a drawable and set as the whole
     * background, replacing whatever background was there.
     */
    public void setStatus(int status){
        switch (status) {
            case 3:
                setBackground(getResources().getDrawable(R.color.design_default_color_error));
                break;
            case 2:
                setBackground(getResources().getDrawable(cn.com.galrelio.onlinehospital.R.color.color_e8c9aa));
                break;
            case 6:
            case 5:
                setBackground(getResources().getDrawable(cn.com.galrelio.onlinehospital.R.color.color_53c9c7));
                break;
            default:
                setBackground(getResources().getDrawable(cn.com.galrelio.onlinehospital.R.color.color_ff9384));
        }
    }
}
