/*
 * Pins the link held in the shared ref again, but only when its id equals the RemoveLink event's
 * id; a different id returns the snapshot unchanged.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import app.replay.ReplaySnapshot
import kotlin.jvm.internal.Ref

class ScheduleMutationsForChunk22(private val pinnedLinkRef: Ref.ObjectRef<PinnedLink?>,private val event: ReplayEvent) : (ReplaySnapshot) -> ReplaySnapshot {
  override fun invoke(state: ReplaySnapshot) = if (pinnedLinkRef.element?.linkId == (event as ReplayEvent.RemoveLink).linkId)
    state.copy(pinnedLink = pinnedLinkRef.element) else state
}
