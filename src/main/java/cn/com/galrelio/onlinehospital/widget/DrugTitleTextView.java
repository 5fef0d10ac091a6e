/*
 * Shows a drug title, with a leading icon when the entity is flagged by isUmerDrug and as plain
 * text otherwise. Stroke styling comes from FontTextView. setTitle chooses the branch, and
 * setTextContent builds the spanned text.
 */
package cn.com.galrelio.onlinehospital.widget;

import span.CenteredImageSpan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;

import app.util.DensityUtils;
import util.StringUtils;

public class DrugTitleTextView extends FontTextView {
    public DrugTitleTextView(@NonNull Context context) {
        super(context);
    }

    public DrugTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrugTitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setTextContent(String title){
        if(!TextUtils.isEmpty(title)){
            // An image span covers every character of this prefix, so the icon is shown in their
            // place ahead of the title.
            String PREFIX = " 禾安优选 ";
            SpannableString spannableString = new SpannableString(PREFIX + title);
            Drawable drawable = getResources().getDrawable(R.mipmap.img_umer_drug_title_icon);
            // An ImageSpan draws its drawable within the drawable's bounds, so they are set to its
            // natural size.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, DensityUtils.dp2px(4.0F));
            spannableString.setSpan(centeredImageSpan, 0, PREFIX.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }

    public void setTitle(DrugEntity entity) {
        // A null entity or empty title returns early and leaves whatever text the view already
        // shows.
        if(entity == null || StringUtils.isEmpty(entity.getTitle())){
            return;
        }
        if(entity.isUmerDrug()){
            setTextContent(entity.getTitle());
        }else{
            setText(entity.getTitle());
        }

    }
}
