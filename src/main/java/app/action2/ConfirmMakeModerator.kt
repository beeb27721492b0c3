/*
 * Action carrying a User; two instances are equal when their Users are equal.
 */
package app.action2

import com.lanvitia.android.user.model.User
import viewmodel.Action

internal data class ConfirmMakeModerator(val user: User) : Action
