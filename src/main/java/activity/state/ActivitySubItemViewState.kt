/*
 * Immutable state for a nested activity entry; unlike the parent row, its timestamp is required,
 * and the optional Detail pairs extra text with an avatar.
 */
package activity.state

import com.lanvitia.android.data.models.remote.response.ActivityAvatar
import java.time.OffsetDateTime

data class ActivitySubItemViewState(
    val listId: String,
    val activityId: String?,
    val title: String?,
    val description: String?,
    val actionViewState: ActionViewState?,
    val timestamp: OffsetDateTime,
    val avatar: ActivityAvatar?,
    val detail: Detail?
) {
    data class Detail(val text: String?, val avatar: ActivityAvatar?)
}
