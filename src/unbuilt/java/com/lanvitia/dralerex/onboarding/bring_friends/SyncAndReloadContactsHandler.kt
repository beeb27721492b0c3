/*
 * Reduces the async result of a contact sync into the bring-friends view state and fires side
 * effects from it. When the value is b0_2 it reloads the contact list, sets
 * hasUserInteractedWithPermissions through the view model and sends InviteDismissedEvent. When the
 * value is c_2 it sends an ErrorMessage resolved from async.c.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import app.evnebex.invite.InviteDismissedEvent
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import s3.b0_2
import s3.b_2
import s3.c_2
import s3.f_2
import viewmodel.ErrorMessage

internal class SyncAndReloadContactsHandler(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel
) : Function2<EvneBexOnboardingBringFriendsViewState, b_2<Result<Unit>>, EvneBexOnboardingBringFriendsViewState> {
        override fun invoke(state: EvneBexOnboardingBringFriendsViewState, async: b_2<Result<Unit>>): EvneBexOnboardingBringFriendsViewState {
            when {
                async is b0_2 -> {
                    // Trigger load of local contacts in our in-memory contact list
                    viewModel.loadContactList()
                    viewModel.setState { copy(hasUserInteractedWithPermissions = true) }
                    viewModel.sendEvent(InviteDismissedEvent)
                }
                async is c_2 ->
                    viewModel.sendEvent(ErrorMessage(viewModel.errorResolver.resolve(async.c)))
            }
            // Recomputed for every value, so any value other than f_2 clears the loading flag.
            return state.copy(isLocalContactsLoading = async is f_2)
        }
    }
