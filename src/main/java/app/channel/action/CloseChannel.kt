package app.channel.action

import viewmodel.Action as ChannelAction

/**
 * Singleton action to close the channel; it carries no data.
 */
object CloseChannel : ChannelAction
