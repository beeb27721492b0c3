/*
 * Keeps this screen's user search results in state. Each action of type Success becomes a query
 * for the current channel and is passed to the data source. The data source's audience flow is
 * copied into users. Both collectors run in viewModelScope, so they stop when the view model is
 * cleared.
 */
package com.lanvitia.android.ui.channels.users.search

import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.data.SearchChannelUsersDataSource
import factory.HiltMavericksViewModelFactory
import session.SessionComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import actions.SearchQueryChanged as Success
import app.ui.search.SearchInRoomState
import session.SessionComponent
import viewmodel.BaseViewModel

class SearchInRoomViewModel(
    initialState: SearchInRoomState,
    dataSourceFactory: SearchChannelUsersDataSource.Factory,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<SearchInRoomState>(initialState) {
    private val coroutineScope get() = viewModelScope
    /**
     * The data source is built with the view model's own scope, so its work is cancelled with it.
     */
    private val dataSource = dataSourceFactory.create(coroutineScope)

    init {
        val sessionComponent = sessionComponentHandler.getComponent(SessionComponent::class.java)

        // Throws IllegalArgumentException if no channel is current at construction. The id is read
        // once, so a later channel switch does not change which channel is searched.
        val channelId = requireNotNull(sessionComponent.channelRepo().currentChannel.value).channelId

        actions.onEach { action ->
            if (action is Success) {
                dataSource.updateQuery(SearchChannelUsersDataSource.Query(channelId, action.query))
            }
        }.launchIn(coroutineScope)

        dataSource.audience.onEach {
            // Each emission replaces the whole users list in state; nothing is merged with earlier
            // results.
            setState { copy(users = it) }
        }.launchIn(coroutineScope)
    }

    companion object :
        MavericksViewModelFactory<SearchInRoomViewModel,
            SearchInRoomState> by HiltMavericksViewModelFactory<SearchInRoomViewModel, SearchInRoomState>(
            SearchInRoomViewModel::class.java
        )
}
