package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel

internal class GetItemForHouseQuestionLambda(val fragment: MeldaVexFragment) : (String) -> Unit {

    /**
     * Each text value is forwarded to the view model as ClubNameChanged.
     */
    override fun invoke(value: String) {
        fragment.viewModel.dispatch(MeldaVexViewModel.NameChanged(value))
    }
}
