package app.channel.action

import mvi.ChannelAction

/**
 * Stateless singleton, so every share request is the same instance.
 */
object ShareChannel : ChannelAction
