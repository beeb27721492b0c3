/*
 * Removes the SpeakerNotInCall event's id from speakersInCall, replacing only that field in the
 * copy; any other event type fails the cast.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import r10.removeFromSet

class ScheduleMutationsForChunk27(private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.copy(
    speakersInCall = state.speakersInCall.removeFromSet((event as ReplayEvent.SpeakerNotInCall).id)
  )
}
