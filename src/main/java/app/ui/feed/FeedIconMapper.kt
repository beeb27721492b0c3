/*
 * Maps a feed icon enum to a drawable resource.
 */
package app.ui.feed

import androidx.annotation.DrawableRes

import com.lanvitia.android.data.models.local.feed.server.FeedIcon
import com.lanvitia.app.R

/**
 * A null icon or any unlisted value returns 0, which Android never uses as a valid resource ID.
 */
@DrawableRes
fun getFeedIconRes(icon: FeedIcon?): Int = when (icon) {
    FeedIcon.BOOKMARK -> R.drawable.inline_feed_icon_bookmark
    FeedIcon.BOLT -> R.drawable.ic_bolt_grey
    FeedIcon.HOUSE -> R.drawable.inline_feed_icon_house
    FeedIcon.HASH -> R.drawable.inline_feed_icon_hashtag
    FeedIcon.PERSON -> R.drawable.inline_feed_icon_person
    FeedIcon.HUNDRED -> R.drawable.ic_hundred_grey
    else -> 0
}
