/*
 * Holds the icon and title views of one education content item, plus the TitleBean it shows. The
 * subclass supplies the setter that records the bean and triggers a rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;

public abstract class PromotionPatientEduContentItemBinding extends ViewDataBinding {
    public final ImageView ivSelectIcon;

    public final TextView tvTitle;

    public TitleBean mTitleBean;

    public PromotionPatientEduContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelectIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectIcon = ivSelectIcon;
        this.tvTitle = tvTitle;
    }
}
