/*
 * An event carrying one CharSequence message, whose equality uses that message's own equals.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class DismissChannelWithMessage(val message: CharSequence) : ChannelEvent
