/*
 * Registers one broadcast receiver for the "external_share_action" action with each activity as it
 * is created, and unregisters it from that activity when it is destroyed. The receiver is
 * registered as not exported, so only broadcasts from inside the app reach it. Every registration
 * is tied to an activity's lifecycle, so onActivityCreated and onActivityDestroyed must be paired
 * for each activity. The other callbacks are left to the interface defaults or do nothing.
 */
package app.clubhouse.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanvitia.analytics.util.ExternalShareBroadcastReceiver
import lifecycle.ActivityCallbacks

class ExternalShareLifecycleHandler : ActivityCallbacks {

    /**
     * One shared instance serves every activity this handler sees.
     */
    private val externalShareReceiver = ExternalShareBroadcastReceiver()

    override fun onActivityCreated(activity: FragmentActivity) {
        val filter = IntentFilter().apply {
            addAction("external_share_action")
        }
        ContextCompat.registerReceiver(activity, externalShareReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }


    override fun onActivityDestroyed(activity: FragmentActivity) = super.onActivityDestroyed(activity).also {
        // Unregistering from an activity whose create callback never ran would throw, because that
        // context never registered the receiver.
        activity.unregisterReceiver(externalShareReceiver)
    }

    override fun onActivityPreStarted(activity: FragmentActivity) {
    }

    override fun onActivityStopped(activity: FragmentActivity) = super.onActivityStopped(activity)

    override fun onActivityPaused(activity: FragmentActivity) = super.onActivityPaused(activity).also {
    }

    override fun onActivitySaveInstanceState(activity: FragmentActivity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) = super.onActivityResult(activity, requestCode, resultCode, data).also {
    }

    override fun onFragmentAttached(activity: FragmentActivity, fragment: Fragment) = super.onFragmentAttached(activity, fragment).also {
    }
}
