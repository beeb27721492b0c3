/*
 * Stateless banner event to show the leave confirmation; it carries no data.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

object ShowLeaveConfirmation : ChannelEvent
