/*
 * Declares the typed views and bound variables of the patient education send-task screen: a task
 * list, a title bar, a bottom bar, and the count, total and send texts. The concrete subclass
 * implements the adapter and click-handler setters and adds setViewModel. The constructor only
 * stores views the caller has already located.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.PatientEduSendTaskDetailViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;

public abstract class PromotionPatientEduSendTaskActivityBinding extends ViewDataBinding {
    public final ShadowLayout clBottom;

    public final RecyclerView rvList;

    public final TitleBarLayout titleBar;

    public final FontTextView tvPatientCount;

    /**
     * tvSelectedText and clBottom are held only for code to reach; no bound value is written to
     * them.
     */
    public final FontTextView tvSelectedText;

    public final FontTextView tvSendTask;

    public final FontTextView tvPatientTotal;

    public CommonBindAdapter mAdapter;

    public SingleClickListener mClickHandler;

    /**
     * Has no setter or getter here. The subclass assigns it in setViewModel and reads it when
     * binding.
     */
    public PatientEduSendTaskDetailViewModel mViewModel;

    public PromotionPatientEduSendTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout clBottom, RecyclerView rvList, TitleBarLayout titleBar, FontTextView tvPatientCount,
            FontTextView tvSelectedText, FontTextView tvSendTask, FontTextView tvPatientTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvPatientCount = tvPatientCount;
        this.tvSelectedText = tvSelectedText;
        this.tvSendTask = tvSendTask;
        this.tvPatientTotal = tvPatientTotal;
    }

    public abstract void setAdapter(CommonBindAdapter adapter);

    public abstract void setClickHandler(SingleClickListener clickHandler);
}
