/*
 * Stateless banner event for navigating home; one shared instance serves every request.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

object NavigateToHome : ChannelEvent
