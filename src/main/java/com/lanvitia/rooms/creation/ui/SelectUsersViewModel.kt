/*
 * Drives a searchable multi-select user list backed by a composite data source created in the view
 * model's scope. Users already selected in the initial state are pushed into the source first.
 * Search and toggle actions are then forwarded to it. Each paging emission rebuilds the state from
 * that page plus the source's current selection.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksViewModelFactory
import viewmodel.BaseViewModel
import factory.HiltMavericksViewModelFactory
import event.SearchQueryChanged
import com.lanvitia.search.data.CompositeSelectableUserDataSource
import search.PingRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectUsersViewModel(
    initialState: SelectUsersViewState,
    dataSourceFactory: CompositeSelectableUserDataSource.Factory
) : BaseViewModel<SelectUsersViewState>(initialState) {

    companion object : MavericksViewModelFactory<SelectUsersViewModel, SelectUsersViewState> by HiltMavericksViewModelFactory(SelectUsersViewModel::class.java)

    val userDataSource =
        dataSourceFactory.create(viewModelScope, true)

    init {
        /**
         * Preselection from the initial state runs before the first refresh at the end of this
         * block.
         */
        withState { initialState ->
            initialState.selectedUsers.forEach { selectedUser ->
                userDataSource.select(selectedUser)
            }

            actions.onEach { action ->
                when (action) {
                    is SearchQueryChanged -> {
                        userDataSource.refresh(
                            PingRequest(null, action.query)
                        )
                    }
                    is ToggleUser -> {
                        userDataSource.toggle(action.user)
                    }
                }
            }.launchIn(viewModelScope)

            userDataSource.events.onEach { pagingData ->
                setState { SelectUsersViewState(pagingData, userDataSource.selectedUsers.value.toList()) }
            }.launchIn(viewModelScope)

            // An empty query loads the unfiltered list before any search text arrives.
            userDataSource.refresh(PingRequest(null, ""))
        }
    }
}
