// Stand-in for the NetEase IM SDK's UpdateTeamAttachment: the notification the in-process IM
// writes into a team when its name or all-mute mode changes (ImCloud.muteTeam).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateTeamAttachment extends NotificationAttachment {
    private final Map<TeamFieldEnum, Object> updatedFields;

    public UpdateTeamAttachment(Map<TeamFieldEnum, Object> updatedFields) {
        this.updatedFields = new LinkedHashMap<>(updatedFields);
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return updatedFields;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject fields = new JSONObject();
            for (Map.Entry<TeamFieldEnum, Object> e : updatedFields.entrySet()) {
                Object value = e.getValue();
                fields.put(e.getKey().name(), value instanceof Enum ? ((Enum<?>) value).name() : value);
            }
            JSONObject json = new JSONObject();
            json.put("kind", "updateTeam");
            json.put("fields", fields);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
