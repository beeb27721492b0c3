package com.lanvitia.dralerex.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Waits, updates the state, then schedules the next run from the latest state.
internal suspend fun runRecurringRoomJob(
    clubIdRef: Ref.LongRef,
    model: EvneBexWallViewModel
) {
    // The value held in the ref is used directly as the delay in milliseconds, so a zero or
    // negative value resumes at once.
    val clubId = clubIdRef.element
    delay(clubId)

    model.n(RecurringRoomStateUpdate(model))
    var state = model.awaitState()
    // The next run is decided from the state read after the update, not the state captured before
    // the delay.
    model.maybeLaunchRecurringRoomJob(
        state.fullEvneBex
    )
}
