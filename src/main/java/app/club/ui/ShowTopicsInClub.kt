/*
 * Action carrying a Club and the SimpleTopic list to show for it.
 */
package app.club.ui

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import viewmodel.Action

data class ShowTopicsInClub(val club: Club, val topics: List<SimpleTopic>): Action
