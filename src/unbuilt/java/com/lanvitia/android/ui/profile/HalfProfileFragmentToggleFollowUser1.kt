/*
 * Handles a follow-button tap from the half profile state. It first reports FOLLOW_TAPPED when
 * neither user follows the other, and TOGGLE_TAPPED otherwise. It then either toggles the follow
 * for the captured profile or asks to confirm an unfollow.
 */
package com.lanvitia.android.ui.profile

import app.channel.action.NoArgActionB
import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.ToggleFollowUser
import com.lanvitia.android.data.models.local.user.UserProfile
import kotlin.jvm.internal.Lambda

internal class HalfProfileFragmentToggleFollowUser1(
    private val fragment: HalfProfileFragment,
    private val profile: UserProfile?
) : Lambda<Unit?>(1), Function1<HalfProfileState, Unit?> {
    override fun invoke(state: HalfProfileState): Unit? {
        if (!state.isFollowedBy && !state.isFollowing) {
            fragment.viewModel.processAction(NoArgActionB.FOLLOW_TAPPED)
        } else {
            fragment.viewModel.processAction(NoArgActionB.TOGGLE_TAPPED)
        }
        // The method returns Unit only when a follow action or a confirmation was started, and
        // null when the profile it needed was missing.
        var result: Unit? = null
        if (!state.isFollowing) {
            val profile = this.profile
            if (profile != null) {
                fragment.viewModel.processAction(ToggleFollowUser(profile.id))
                result = Unit
            }
        } else {
            val userProfile = state.userProfile
            if (userProfile != null) {
                confirmUnfollow(fragment, userProfile, fragment.viewModel)
                result = Unit
            }
        }
        return result
    }
}
