package app.club.action

import viewmodel.Action

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.topic.SimpleTopic

/**
 * Action that shows the given topics within the club.
 */
data class ShowTopicsInClub(
  val club: Club,
  val topics: List<SimpleTopic>
) : Action
