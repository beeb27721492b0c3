/*
 * Fetches the channel's audience and merges it into the state, keeping the poll loop going either
 * way. The request runs through the model's execute, whose reducer is called for each result. On
 * success, the response sets the next scheduled refresh and the channel's polling fields, and its
 * users are merged in. On failure, the refresh is rescheduled from the polling values already
 * stored on the channel.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

/** Only fetch user data */
internal class RefreshChannelAudienceLambda(
    private val model: LiveControlModel
) : (LiveChannelState) -> Unit {
    override fun invoke(currState: LiveChannelState) {
        with(model) {
            // Loading results match neither branch, so the state is returned unchanged while the
            // request is in flight.
            suspend { model.channelRepo.getChannelAudience(currState.channelId) }.execute { result ->
                var state = this
                if (result is Success) {
                    val audienceResponse = result()

                    model.scheduleChannelRefreshIfNecessary(
                        audienceResponse.channelMode,
                        audienceResponse.channelPollIntervalMs,
                        audienceResponse.channelPollJitterMs
                    )

                    // Update other channel data if necessary
                    val channel = state.channel.withPolling(
                        audienceResponse.channelMode,
                        audienceResponse.channelPollIntervalMs,
                        audienceResponse.channelPollJitterMs
                    )

                    val currentUsers = state.users

                    // Users are only added or updated here, never removed. Every returned user
                    // replaces its usersById entry, but only users for which hasUser is false get
                    // a role. For example, with speakers {1} and audience {2}, a response listing
                    // 2 as a speaker and 3 as a listener leaves speakerIds at {1} and makes
                    // audienceIds {2, 3}.
                    state = state.copy(
                        channel = channel,
                        users = currentUsers.copy(
                            usersById = currentUsers.usersById + audienceResponse.users.associateBy { it.id },
                            speakerIds = currentUsers.speakerIds + audienceResponse.users.filter { !currentUsers.hasUser(it.id) }.mapNotNull {
                                if (it.isSpeaker) {
                                    it.id
                                } else {
                                    null
                                }
                            }.toSet(),
                            audienceIds = currentUsers.audienceIds + audienceResponse.users.filter { !currentUsers.hasUser(it.id) }.mapNotNull {
                                if (!it.isSpeaker) {
                                    it.id
                                } else {
                                    null
                                }
                            }.toSet(),
                        )
                    )
                } else if (result is Fail) {
                    model.scheduleChannelRefreshIfNecessary(
                        state.channel.channelMode,
                        state.channel.channelPollIntervalMs,
                        state.channel.channelPollJitterMs
                    )
                }
                state
            }
        }
    }
}
