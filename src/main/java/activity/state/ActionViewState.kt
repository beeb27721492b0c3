/*
 * Wraps an optional activity action with a loading flag, which defaults to false, and exposes the
 * action's title.
 */
package activity.state

import com.lanvitia.android.data.models.remote.response.ActivityAction

data class ActionViewState(
        val action: ActivityAction?,
        val loading: Boolean,
) {
    constructor(action: ActivityAction?) : this(action, false)

    val actionTitle = action?.title
}
