/*
 * Banner event carrying the EvneBex id, a Long, to navigate to.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class NavigateToEvneBex(
  val evneBexId: Long
) : ChannelEvent
