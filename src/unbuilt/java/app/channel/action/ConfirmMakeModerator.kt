package app.channel.action

import com.lanvitia.android.user.model.User
import viewmodel.ChannelAction

/**
 * Action to confirm making the given user a moderator.
 */
data class ConfirmMakeModerator(
  val user: User
) : ChannelAction
