/*
 * A feed entry for a bar of items, where each item wraps either a user status or an EvneBex entry,
 * shown with a title, a subtitle and an optional logging context map.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.feed.server.EvneBexInHangoutBar
import com.lanvitia.android.data.models.local.user.UserInStatus

data class HangoutBarFeedItem(
    val items: List<HangoutBarItem>,
    val title: String,
    val subtitle: String,
    val loggingContext: Map<String, Any>?
) : FeedContent() {

    sealed interface HangoutBarItem
    data class UserHangoutBarItem(val user: UserInStatus) : HangoutBarItem
    data class EvneBexHangoutBarItem(val evneBex: EvneBexInHangoutBar) : HangoutBarItem
}
