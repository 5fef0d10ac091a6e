// Stand-in for the NetEase IM UI kit's BaseMultiItemQuickAdapter: rows of several view types, each
// with its layout and a RecyclerViewHolder class, made for every row holder with the adapter as
// its constructor argument, that fills the row.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, RecyclerViewHolder> binders = new HashMap<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    /** The position of the item with this key, -1 when there is none. */
    public int getItemIndex(String key) {
        for (int i = 0; i < data.size(); i++) {
            if (key.equals(getItemKey(data.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        K holder = createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
        Class<? extends RecyclerViewHolder> binderClass = holderClasses.get(viewType);
        if (binderClass != null) {
            binders.put(holder, newBinder(binderClass));
        }
        return holder;
    }

    private RecyclerViewHolder newBinder(Class<? extends RecyclerViewHolder> binderClass) {
        for (Constructor<?> constructor : binderClass.getDeclaredConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(this)) {
                try {
                    constructor.setAccessible(true);
                    return (RecyclerViewHolder) constructor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make " + binderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(binderClass.getName() + " has no constructor taking " + getClass().getName());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        RecyclerViewHolder binder = binders.get(holder);
        if (binder != null) {
            binder.convert(holder, item, position, isScrolling);
        }
    }
}
