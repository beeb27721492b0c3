/*
 * Switches a channel's audience to a requested type through the channel repository, run as a
 * handler on the current ChannelState. It compares the channel's current audience type with the
 * target and picks the matching repository call. It runs that call through the view model's
 * execute. The result callback forwards the server's feature flags to the control model on
 * success, or emits an error message on failure. The state itself is never changed.
 */
package com.lanvitia.android.channels.mvi

import app.action2.UpdateAudienceSettings
import audience.audienceType
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation
import app.replay.ChannelState
import viewmodel.ErrorMessage

class ChangeRoomAccessHandler constructor(
    private val type: AudienceType,
    private val viewModel: ChannelViewModel,
    private val location: SourceLocation
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        val channel = state.channel
        val audienceType = channel?.audienceType
        // Skips the request when the type already matches. A null channel gives a null audience
        // type, which never equals the non-null target, so the request still goes out in that
        // case.
        if (audienceType != type) {
            with(viewModel) {
                execute<com.lanvitia.android.data.models.remote.response.ChangeAudienceSettingResponse>({
                    // Any audience type other than these three throws IllegalStateException inside
                    // the request block instead of calling the repository.
                    when (type) {
                        AudienceType.SOCIAL ->
                            viewModel.channelRepo.makeChannelSocial(
                                state.channelId,
                                location
                            )
                        AudienceType.CLOSED ->
                            viewModel.channelRepo.makeChannelPrivate(
                                state.channelId,
                                location
                            )
                        AudienceType.OPEN ->
                            viewModel.channelRepo.makeChannelPublic(
                                state.channelId,
                                location
                            )
                        else -> throw IllegalStateException("Unsupported audience type")
                    }
                }) { current, result ->
                    if (result is Success) {
                        // The new type travels to the control model together with the response's
                        // flags for hand raising, topics, pinned links and automatic speaker
                        // approval. The !! throws if a Success holds a null value.
                        val data = result()!!
                        viewModel.controlModel.processAction(
                            UpdateAudienceSettings(
                                type,
                                data.isHandraiseAvailable,
                                data.isTopicsAvailable,
                                data.isPinnedLinksAvailable,
                                data.isSpeakerApprovalAutomatic
                            )
                        )
                    }
                    if (result is Fail) {
                        viewModel.sendEvent(
                            ErrorMessage(
                                viewModel.errorMessageFactory.getErrorMessage(result.error)
                            )
                        )
                    }
                    // Returning the state it was given means no result, including Success or Fail,
                    // changes the state.
                    current
                }
            }
        }
    }
}
