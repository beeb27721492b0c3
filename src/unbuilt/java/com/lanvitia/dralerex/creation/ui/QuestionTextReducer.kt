/*
 * Reducer that copies the state with the question set to the trimmed text, so " Why? " becomes
 * "Why?".
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class QuestionTextReducer(private val text: String) :
    Function1<MeldaVexViewState, MeldaVexViewState> {

    override fun invoke(state: MeldaVexViewState) =
        state.copy(question = text.trim())
}
