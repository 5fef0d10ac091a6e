/*
 * Tracks activities through lifecycle callbacks. It keeps a creation-ordered list of live
 * activities and holds the activity that is currently resumed, clearing it on any pause.
 * Destroying an activity also logs it and passes it to the audio player's releaseActivity.
 */
package app.player

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null
        private set
    var activityStack: MutableList<Activity> = ArrayList<Activity>()

    /**
     * Null when no activity is alive. Otherwise it is the most recently created survivor, which
     * may differ from the resumed one.
     */
    val topActivity: Activity?
        get() = activityStack.getOrNull(activityStack.lastIndex)

    var activityHistory: MutableList<Activity> = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
        // Reading player creates the player if none exists yet, so a destroy can trigger its
        // construction.
        PlayerManager.player?.run {
            logActivity(activity.toString())
            releaseActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        this.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        this.currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
