/*
 * Opens an image preview dialog over the fragment showing the thread target's chat images. The
 * images are taken from the state passed in, and withState runs its block at once against the view
 * model's current state.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment
import app.threads.MessageThreadsState
import com.airbnb.mvrx.withState

class SingleTapImagePreview(
    private val fragment: EvneBexMessageThreadFragment
) : (MessageThreadsState) -> Unit {

    override fun invoke(state: MessageThreadsState) {
        val images = state.threadTarget.chatImages
        withState(fragment.viewModel) {
            ImagePreviewFragment.newInstance(images).show(fragment.childFragmentManager, null)
        }
    }

}
