/*
 * Pairs an optional action with a loading flag; text is that action's title, or null without an
 * action.
 */
package app.activity.state

import com.lanvitia.android.data.models.remote.response.ActivityAction

data class ActionViewState(
    val action: ActivityAction?,
    val loading: Boolean = false,
) {
    val text = action?.title
}
