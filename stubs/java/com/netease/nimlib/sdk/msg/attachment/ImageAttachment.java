// Stand-in for the NetEase IM SDK's ImageAttachment: the picture of an image message
// (MessageBuilder.createImageMessage). The in-process IM keeps pictures where they are, so the
// url is the file's own file:// address.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String displayName;
    private long size;

    public ImageAttachment() {
    }

    public ImageAttachment(String attach) {
        try {
            JSONObject json = new JSONObject(attach);
            path = json.optString("path", null);
            url = json.optString("url", null);
            displayName = json.optString("name", null);
            size = json.optLong("size");
        } catch (JSONException e) {
            throw new IllegalArgumentException("not an image attachment: " + attach, e);
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject json = new JSONObject();
            // the sender's local path means nothing to a receiver
            if (!send) {
                json.put("path", path);
            }
            json.put("url", url);
            json.put("name", displayName);
            json.put("size", size);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
