/*
 * Removes the Mute event's id from the muted set; any other event type fails the cast with
 * ClassCastException.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import r10.removeFromSet

class ScheduleMutationsForChunk6(private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.copy(
    muted = state.muted.removeFromSet((event as ReplayEvent.Mute).id)
  )
}
