/*
 * State-reading callback that starts an accept-wave request, with AcceptWaveResponse as its
 * reducer, unless one is already loading.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class AcceptWaveSetter(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int,
    private val token: String,
    private val sourceId: String,
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        // While waveChannelLoading is true, further calls do nothing, so a second accept is not
        // sent before the first finishes.
        if (!state.waveChannelLoading) {
            // with(viewModel) brings the view model's execute into scope for the request.
            with(viewModel) {
                AcceptWaveRequest(
                    viewModel,
                    userId,
                    token
                ).execute(
                    reducer = AcceptWaveResponse(
                        viewModel,
                        sourceId
                    )
                )
            }
        }
    }
}
