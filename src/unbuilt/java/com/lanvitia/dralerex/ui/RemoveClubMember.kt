/*
 * Removes the given user profile from the club currently held in state.
 */
package com.lanvitia.dralerex.ui

suspend fun EvneBexWallViewModel.removeClubMember(userProfileId: Int) = getEvneDorRepo().removeEvneBexMember(awaitState().evneBexId, userProfileId)
