/*
 * Saves the question text when skip is pressed on the question step, and does nothing on any other
 * step.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import z50.j

internal class SkipPressedSaveBlock(
    private val state: MeldaVexViewState,
    private val viewModel: MeldaVexViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (state.isQuestionStep) {
            // The speaker flag sent below is the negated result of j.s0 on the question text.
            // requireNotNull throws if no item was created.
            val onlyCreator = !j.s0(state.evneBexQuestionText)
            viewModel.evneDorRepo.setEvneBexQuestion(
                evneBexId = requireNotNull(state.createdEvneBex).id,
                questionText = state.evneBexQuestionText,
                onlyCreatorSpeakers = onlyCreator
            )
        }
    }
}
