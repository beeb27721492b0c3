/*
 * Loads the welcome channel as soon as the view model is built, then either skips straight to the
 * main graph or keeps the channel in state for the screen to show. Agreeing to join navigates with
 * that channel's id, while cancelling navigates without one and asks the onboarding repo to reject
 * the welcome room. Navigation is expressed only by setting navigateTo in state.
 */
package com.lanvitia.android.ui.onboarding

import action.AgreeToJoinAction
import app.action2.CancelRequestAction
import app.onboarding.ActionWelcomeRoomFragmentToMainGraph
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.OnboardingRepo
import session.SessionComponent
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import app.onboarding.WelcomeRoomViewState
import session.SessionComponentHandler
import viewmodel.BaseViewModel

class WelcomeRoomViewModel(initialState: WelcomeRoomViewState,
                           sessionComponentHandler: SessionComponentHandler,
                           repo: OnboardingRepo
): BaseViewModel<WelcomeRoomViewState>(initialState) {

    private val onboardingRepo = repo

    /**
     * The channel repo is fetched from the session component through Hilt entry points once, at
     * construction.
     */
    private val channelRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()

    init {
        suspend {
            channelRepo.getWelcomeChannel()
        }.execute {
            when{
                // A failure, or a loaded channel with is_onboarding true, skips the room. Loading
                // and any other loaded channel are stored instead, e.g. is_onboarding false keeps
                // the channel on screen.
                it is Fail || it is Success && it()?.is_onboarding ==true -> {
                    copy(navigateTo = Success(ActionWelcomeRoomFragmentToMainGraph()))
                }else -> copy(welcomeChannel = it)
            }
        }
        actions.onEach { action ->
            when(action){
                AgreeToJoinAction ->{
                    // If the channel has not loaded yet, welcomeChannel() is null and agreeing
                    // does nothing.
                    withState { state ->
                        state.welcomeChannel()?.let { channel ->
                            setState {
                                copy(navigateTo = Success(ActionWelcomeRoomFragmentToMainGraph(welcomeChannelId = channel.channel)))
                            }
                        }
                    }
                }
                CancelRequestAction.CANCEL -> {
                    // Navigation is set before the rejection starts, so leaving the screen does
                    // not wait on it.
                    setState {
                        copy(navigateTo = Success(ActionWelcomeRoomFragmentToMainGraph()))
                    }
                    suspend {
                        onboardingRepo.rejectWelcomeRoom()
                    }.execute { this }
                }
            }
        }.launchIn(viewModelScope)
    }

    companion object: MavericksViewModelFactory<WelcomeRoomViewModel, WelcomeRoomViewState> by HiltMavericksViewModelFactory<WelcomeRoomViewModel, WelcomeRoomViewState>(WelcomeRoomViewModel::class.java)
}
