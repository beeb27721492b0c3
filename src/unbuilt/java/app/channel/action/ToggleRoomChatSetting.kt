package app.channel.action

import viewmodel.ChannelAction

/**
 * Action setting room chat to the given state, not flipping it.
 */
data class ToggleRoomChatSetting(
  val enabled: Boolean
) : ChannelAction
