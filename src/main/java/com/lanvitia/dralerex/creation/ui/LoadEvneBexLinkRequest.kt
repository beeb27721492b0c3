/*
 * Fetches the link response for the given id from evneDorRepo, tagged with the social club
 * creation source location.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse

suspend fun MeldaVexViewModel.loadEvneBexLinkRequest(evneBexId: Long): EvneBexLinkResponse {
    return evneDorRepo.getEvneBexLink(evneBexId, SourceLocation.SOCIAL_CLUB_CREATION)
}
