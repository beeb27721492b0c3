/*
 * Wraps each SimpleReplay in a ReplayItem; ShowReplaysState applies it to each paged item.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import v5.ReplayItem

internal class ReplayItemMapper : Function1<SimpleReplay, ReplayItem> {
    override fun invoke(replay: SimpleReplay): ReplayItem = ReplayItem(replay)
}
