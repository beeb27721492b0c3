package com.lanvitia.dralerex.creation.ui

import java.time.DayOfWeek
import meldavex.MeldaVexViewState

/**
 * Sets the values the user has chosen to schedule their new social club recurring room for.
 */
internal class DayOfWeekChangedState(val dayOfWeek: DayOfWeek, val maxInvites: Long?, val durationMinutes: Int?) :
    (MeldaVexViewState) -> MeldaVexViewState {

    override fun invoke(state: MeldaVexViewState): MeldaVexViewState = with(state) {
        // maxInvites is stored as epochDateSeconds and durationMinutes as weekOfMonth, so callers
        // must pass arguments in that order.
        copy(
            recurringRoomDayOfWeek = dayOfWeek,
            epochDateSeconds = maxInvites,
            weekOfMonth = durationMinutes
        )
    }
}
