package app.channel.action

import viewmodel.ChannelAction

/**
 * Singleton action; one shared instance, so equality is identity.
 */
object RaiseHand : ChannelAction
