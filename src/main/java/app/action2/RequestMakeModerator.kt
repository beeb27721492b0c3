/*
 * Action carrying a UserInChannel; equality compares that value.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.Action

internal data class RequestMakeModerator(val user: UserInChannel) : Action
