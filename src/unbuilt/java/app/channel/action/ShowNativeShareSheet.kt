package app.channel.action

import mvi.ChannelEvent

/**
 * Carries both the channel URL and channelId for the share sheet.
 */
data class ShowNativeShareSheet(val channelUrl: String, val channelId: String) : ChannelEvent
