/*
 * Streams paged club members, cached in the view model scope, into state; collection suspends the
 * caller.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

suspend fun ClubViewModel.loadClubMembers(clubId: Int) {
    val moreMembers = clubRepo.getClubMembers(clubId).cachedIn(scope)
    moreMembers.collectLatest { members ->
        setState { copy(members = members) }
    }
}
