/*
 * Banner event carrying the channel to open the share composer with.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.Channel
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToShareComposer(
  val channel: Channel
) : ChannelEvent
