/*
 * Action confirming that the given user should be made a moderator.
 */
package app.channel.action

import com.lanvitia.android.user.model.User
import viewmodel.Action as ChannelAction

data class ConfirmMakeModerator(
  val user: User
) : ChannelAction
