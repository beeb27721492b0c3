/*
 * Immutable Mavericks state for a topic page that holds the topic id, titles, follower counts,
 * following and notification settings, search mode and paged feed results. Every field except
 * topicId has a default. A new state therefore starts with zero counts, Default following status,
 * NEVER notifications, TOP mode and empty paging data. Because it is a data class, a changed state
 * is made with copy.
 */
package app.actions

import androidx.paging.PagingData
import app.feed.items2.FeedItem
import following.FollowingStatus
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.ui.search.Mode
import com.lanvitia.android.ui.topics.TopicPageArgs

data class TopicPageViewState(
    @JvmField val topicId: Int,
    val title: String? = null,
    @JvmField val abbreviatedTitle: String? = null,
    val followersCount: Int = 0,
    val onlineFollowersCount: Int = 0,
    val followingStatus: FollowingStatus = FollowingStatus.Default,
    val showOnProfile: Boolean = false,
    @JvmField val notificationType: FollowNotificationType? = FollowNotificationType.NEVER,
    val mode: Mode = Mode.TOP,
    val results: PagingData<FeedItem> = PagingData.empty(),
    val loggingContext: Map<String, Any?>? = null
) : MavericksState {
    /**
     * Builds the first state from the page arguments. It takes only topicId and loggingContext,
     * and every other field keeps its default until a copy changes it.
     */
    constructor(args: TopicPageArgs) : this(
        topicId = args.topicId,
        loggingContext = args.loggingContext
    )
}
