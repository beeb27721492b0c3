/*
 * Action wrapping one User; data class equality compares that user.
 */
package app.channel.action

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class MoveToAudience(val user: User) : Action
