/*
 * Contract for setting an app icon badge count through a launcher-specific mechanism.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeProvider {

    List<String> getBadgePackages();

    void setBadgeCount(Context context, ComponentName componentName, int count) throws BadgeException;
}
