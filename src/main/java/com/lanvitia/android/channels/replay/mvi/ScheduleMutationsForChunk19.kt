/*
 * Pins the AddLink event's link, and when that replaces a link with a different id, first saves
 * the replaced link in the shared ref.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk19(private val event: ReplayEvent,private val pinnedLinkRef: Ref.ObjectRef<PinnedLink?>) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = state.copy(
    pinnedLink = (event as ReplayEvent.AddLink).pinnedLink.also {
      // Remember the link being replaced so it can be restored later
      if (event.pinnedLink.linkId != state.pinnedLink?.linkId) {
        pinnedLinkRef.element = state.pinnedLink
      }
    }
  )
}
