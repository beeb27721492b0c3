/*
 * Joins the club held in state through the club repository and, on success, marks it joined,
 * refreshes the club id and posts a message; failures become error events, and the state is
 * returned unchanged in every case.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

internal class ClubViewModelJoinClub1(private val viewModel: ClubViewModel, private val inviteCode: String?, private val location: SourceLocation, private val extras: Map<String, Any?>) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        // Throws before any request is made if the state has no club id yet.
        val clubId = requireNotNull(state.clubId)
        with(viewModel) {
            suspend {
                // The view model's own source location and extras win over the ones passed in.
                viewModel.clubRepo.joinClub(clubId, inviteCode, viewModel.sourceLocation ?: location, viewModel.extraMap ?: extras)
            }.execute { async ->
                when (async) {
                    is Success -> {
                        viewModel.markJoined(clubId)
                        viewModel.updateClubId(clubId)

                        // Read from the state the reducer runs on, so it may be null.
                        val club = this.club
                        // An open club gets the success text naming it; a closed or missing club
                        // gets the applied text.
                        val joinText = if (club?.isMembershipOpen == true) {
                            viewModel.resources.getString(R.string.join_club_success_full, club.name)
                        } else {
                            viewModel.resources.getString(com.lanvitia.app.R.string.applied_to_club)
                        }
                        viewModel.sendEvent(ChannelMessageEvent(joinText))
                        this
                    }
                    is Fail -> {
                        viewModel.sendEvent(ShowErrorEvent(viewModel.errorFormatter(async.error)))
                        this
                    }
                    else -> this
                }
            }
        }
    }
}
