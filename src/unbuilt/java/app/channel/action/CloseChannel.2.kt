package app.channel.action

import mvi.ChannelAction

/**
 * Stateless singleton, so every close request is the same instance.
 */
object CloseChannel : ChannelAction
