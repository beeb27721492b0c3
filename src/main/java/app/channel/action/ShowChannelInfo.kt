/*
 * A singleton event with no fields, so every emission is the same instance.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

object ShowChannelInfo : ChannelEvent
