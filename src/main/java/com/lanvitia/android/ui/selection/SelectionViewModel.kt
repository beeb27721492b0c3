/*
 * Keeps the selection screen's state and replaces its selected item whenever a select action
 * arrives.
 */
package com.lanvitia.android.ui.selection

import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.selection.SelectItem as SelectionAction
import app.selection.SelectionViewState as SelectionState

class SelectionViewModel(initialState: SelectionState) :
    BaseViewModel<SelectionState>(initialState) {

    /**
     * Lets Mavericks create this view model through HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<SelectionViewModel, SelectionState> by HiltMavericksViewModelFactory(
        SelectionViewModel::class.java
    )

    init {
        // Applies incoming selection actions to the state.
        actions.onEach {
            // Any action other than SelectionAction is ignored.
            when (it) {
                is SelectionAction -> {
                    // Copies the current state and changes only selectedItem, so other fields stay
                    // as they were.
                    setState {
                        copy(selectedItem = it.selectedItem)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
