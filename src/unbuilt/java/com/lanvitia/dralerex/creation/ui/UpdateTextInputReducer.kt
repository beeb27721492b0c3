/*
 * Reads the current step and passes the text to the matching field reducer through setState. On
 * any step other than NAME or QUESTION, the text is ignored.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class UpdateTextInputReducer(private val model: MeldaVexViewModel, private val text: String) :
    Function1<MeldaVexViewState, Unit> {

    override fun invoke(state: MeldaVexViewState) {
        when (state.currentStep) {
            MeldaVexStep.NAME -> model.setState(NameTextReducer(text))
            MeldaVexStep.QUESTION -> model.setState(QuestionTextReducer(text))
            else -> {} // do nothing
        }
    }
}
