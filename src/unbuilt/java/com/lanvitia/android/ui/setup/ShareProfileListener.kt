/*
 * A callable that takes the profile setup view state, records a share action against that state's
 * user id, and then opens a text share built from the action's URL.
 */
package com.lanvitia.android.ui.setup

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.app.R
import navigation.shareText
import app.navigation.profilesetup.ProfileSetupViewState

internal class ShareProfileListener(
    private val fragment: ProfileSetupFragment,
    private val action: ProfileSetupAction
) : (ProfileSetupViewState) -> Unit {
    override fun invoke(state: ProfileSetupViewState) {
        // The action is recorded before sharing, and both calls use the same label and user id
        // string.
        fragment.actionTrailRecorder.recordAction("Share-Type-Profile", SourceLocation.PROFILE_SETUP, state.userId.toString())
        fragment.requireContext().shareText(
            fragment.getString(R.string.profile_share_text, action.url),
            "Share-Type-Profile", 42, state.userId.toString()
        )
    }
}
