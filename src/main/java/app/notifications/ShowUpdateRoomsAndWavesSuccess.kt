/*
 * A banner event, imported as ChannelEvent, that carries a single enabled flag.
 */
package app.notifications

import viewmodel.BannerEvent as ChannelEvent

data class ShowUpdateRoomsAndWavesSuccess(val enabled: Boolean) : ChannelEvent
