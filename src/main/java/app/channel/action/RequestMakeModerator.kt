package app.channel.action

import viewmodel.Action as Action2
import com.lanvitia.android.data.models.local.channel.UserInChannel

/**
 * Takes a user in the channel, unlike MakeModerator, which takes a User.
 */
data class RequestMakeModerator(val user: UserInChannel) :
    Action2
