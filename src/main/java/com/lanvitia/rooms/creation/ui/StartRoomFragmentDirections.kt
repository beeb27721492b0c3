package com.lanvitia.rooms.creation.ui

import androidx.navigation.NavDirections
import com.lanvitia.rooms.creation.common.CreateRoomArgs

/**
 * The start screen's actions in creation_graph, each carrying the room's CreateRoomArgs.
 */
class StartRoomFragmentDirections private constructor() {
    companion object {
        fun actionCreateOptionsToRoomSetup(mavericksArg: CreateRoomArgs): NavDirections = ActionCreateOptionsToRoomSetup(mavericksArg)

        fun actionCreateOptionsToSelectUsers(mavericksArg: CreateRoomArgs): NavDirections = ActionCreateOptionsToSelectUsers(mavericksArg)

        fun actionCreateOptionsToSelectGame(mavericksArg: CreateRoomArgs): NavDirections = ActionCreateOptionsToSelectGame(mavericksArg)
    }
}
