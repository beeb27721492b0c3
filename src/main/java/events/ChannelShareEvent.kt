package events

import viewmodel.Action

/** Deletes the user's own share [shareId] of room [channelId] (a replay menu's "delete my share"). */
data class ChannelShareEvent(val channelId: String?, val shareId: String) : Action
