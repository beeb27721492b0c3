/*
 * Sends the composer's text, unchanged, to the wall view model as a PostMessage.
 */
package com.lanvitia.dralerex.ui

class ComposerSendHandler(private val fragment: EvneBexWallFragment) : (String) -> Unit {
    override fun invoke(message: String) = fragment.viewModel.submit(EvneBexWallViewModel.PostMessage(message))
}
