/*
 * Event carrying an emoji String; equality compares the emoji text.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class ShowRaisedHand(val emoji: String) : ChannelEvent
