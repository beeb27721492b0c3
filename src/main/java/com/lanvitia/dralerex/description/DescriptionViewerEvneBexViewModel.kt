/*
 * Holds the description viewer state and, from construction on, copies each club the session
 * repository emits for the state's evneBexId into that state.
 */
package com.lanvitia.dralerex.description

import factory.HiltMavericksViewModelFactory
import cd.DescriptionViewerState
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponent as EvneDorRepoProvider
import com.airbnb.mvrx.MavericksViewModelFactory
import session.SessionComponentHandler
import viewmodel.BaseViewModel

class DescriptionViewerEvneBexViewModel(
    initialState: DescriptionViewerState,
    sessionComponentHandler: SessionComponentHandler
) :
    BaseViewModel<DescriptionViewerState>(initialState) {
    /**
     * Resolved on first access, which the init block triggers at once, so the session entry point
     * must be available when the view model is built.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
    }

    init {
        // Keep the state's club in sync with the repository.
        evneDorRepo.observeEvneBex(initialState.evneBexId).onEach {
            // Collection runs in viewModelScope, so updates stop once the view model is cleared.
            setState { copy(club = it) }
        }.launchIn(viewModelScope)
    }

    /**
     * Mavericks creates instances through this companion, which delegates to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<DescriptionViewerEvneBexViewModel, DescriptionViewerState> by HiltMavericksViewModelFactory<DescriptionViewerEvneBexViewModel, DescriptionViewerState>(
        DescriptionViewerEvneBexViewModel::class.java
    ) {
        const val DEFAULT_VALUE = 0
    }
}
