/*
 * Action carrying a User, with value equality from the data class.
 */
package app.action2

import com.lanvitia.android.user.model.User
import viewmodel.Action

internal data class UnfollowUser(val user: User) : Action
