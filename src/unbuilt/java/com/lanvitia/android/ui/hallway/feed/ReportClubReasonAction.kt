/*
 * Dispatches a report for the bound club, carrying the received reason string, to the feed's view
 * model.
 */
package com.lanvitia.android.ui.hallway.feed

import com.app.core.ui.hallway.feed.ReportClub
import com.lanvitia.android.data.models.local.club.Club

class ReportClubReasonAction(
  val fragment: FeedFragment,
  val club: Club
) : (String) -> Unit {
  override fun invoke(reason: String) {
    fragment.viewModel.dispatch(ReportClub(club, reason))
  }
}
