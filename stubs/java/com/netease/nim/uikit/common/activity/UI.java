// Stand-in for the NetEase IM UI kit's UI: the kit's base activity (an AppCompatActivity); the
// back button of its title bar (nim_title_bar, when the layout has one) calls onNavigateUpClicked.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;

public abstract class UI extends AppCompatActivity {
    public void onNavigateUpClicked() {
        onBackPressed();
    }

    public void setTitleBarVisible(boolean visible) {
        View titleBar = findViewById(R.id.nim_title_bar);
        if (titleBar != null) {
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
