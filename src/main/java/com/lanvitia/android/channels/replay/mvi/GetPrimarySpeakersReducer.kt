/*
 * Turns a primary-speakers response into a timeline of replay speakers, stored as both
 * replaySpeakers and replayRemainingSpeakers. A failure shows an error and leaves the channel
 * before the state is rebuilt.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.replay.PrimarySpeakersResponse
import com.lanvitia.android.data.models.local.user.BasicUser
import speakers.ReplaySpeaker
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent

class GetPrimarySpeakersReducer(
    private val model: ReplayControlModel
) : (ReplayChannelState, Async<PrimarySpeakersResponse>) -> ReplayChannelState {
    override operator fun invoke(
        state: ReplayChannelState,
        async: Async<PrimarySpeakersResponse>
    ): ReplayChannelState {
        var primarySpeakerList: List<ReplaySpeaker> = emptyList()
        // A failure raises the error event and starts leaving with REPLAY_ERROR, yet a state is
        // still returned below.
        if(async is Fail) {
            model.sendEvent(ShowErrorEvent(model.errorMessageFactory.create(async.error)))
            model.leaveChannel(LeaveReason.REPLAY_ERROR, null)
        }
        // With no value, both speaker lists are reset to empty.
        val dataMapping = async() ?: return state.copy(replaySpeakers = primarySpeakerList, replayRemainingSpeakers = primarySpeakerList)

        // Transitions are resolved by id against the summary's primary speakers, and there are
        // none without that list; e.g. [1500, 42] with user 42 known gives deltaTime 1500 for that
        // user.
        primarySpeakerList = state.replaySummary.primarySpeakers?.let { userList ->
            val userListByUserId = userList.associateBy(BasicUser::id)
            // Each entry holds [time offset, user id]; entries for unknown users are skipped.
            dataMapping.speakerTransitions.mapNotNull { chunk ->
                val user = userListByUserId[chunk[1].toLong().toInt()]
                user?.let { speaker -> ReplaySpeaker(deltaTime = chunk[0].toLong(), user = speaker) }
            }
        } ?: emptyList()
        return state.copy(replaySpeakers = primarySpeakerList, replayRemainingSpeakers = primarySpeakerList)
    }
}
