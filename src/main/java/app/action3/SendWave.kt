/*
 * Action wrapping a User; two instances are equal when their users are.
 */
package app.action3

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class SendWave(val user: User) : Action
