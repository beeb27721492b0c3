package app.channel.action

import viewmodel.ChannelAction

/**
 * Singleton action to stop recording; paired with StartRecording.
 */
object StopRecording : ChannelAction
