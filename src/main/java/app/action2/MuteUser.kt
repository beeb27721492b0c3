/*
 * Action holding one User; data-class equality and copy cover it.
 */
package app.action2

import com.lanvitia.android.user.model.User
import viewmodel.Action

internal data class MuteUser(val user: User) : Action
