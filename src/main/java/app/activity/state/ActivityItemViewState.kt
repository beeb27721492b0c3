package app.activity.state

import com.lanvitia.android.data.models.remote.response.ActivityAvatar
import java.time.OffsetDateTime

/**
 * Timestamp may be null here, but subItems is never null; an item without children holds an empty
 * list.
 */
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
