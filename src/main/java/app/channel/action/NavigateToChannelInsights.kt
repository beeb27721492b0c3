/*
 * Banner event carrying the channel, with its access data, to open its insights screen.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToChannelInsights(
  val channel: LocalWithAccessChannel
) : ChannelEvent
