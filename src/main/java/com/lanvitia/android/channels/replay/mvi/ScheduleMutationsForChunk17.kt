/*
 * Removes the id carried by a LoseMod event from the snapshot's moderators set; any other event
 * type fails the cast with ClassCastException.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import r10.removeFromSet

class ScheduleMutationsForChunk17(private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.copy(
    moderators = state.moderators.removeFromSet((event as ReplayEvent.LoseMod).id)
  )
}
