package app.channel.action

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.ChannelEvent

/**
 * Event confirming a moderator choice inside a social room.
 */
data class ConfirmModeratorSocialRoom(
  val user: UserInChannel
) : ChannelEvent
