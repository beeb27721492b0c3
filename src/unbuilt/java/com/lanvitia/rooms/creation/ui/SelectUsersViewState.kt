package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksState
import items.SelectableUser
import listing.Listing
import s1.c0_2

/**
 * Every field has a default; the user selection starts empty.
 */
data class SelectUsersViewState(
    val userData: c0_2<Listing<SelectableUser>> = c0_2.e,
    val selectedUsers: List<SelectableUser> = emptyList()
) : MavericksState
