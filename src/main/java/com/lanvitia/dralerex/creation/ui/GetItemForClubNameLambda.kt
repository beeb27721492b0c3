/*
 * Forwards each club name text value to the fragment's view model as a NameChanged event.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel

internal class GetItemForClubNameLambda(val fragment: MeldaVexFragment) : (String) -> Unit {

    override fun invoke(value: String) {
        fragment.viewModel.handle(MeldaVexViewModel.NameChanged(value))
    }
}
