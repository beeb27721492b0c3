/*
 * Adds the SpeakerNotInCall event's id to speakersInCall, replacing only that field in the copy;
 * any other event type fails the cast.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import r10.addToSet

class ScheduleMutationsForChunk28(private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.copy(
    speakersInCall = state.speakersInCall.addToSet((event as ReplayEvent.SpeakerNotInCall).id)
  )
}
