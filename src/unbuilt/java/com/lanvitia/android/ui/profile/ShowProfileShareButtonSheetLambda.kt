/*
 * When a profile is loaded, records a share analytics event and then opens the share flow for it.
 * It returns Unit in that case and null otherwise, and without a profile nothing is recorded or
 * shared.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import app.action3.HalfProfileState2 as HalfProfileState
import kotlin.jvm.internal.Lambda
import app.ui.banner.ShareHelper

internal class ShowProfileShareButtonSheetLambda(private val fragment: HalfProfileFragment) : Lambda<Unit?>(1),
    Function1<HalfProfileState, Unit?> {
    override fun invoke(state: HalfProfileState): Unit? {
        val user = state.userProfile
        if (user != null) {
            // The share type string and the user id text are the same in the analytics record and
            // in the share call, so the two stay matched.
            ActionTrailRecorder.record(
                fragment.analytics,
                "Share-Type-Profile",
                userSource = state.source,
                userTarget = user.id.toString()
            )

            // sourcePage takes the source's code, while the analytics call gets the source object
            // itself.
            ShareHelper.share(
                fragment.requireContext(),
                imageUrl = user.photoUrl,
                shareType = "Share-Type-Profile",
                sourcePage = state.source.code,
                targetId = user.id.toString()
            )
            return Unit
        }
        // A null result tells the caller that no profile was loaded and nothing happened.
        return null
    }
}
