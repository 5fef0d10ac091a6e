/*
 * An image view that shows one of the message icons, chosen by a numeric type passed to setType.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.com.galrelio.onlinehospital.R;

public class MessageImageView extends AppCompatImageView {
    public MessageImageView(@NonNull Context context) {
        this(context,null);
    }

    public MessageImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MessageImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Types 1 and 2 each pick their own icon. Type 3 and any other value, including 0 or
     * negatives, show ic_review_message, so every call sets some image.
     */
    public void setType(int type) {
        switch (type){
            case 1:
                setImageResource(R.mipmap.ic_pre_message);
                break;
            case 2:
                setImageResource(R.mipmap.ic_patient_message);
                break;
            case 3:
                setImageResource(R.mipmap.ic_review_message);
                break;
            default:
                setImageResource(R.mipmap.ic_review_message);
                break;

        }
    }
}
