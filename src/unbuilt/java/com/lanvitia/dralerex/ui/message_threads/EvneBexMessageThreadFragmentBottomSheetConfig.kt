/*
 * Each call builds a fresh bottom sheet Config: the recycler view has touch targets and the room
 * header stays hidden on open.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.navigation.ui.BottomSheetContents

internal object EvneBexMessageThreadFragmentBottomSheetConfig : () -> BottomSheetContents.Config {
    override fun invoke(): BottomSheetContents.Config = BottomSheetContents.Config(
        recyclerViewHasTouchTargets = true,
        shouldShowRoomHeaderOnBottomSheetOpen = false
    )
}
