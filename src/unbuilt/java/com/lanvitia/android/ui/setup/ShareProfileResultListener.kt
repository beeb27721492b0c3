/*
 * Shares the user's profile link once profile setup state arrives. It first records a share event
 * tagged with the user id, then opens sharing with text built from the action's URL.
 */
package com.lanvitia.android.ui.setup

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.app.R
import app.ui.banner.ShareHelper
import profilesetup.state.ProfileSetupViewState

internal class ShareProfileResultListener(
    private val fragment: ProfileSetupFragment,
    private val action: ProfileSetupAction,
) : Function1<ProfileSetupViewState, Unit> {
    override fun invoke(result: ProfileSetupViewState) {
        // The same trigger string tags both the recorded event and the share call, so the two can
        // be matched.
        val trigger = "Share-Type-Profile"
        fragment.actionTrailRecorder.recordEvent(trigger, SourceLocation.PROFILE_SETUP, result.userId.toString())

        ShareHelper.share(
            fragment.requireContext(),
            fragment.getString(R.string.profile_share_text, action.url),
            trigger,
            42,
            result.userId.toString()
        )
    }
}
