/*
 * Saves the chosen recurring room schedule for the created item through the repo. The block reads
 * the latest state when it runs and sends the device's default time zone with the day and time.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import java.time.ZoneId

internal class RecurringRoomTimeConfirmedSaveBlock(private val viewModel: MeldaVexViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The state is fetched when the block runs, not when it is built, so the latest selections
        // are sent.
        val state = viewModel.awaitState()
        val repeat = state.recurringRoomRepeated
        // requireNotNull throws IllegalArgumentException if no item exists, and checkNotNull
        // throws IllegalStateException if the day or time is unset, so the call is never reached
        // without them.
        return viewModel.evneDorRepo.setEvneBexRecurringRoom(
            evneBexId = requireNotNull(state.createdEvneBex).id,
            dayOfWeek = checkNotNull(state.recurringRoomDayOfWeek),
            timeOfDay = checkNotNull(state.recurringRoomTimeOfDay),
            zone = ZoneId.systemDefault(),
            repeated = state.recurringRoomRepeated,
            epochDate = state.epochDateSeconds,
            // The week of the month only applies to monthly recurrence
            weekOfMonth = if (repeat == RecurrenceType.MONTHLY) state.weekOfMonth else null
        )
    }
}
