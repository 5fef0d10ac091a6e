// Stand-in for the NetEase IM UI kit's NIMPopupMenu: a drop-down list of PopupMenuItems under a
// view; a click hands the item to the listener and closes the menu.
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * The adapter holds only titles, rebuilt from the shared items list by notifyData(), so a clicked
 * position maps back to the same PopupMenuItem; the window is 180 dp wide.
 */
public class NIMPopupMenu {
    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }

    private final List<PopupMenuItem> items;
    private final PopupWindow popupWindow;
    private final ArrayAdapter<String> adapter;

    public NIMPopupMenu(Context context, List<PopupMenuItem> items, MenuItemClickListener listener) {
        this.items = items;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setBackgroundColor(Color.WHITE);
        popupWindow = new PopupWindow(list, (int) (context.getResources().getDisplayMetrics().density * 180),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            if (listener != null) {
                listener.onItemClick(this.items.get(position));
            }
        });
        notifyData();
    }

    public void notifyData() {
        adapter.clear();
        for (PopupMenuItem item : items) {
            adapter.add(item.getTitle());
        }
        adapter.notifyDataSetChanged();
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
