package actions

import viewmodel.Action

// The room screen's actions that ChannelViewModel.handleChannelAction handles itself.

object ToggleRaiseHand : Action

object MuteTooltipShown : Action

object SocialRoomTooltipShown : Action
object LeaveChannel : Action
