/*
 * An action that carries the listed user whose follow state toggles.
 */
package app.explore

import com.lanvitia.android.data.models.local.user.UserInList
import viewmodel.Action

data class ToggleFollowUser(val user: UserInList) : Action
