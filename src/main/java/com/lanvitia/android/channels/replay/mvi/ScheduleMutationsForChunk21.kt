/*
 * Unpins the current link only when its id equals the RemoveLink event's id, saving it in the
 * shared ref first; otherwise the snapshot and ref stay unchanged.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk21(private val event: ReplayEvent,private val pinnedLinkRef: Ref.ObjectRef<PinnedLink?>) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) =
    if (state.pinnedLink?.linkId == (event as ReplayEvent.RemoveLink).linkId) {
      // Keep the removed link so it can be restored later
      pinnedLinkRef.element = state.pinnedLink
      state.copy(pinnedLink = null)
    } else state
}
