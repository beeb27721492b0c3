/*
 * Copies the view state with the recurring room's day of week, epoch date and week of month, all
 * taken from one OnRecurringRoomDayOfWeekChanged action.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action
import social.create.MeldaVexViewState

internal class SetRecurringRoomDayOfWeek(private val action: Action) :
    Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        val changed = action as MeldaVexViewModel.OnRecurringRoomDayOfWeekChanged
        // One copy updates all three, so no state mixes old and new values.
        return state.copy(
            recurringRoomDayOfWeek = changed.dayOfWeek,
            recurringRoomEpochDate = changed.epochDate,
            recurringRoomWeekOfMonth = changed.weekOfMonth
        )
    }
}
