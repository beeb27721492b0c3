package app.club.action

import viewmodel.BannerEvent

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.topic.SimpleTopic

/**
 * BannerEvent that opens the topics composer for a club with the given topics.
 */
data class ShowTopicsComposer(
  val club: Club,
  val topics: List<SimpleTopic>
) : BannerEvent
