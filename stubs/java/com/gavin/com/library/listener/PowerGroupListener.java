package com.gavin.com.library.listener;

import android.view.View;

/**
 * Stand-in for the sticky decoration's group listener ({@code com.gavin.com.library.listener.PowerGroupListener}):
 * the group an item position belongs to (null: none) and the header view shown for that group.
 */
public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
