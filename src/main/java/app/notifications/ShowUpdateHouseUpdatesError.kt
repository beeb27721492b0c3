/*
 * A banner event, imported under the alias ChannelEvent, that carries one display message.
 */
package app.notifications

import viewmodel.BannerEvent as ChannelEvent

data class ShowUpdateHouseUpdatesError(val message: CharSequence) : ChannelEvent
