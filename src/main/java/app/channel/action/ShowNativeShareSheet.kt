/*
 * An event carrying a channel URL and a channel id, both as strings.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class ShowNativeShareSheet(val channelUrl: String, val channelId: String) : ChannelEvent
