/*
 * Action carrying the User it applies to, compared by value.
 */
package app.action2

import com.lanvitia.android.user.model.User
import viewmodel.Action

internal data class MoveToAudience(val user: User) : Action
