/*
 * Sets the app icon badge count by calling a content provider on the badge URI, for the single
 * launcher package it reports.
 */
package app.badge.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.badge.BadgeProvider;

import java.util.Collections;
import java.util.List;

public class LauncherBadgeProvider implements BadgeProvider {

    /**
     * Content provider URI that setBadgeCount calls. It is public and final, so every call targets
     * this same endpoint.
     */
    public final Uri uri = Uri.parse("content://com.android.badge/badge");

    @Override
    public List<String> getBadgePackages() {
        return Collections.singletonList("com.zui.launcher");
    }

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) {
        Bundle extra = new Bundle();
        extra.putInt("app_badge_count", badgeCount);
        // The count travels in the extras Bundle under app_badge_count. The provider method name
        // is passed as a string, and no result is read back.
        context.getContentResolver().call(uri, "setAppBadgeCount", null, extra);
    }
}
