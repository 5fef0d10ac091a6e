package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the zhy tag flow layout ({@code com.zhy.view.flowlayout.TagFlowLayout}): a {@link FlowLayout} of the
 * views its {@link TagAdapter} makes. A tap on a tag toggles its selection (at most {@link #getMaxSelectCount()} tags
 * at once, -1 for no limit; with a limit of 1 the tapped tag replaces the selected one) and is then reported to the
 * {@link OnTagClickListener}. A selected tag view is shown in its selected state.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selected.clear();
        if (adapter != null) {
            adapter.attach(this);
            selected.addAll(adapter.getSelected());
        }
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public void setMaxSelectCount(int count) {
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            refreshSelectedStates();
        }
        this.maxSelectCount = count;
    }

    /** The selected positions, a new set on each call. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    void applySelection(Set<Integer> positions) {
        selected.clear();
        for (Integer p : positions) {
            if (p != null && adapter != null && p >= 0 && p < adapter.getCount()) {
                selected.add(p);
            }
        }
        refreshSelectedStates();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            selected.clear();
            return;
        }
        int count = adapter.getCount();
        selected.removeIf(p -> p >= count);
        for (int i = 0; i < count; i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
        }
        refreshSelectedStates();
    }

    private void onTagTapped(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        }
        refreshSelectedStates();
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private void refreshSelectedStates() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }
}
