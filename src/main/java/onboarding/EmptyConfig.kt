/*
 * Declares a data-free singleton that can be used wherever a BannerEvent, imported here as
 * ChannelEvent, is expected.
 */
package onboarding

import viewmodel.BannerEvent as ChannelEvent

object EmptyConfig : ChannelEvent
