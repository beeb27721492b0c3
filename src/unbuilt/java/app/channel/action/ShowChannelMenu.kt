package app.channel.action

import viewmodel.ChannelAction

/**
 * Singleton action to open the channel menu.
 */
object ShowChannelMenu : ChannelAction
