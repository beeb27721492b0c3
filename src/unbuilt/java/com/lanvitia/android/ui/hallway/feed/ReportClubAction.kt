/*
 * Dispatches a report, without a reason, for the bound club to the feed's view model.
 */
package com.lanvitia.android.ui.hallway.feed

import com.app.core.ui.hallway.feed.ReportClub
import com.lanvitia.android.data.models.local.club.Club

class ReportClubAction(
  val fragment: FeedFragment,
  val club: Club
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.dispatch(ReportClub(club))
  }
}
