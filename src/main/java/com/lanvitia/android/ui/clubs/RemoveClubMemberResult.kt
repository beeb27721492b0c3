/*
 * Reducer for a member removal that returns the state unchanged and works through side effects: on
 * success it reloads the club and its members and posts a banner, and on failure it posts a
 * formatted error message.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.app.R
import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Fail
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

internal class RemoveClubMemberResult(
    private val isSelf: Boolean,
    private val viewModel: ClubViewModel,
    private val memberName: String,
) : Function2<ClubViewState, Async<*>, ClubViewState> {
    override fun invoke(
        state: ClubViewState,
        result: Async<*>,
    ): ClubViewState {
        (result as? Success<*>)
            ?.let {
                // When the state has no clubId, both reloads are skipped but the banner is still
                // posted.
                if (state.clubId != null) {
                    viewModel.refreshClub(state.clubId)
                    viewModel.refreshMembers(state.clubId)
                }
                // isSelf picks the leaving-oneself message, filled with the club name (null if
                // clubWithAdmin is null), over the one naming the removed member.
                if (isSelf) {
                    viewModel.postEvent(ClubBannerSuccess(viewModel.resources.getString(R.string.self_left_club_message, state.clubWithAdmin?.name)))
                } else {
                    viewModel.postEvent(ClubBannerSuccess(viewModel.resources.getString(R.string.left_club_message, memberName)))
                }
            }
        (result as? Fail<*>)
            ?.let {
                viewModel.postEvent(ErrorMessage(viewModel.errorFormatter(it.error)))
            }
        return state
    }
}
