package app.channel.action

import mvi.ChannelAction

/**
 * Holds the requested title as given; nothing here trims or checks it.
 */
data class UpdateChannelTitle(val title: String) : ChannelAction
