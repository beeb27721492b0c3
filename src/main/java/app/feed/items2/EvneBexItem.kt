/*
 * Feed entry wrapping one EvneBexInSearchItem, with no logging context.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem

data class EvneBexItem(
    val evneBex: EvneBexInSearchItem,
) : FeedItem()
