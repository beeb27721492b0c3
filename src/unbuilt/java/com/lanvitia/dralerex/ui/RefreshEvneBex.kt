/*
 * Fetches the full club for the state's current evneBexId, letting the caller choose whether to
 * force a refresh, with fetchAll kept false.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation

internal suspend fun EvneBexWallViewModel.refreshEvneBex(forceRefresh: Boolean){
    val state = awaitState()
    getEvneDorRepo().fetchEvneBexFully(
        clubId = state.evneBexId,
        source = SourceLocation.SOCIAL_CLUB,
        forceRefresh = forceRefresh,
        fetchAll = false
    )
}
