/*
 * An event carrying one link string; as a data class, equal links compare equal.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class OpenUrl(val link: String) : ChannelEvent
