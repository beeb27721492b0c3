/*
 * Removes the member with the given id from the club in state.
 */
package com.lanvitia.dralerex.ui

suspend fun EvneBexWallViewModel.removeClubMember(id: Int) {
    val state = awaitState()
  evneDorRepo.removeEvneBexMember(state.evneBexId, id)
}
