package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksState
import users.SelectableUser
// The fragment's name for a paged row (listing.Listing is the ping sheet's whole list).
import search.SearchResult as Listing
import androidx.paging.PagingData

/**
 * Every field has a default; the user selection starts empty.
 */
data class SelectUsersViewState(
    val userData: PagingData<Listing<SelectableUser>> = PagingData.empty(),
    val selectedUsers: List<SelectableUser> = emptyList()
) : MavericksState
