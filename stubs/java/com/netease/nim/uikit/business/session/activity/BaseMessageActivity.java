// Stand-in for the NetEase IM UI kit's BaseMessageActivity: the activity around a chat fragment
// (layout nim_message_activity): title bar with the customization's buttons, the fragment in
// message_fragment_container; results go on to the fragment.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.UI;

public abstract class BaseMessageActivity extends UI {
    protected String sessionId;
    protected SessionCustomization customization;
    private MessageFragment messageFragment;

    protected abstract MessageFragment fragment();

    protected abstract String titleText();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
        findViewById(R.id.nim_title_back).setOnClickListener(v -> onNavigateUpClicked());
        ((TextView) findViewById(R.id.nim_title_text)).setText(titleText());
        addButtons();
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId() != 0 ? messageFragment.getContainerId() : R.id.message_fragment_container,
                        messageFragment)
                .commit();
    }

    private void addButtons() {
        LinearLayout buttons = findViewById(R.id.nim_title_buttons);
        if (customization == null || customization.buttons == null) {
            return;
        }
        int size = getResources().getDimensionPixelSize(R.dimen.dp_size_45);
        for (SessionCustomization.OptionsButton button : customization.buttons) {
            ImageView view = new ImageView(this);
            if (button.iconId != 0) {
                view.setImageResource(button.iconId);
            }
            view.setOnClickListener(v -> button.onClick(this, v, sessionId));
            buttons.addView(view, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            // Only the fragment hears the result in this stub; the NetEase UI kit's activity also
            // hands it to the customization's onActivityResult, which this stub never calls.
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
