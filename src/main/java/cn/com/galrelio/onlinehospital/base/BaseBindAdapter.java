/*
 * A generic list adapter for data-binding item layouts: each row's binding receives its item on
 * one layout variable, picked by id at construction, and is bound immediately.
 */
package cn.com.galrelio.onlinehospital.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseBindAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>> {


    private final int bindingVariableId;

    public BaseBindAdapter(int layoutResId, int dataBindingId) {
        super(layoutResId);
        bindingVariableId = dataBindingId;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, T item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        // With no binding the row stays as inflated.
        if (dataBinding != null) {
            dataBinding.setVariable(bindingVariableId, item);
            dataBinding.executePendingBindings();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an id follows a position rather than a particular item.
        return position;
    }
}
