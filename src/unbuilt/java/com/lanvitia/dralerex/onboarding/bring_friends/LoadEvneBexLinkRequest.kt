/*
 * Fetches the invite link for one evneBex id, always tagging the request with the
 * social-club-creation source location.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import com.lanvitia.android.data.models.local.user.SourceLocation

internal class LoadEvneBexLinkRequest(
    private val model: EvneBexOnboardingBringFriendsViewModel,
    private val evneBexId: Long,
) {
    suspend operator fun invoke() = model.evneDorRepo.getEvneBexLink(
        evneBexId = evneBexId,
        locationId = SourceLocation.SOCIAL_CLUB_CREATION
    )
}
