package app.channel.action

import viewmodel.ChannelAction

/**
 * Singleton action to open the queue of speaker requests.
 */
object ShowSpeakerQueue : ChannelAction
