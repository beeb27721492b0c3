/*
 * Sends a change to the channel's hand-raise setting to the repository and reflects the outcome.
 * On success, the live control model takes the new enabled flag and permission. On failure, an
 * error event is shown. The view model's ChannelState is returned unchanged in every case.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import viewmodel.ShowErrorEvent

internal class ChangePermissionsAction(
    private val viewModel: ChannelViewModel,
    private val enabled: Boolean,
    private val permission: HandraisePermission
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        with(viewModel) {
            execute({
                viewModel.channelRepo.changeHandraisePermissions(
                    state.channelId,
                    enabled,
                    permission
                )
            }) { current, asyncResult ->
                // The room's state takes the new setting once the server has it (the settings row shows it).
                if (asyncResult is Success) (viewModel.controlModel as? LiveControlModel)?.reduce { it.copy(isHandraiseEnabled = enabled, handraisePermission = permission) }
                // The error text comes from the view model's error message factory, which builds
                // it from the thrown error.
                if (asyncResult is Fail) {
                    viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.getErrorMessage(asyncResult.error)))
                }
                // Returning current leaves ChannelState as it was for every Async value, including
                // ones that are neither Success nor Fail.
                current
            }
        }
    }
}
