package app.ui.feed

import androidx.annotation.DrawableRes

import com.lanvitia.android.data.models.local.feed.server.FeedIcon
import com.lanvitia.app.R

/**
 * Returns 0 for null or unmapped icons, so callers must treat 0 as "no icon" rather than a
 * resource id.
 */
@DrawableRes
fun getFeedIconRes(icon: FeedIcon?): Int = when (icon) {
    FeedIcon.Bookmark -> R.drawable.inline_feed_icon_bookmark
    FeedIcon.Bolt -> R.drawable.ic_bolt_grey
    FeedIcon.House -> R.drawable.inline_feed_icon_house
    FeedIcon.Hashtag -> R.drawable.inline_feed_icon_hashtag
    FeedIcon.Person -> R.drawable.inline_feed_icon_person
    FeedIcon.One00 -> R.drawable.ic_hundred_grey
    else -> 0
}
