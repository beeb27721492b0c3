package app.channel.action

import viewmodel.ChannelAction

/**
 * Singleton action to open the action sheet.
 */
object ShowActionSheet : ChannelAction
