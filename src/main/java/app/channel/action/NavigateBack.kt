/*
 * Stateless banner event for navigating back; every use is one shared instance.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

object NavigateBack : ChannelEvent
