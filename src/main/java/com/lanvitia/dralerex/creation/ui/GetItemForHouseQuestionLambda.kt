package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel

internal class GetItemForHouseQuestionLambda(val fragment: MeldaVexFragment) : (String) -> Unit {

    /**
     * Each text value is forwarded to the view model as QuestionChanged.
     */
    override fun invoke(value: String) {
        fragment.viewModel.handle(MeldaVexViewModel.QuestionChanged(value))
    }
}
