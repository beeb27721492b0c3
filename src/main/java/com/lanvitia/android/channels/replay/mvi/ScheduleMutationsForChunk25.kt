/*
 * Adds the SpeakerInCall event's id to speakersInCall; any other event type fails the cast with
 * ClassCastException.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import r10.addToSet

class ScheduleMutationsForChunk25(private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.copy(
    speakersInCall = state.speakersInCall.addToSet((event as ReplayEvent.SpeakerInCall).id)
  )
}
