/*
 * Wraps a single SimpleReplay so it can appear in a feed as FeedContent.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.replay.SimpleReplay

data class ReplayFeedItem(
    val simpleReplay: SimpleReplay
) : FeedContent()
