/*
 * Joins a club when the rules screen sends a JoinClubFromRules action, then reports the outcome as
 * one-off events: DismissPrompt on success, an ErrorMessage built by errorMessageFactory on
 * failure. Actions are collected in viewModelScope from construction onward, so joins run while
 * the view model lives. The view state is never changed here; results reach the UI only through
 * events.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import app.club.ui.DismissPrompt
import app.club.ui.HalfClubRulesViewState
import app.club.ui.JoinClubFromRules
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.ClubRepo
import session.SessionComponentHandler
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import session.SessionComponent

class HalfClubRulesViewModel(
    initialState: HalfClubRulesViewState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<HalfClubRulesViewState>(initialState) {

    /**
     * Resolved once at construction through Hilt entry points, so every join uses the repo of the
     * session that was active when this view model was built.
     */
    private val clubRepo: ClubRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).clubRepo()

    init {
        // Join requests arrive as events from the rules screen.
        actions.onEach {
            // Any other action type is ignored.
            if (it is JoinClubFromRules) {
                joinClub(it.halfClubRulesArgs)
            }
        }.launchIn(viewModelScope)
    }

    private fun joinClub(args: HalfClubRulesArgs) {
        withState { state ->
            suspend {
                clubRepo.joinClub(args.club.id, args.referrer, args.sourceLocation, args.extras)
            }.execute { async ->
                if (async is Success) {
                    sendEvent(DismissPrompt)
                }
                if (async is Fail) {
                    sendEvent(ErrorMessage(errorMessageFactory.create(async.error)))
                }
                // Returning the unchanged receiver keeps the state the same for Loading, Success
                // and Fail.
                this
            }
        }
    }

    /**
     * Lets Mavericks build this view model through the Hilt-backed factory, which supplies the
     * injected constructor arguments.
     */
    companion object : MavericksViewModelFactory<HalfClubRulesViewModel, HalfClubRulesViewState> by HiltMavericksViewModelFactory(
        HalfClubRulesViewModel::class.java
    )
}
