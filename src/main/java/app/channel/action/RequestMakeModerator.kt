/*
 * Action holding a UserInChannel rather than a plain User, value-compared.
 */
package app.channel.action

import viewmodel.Action
import com.lanvitia.android.data.models.local.channel.UserInChannel

data class RequestMakeModerator(val user: UserInChannel) :
    Action
