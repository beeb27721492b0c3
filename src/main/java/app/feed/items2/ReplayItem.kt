/*
 * Feed entry for a replay; its logging context defaults to the replay's own.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.replay.SimpleReplay

data class ReplayItem(
    val replay: SimpleReplay,
    override val loggingContext: Map<String, Any>? = replay.loggingContext,
) : FeedItem(loggingContext)
