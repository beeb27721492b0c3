/*
 * Calls removeUser with the user held in the shared ref and returns the resulting snapshot; an
 * empty ref returns the snapshot unchanged.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.UserInChannel
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk24(private val userRef: Ref.ObjectRef<UserInChannel?>) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = userRef.element.let {
    if (it == null) state else state.removeUser(it).first
  }
}
