/*
 * Both reducers turn the result of a join-club call into a user message and a change to the club's
 * flags in the profile. On success, each chooses between a direct-join and an apply-to-join
 * outcome from the club's flags. It then sends the matching channel message and marks the club as
 * a member or as requested to join. On failure, each sends an error event built from the error and
 * a fallback string naming the club. Both return the state they were given, because the update
 * goes through a separate setState call on the view model.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.action3.HalfProfileState2 as HalfProfileState
import utils.replaceWhere
import app.di2.ProfileState2 as ProfileState

class JoinClubResultHandler(
    private val club: Club,
    private val viewModel: HalfProfileViewModel,
) : (HalfProfileState, Async<*>) -> HalfProfileState {
    override fun invoke(
        state: HalfProfileState,
        response: Async<*>
    ) = run {
        // Example: a private club whose canApplyToJoin is true takes the else branch. A private
        // club whose canApplyToJoin is false counts as joined.
        if (response is Success) {
            // Non-private clubs and clubs that cannot be applied to are joined directly; the others
            // get a pending join request instead.
            if (club.isPrivate().not() || club.canApplyToJoin().not()) {
                viewModel.sendEvent(
                    ChannelMessageEvent(
                        viewModel.resources.getString(
                            R.string.club_join_success,
                            club.name
                        )
                    )
                )

                viewModel.setState {
                    // Only the club with a matching id is changed; if the profile or its club list
                    // is null, the profile is kept as it was.
                    val updatedClubs = userProfile?.clubs?.replaceWhere(predicate = { it.id == club.id }) {
                        it.copy(isMember = true)
                    }
                    copy(
                        userProfile = updatedClubs?.let { userProfile?.copy(clubs = it) } ?: userProfile
                    )
                }
            } else {
                viewModel.sendEvent(
                    ChannelMessageEvent(
                        viewModel.resources.getString(
                            R.string.club_apply_to_join_success,
                            club.name
                        )
                    )
                )

                // This does the same targeted replacement as the join branch, but it sets
                // isRequestedToJoin instead of isMember.
                viewModel.setState {
                    val updatedClubs = userProfile?.clubs?.replaceWhere(predicate = { it.id == club.id }) {
                        it.copy(isRequestedToJoin = true)
                    }
                    copy(
                        userProfile = updatedClubs?.let { userProfile?.copy(clubs = it) } ?: userProfile
                    )
                }
            }
        }
        // Any result that is neither Success nor Fail, such as Loading, sends nothing and changes
        // nothing.
        if (response is Fail) {
            // The same formatted string is passed to chooseMessage for both fallback arguments.
            viewModel.sendEvent(
                ShowErrorEvent(
                    viewModel.errorMessageFactory.chooseMessage(
                        response.error,
                        viewModel.resources.getString(R.string.join_club_error, club.name),
                        viewModel.resources.getString(R.string.join_club_error, club.name)
                    )
                )
            )
        }
        // The state is returned unchanged because setState applies the change separately.
        state
    }
}

internal class ProfileJoinClubResultHandler(
    private val club: Club,
    private val viewModel: ProfileViewModel,
) : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(currentState: ProfileState, result: Async<*>): ProfileState {
        if (result is Success) {
            // The apply branch is taken only when isOpen is false and requiresApproval is true.
            // For example, a club with isOpen false and requiresApproval false is joined directly.
            if (!club.isOpen && club.requiresApproval) {
                val resourceString = viewModel.resources.getString(
                    R.string.club_apply_to_join_success,
                    club.name,
                )
                viewModel.sendEvent(ChannelMessageEvent(resourceString))
                // The club's flags are updated by the JoinClubApplyStateUpdate and
                // JoinClubJoinStateUpdate objects instead of inline copies.
                viewModel.setState(JoinClubApplyStateUpdate(club))
            } else {
                val resourceString = viewModel.resources.getString(
                    R.string.club_join_success,
                    club.name,
                )
                viewModel.sendEvent(ChannelMessageEvent(resourceString))
                viewModel.setState(JoinClubJoinStateUpdate(club))
            }
        }

        if (result is Fail) {
            val errorString = viewModel.resources.getString(R.string.join_club_error, club.name)
            // The fallback string is formatted once and passed to chooseMessage for both fallback
            // arguments.
            val errorMessage = viewModel.errorMessageProvider.chooseMessage(
                result.error,
                errorString,
                errorString,
            )

            viewModel.sendEvent(ShowErrorEvent(errorMessage = errorMessage))
        }

        // The state is returned as given, since both outcomes update state only through setState
        // or events.
        return currentState
    }
}
