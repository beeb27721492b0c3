/*
 * Turns the async result of a local contact sync into a new state. Success launches a contact list
 * reload in the view model scope, and failure emits an error event. Every result recomputes the
 * loading flag.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.ShowErrorEvent
import kotlinx.coroutines.launch
import o3.Async
import o3.Fail
import o3.Success
import o3.f_2
import social.create.MeldaVexViewState

private class SyncContactsResultHandler(private val viewModel: MeldaVexViewModel) :
    (MeldaVexViewState, Async<Unit>) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState, result: Async<Unit>): MeldaVexViewState {
        when (result) {
            is Success -> {
                viewModel.scope.launch { loadContactList(viewModel) }
            }
            is Fail -> {
                viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(result.error)))
            }
            else -> {}
        }
        // isLocalContactsLoading is true only while the result is of type f_2.
        return state.copy(isLocalContactsLoading = result is f_2)
    }
}
