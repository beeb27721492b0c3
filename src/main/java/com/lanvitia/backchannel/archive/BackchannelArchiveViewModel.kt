/*
 * Drives the archived-chats screen by turning user actions into repository calls and mirroring the
 * repository's archived chat list into screen state. Actions from the actions flow are handled in
 * viewModelScope. Unarchiving and paging both use the repository obtained from the session
 * component, and any failure becomes a ShowErrorEvent rather than a state change. The
 * archiveChatItems flow is the only writer of archivedChatItems, so results of both calls reach
 * the list through it. The companion builds instances through a Mavericks factory delegate.
 */
package com.lanvitia.backchannel.archive

import app.backchannel.archive.BackchannelArchiveState
import app.backchannel.archive.RefreshNextArchivePage
import app.errors.ErrorMessageProvider
import backchannel.inbox.UnarchiveChat
import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import session.SessionComponent
import com.lanvitia.backchannel.data.models.local.ChatLocation
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent
import factory.MavericksFactoryDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BackchannelArchiveViewModel(
    initialState: BackchannelArchiveState,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<BackchannelArchiveState>(initialState) {

    /**
     * Resolved once at construction through Hilt EntryPoints, so every call below uses this same
     * repository reference.
     */
    private val archiveRepository = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).backchannelRepo()

    init {
        actions.onEach { action ->
            when (action) {
                is UnarchiveChat -> {
                    suspend { archiveRepository.unarchiveChat(action.chatId) }.execute { response ->
                        if (response is Fail) {
                            postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
                        }
                        // Returning this leaves state unchanged for Loading, Success and Fail
                        // alike, so posting the error event is the reducer's only effect.
                        this
                    }
                }
                is RefreshNextArchivePage -> {
                    // Requests the next archive page; the fetched chats reach state through
                    // archiveChatItems, not through this reducer.
                    suspend { archiveRepository.fetchNextCursorChats(ChatLocation.CHATS_ARCHIVE) }.execute {
                        if (it is Fail) {
                            postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                        }
                        this
                    }
                }
            }
        }.launchIn(viewModelScope)

        archiveRepository.archiveChatItems.onEach { items ->
            setState { copy(archivedChatItems = items) }
        }.launchIn(viewModelScope)

        // Initial load; the loading flag is only shown while no archived chats are present yet.
        suspend { archiveRepository.fetchNextCursorChats(ChatLocation.CHATS_ARCHIVE) }.execute {
            // For example, with 3 archived items already in state, loading stays false even while
            // the fetch is Loading; after Success or Fail it is false in every case.
            copy(
                loading = it is Loading && archivedChatItems.isEmpty(),
            )
        }
    }

    companion object Factory : MavericksViewModelFactory<BackchannelArchiveViewModel, BackchannelArchiveState> {

        const val ARCHIVE_VERSION = 0

        override fun create(viewModelContext: ViewModelContext, state: BackchannelArchiveState): BackchannelArchiveViewModel {
            return viewModelFactory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): BackchannelArchiveState {
            return viewModelFactory.initialState(viewModelContext)
        }

        /**
         * Companion properties initialize with the companion object, so this delegate exists
         * before create or initialState can run.
         */
        private val viewModelFactory: MavericksFactoryDelegate<BackchannelArchiveViewModel, BackchannelArchiveState> = MavericksFactoryDelegate(
            BackchannelArchiveViewModel::class.java
        )
    }
}
