/*
 * Reduces the outcome of the open-membership request into state. On success it shows a banner and
 * marks the closed-club upsell as dismissed. On failure it shows a mapped error message, and any
 * other Async status leaves the state as it is.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.club.ui.ClubViewState
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

fun ClubViewModel.clubMigrationOpenMembershipResult(
    state: ClubViewState,
    request: Async<Any>
): ClubViewState {
    var newState = state

    when (request) {
        is Success -> {
            val message = resources.getString(R.string.upsell_type_member_approval_yes_success)

            sendEvent(ClubBannerSuccess(message))

            // If club is null, the safe call skips the copy and club stays null; if club is
            // present, its details must be non-null or the !! throws.
            newState = newState.copy(
                club = newState.club?.copy(
                    details = newState.club?.details?.copy(
                        isClosedClubUpsellDismissed = true
                    )!!
                )
            )
        }
        is Fail -> {
            // Failure changes no state; it only raises an error event.
            sendEvent(ErrorMessage(errorMessages.getMessage(request.error)))
        }
        else -> {
            // Do nothing
        }
    }

    return newState
}
