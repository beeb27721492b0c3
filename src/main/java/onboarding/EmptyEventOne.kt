/*
 * Marker event with no data; ChannelEvent is an import alias for BannerEvent.
 */
package onboarding

import viewmodel.BannerEvent as ChannelEvent

object EmptyEventOne : ChannelEvent
