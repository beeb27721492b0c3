/*
 * Drives a picker of channel games: it streams paged games into state and turns user actions into
 * one-shot events. The repo comes from the session component. Paging results are cached in the
 * view model's scope and written to gamesData. Actions dispatched through the base class become
 * either an error message or a navigation event that carries the clicked game.
 */
package com.lanvitia.rooms.creation.ui

import androidx.paging.cachedIn
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.games.ChannelGame
import com.lanvitia.android.data.repos.ChannelRepo
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import errors.ErrorMessageFactory
import session.SessionComponentHandler
import factory.HiltMavericksViewModelFactory
import dagger.hilt.EntryPoints
import session.SessionComponent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectGameViewModel(
    initialState: SelectGameViewState,
    sessionComponentHandler: SessionComponentHandler,
    errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<SelectGameViewState>(initialState) {

    companion object : MavericksViewModelFactory<SelectGameViewModel, SelectGameViewState> by HiltMavericksViewModelFactory(SelectGameViewModel::class.java)

    /**
     * Looked up through Hilt EntryPoints on the session component handler during construction, not
     * received as a constructor parameter.
     */
    val channelRepo: ChannelRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()

    data class PagingError(val error: Throwable) : Action
    data class ChannelGameClicked(val game: ChannelGame) : Action

    data class NavigateToRoomSetup(val game: ChannelGame) : BannerEvent

    init {
        // Any action other than these two matches no branch of the when and is ignored.
        actions.onEach { action ->
            when (action) {
                is PagingError -> {
                    sendEvent(ErrorMessage(errorMessageFactory.create(action.error)))
                }
                is ChannelGameClicked -> {
                    sendEvent(NavigateToRoomSetup(action.game))
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // cachedIn shares the loaded pages across collectors within viewModelScope. Each new
            // PagingData replaces gamesData wholesale.
            channelRepo.getCreateGameChannelTargets().cachedIn(viewModelScope).collect() { pagingData ->
                setState {
                    copy(gamesData = pagingData)
                }
            }
        }
    }
}
