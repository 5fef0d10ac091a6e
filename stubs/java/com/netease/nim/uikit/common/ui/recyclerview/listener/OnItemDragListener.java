// Stand-in for the NetEase IM UI kit's OnItemDragListener: told when a row of a
// BaseItemDraggableAdapter starts moving, moves, and is dropped (the data is in the new order then).
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
