package com.lanvitia.rooms.creation.ui

import androidx.navigation.NavDirections
import com.lanvitia.rooms.creation.common.CreateRoomArgs

/** The user picker's action in creation_graph, carrying the room's CreateRoomArgs. */
class SelectUsersFragmentDirections private constructor() {
    companion object {
        fun actionSelectUsersToRoomSetup(mavericksArg: CreateRoomArgs): NavDirections = ActionSelectUsersToRoomSetup(mavericksArg)
    }
}
