// Stand-in for the NetEase IM SDK's MuteMemberAttachment: the notification the in-process IM
// writes into a team when members are muted or unmuted (ImCloud.muteMembers).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MuteMemberAttachment extends NotificationAttachment {
    private final List<String> targets;
    private final boolean mute;

    public MuteMemberAttachment(List<String> targets, boolean mute) {
        this.targets = new ArrayList<>(targets);
        this.mute = mute;
    }

    public List<String> getTargets() {
        return targets;
    }

    public boolean isMute() {
        return mute;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject json = new JSONObject();
            json.put("kind", "muteMember");
            json.put("targets", new JSONArray(targets));
            json.put("mute", mute);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
