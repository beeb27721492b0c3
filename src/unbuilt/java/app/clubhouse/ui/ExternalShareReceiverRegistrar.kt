/*
 * Registers one broadcast receiver for the external_share_action action when each activity is
 * created and unregisters it when that activity is destroyed; the other callbacks do nothing.
 */
package app.clubhouse.ui

import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.lifecycle.ActivityLifecycleListener
import com.lanvitia.analytics.util.ExternalShareBroadcastReceiver

class ExternalShareReceiverRegistrar : ActivityLifecycleListener {
    /**
     * One instance per registrar, shared by every activity it is registered with.
     */
    val receiver = ExternalShareBroadcastReceiver()

    override fun onActivityCreated(activity: FragmentActivity) {
        val filter = IntentFilter().apply {
            addAction("external_share_action")
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver.
        ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onActivityDestroyed(activity: FragmentActivity) {
        // This relies on the matching onActivityCreated for the same activity; unregistering a
        // receiver that was never registered there throws IllegalArgumentException.
        activity.unregisterReceiver(receiver)
    }

    override fun onActivityStopped(activity: FragmentActivity) {}

    override fun onActivityResumed(activity: FragmentActivity) {}

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onActivityStarted(activity: FragmentActivity) {}

    override fun onActivityPaused(activity: FragmentActivity) {}

    override fun onNewIntent(activity: FragmentActivity, intent: Intent?) {}
}
