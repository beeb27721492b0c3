/*
 * An event bundling a message, a positive button label and an integer sender user id.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class ShowInviteMessage(val message: CharSequence, val positiveButtonText: String, val fromUserId: Int) : ChannelEvent
