/*
 * Applies each incoming page stream to the view model as a PagingSelectionReducer, which flags
 * invitees that are already invited.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.PagingData
import v5.Invitee

internal class PagingSelectionCollector(
    private val model: InviteEvneBexViewModel,
) {
    suspend fun onPagingData(
        pagingData: PagingData<Invitee>,
    ) {
        model.setState(
            PagingSelectionReducer(pagingData),
        )
    }
}
