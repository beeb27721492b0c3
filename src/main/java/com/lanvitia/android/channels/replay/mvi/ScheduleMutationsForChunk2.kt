/*
 * Removes the AddUser event's user by id from its section key, keeping only the new snapshot from
 * the returned pair.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot

class ScheduleMutationsForChunk2(private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.removeUserAt((event as ReplayEvent.AddUser).user.id, event.sectionKey).first
}
