package com.lanvitia.android.channels.mvi

/**
 * Handles each collected Int against the current view state.
 */
class IntActionCollector(private val viewModel: ChannelViewModel) {
    /**
     * The Int is passed on as the speaker index; this class does nothing with it beyond handing it
     * to the state action.
     */
    suspend operator fun invoke(speakerIndex: Int) {
        viewModel.withState(IntCollectorAction(viewModel, speakerIndex))
    }
}
