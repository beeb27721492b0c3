/*
 * Copies each members state the paging source emits into getClubUsers(clubId); collectLatest drops
 * any unfinished copy once a newer state arrives.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun EvneDorRepo.collectEvneBexMembers(
    source: GetEvneBexMembersPagingSource,
    clubId: Long
) {
    source.membersStateRef.collectLatest {
        getClubUsers(clubId).value = it
    }
}
