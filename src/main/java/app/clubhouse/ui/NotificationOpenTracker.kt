/*
 * Records a "notification_opened" event whenever an activity is created, or receives a new intent,
 * from a notification tap. handleNotificationIntent reads the deep-link extras bundle under the
 * AndroidX Navigation key and takes its "notification_data" entry. It reports that map to the
 * tracker without its "aps" entry. A null intent, a missing bundle or entry, or data that is not a
 * HashMap records nothing. The remaining callbacks fall through to the interface defaults.
 */
package app.clubhouse.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import lifecycle.ActivityCallbacks
import java.util.HashMap

class NotificationOpenTracker constructor(private val actionTrailRecorder: ActionTrailRecorder) : ActivityCallbacks {


    override fun onActivityPaused(activity: FragmentActivity) = super.onActivityPaused(activity).also {
    }

    override fun onActivityStopped(activity: FragmentActivity) = super.onActivityStopped(activity)


    override fun onActivitySaveInstanceState(activity: FragmentActivity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }



    fun handleNotificationIntent(_intent: Intent?) {
        if (_intent != null) {
            val bundle = _intent.getBundleExtra("android-support-nav:controller:deepLinkExtras")
            if (bundle != null) {
                val serializable = bundle.getSerializable("notification_data")
                if (serializable != null) {
                    // A safe cast, so a serializable of any other type is skipped rather than
                    // throwing.
                    val map = serializable as? HashMap<*, *>
                    if (map != null) {
                        // Removing "aps" builds a new map and leaves the bundle's map as it was.
                        // For example, {aps, room=42} is tracked as {room=42}.
                        this.actionTrailRecorder.tracker.trackEvent("notification_opened", map - "aps")
                    }
                }
            }
        }
    }



    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) = super.onActivityResult(activity, requestCode, resultCode, data).also {
    }

    override fun onFragmentAttached(activity: FragmentActivity, fragment: Fragment) = super.onFragmentAttached(activity, fragment).also {
    }

    override fun onActivityCreated(activity: FragmentActivity) {
        // Covers the intent the activity was launched with.
        handleNotificationIntent(activity.intent)
    }

    override fun onActivityNewIntent(activity: FragmentActivity, intent: Intent?) {
        // Uses the delivered intent rather than activity.intent, so a tap that reaches an already
        // running activity is counted too.
        handleNotificationIntent(intent)
    }
}
