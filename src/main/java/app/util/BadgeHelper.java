/*
 * Sets the app icon's badge count. It finds which launcher handles the home intent, then passes
 * the count to the provider whose badge packages include that launcher's package. Only the first
 * matching provider is used. PROVIDERS holds only LauncherBadgeProvider, so a launcher that it
 * does not list gets no badge.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.badge.BadgeException;
import app.badge.BadgeProvider;
import app.badge.launcher.LauncherBadgeProvider;

import util.Logger;

import java.util.Collections;
import java.util.List;

/**
 * 桌面角标
 */
public abstract class BadgeHelper {

    private static final List<BadgeProvider> PROVIDERS = Collections.<BadgeProvider>singletonList(new LauncherBadgeProvider());

    /**
     * Sets the count through the provider of the current home launcher. Launchers without a
     * provider, and a provider that fails, leave the badge as it is.
     */
    public static void setBadgeCount(Context context, int count) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        // The app's own launch component is what the provider badges. The home lookup and this
        // lookup must both succeed, or the call does nothing.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null || launcher.activityInfo == null || launch == null || launch.getComponent() == null) {
            return;
        }
        ComponentName component = launch.getComponent();
        for (BadgeProvider provider : PROVIDERS) {
            if (provider.getBadgePackages().contains(launcher.activityInfo.packageName)) {
                try {
                    provider.setBadgeCount(context, component, count);
                } catch (BadgeException e) {
                    // A provider failure is only logged, and the return below ends the loop, so no
                    // other provider is tried.
                    Logger.log("setBadgeCount: " + e.getMessage());
                }
                return;
            }
        }
    }
}
