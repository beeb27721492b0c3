/*
 * Banner event carrying the topic list for the show-topics compose screen.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.topic.SimpleTopic
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToShowTopicsCompose(
  val topics: List<SimpleTopic>,
) : ChannelEvent
