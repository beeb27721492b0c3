/*
 * Action reporting that the channel's display state changed to the carried value.
 */
package app.channel.action

import com.lanvitia.navigation.ui.ChannelDisplayState
import viewmodel.Action as ChannelAction

data class ChannelDisplayStateChanged(
  val channelDisplayState: ChannelDisplayState
) : ChannelAction
