/*
 * Opens or closes club membership through the repository and reduces the async result. On success
 * the club is reloaded through refreshClub and a banner names the new state; on failure a mapped
 * error banner is shown. The reducer returns the state unchanged in every branch.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

class MembershipOpenAction(
  private val viewModel: ClubViewModel,
  private val isOpen: Boolean
) : (ClubViewState) -> Unit {
  override fun invoke(state: ClubViewState) {
    // This is read before the request starts, so a missing club id throws from invoke itself.
    val clubId = requireNotNull(state.clubId).toInt()
    with(viewModel) {
      suspend {
        viewModel.clubRepo.updateIsMembershipOpen(clubId, isOpen)
      }.execute {
        when (it) {
          is Success -> {
            ClubViewModel.refreshClub(viewModel, clubId)

            val successString = viewModel.resources.getString(
              if (isOpen)
                R.string.membership_opened
              else
                R.string.membership_closed
            )
            viewModel.showBanner(ClubBannerSuccess(successString))

            this
          }
          is Fail -> {
            viewModel.showBanner(ErrorMessage(viewModel.errorMapper.map(it.error)))
            this
          }
          else -> this
        }
      }
    }
  }
}
