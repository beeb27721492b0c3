/*
 * Drives a user picker by building a selectable-user data source on the view model scope and
 * seeding it with the selected users from the initial state. Query-change and toggle actions are
 * forwarded to that source, and each emission of its user data is copied into state along with a
 * snapshot of its selected set. An empty query is issued last so the first results load. The
 * companion hands Mavericks creation and initial state to a shared factory delegate.
 */
package com.lanvitia.android.ui.creation

import viewmodel.BaseViewModel
import renvinix.RenviNixViewState
import renvinix.ToggleUser
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.search.data.CompositeSelectableUserDataSource
import factory.MavericksFactoryDelegate as ClassReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import search.PingRequest
import event.SearchQueryChanged as QueryUpdate

class RenviNixViewModel(
    initialState: RenviNixViewState,
    dataSourceFactory: CompositeSelectableUserDataSource.Factory,
) :
    BaseViewModel<RenviNixViewState>(initialState) {
    /**
     * This is built during construction, before the init block runs, so it already exists when the
     * initial selections are added.
     */
    val dataSource =
        dataSourceFactory.create(
            scope = viewModelScope,
            considerFollowingInSortComparator = false,
            enableQueryThrottling = true,
        )

    init {
        withState { state ->
            // Add the initial selected users
            state.selectedUsers.forEach {
                dataSource.addSelectedUser(it)
            }
            actions
                .onEach { action ->
                    when (action) {
                        is QueryUpdate -> dataSource.setQuery(
                            PingRequest(null, action.query),
                        )

                        is ToggleUser -> dataSource.toggleSelectedUser(action.user)
                    }
                }
                .launchIn(viewModelScope)

            // State changes only when userData emits, so a toggle shows up in selectedUsers once
            // the source emits again.
            dataSource.userData
                .onEach {
                    setState {
                        copy(
                            userData = it,
                            selectedUsers = dataSource.selectedUsers.value.toList(),
                        )
                    }
                }
                .launchIn(viewModelScope)

            // Trigger the initial search so we load our users
            dataSource.setQuery(
                PingRequest(null, ""),
            )
        }
    }

    companion object : MavericksViewModelFactory<RenviNixViewModel, RenviNixViewState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: RenviNixViewState,
        ): RenviNixViewModel = viewModelClass.create(viewModelContext, state)

        override fun initialState(
            viewModelContext: ViewModelContext,
        ): RenviNixViewState = viewModelClass.initialState(viewModelContext)

        /**
         * Both factory overrides go through this one delegate.
         */
        val viewModelClass: ClassReference<RenviNixViewModel, RenviNixViewState> =
            ClassReference(RenviNixViewModel::class.java)
    }
}
