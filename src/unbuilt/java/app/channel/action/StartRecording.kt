package app.channel.action

import viewmodel.ChannelAction

/**
 * Singleton action to start recording; paired with StopRecording.
 */
object StartRecording : ChannelAction
