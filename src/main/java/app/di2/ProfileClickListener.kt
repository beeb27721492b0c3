/*
 * Routes a click by clickType, casting target and extra to match. A value of 0 dispatches
 * AcceptClubRulesAndJoin for the club to a ClubListFragment's view model. Any other value sends an
 * RSVP action through a HalfProfileFragment's view model.
 */
package app.di2

import android.view.View
import com.lanvitia.android.core.ui.RSVPButton
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.ui.profile.ClubListFragment
import com.lanvitia.android.ui.profile.HalfProfileFragment
import app.action3.AcceptClubRulesAndJoin
import app.action3.HalfProfileState2 as HalfProfileState

class ProfileClickListener(
  val target: Any,
  val extra: Any,
  val clickType: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (clickType) {
      0 -> (target as ClubListFragment).viewModel.processAction(AcceptClubRulesAndJoin(club = extra as ClubWithAdmin))
      else -> {
        val state = target as HalfProfileState
        val me = extra as HalfProfileFragment
        with(state) {
          // Requires a non-null nextEvent and an RSVPButton as the clicked view; the button's
          // checked state is sent with the event.
          me.viewModel
            .processAction(EventInProfileAction(nextEvent!!, (view as RSVPButton).isChecked))
        }
      }
    }
  }
}
