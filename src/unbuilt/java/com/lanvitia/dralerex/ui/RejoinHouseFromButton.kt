/*
 * Rejoins the club whose id is in state, tagging the request with the add-members source.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation

suspend fun EvneBexWallViewModel.rejoinHouseFromButton() {
    val evneBexId = awaitState().evneBexId
  evneDorRepo.rejoinHouse(evneBexId, SourceLocation.SOCIAL_CLUB_ADD_MEMBERS)
}
