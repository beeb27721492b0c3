/*
 * Drives the backchannel inbox screen by dispatching each incoming action to a handler and folding
 * several repository flows into BackchannelInboxState, all collected in viewModelScope. Each flow
 * writes only its own fields, except that both request flags can also reset the selected tab.
 * Handlers that call the repository run it through execute, which calls the reducer once per Async
 * step; any Fail posts a ShowErrorEvent built by the error provider. Next-page loads are
 * de-duplicated by cursor through ongoingCursorRequests, which is added before the fetch and
 * removed once it completes.
 */
package com.lanvitia.backchannel.inbox

import session.SessionComponent
import ca.ChatListItem
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.backchannel.data.models.local.ChatLocation
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import app.errors.ErrorMessageProvider
import factory.MavericksFactoryDelegate
import backchannel.inbox.ArchiveChat
import backchannel.inbox.BackchannelInboxState
import actions.Refresh
import backchannel.inbox.RefreshNextPage
import backchannel.inbox.SelectTab
import backchannel.inbox.SetRequestsEnabled
import backchannel.inbox.UnarchiveChat
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

class BackchannelInboxViewModel(
  initialState: BackchannelInboxState,
  private val errorMessageFactory: ErrorMessageProvider,
  sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<BackchannelInboxState>(initialState) {
  /**
   * Resolved once from the session component and shared by all handlers and flow collectors below.
   */
  private val chatRepository =
    EntryPoints
      .get(sessionComponentHandler, SessionComponent::class.java)
      .backchannelRepo()

  init {
    // Only the settings flow needs this repository, so it stays local to init.
    val userRepo =
      EntryPoints
        .get(sessionComponentHandler, SessionComponent::class.java)
        .userRepo()

    // SelectTab only changes state; every other action goes through a repository call.
    actions.onEach {
      when (it) {
        is Refresh -> refresh()
        is SelectTab -> setState { copy(selectedTab = it.chatDestination) }
        is SetRequestsEnabled -> setMessageRequestsEnabled(it.enabled)
        is ArchiveChat -> archiveChat(it.chatId)
        is UnarchiveChat -> unarchiveChat(it.chatId)
        is RefreshNextPage -> refreshNextPage(it.chatDestination, it.nextCursor)
      }
    }.launchIn(viewModelScope)

    chatRepository
      .chatItems
      .map {
        // Hidden items are dropped before storing, so state only ever holds visible chat items.
        it.filter(ChatListItem::isVisible)
      }
      .onEach {
        setState { copy(chatItems = it) }
      }
      .launchIn(viewModelScope)

    chatRepository
      .requestItems
      .map {
        it.filter(ChatListItem::isVisible)
      }
      .onEach {
        setState { copy(requestItems = it) }
      }
      .launchIn(viewModelScope)

    // Observe message requests enabled state
    chatRepository
      .messageRequestsEnabled
      .onEach {
        // Turning requests off sends the user back to CHATS so no hidden tab stays selected;
        // turning them on keeps the current tab.
        setState {
          copy(
            requestsEnabled = it,
            selectedTab = if (it) selectedTab else ChatDestination.CHATS,
          )
        }
      }
      .launchIn(viewModelScope)

    // Check message requests enabled status
    userRepo
      .settings
      .canToggleMessageRequests
      .onEach { serverEnabled ->
        setState {
          // Same tab rule as the enabled flag, so either flag being false forces CHATS regardless
          // of which one arrives last.
          copy(
            canToggleMessageRequests = serverEnabled,
            selectedTab = if (serverEnabled) selectedTab else ChatDestination.CHATS,
          )
        }
      }
      .launchIn(viewModelScope)

    // The count becomes a flag: 3 gives true, while 0 (or anything below 1) gives false.
    chatRepository
      .unreadTotal
      .onEach { requestsAmount ->
        setState { copy(unreadRequests = requestsAmount > 0) }
      }
      .launchIn(viewModelScope)
  }

  private fun refresh() {
    suspend {
      chatRepository.fetchChats()
    }.execute {
      if (it is Fail) {
        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
      }

      copy(
        loading = it is Loading,
        error = it is Fail,
      )
    }
  }

  private fun setMessageRequestsEnabled(enabled: Boolean) {
    suspend {
      chatRepository.setMessageRequestsEnabled(enabled)
    }.execute { response ->
      if (response is Fail) {
        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
      }

      // State is left unchanged; the only visible effect of a failure is the error event.
      this
    }
  }

  private suspend fun archiveChat(chatId: String) {
    suspend {
      chatRepository.archiveChat(chatId)
    }.execute { response ->
      if (response is Fail) {
        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
      }

      // As with the other repository calls, only a failure has an effect here, through the posted
      // error event.
      this
    }
  }

  private suspend fun unarchiveChat(chatId: String) {
    suspend {
      chatRepository.unarchiveChat(chatId)
    }.execute { response ->
      if (response is Fail) {
        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
      }

      // Returns the state unchanged, so unarchiving never touches loading or error.
      this
    }
  }

  private fun refreshNextPage(
    destination: ChatDestination,
    nextCursor: String,
  ) {
    // Reads a snapshot, so a cursor already in flight is ignored and the same page is not fetched
    // twice.
    withState { state ->
      if (!state.ongoingCursorRequests.contains(nextCursor)) {
        // The set is rebuilt from the current state inside the reducer, so any other cursor added
        // or freed between that read and this reducer is kept as it is.
        setState { copy(ongoingCursorRequests = ongoingCursorRequests + nextCursor) }

        suspend {
          // The cursor serves only as the de-duplication key; the repository receives just the
          // location.
          chatRepository.fetchNextCursorChats(
            if (destination == ChatDestination.CHATS) {
              // Any destination other than CHATS maps to REQUESTS.
              ChatLocation.CHATS
            } else {
              ChatLocation.REQUESTS
            },
          )
        }.execute {
          if (it is Fail) {
            postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
          }

          // Unlike refresh, this never sets loading, only error.
          copy(
            error = it is Fail,
            // A finished request (successful or failed) frees its cursor again
            ongoingCursorRequests =
              if (it.complete) {
                this.ongoingCursorRequests - nextCursor
              } else {
                this.ongoingCursorRequests
              },
          )
        }
      }
    }
  }

  companion object :
    MavericksViewModelFactory<BackchannelInboxViewModel, BackchannelInboxState> by MavericksFactoryDelegate<BackchannelInboxViewModel, BackchannelInboxState>(
      BackchannelInboxViewModel::class.java,
    )
}
