/*
 * Handles a submitted question by building the async block from onQuestionSubmittedBlock and
 * executing it within the view model, while QuestionSubmittedReducer folds each result into state.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class QuestionSubmittedLambda(private val viewModel: MeldaVexViewModel) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        with(viewModel) {
            onQuestionSubmittedBlock(state, viewModel).execute(
                reducer = QuestionSubmittedReducer(viewModel)
            )
        }
    }
}
