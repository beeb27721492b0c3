/*
 * Observes one stored item, by the id in the initial state, and copies its recurring room info
 * into the add-to-calendar view state. The repository is looked up lazily from the session
 * component on first use in init. The flow is collected in viewModelScope until the view model is
 * cleared.
 */
package com.lanvitia.dralerex.onboarding.calendar

import instabug.EvneDorRepoProvider
import factory.HiltMavericksViewModelFactory
import h2.a_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import s3.t_2
import session.SessionComponentHandler
import app.evnebex.EvneBexAddToCalendarViewState
import viewmodel.BaseViewModel

class EvneBexAddToCalendarViewModel(
    initialState: EvneBexAddToCalendarViewState,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<EvneBexAddToCalendarViewState>(initialState) {
    private val evneDorRepo by lazy {
        val locator =
            a_2.L(sessionComponentHandler, EvneDorRepoProvider::class.java)
        locator.evneDorRepo()
    }

    init {
        // A null item also sets recurringRoomInfo to null.
        evneDorRepo.observeEvneBex(initialState.evneBexId).onEach { evneBex ->
            setState { copy(recurringRoomInfo = evneBex?.recurringRoomInfo) }
        }.launchIn(viewModelScope)
    }

    companion object : t_2<EvneBexAddToCalendarViewModel, EvneBexAddToCalendarViewState> by HiltMavericksViewModelFactory(
        EvneBexAddToCalendarViewModel::class.java
    )
}
