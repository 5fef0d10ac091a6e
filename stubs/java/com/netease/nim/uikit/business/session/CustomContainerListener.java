// Stand-in for the NetEase IM UI kit fork's CustomContainerListener: lets a chat screen put its
// own view in place of the input bar and turn input on or off (InputPanel implements it).
package com.netease.nim.uikit.business.session;

import android.view.View;

public interface CustomContainerListener {
    void showContainer(View view);

    void hideContainer();

    void enabledInput(boolean enabled);
}
