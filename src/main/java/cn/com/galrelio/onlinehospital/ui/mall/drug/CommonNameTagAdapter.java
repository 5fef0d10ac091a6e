/*
 * Builds the history tag views for the drug common-name search screen's flow layout: each string
 * in the list is shown by inflating a data-binding tag layout and binding that string as its item
 * variable. The owning activity supplies the context used for inflation.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug;

import android.view.LayoutInflater;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.databinding.LayoutTagTextBinding;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommonNameTagAdapter extends TagAdapter<String> {
    /**
     * Held only to reach getTagContext, which gives the context every tag view is inflated with.
     */
    private final SearchDrugCommonNameActivity activity;

    public CommonNameTagAdapter(SearchDrugCommonNameActivity activity, List<String> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String content) {
        return createTagView(parent, position, content);
    }

    public View createTagView(com.zhy.view.flowlayout.FlowLayout parent, int position, String content) {
        // Parent and position are not used; the layout is inflated without a parent, and the
        // returned root is the tag view.
        LayoutTagTextBinding layoutTagTextBinding = LayoutTagTextBinding.inflate(LayoutInflater.from(activity.getTagContext()));
        layoutTagTextBinding.setVariable(BR.item, content);
        return layoutTagTextBinding.getRoot();
    }
}
