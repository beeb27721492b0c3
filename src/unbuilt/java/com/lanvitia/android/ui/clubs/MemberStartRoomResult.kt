/*
 * Reduces the result of a member-start-room update. On success it asks the view model to refresh
 * the club and shows a banner for the new permission; on failure it shows a mapped error banner.
 * Loading and other results do nothing, and the incoming state is always returned as is.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

class MemberStartRoomResult(
  private val viewModel: ClubViewModel,
  private val clubId: Int,
  private val allowMemberStartRoom: Boolean
) : (ClubViewState, Async<*>) -> ClubViewState {
  override fun invoke(state: ClubViewState, result: Async<*>): ClubViewState {
    if (result is Success<*>) {
      ClubViewModel.refreshClub(viewModel, clubId)

      val successString = viewModel.resources.getString(
        if (allowMemberStartRoom)
          R.string.let_members_start_rooms_setting
        else
          R.string.dont_let_members_start_rooms_setting
      )
      viewModel.showBanner(ClubBannerSuccess(successString))
    }
    if (result is Fail) {
      viewModel.showBanner(ErrorMessage(viewModel.errorMapper.map(result.error)))
    }
    return state
  }
}
