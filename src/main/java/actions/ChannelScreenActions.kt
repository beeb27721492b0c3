package actions

import viewmodel.Action

// The room screen's actions that ChannelViewModel.handleChannelAction handles itself.

object ToggleRaiseHand : Action

object MuteTooltipShown : Action

object SocialRoomTooltipShown : Action
object LeaveChannel : Action

/** The room image's advance button: the room's game moves on to its next card. */
object ChannelImageAdvancedButtonClicked : Action

/** The room settings' "Mute everyone else": the room's other speakers are muted. */
object RoomMuteAll : Action

// The club prompts' share and its shown mark, the topics composer and an added pinned link (handleChannelAction).
object ShareClub : Action

object ShareClubCTAShown : Action

object ShowTopicsCompose : Action

object PinnedLinkAdded : Action
