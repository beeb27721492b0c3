/*
 * Handles each selection view state for a fragment: it navigates back with a result, or sends a
 * SelectItem action to the fragment's view model when the state requires confirmation.
 */
package com.lanvitia.rooms.settings.ui

import app.selection.SelectItem
import app.selection.SelectionViewState
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.ui.selection.Selection
import navigation.navigateBack

internal class SelectionHandler(
    private val fragment: NewSelectionFragment,
    private val selection: Selection
) :
    (SelectionViewState) -> Unit {
    override fun invoke(state: SelectionViewState) {
        if (!state.requireConfirmation) {
            // Sets the result before leaving, keyed NewSelection and pairing the state's title
            // with the selection.
            fragment.setNavigationResult("NewSelection", state.title to selection)
            fragment.navigateBack()
        } else {
            fragment.viewModel.processAction(SelectItem(selection))
        }
    }
}
