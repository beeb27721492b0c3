/*
 * A banner event, imported as ChannelEvent, that carries one display message.
 */
package app.notifications

import viewmodel.BannerEvent as ChannelEvent

data class ShowUpdateMessagesError(val message: CharSequence) : ChannelEvent
