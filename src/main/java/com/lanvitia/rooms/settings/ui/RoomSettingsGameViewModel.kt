/*
 * Drives a room's game-selection settings screen: a paged list of channel games, each flagged as
 * selected or not, plus a loading flag. User clicks and paging failures arrive as actions. A click
 * either disables the channel's current game or enables the clicked one through the channel
 * repository, and any failure is reported as an error-message event. A separate coroutine collects
 * the repository's paging stream and flags the item whose id matches selectedGameId. Both click
 * paths read channelId from state and throw before calling the repository if it is null.
 */
package com.lanvitia.rooms.settings.ui

import androidx.paging.cachedIn
import androidx.paging.map
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.games.ChannelGame
import com.lanvitia.android.data.repos.ChannelRepo
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class RoomSettingsGameViewModel(
  initialState: RoomSettingsGameViewState,
  sessionComponentHandler: SessionComponentHandler,
  errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<RoomSettingsGameViewState>(initialState) {

  /**
   * Resolved once, at construction, from the session component, so every later call uses that
   * session's repository.
   */
  val repo: ChannelRepo =
    EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()

  init {
    actions.onEach { action ->
      when (action) {
        is ChannelGameClicked -> {
          val game = action.game
          val isGameSelected = action.isGameSelected
          // A click on the game that is already selected turns the selection off instead of
          // enabling it again.
          if (isGameSelected) {
            suspend {
              val channelId = checkNotNull(awaitState().channelId)
              try {
                // On success the reducer clears selectedGameId and unflags every item in the
                // paging data already loaded.
                repo.disableGame(channelId)
              } catch (e: CancellationException) {
                // Rethrowing cancellation keeps a cancelled coroutine from being shown to the user
                // as an error.
                throw e
              } catch (e: Exception) {
                sendEvent(ErrorMessage(errorMessageFactory.create(e)))
                // Rethrown after the event is sent, so execute still reaches its Fail case and
                // clears isLoading.
                throw e
              }
            }.execute { async ->
              when (async) {
                is Success -> copy(
                  gamesData = gamesData.map { it.copy(isSelected = false) },
                  selectedGameId = null,
                  isLoading = false
                )
                is Fail -> copy(isLoading = false)
                else -> copy(isLoading = async is Loading)
              }
            }
          } else {
            suspend {
              val channelId = checkNotNull(awaitState().channelId)
              val gameId = game.gameInfo.id
              try {
                // The navigation event is sent only when enableGame returns without throwing.
                repo.enableGame(gameId, channelId).also { sendEvent(NavigateToRoomSetting(game)) }
              } catch (e: CancellationException) {
                throw e
              } catch (e: Exception) {
                sendEvent(ErrorMessage(errorMessageFactory.create(e)))
                throw e
              }
            }.execute { async ->
              when (async) {
                is Success -> copy(selectedGameId = game.gameInfo.id, isLoading = false)
                is Fail -> copy(isLoading = false)
                else -> copy(isLoading = async is Loading)
              }
            }
          }
        }
        is PagingError -> {
          // Paging failures only produce a message; state is left unchanged.
          sendEvent(ErrorMessage(errorMessageFactory.create(action.error)))
        }
      }
    }.launchIn(viewModelScope)

    viewModelScope.launch {
      // cachedIn keeps loaded pages for the life of viewModelScope, so they are not fetched again
      // while the view model lives.
      repo.getCreateGameChannelTargets()
        .cachedIn(viewModelScope)
        .collect { pager ->
          setState {
            copy(
              gamesData = pager.map {
                // selectedGameId is read at each emission. With selectedGameId = 7, only the item
                // whose game id is 7 gets isSelected = true.
                it.copy(isSelected = it.game.gameInfo.id == selectedGameId)
              }
            )
          }
        }
    }
  }

  /**
   * isGameSelected carries the clicked item's current flag and chooses between the disable and
   * enable paths.
   */
  data class ChannelGameClicked(val game: ChannelGame, val isGameSelected: Boolean) : Action
  data class NavigateToRoomSetting(val game: ChannelGame) : BannerEvent
  data class PagingError(val error: Throwable) : Action

  /**
   * Lets Mavericks build this view model through the Hilt-backed factory.
   */
  companion object :
    MavericksViewModelFactory<RoomSettingsGameViewModel, RoomSettingsGameViewState> by HiltMavericksViewModelFactory(
      RoomSettingsGameViewModel::class.java
    )
}
