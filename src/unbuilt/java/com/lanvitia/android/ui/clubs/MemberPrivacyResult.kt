/*
 * Reduces the result of a member-privacy update. On success it asks the view model to refresh the
 * club and shows a banner for the new list visibility; on failure it shows the mapped error. The
 * state is always returned unchanged, so any visible change comes from the refresh.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

class MemberPrivacyResult(
  private val viewModel: ClubViewModel,
  private val clubId: Int,
  private val isListHidden: Boolean
) : (ClubViewState, Async<*>) -> ClubViewState {
  override fun invoke(state: ClubViewState, result: Async<*>): ClubViewState {
    if (result is Success<*>) {
      ClubViewModel.refreshClub(viewModel, clubId)

      val successString = viewModel.resources.getString(
        if (isListHidden)
          R.string.hide_member_list_setting
        else
          R.string.show_member_list_setting
      )
      viewModel.showBanner(ClubBannerSuccess(successString))
    }
    if (result is Fail) {
      viewModel.showBanner(ErrorMessage(viewModel.errorMapper.map(result.error)))
    }
    return state
  }
}
