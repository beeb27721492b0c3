package app.channel.action

import mvi.ChannelAction

/**
 * Stateless singleton with no payload for opening the topics picker.
 */
object ShowTopicsPicker : ChannelAction
