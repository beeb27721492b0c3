/*
 * Sends a hand-raise permission change for the current channel to the repository and only reports
 * failures. On Fail it emits an error message built from the error.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Fail
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import app.replay.ChannelState
import viewmodel.ErrorMessage

class ChangePermissionsHandler constructor(
    private val viewModel: ChannelViewModel,
    private val enabled: Boolean,
    private val permission: HandraisePermission
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        with(viewModel) {
            suspend {
                viewModel.channelRepo.updatePermission(state.channelId, enabled, permission)
            }.execute { result ->
                if (result is Fail) {
                    viewModel.sendEvent(
                        ErrorMessage(
                            viewModel.errorMessageFactory.create(result.error)
                        )
                    )
                }
                // Success sends nothing, and the state stays as it was.
                this
            }
        }
    }
}
