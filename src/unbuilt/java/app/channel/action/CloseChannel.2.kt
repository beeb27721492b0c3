package app.channel.action

import viewmodel.Action as ChannelAction

/**
 * Stateless singleton, so every close request is the same instance.
 */
object CloseChannel : ChannelAction
