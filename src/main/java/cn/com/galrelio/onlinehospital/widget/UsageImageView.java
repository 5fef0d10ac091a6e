/*
 * Picks the icon for a usage item from the bean's type and state, showing expand, pack-up or
 * delete images.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.UsageBean;

public class UsageImageView extends AppCompatImageView {
    public UsageImageView(@NonNull Context context) {
        this(context, null);
    }

    public UsageImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsageImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Type 3 switches between the pack-up and expand images by isExpanded, and type 1 shows the
     * delete image only when added; any other type, and type 1 when not added, leaves the current
     * image unchanged, so a reused view keeps its earlier image.
     */
    public void setStatus(UsageBean usage) {
        if (usage.getType() == 3) {
            if (usage.isExpanded())
                setImageResource(R.mipmap.img_usage_pack_up);
            else
                setImageResource(R.mipmap.img_usage_expand);
        } else if (usage.getType() == 1) {
            if (usage.isAdded())
                setImageResource(R.mipmap.img_usage_delete);
        }
    }
}
