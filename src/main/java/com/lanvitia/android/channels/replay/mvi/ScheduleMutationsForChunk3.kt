/*
 * Removes the user with the RemoveUser event's id from that event's section key; the pair's first
 * element is the new snapshot, and its second overwrites the shared ref.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk3(private val event: ReplayEvent,private val userRef: Ref.ObjectRef<UserInChannel?>) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.removeUserAt(
    (event as ReplayEvent.RemoveUser).id, event.sectionKey
  ).let {
    // Keep the removed user so it can be added back later
    userRef.element = it.second
    it.first
  }
}
