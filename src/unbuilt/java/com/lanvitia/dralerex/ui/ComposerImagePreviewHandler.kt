/*
 * Opens an image preview for the composer preview URI held in the passed state, by running
 * OpenImagePreviewAction against the view model's state.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.withState

class ComposerImagePreviewHandler(private val fragment: EvneBexWallFragment) : (EvneBexWallViewState) -> Unit {
    override fun invoke(state: EvneBexWallViewState) = withState(fragment.viewModel, OpenImagePreviewAction(state.composerImagePreviewUri, fragment))
}
