package app.channel.action

import viewmodel.ChannelEvent

/**
 * Singleton event asking the user to confirm leaving.
 */
object ShowLeaveConfirmation : ChannelEvent
