/*
 * Opens the given member's profile from the blocked-members list, using the current view state to
 * decide whether the waitlist button appears.
 */
package com.lanvitia.dralerex.members

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import profile.openProfile
import app.evnebex.EvneBexMembersBlockedViewState

internal class OpenMemberProfileAction(
    private val fragment: EvneBexMembersBlockedListFragment,
    private val user: EvneBexUser
) : (EvneBexMembersBlockedViewState) -> Unit {
    override fun invoke(state: EvneBexMembersBlockedViewState) {
        fragment.openProfile(
            user = user,
            sourceLocation = SourceLocation.SOCIAL_CLUB,
            showWaitlistButton = state.clubState.evneBex.canViewWaitlist
        )
    }
}
