/*
 * Action wrapping one User, equal to another when their users are equal.
 */
package app.channel.action

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class InviteToSpeak(val user: User) : Action
