package app.channel.action

import viewmodel.Action
import com.lanvitia.android.user.model.User

/**
 * @param [user] the user to make a moderator
 */
data class MakeModerator(val user: User) : Action
