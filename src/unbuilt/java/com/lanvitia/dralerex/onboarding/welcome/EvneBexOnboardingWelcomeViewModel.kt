/*
 * Keeps the welcome screen state in sync by collecting three flows in init: repository updates for
 * the id in the initial state, the signed-in user, and incoming actions. Every collector runs in
 * viewModelScope, so all stop together when the view model is cleared.
 */
package com.lanvitia.dralerex.onboarding.welcome

import action.PackLocation
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import di.get
import instabug.EvneDorRepoProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import factory.HiltMavericksViewModelFactory
import session.SessionComponentHandler
import state.SocialClubOnboardingWelcomeState
import viewmodel.BaseViewModel

class EvneBexOnboardingWelcomeViewModel @AssistedInject constructor(
    @Assisted initialState: SocialClubOnboardingWelcomeState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager
) : BaseViewModel<SocialClubOnboardingWelcomeState>(initialState) {

    /**
     * Fetched from the session component on first access, which is the first statement of init.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        sessionComponentHandler
            .get(EvneDorRepoProvider::class.java)
            .evneDorRepo
    }

    init {
        evneDorRepo
            .observeEvneBex(initialState.evneBexId)
            .onEach {
                // Each emission replaces evneBex in state.
                setState { copy(evneBex = it) }
            }
            .launchIn(viewModelScope)

        // Null users are filtered out, so self keeps its previous value when the user signs out.
        userManager
            .currentUser
            .filterNotNull()
            .onEach { setState { copy(self = it) } }
            .launchIn(viewModelScope)

        actions.onEach { action ->
            when (action) {
                // Each PackLocation toggles isLoading, so two in a row restore the original value;
                // other actions are ignored.
                PackLocation -> setState { copy(isLoading = !isLoading) }
                else -> { }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Mavericks creates this view model through the companion, which hands creation to the
     * Hilt-based factory for this class.
     */
    companion object : MavericksViewModelFactory<EvneBexOnboardingWelcomeViewModel, SocialClubOnboardingWelcomeState> by HiltMavericksViewModelFactory(EvneBexOnboardingWelcomeViewModel::class.java)
}
