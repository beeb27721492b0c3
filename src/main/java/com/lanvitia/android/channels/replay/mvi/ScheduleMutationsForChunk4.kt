/*
 * Adds the user held in the shared ref to the RemoveUser event's section key; an empty ref returns
 * the snapshot unchanged, and the event is never cast.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk4(private val userRef: Ref.ObjectRef<UserInChannel?>,private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = userRef.element?.let {
    state.addUserToSection(it, (event as ReplayEvent.RemoveUser).sectionKey)
  } ?: state
}
