/*
 * Calls removeUser with the UpdateUser event's user; the pair's first element becomes the new
 * snapshot and the second overwrites whatever the shared ref held.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk23(private val event: ReplayEvent,private val userRef: Ref.ObjectRef<UserInChannel?>) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.removeUser((event as ReplayEvent.UpdateUser).user).let {
    // Keep the previous user so the update can be reverted
    userRef.element = it.second
    it.first
  }
}
