/*
 * Switches a channel's audience between Social, Private and Public when the requested type differs
 * from the current one. The matching repository call runs as an async request. On success, the
 * response supplies the topic, clipping and social mode settings, which are passed to the control
 * model together with the new type. On failure, an error event is sent. Channel state itself is
 * returned unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.UpdateAudienceSettings
import app.replay.ChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation
import id.audienceType
import viewmodel.ShowErrorEvent

internal class ChangeRoomAccessAction(
    private val audienceType: AudienceType,
    private val viewModel: ChannelViewModel,
    private val location: SourceLocation
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        // A null current channel gives a null current type, which never equals the requested
        // non-null type, so the request still runs.
        val currAud = state.currentChannel?.audienceType()
        val updatedType = audienceType
        // Asking for the type the channel already has does nothing: no request is sent and no
        // event is raised.
        if (currAud != updatedType) {
            with(viewModel) {
                suspend {
                    // Any audience type other than these three throws an IllegalStateException
                    // inside the request block instead of calling the repository.
                    when (audienceType) {
                        AudienceType.Social ->
                            viewModel.channelRepo
                                .makeChannelSocial(state.channelId, location)
                        AudienceType.Private ->
                            viewModel.channelRepo
                                .makeChannelPrivate(state.channelId, location)
                        AudienceType.Public ->
                            viewModel.channelRepo
                                .makeChannelPublic(state.channelId, location)
                        else -> error("Unsupported audience type")
                    }
                }.execute { response ->
                    if (response is Success) {
                        viewModel.controlModel.processAction(
                            UpdateAudienceSettings(
                                audienceType = audienceType,
                                allowTopic = response().allowTopic,
                                topic = response().topic,
                                enableClipping = response().enableClipping,
                                socialMode = response().socialMode
                            )
                        )
                    }
                    if (response is Fail) {
                        viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(response.error)))
                    }
                    this
                }
            }
        }
    }
}
