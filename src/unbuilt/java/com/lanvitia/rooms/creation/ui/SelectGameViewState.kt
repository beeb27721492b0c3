package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksState
import items.GameItem
import s1.c0_2

/**
 * Every field has a default, so this state can be built with no arguments.
 */
data class SelectGameViewState(
    val gamesData: c0_2<GameItem> = c0_2.e
) : MavericksState
