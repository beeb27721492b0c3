/*
 * Joins the channel through the repo. It points the repo's currentChannel at the state's channel
 * before the request, so that value is set while the join runs. The logging context is the feed
 * item's loggingContext, or null when the channel is not a ChannelInFeed, combined with the source
 * location. On success applyJoinedChannel builds the state; on failure the error is reported and
 * the state is dismissed.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.user.SourceLocation
import common.app.core.channels.state.ChannelControlState
import common.app.core.ui.events.ErrorEvent
import support.logging.withSourceLocation

/** Join the channel through the channel repo. */
class JoinChannelReducer(
    private val model: ChannelControlModel,
    private val location: SourceLocation
) :
    (ChannelControlState) -> Unit {
        override fun invoke(state: ChannelControlState) {
            val channelRepo = model.channelRepo
            val channel = state.channel
            channelRepo.currentChannel.value = channel
            with(model) {
                suspend {
                    channelRepo.joinChannel(
                        state.id,
                        withSourceLocation((channel as? ChannelInFeed)?.loggingContext, location)
                    )
                }.execute { async ->
                    if (async is Success) {
                        model.applyJoinedChannel(this, async())
                    } else if (async is Fail) {
                        model.sendEvent(ErrorEvent(async.error.message))
                        // Undoes the early assignment, so the repo no longer points at a channel
                        // that was never joined.
                        channelRepo.currentChannel.value = null
                        copy(hasDismissed = true)
                    } else {
                        this
                    }
                }
            }
        }
    }
