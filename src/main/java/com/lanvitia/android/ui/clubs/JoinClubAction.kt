/*
 * Joins the club in the current state through the club repository and reports the outcome as
 * one-off events: on success the club is marked joined and refreshed, and a banner is sent; on
 * failure a mapped error message is sent.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class JoinClubAction(
    private val viewModel: ClubViewModel,
    private val sourceName: String,
    private val location: SourceLocation,
    private val extras: Map<String, Any>
) : (ClubViewState) -> Unit {

    override fun invoke(s: ClubViewState) {
        // Throws IllegalArgumentException if the state has no club id.
        val clubId = requireNotNull(s.clubId)
        val request = suspend {
            // Source location and logging context set on the view model win over the ones given to
            // this action.
            viewModel.clubRepo.joinClub(
                clubId = clubId,
                source = sourceName,
                sourceLocation = viewModel.sourceLocation ?: location,
                loggingContext = viewModel.extras ?: extras
            )
        }
        // execute is a member extension of MavericksViewModel, so the view model has to be in scope
        with(viewModel) {
            request.execute { response ->
                when (response) {
                    is Success -> {
                        viewModel.onClubJoined(clubId)
                        viewModel.refreshClub(clubId)
                        // An open club yields the joined text with its name; otherwise the user
                        // has only applied.
                        val message = if (this.club?.isMembershipOpen == true) {
                            viewModel.context.getString(
                                R.string.join_club_success_full,
                                this.club!!.name
                            )
                        } else {
                            viewModel.context.getString(R.string.applied_to_club)
                        }

                        viewModel.sendEvent(ClubBannerSuccess(message))
                    }
                    is Fail -> {
                        val message = viewModel.errorMapper(response.error)
                        viewModel.sendEvent(ErrorMessage(message))
                    }
                    else -> {}
                }

                // State comes back unchanged; the result reaches the UI only through events.
                this
            }
        }
    }
}
