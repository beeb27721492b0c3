/*
 * Converts one server activity item into the state for a list row, mapping each entry of its
 * details into a sub-item state so the row and its sub-rows are rendered from one value.
 */
package app.activity.state

import com.lanvitia.android.data.models.remote.response.ActivityAvatar
import com.lanvitia.android.data.models.remote.response.ActivityItem
import java.time.OffsetDateTime

data class ActivityItemViewState(
    val listId: String,
    val activityId: String?,
    val title: String?,
    val description: String?,
    val actionViewState: ActionViewState?,
    val timestamp: OffsetDateTime?,
    val avatar: ActivityAvatar?,
    val subItems: List<ActivitySubItemViewState>,
    val unread: Boolean,
    val loggingContext: Map<String, Any>?,
) {
    /**
     * Description is always null here for both the row and its sub-items, and the logging context
     * is only cast unchecked, so a wrong key type surfaces later when read.
     */
    companion object {
        /** The row for a server item: its details become sub-items, each with its first detail as preview. */
        @Suppress("UNCHECKED_CAST")
        fun from(item: ActivityItem) = ActivityItemViewState(
            item.listId, item.activityId, item.title, null, item.action?.let(::ActionViewState), item.timestamp, item.avatar,
            item.details.map { sub ->
                val detail = sub.details.firstOrNull()
                // A missing sub-item timestamp becomes the current time at mapping, so mapping the
                // same item twice can yield unequal sub-item states.
                ActivitySubItemViewState(
                    sub.listId, sub.activityId, sub.title, null, sub.action?.let(::ActionViewState), sub.timestamp ?: OffsetDateTime.now(),
                    sub.avatar, detail?.let { ActivitySubItemViewState.Detail(it.title, it.avatar) }
                )
            },
            item.isUnread, item.loggingContext as Map<String, Any>?
        )
    }
}
