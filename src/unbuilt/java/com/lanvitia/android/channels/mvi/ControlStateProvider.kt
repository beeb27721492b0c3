/*
 * Each call asks the view model's control model to create a router.
 */
package com.lanvitia.android.channels.mvi

internal class ControlStateProvider(
    private val viewModel: ChannelViewModel
): () -> Any {
    override fun invoke() = viewModel.controlModel.createRouter()
}
