/*
 * Connects activity lifecycle callbacks to Branch deep-link sessions. When the user is logged out,
 * onActivityCreated moves the launch intent's data and extras into pendingIntent and builds the
 * session callback. onActivityPostStarted then puts that copy back on the activity and starts the
 * session, guarded by sessionStarted so this happens once. While a session is running, later
 * intents reinitialize it instead. The callback writes the resolved link into the current
 * activity's intent data, and an ON_DESTROY observer clears sessionStarted so the next started
 * activity initializes again.
 */
package app.clubhouse.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.shared.auth.UserManager
import io.branch.referral.Branch
import lifecycle.ActivityCallbacks
import org.json.JSONObject

class BranchActivityLifecycleListener constructor(private val actionTrailRecorder: ActionTrailRecorder, private val userManager: UserManager) :
    ActivityCallbacks {
    /**
     * True from the first post-start init until an observed activity is destroyed; it decides
     * whether an intent gets init or reInit.
     */
    private var sessionStarted = false
    /**
     * Copy of a logged-out launch intent, held until the next post-start with no running session,
     * then cleared.
     */
    private var pendingIntent: Intent? = null


    /**
     * Rebuilt on every onActivityCreated, so it captures and writes to the most recently created
     * activity.
     */
    private var branchCallback: Branch.BranchReferralInitListener? = null

    override fun onActivityPostStarted(activity: FragmentActivity) {
        if (activity.intent != null && !sessionStarted) {
            pendingIntent?.run {
                // Intent(this) copies the saved intent before the field is cleared, so a saved
                // intent is restored at most once.
                activity.intent = Intent(this).also { pendingIntent = null }
            }
            // Uses the callback built in onActivityCreated, which must have run first or the
            // session starts with a null callback.
            Branch.sessionBuilder(activity).withCallback(branchCallback).init()
            sessionStarted = true
        }
    }

    override fun onActivityCreated(activity: FragmentActivity) {
        // Holds a logged-in flag, not an id.
        val currentUserId = userManager.isLoggedIn

        // If the user is not logged in, let's preserve the intent in order to transmit it after login
        if (!currentUserId) {
            pendingIntent = Intent(activity.intent)
            val intent = activity.intent
            // Clearing data and extras hides them from anything that reads this intent before the
            // session starts; pendingIntent still holds them.
            intent.data = null
            intent.replaceExtras(Bundle.EMPTY)
            activity.intent = intent
        }

        branchCallback = Branch.BranchReferralInitListener { referringParams, error ->
            actionTrailRecorder.branchSessionCompleted(referringParams, error)
            var url = resolveDeepLink(referringParams)
            // The intent data is replaced only when a link resolves; a null result leaves the
            // existing data in place.
            url?.let { activity.intent?.data = it }
        }
        // Each created activity gets its own observer, and destroying any of them resets the
        // shared flag.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                sessionStarted = false
            }
        })
    }

    override fun onActivityNewIntent(activity: FragmentActivity, intent: Intent?) {

        // Before a session has started, new intents are left to the init in onActivityPostStarted.
        if (intent != null && sessionStarted) {
            intent.putExtra("branch_force_new_session", true)
            Branch.sessionBuilder(activity).withCallback(branchCallback).reInit()
        }
    }



    /**
     * Construct a URI for use in the intent data field for the deep link.
     */
    private fun resolveDeepLink(referringParams: JSONObject?): Uri? {
        if (referringParams == null) return null
        // optString returns an empty string for a missing key, so an absent entry fails the
        // isNullOrEmpty checks and the next source is tried.
        val deepLinkPath = referringParams.optString("\$deeplink_path")

            // The sources are tried in order: $deeplink_path, $canonical_url, $desktop_url, then
            // +non_branch_link. For example, a $deeplink_path of "room/42" becomes the fixed https
            // base followed by "/room/42".
            return if (!deepLinkPath.isNullOrEmpty()) {
                buildDeepLink(deepLinkPath)
            } else {
                var fallbackUrl = referringParams.optString("\$canonical_url")
                if (!fallbackUrl.isNullOrEmpty()) {
                    Uri.parse(fallbackUrl)
                } else {
                    fallbackUrl = referringParams.optString("\$desktop_url")
                    if (!fallbackUrl.isNullOrEmpty()) {
                        Uri.parse(fallbackUrl)
                    } else {
                        fallbackUrl = referringParams.optString("+non_branch_link")
                        if (!fallbackUrl.isNullOrEmpty()) {
                            val uri = Uri.parse(fallbackUrl)
                            // A non-Branch link that carries its own $deeplink_path query
                            // parameter is rebuilt on the fixed base; otherwise the parsed link is
                            // used as it is.
                            val fallbackDeepLinkPath = uri.getQueryParameter("\$deeplink_path")
                            if (!fallbackDeepLinkPath.isNullOrEmpty()) {
                                buildDeepLink(fallbackDeepLinkPath)
                            } else {
                                uri
                            }
                        } else {
                            null
                        }
                    }
                }
            }
    }

    /**
     * The path is inserted as given, without encoding.
     */
    private fun buildDeepLink(deepLinkPath: String): Uri = Uri.parse("https://app.example/$deepLinkPath")


    override fun onActivityPreStarted(activity: FragmentActivity) {

    }

    /**
     * After the default pause handling, every pause tells Branch to bypass waiting for an intent.
     */
    override fun onActivityPaused(activity: FragmentActivity) = super.onActivityPaused(activity).also {
        Branch.bypassWaitingForIntent(true)
    }

    override fun onActivityStopped(activity: FragmentActivity) = super.onActivityStopped(activity)

    override fun onActivitySaveInstanceState(activity: FragmentActivity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: FragmentActivity) {
    }

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) = super.onActivityResult(activity, requestCode, resultCode, data).also {
    }

    override fun onFragmentAttached(activity: FragmentActivity, fragment: Fragment) = super.onFragmentAttached(activity, fragment).also {
    }
}
