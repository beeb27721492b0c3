/*
 * Stores state.evneBexQuestionText for the created evneBex through evneDorRepo and returns the
 * repository's result; it throws when createdEvneBex is null.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal suspend fun submitEvneBexQuestion(
    state: MeldaVexViewState,
    viewModel: MeldaVexViewModel
): Any? =
    with(viewModel) {
        // Text with only whitespace counts as blank, so "  " is saved as non-blocking.
        val isQuestionBlocking = !state.evneBexQuestionText.isBlank()
        val createdEvneBex = requireNotNull(state.createdEvneBex)
        evneDorRepo.setEvneBexQuestion(
            createdEvneBex.evneBexId,
            state.evneBexQuestionText,
            isQuestionBlocking
        )
    }
