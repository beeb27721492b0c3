/*
 * Handles a day-of-week choice by filling in missing values from the current state and then
 * applying all three through DayOfWeekChangedState.
 */
package com.lanvitia.dralerex.creation.ui

import java.time.DayOfWeek
import meldavex.MeldaVexViewState

internal class DayOfWeekChanged(
    val maxInvites: Int?,
    val durationMinutes: Long?,
    val viewModel: MeldaVexViewModel,
    val dayOfWeek: DayOfWeek
) : (MeldaVexViewState) -> Unit {

    override fun invoke(state: MeldaVexViewState) {
        // Clamp week of month to a maximum of week 5
        // if it's over 5..
        val defaultWeekOfMonth = state.weekOfMonth?.coerceAtMost(5)
        // For example, null maxInvites with state.weekOfMonth 7 gives 5.
        val weekOfMonth: Int? = maxInvites ?: defaultWeekOfMonth
        val durationMinutes = durationMinutes ?: state.epochDateSeconds
        // Arguments are passed by position, so the Long value ends up in epochDateSeconds and the
        // Int value ends up in weekOfMonth.
        viewModel.setState(DayOfWeekChangedState(dayOfWeek, durationMinutes, weekOfMonth))
    }
}
