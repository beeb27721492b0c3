/*
 * State for one sub-row under an activity row; unlike the parent, its timestamp is never null and
 * it carries at most one preview detail.
 */
package app.activity.state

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
    val detail: Detail?,
) {
    data class Detail(val text: String?, val avatar: ActivityAvatar?)
}
