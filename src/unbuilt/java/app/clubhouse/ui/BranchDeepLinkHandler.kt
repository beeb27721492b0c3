/*
 * Holds back an activity's launch intent while no user is logged in, and makes the Branch calls
 * from activity lifecycle events. onActivityCreated copies and strips the intent and builds the
 * callback. The first onActivityStarted restores the copy and makes the calls once, and
 * onNewIntent repeats them only after that first start. parseBranchLink maps a JSON object of link
 * keys to a Uri by a fixed key order.
 */
package app.clubhouse.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.lifecycle.ActivityLifecycleListener
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.ui.BranchActivityDestroyObserver
import io.branch.referral.Branch
import org.json.JSONObject

class BranchDeepLinkHandler(
     val actionTrailRecorder: ActionTrailRecorder,
     val userManager: UserManager
) : ActivityLifecycleListener {
    /** Launch intent held back until the Branch session starts. */
    var pendingIntent: Intent? = null

    /** Whether the Branch session has been started; later intents re-initialize it. */
    var sessionStarted: Boolean = false
    /**
     * Replaced on each onActivityCreated with a callback bound to this handler and that activity,
     * and assigned before every Branch call; it stays null until the first creation.
     */
    var referralInitListener: Branch.c_2? = null

    override
    fun onActivityStarted(activity: FragmentActivity) {
        // A null intent returns before sessionStarted is set, so a later start tries again; once
        // sessionStarted is true this never runs again.
        if (activity.intent == null || sessionStarted) return
        val intent = pendingIntent
        if (intent != null) {
            // Restore the intent held back in onActivityCreated.
            activity.intent = Intent(intent)
            pendingIntent = null
        }
        Branch.s(activity).let {
            it.a = referralInitListener
            it.a()
        }
        sessionStarted = true
    }

    override
    fun onActivityCreated(activity: FragmentActivity) {
        if (!userManager.isLoggedIn()) {
            // Only handle deep links when logged in.
            pendingIntent = Intent(activity.intent)
            // apply changes the same Intent object: its data URI is cleared and its extras are
            // replaced with an empty bundle until onActivityStarted puts the copy back.
            activity.intent = activity.intent.apply {
                data = null
                replaceExtras(Bundle.EMPTY)
            }
        }
        referralInitListener = BranchLinkCallback(this, activity)
        activity.lifecycle.addObserver(BranchActivityDestroyObserver(this))
    }

    override
    fun onNewIntent(activity: FragmentActivity, intent: Intent?) {
        // Before the first onActivityStarted no Branch call is made here, so the first call always
        // comes from onActivityStarted.
        if (intent != null && sessionStarted) {
            // Re-initialize the session with the new intent.
            intent.putExtra("branch_force_new_session", true)
            Branch.s(activity).let {
                it.a = referralInitListener
                it.c = true
                it.a()
            }
        }
    }

    override fun onActivityDestroyed(activity: FragmentActivity) {}

    override fun onActivityStopped(activity: FragmentActivity) {
        Branch.s = true
    }

    override fun onActivityResumed(activity: FragmentActivity) {}

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onActivityPaused(activity: FragmentActivity) {}

    /**
     * Tries $deeplink_path, $canonical_url, $desktop_url and +non_branch_link in that order and
     * returns on the first non-empty one; optString gives an empty string for a missing key, so a
     * missing key is treated like an empty one. Example: with both $canonical_url and
     * $deeplink_path set to room/5, the result is buildDeepLinkUri("room/5").
     */
    fun parseBranchLink(deepLinkJSON: JSONObject?): Uri? {
        if (deepLinkJSON == null) return null

        deepLinkJSON.optString("\$deeplink_path").takeIf { it.isNullOrEmpty().not() }?.let {
            return buildDeepLinkUri(it)
        }

        deepLinkJSON.optString("\$canonical_url").takeIf { it.isNullOrEmpty().not() }?.let {
            return Uri.parse(it)
        }

        deepLinkJSON.optString("\$desktop_url").takeIf { it.isNullOrEmpty().not() }?.let {
            return Uri.parse(it)
        }

        deepLinkJSON.optString("+non_branch_link").takeIf { it.isNullOrEmpty().not() }?.let {
            val uri = Uri.parse(it)
            // A $deeplink_path query parameter inside the non-Branch link wins; without one, the
            // parsed link is returned unchanged.
            uri.getQueryParameter("\$deeplink_path").let { deepLinkPath ->
                return if (deepLinkPath.isNullOrEmpty()) uri else buildDeepLinkUri(deepLinkPath)
            }
        }

        return null
    }

    /**
     * Appends the text to a fixed base; both callers pass only non-empty strings, since a null
     * would be written out as the word null.
     */
    fun buildDeepLinkUri(segments: String?): Uri = Uri.parse("https://deeplinks.example/$segments")
}
