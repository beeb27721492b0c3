/*
 * Action carrying the enabled flag for the room chat setting.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

data class ToggleRoomChatSetting(
  val enabled: Boolean
) : ChannelAction
