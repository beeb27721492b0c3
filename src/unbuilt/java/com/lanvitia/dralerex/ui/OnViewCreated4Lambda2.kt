/*
 * Sends the welcome prompt's positive action for the prompt's channel.
 */
package com.lanvitia.dralerex.ui

import viewmodel.BannerEvent

internal class OnViewCreated4Lambda2(
    private val event: BannerEvent,
    private val fragment: EvneBexWallFragment,
) : Function0<Unit> {
    /**
     * The event must be a ShowWelcomePrompt, or the cast throws. If channelId is null, nothing is
     * dispatched.
     */
    override fun invoke() {
        (event as EvneBexWallViewModel.ShowWelcomePrompt).prompt.channelId?.let {
            fragment.viewModel.dispatch(EvneBexWallViewModel.WelcomePromptPositiveActionClicked(it))
        }
    }
}
