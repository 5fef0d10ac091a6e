// Stand-in for the NetEase IM UI kit fork's CustomViewOnClickListener: clicks on the input bar's
// own buttons (useful expressions open / closed, more actions, emoji), handed to the chat screen.
package com.netease.nim.uikit.business.session;

import android.content.Context;
import android.view.View;

public class CustomViewOnClickListener {
    public void usefulExpand(Context context, View view) {
    }

    public void usefulPackUp(Context context, View view) {
    }

    public void moreFunctionOnClick(Context context, View view) {
    }

    public void emojiOnClick(Context context, View view) {
    }
}
