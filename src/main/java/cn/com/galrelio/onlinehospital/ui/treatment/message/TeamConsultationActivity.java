/*
 * Opens a team chat screen that uses TeamConsultationMessageFragment and gives the status bar
 * light mode with a white color. start packs the session id, customization, back-to class and
 * optional anchor message into intent extras. fragment later hands those same extras to the
 * fragment as its arguments, with the session type set to Team.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.ScreenUtils;


import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TeamConsultationActivity extends TeamMessageActivity {

    /**
     * The context is cast to Activity so the screen can be started for a result with request code
     * 164. Passing a non-Activity context throws ClassCastException.
     */
    public static void start(Context context, String sessionId,
                             SessionCustomization customization,
                             Class backToClass,
                             IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        // The anchor extra is written only when non-null, so readers of these extras must treat it
        // as optional.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, TeamConsultationActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an instance already on the back stack and pops
        // the screens above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).startActivityForResult(intent, 164);
    }

    @Override
    public MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        // Reuses the extras written by start and adds the Team session type before they become the
        // fragment arguments.
        arguments.putSerializable("type", SessionTypeEnum.Team);
        // The new fragment goes into the inherited fragment field as well as being returned.
        fragment = new TeamConsultationMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate. It switches the status bar to light mode and colors it
        // with the white resource.
        ScreenUtils.setStatusBarLightMode(this);
        ScreenUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
    }
}
