/*
 * Immutable state for one activity row: ids, text, an optional action, avatar and timestamp,
 * nested sub-items, an unread flag and an optional logging map.
 */
package activity.state

import com.lanvitia.android.data.models.remote.response.ActivityAvatar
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
)
