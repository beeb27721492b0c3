package app.channel.action

import viewmodel.Action as ChannelAction

/**
 * Singleton action to close the channel; it carries no data.
 * Stateless singleton, so every close request is the same instance.
 */
object CloseChannel : ChannelAction
