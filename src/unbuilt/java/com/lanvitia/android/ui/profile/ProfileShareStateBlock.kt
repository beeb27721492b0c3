/*
 * When a profile is loaded, logs a share action trail, then hands the profile's share URL to
 * NavigationUtils.shareLink. With no profile it returns null and does neither.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import id.NavigationUtils
import app.di2.ProfileState2

internal class ProfileShareStateBlock(private val fragment: ProfileFragment) : Function1<ProfileState2, Unit?> {
    override fun invoke(state: ProfileState2): Unit? {
        return state.profile?.let {
            // The event is logged before sharing. Both calls receive the same type label, logging
            // context and profile id string.
            ActionTrailRecorder.logEvent(fragment.actionTrails, "Share-Type-Profile", state.loggingContext, it.id.toString())
            NavigationUtils.shareLink(
                fragment.requireContext(),
                it.shareUrl,
                "Share-Type-Profile",
                state.loggingContext.source,
                it.id.toString()
            )
        }
    }
}
