/*
 * Turns each stage of the async contact sync into view state. isLoading is true only while the
 * sync is Loading. On Success, the reducer launches loadContactList in the model's scope. On Fail,
 * it maps the error to text and posts that text as an error message.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import lb0.launch
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage

internal class SyncContactsStateReducer(private val model: MeldaVexViewModel) :
    Function2<MeldaVexViewState, Async<Result<Unit>>, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState, syncedAsync: Async<Result<Unit>>): MeldaVexViewState {
        state.apply {
            when (syncedAsync) {
                is Success -> {
                    model.scope.launch {
                        model.loadContactList()
                    }
                }

                is Fail -> {
                    val errorText = model.errorMapper.map(syncedAsync.error)
                    model.postErrorMessage(ErrorMessage(errorText))
                }

                else -> {}
            }
        }
        // Uninitialized, Success and Fail all set isLoading to false.
        return state.copy(isLoading = syncedAsync is Loading)
    }
}
