/*
 * Handles a follow tap on the half profile from the current state. It first sends one of two
 * events to the fragment's view model, then either opens the unblock confirmation or sends
 * ToggleFollowUser. The result is Unit, or null when the needed profile is missing.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2
import app.action3.ToggleFollowUser
import com.lanvitia.android.data.models.local.user.UserProfile
import app.action2.PlainEventQuintet
import app.evnebex.invite.ContactsPermissionEvent
import kotlin.jvm.internal.Lambda

internal class HalfProfileToggleFollowUserLambda(
    private val fragment: HalfProfileFragment,
    private val profile: UserProfile?,
) : Lambda<Unit?>(1), (HalfProfileState2) -> Unit? {
    override fun invoke(state: HalfProfileState2): Unit? {
        // ContactsPermissionEvent.ALTERNATE_INSTANCE is sent only when suggestions are collapsed
        // and the viewer has not blocked the user. Every other combination sends
        // PlainEventQuintet.fourth.
        when (!state.followSuggestionsExpanded && !state.blockedBySelf) {
            true -> fragment.viewModel.send(ContactsPermissionEvent.ALTERNATE_INSTANCE)
            else -> fragment.viewModel.send(PlainEventQuintet.fourth)
        }
        // A user blocked by the viewer gets the unblock confirmation instead of a follow toggle
        return when (state.blockedBySelf) {
            true -> state.userProfile?.let {
                fragment.showUnblockConfirmationDialog(it, fragment.viewModel)
                Unit
            }
            else -> profile?.let {
                fragment.viewModel.send(ToggleFollowUser(it.id))
                Unit
            }
        }
    }
}
