package app.channel.action

import viewmodel.ChannelEvent

/**
 * Singleton event to go back; holds no data.
 */
object NavigateBack : ChannelEvent
