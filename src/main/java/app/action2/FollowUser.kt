/*
 * Action carrying the user to follow and the source location.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

data class FollowUser(val user: User, val source: SourceLocation):Action
