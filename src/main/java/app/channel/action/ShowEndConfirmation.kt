/*
 * Banner event asking to confirm ending, carrying the current user count.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class ShowEndConfirmation(
  val userCount: Int
) : ChannelEvent
