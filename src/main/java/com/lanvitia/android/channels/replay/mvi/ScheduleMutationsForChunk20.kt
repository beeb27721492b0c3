/*
 * Sets the pinned link to whatever the shared ref holds, null included, reading it on each call
 * without comparing ids.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.PinnedLink
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk20(private val pinnedLinkRef: Ref.ObjectRef<PinnedLink?>) :
  (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.copy(pinnedLink = pinnedLinkRef.element)
}
