/*
 * Handles the broadcast sent back after a share: it reads the chosen app's package, share type,
 * source code and shared object id from the intent. Channel and clip shares are reported to the
 * channel repository on the injected coroutine scope. A share of the current user's own profile
 * sets an onboarding flag, and every broadcast is recorded as an action trail.
 */
package com.lanvitia.analytics.util

import kotlinx.coroutines.CoroutineScope
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import session.SessionComponent
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.NuxKey
import d4.EventParams
import app.receivers.HiltBroadcastReceiver
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.launch
import prefs.UserSharedPreferences
import session.SessionComponentHandler

/**
 * This receiver listens for external share intents to track what external social apps
 * a user has shared to
 */
class ExternalShareBroadcastReceiver : HiltBroadcastReceiver() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var sessionComponentHandler: SessionComponentHandler

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    @Inject
    lateinit var coroutineScope: CoroutineScope

    companion object {
        /**
         * Make sure this companion object method is called within a suspending coroutine
         */
        suspend fun reportExternalShare(
            reportee: ExternalShareBroadcastReceiver,
            shareType: String?,
            sharedObjectId: String?,
            packageName: String?
        ) {
            // Only channel and clip shares are reported; any other type, or null, returns early.
            if (!(shareType == "Share-Type-Channel" || shareType == "Share-Type-Clip")) {
                return
            }

            // Reads the injected sessionComponentHandler, so that field must already be set on
            // reportee.
            val channelRepo = EntryPoints.get(reportee.sessionComponentHandler, SessionComponent::class.java).channelRepo()

            // The type is sent as 1 for channel and 2 for clip. Twitter and Facebook packages map
            // to short names and any other package to null. A null id becomes "".
            channelRepo.recordExternalChannelShare(
                sharedObjectId ?: "",
                if (shareType == "Share-Type-Channel") 1 else 2,
                when (packageName) {
                    "com.twitter.android" -> "twitter"
                    "com.facebook.katana" -> "facebook"
                    else -> null
                }
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        // This is null when the intent lacks the chosen-component extra.
        val externalSharePackageName = intent?.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName
        val externalShareType = intent?.getStringExtra("external_share_type_intent")
        // This defaults to -1 when the extra is absent. It is null only for a null intent, which
        // is also mapped to -1 below.
        val sourceLocation = intent?.getIntExtra("external_share_source_id_intent", -1)
        val externalShareObjectId = intent?.getStringExtra("external_share_shared_object_id_intent")

        // Runs asynchronously, so reporting may finish after onReceive returns, and its failures
        // are dropped.
        coroutineScope.launch {
            runCatching {
                reportExternalShare(this@ExternalShareBroadcastReceiver, externalShareType, externalShareObjectId, externalSharePackageName)
            }
        }

        if (externalShareType.equals("Share-Type-Profile", false)) {
            // For example, id "42" matches when currentUserId() gives 42. A null id never matches.
            if (externalShareObjectId.equals("${userManager.currentUserId()}", false)
            ) {
                userSharedPreferences.putBoolean(NuxKey.KEY_HAS_SHARED_OWN_PROFILE, true)
            }
        }

        // Runs for every share type. The app name is attached only when a package was found.
        actionTrailRecorder.recordExternalShare(
            externalShareType ?: "",
            SourceLocation.fromCode(sourceLocation ?: -1),
            externalShareObjectId ?: "",
            externalSharePackageName?.let { EventParams.AppName(it) },
            true,
        )
    }
}
