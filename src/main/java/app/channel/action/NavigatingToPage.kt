/*
 * Banner event carrying the index of the page being navigated to.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class NavigatingToPage(
  val index: Int
) : ChannelEvent
