package app.channel.action

import mvi.ChannelAction

/**
 * Stateless singleton with no payload; opening the audience settings needs no data.
 */
object ShowAudienceSettings : ChannelAction
