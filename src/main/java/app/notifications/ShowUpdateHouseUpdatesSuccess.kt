/*
 * A banner event, imported as ChannelEvent, that carries a single enabled flag.
 */
package app.notifications

import viewmodel.BannerEvent as ChannelEvent

data class ShowUpdateHouseUpdatesSuccess(val enabled: Boolean) : ChannelEvent
